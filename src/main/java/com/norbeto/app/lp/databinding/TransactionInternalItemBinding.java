/*
 * Base for one transaction list item's binding. It holds the card and title views and two
 * protected variables, a click handler from TransactionInternalAdapter and a
 * TransactionInternalModel, which a subclass fills and binds.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.model.TransactionInternalModel;
import com.norbeto.app.lp.ui.transaction.internal.TransactionInternalAdapter;

public abstract class TransactionInternalItemBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView titleText;
    /**
     * Assigned only through setItemHandler, which each subclass must implement.
     */
    protected TransactionInternalAdapter.ItemClickHandler mItemHandler;
    /**
     * Has no setter declared here, so a subclass is the one that fills it.
     */
    protected TransactionInternalModel mTransactionInternal;

    protected TransactionInternalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
    }
    public abstract void setItemHandler(com.norbeto.app.lp.ui.transaction.internal.TransactionInternalAdapter.ItemClickHandler ItemHandler);
}
