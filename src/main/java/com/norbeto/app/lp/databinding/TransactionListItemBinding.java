/*
 * Holds the card and title views and the two variables shared by the transaction row binding. The
 * subclass's setters write mItemHandler and mTransaction, its executeBindings reads the
 * transaction, and its click callback reads both.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a transaction list item: card and title views, a TransactionClickListener and a
 * TransactionModel. Subclasses supply setItemHandler.
 */
public abstract class TransactionListItemBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView titleText;
    /**
     * Protected, so the subclass's setter and click callback use it directly without a getter.
     */
    protected com.norbeto.app.lp.ui.transaction.TransactionAdapter.TransactionClickListener mItemHandler;
    protected com.norbeto.app.lp.model.TransactionModel mTransaction;

    protected TransactionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.TextView titleText
    ) {
        // Passes the local field count straight through. The subclass gives 0 because it observes
        // no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
    }
    public abstract void setItemHandler(com.norbeto.app.lp.ui.transaction.TransactionAdapter.TransactionClickListener ItemHandler);
}
