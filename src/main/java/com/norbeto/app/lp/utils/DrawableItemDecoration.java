/*
 * Draws the divider drawable above every row except the one at adapter position 0, across the
 * list's width less its padding and both insets. getItemOffsets reserves a gap of the drawable's
 * intrinsic height above those rows and onDraw paints into that gap, so both must keep the same
 * position test.
 */
package com.norbeto.app.lp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawable between rows, inset by the given left and right margins.
 */
public class DrawableItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int insetLeft;
    private final int insetRight;

    public DrawableItemDecoration(Context context, int insetLeft, int insetRight, @DrawableRes int drawableRes) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.insetLeft = insetLeft;
        this.insetRight = insetRight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position gets NO_POSITION, which is -1, so it gets no gap either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + insetLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - insetRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) > 0) {
                // The bounds end at the child's top, filling exactly the gap reserved above it.
                divider.setBounds(left, child.getTop() - divider.getIntrinsicHeight(), right, child.getTop());
                divider.draw(c);
            }
        }
    }
}
