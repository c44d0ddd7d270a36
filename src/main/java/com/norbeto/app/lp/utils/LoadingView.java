/*
 * A full-size overlay inflated from view_loading. show attaches it to a given parent or to the
 * activity's content view, and dismiss detaches it. Child views are looked up through a lazily
 * created id-to-view cache.
 */
package com.norbeto.app.lp.utils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.norbeto.app.lp.ids.ViewIds;
import com.norbeto.lpappmw.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class LoadingView extends FrameLayout {

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null lookup is stored too, so an id that is not in the layout is searched again on
        // every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final LoadingView show(Activity activity, Float bgAlpha, ViewGroup root) {
        View background = this.findCachedViewById(ViewIds.viewBackground);
        background.setAlpha(bgAlpha != null ? bgAlpha.floatValue() : 0.3F);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        // activity is read only when root is null, so it may be null when a root is given. Calling
        // show while the view already has a parent makes addView throw IllegalStateException, so
        // dismiss must come first.
        if (root != null) {
            root.addView(this, params);
        } else {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            ((ViewGroup)decorView.findViewById(android.R.id.content)).addView(this, params);
        }

        // Returning this lets the caller keep the instance for a later dismiss.
        return this;
    }

    public final void dismiss() {
        // Does nothing when the view is not attached, so repeated calls have no effect.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    public LoadingView(Context context, AttributeSet attrs, int definedStyleAttr) {
        super(context, attrs, definedStyleAttr);
        // Inflates into this FrameLayout itself, so the layout's views become its direct children.
        LayoutInflater.from(context).inflate(R.layout.view_loading, this);
    }

    public LoadingView(Context context) {
        this(context, null, 0);
    }

    // Default-argument bridge: bit 2 drops attrs, bit 4 resets the style
    public LoadingView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    private HashMap viewCache;
}
