/*
 * Base binding for a transaction detail card. It exposes the card and its primary and secondary
 * text views, and it holds the TransactionDetail that a subclass binds into them.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norbeto.app.lp.model.TransactionDetail;

public abstract class TransactionDetailBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView primaryView;
    public final TextView secondaryView;
    /**
     * Protected so that the implementing subclass can set it and read it; no setter is declared
     * here.
     */
    protected TransactionDetail detail;

    protected TransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView,
            TextView primaryView, TextView secondaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

}
