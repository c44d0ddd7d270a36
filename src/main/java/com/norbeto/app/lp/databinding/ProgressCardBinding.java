/*
 * Base binding for a progress card layout. It exposes the MaterialCardView to callers and declares
 * no variables, so nothing is bound from data.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProgressCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
