/*
 * Binds one TransactionModel card. The hotel name, code, date, delivery status, transaction status
 * (as the title), five linen counts and a one-line summary of those counts fill the card's
 * TextViews. A click on the card passes the current model to the TransactionClickListener. Setters
 * record a bit (0x1 for the transaction, 0x2 for the handler) and request a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, and it
 * recomputes and writes every text when 0x1 or 0x4 is set (mask 0x5). It attaches the click
 * listener only on a full refresh, because onAction reads the handler at click time.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.ui.transaction.TransactionAdapter.TransactionClickListener;

public class TransactionListItemBindingImpl extends TransactionListItemBinding implements com.norbeto.app.lp.listeners.click.ItemClickListener.ActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView hotelNameText;
    private final android.widget.TextView numDiscardText;
    private final android.widget.TextView summaryText;
    private final android.widget.TextView codeText;
    private final android.widget.TextView dateText;
    private final android.widget.TextView deliveryStatusText;
    private final android.widget.TextView numSoilText;
    private final android.widget.TextView numStainText;
    private final android.widget.TextView numTornText;
    private final android.widget.TextView numCleanText;
    private final android.view.View.OnClickListener clickListener;

    public TransactionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots come from tagged views: the card in 0, hotel name in 1, title in 2, then
        // code, date, delivery status, soil, stain, torn, clean and discard in 3 to 10, and the
        // summary in 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TransactionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.hotelNameText = (android.widget.TextView) bindings[1];
        this.hotelNameText.setTag(null);
        this.numDiscardText = (android.widget.TextView) bindings[10];
        this.numDiscardText.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[11];
        this.summaryText.setTag(null);
        this.codeText = (android.widget.TextView) bindings[3];
        this.codeText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.deliveryStatusText = (android.widget.TextView) bindings[5];
        this.deliveryStatusText.setTag(null);
        this.numSoilText = (android.widget.TextView) bindings[6];
        this.numSoilText.setTag(null);
        this.numStainText = (android.widget.TextView) bindings[7];
        this.numStainText.setTag(null);
        this.numTornText = (android.widget.TextView) bindings[8];
        this.numTornText.setTag(null);
        this.numCleanText = (android.widget.TextView) bindings[9];
        this.numCleanText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Given this binding as its ActionCallback with source id 1; onAction does not look at the
        // id.
        clickListener = new com.norbeto.app.lp.listeners.click.ItemClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called during this pass keeps its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long transactionTransDate = 0;
        int transactionNumClean = 0;
        com.norbeto.app.lp.model.Hotel transactionHotel = null;
        java.lang.String transactionDeliveryStatus = null;
        int transactionNumDiscard = 0;
        java.lang.String transactionCode = null;
        int transactionNumTorn = 0;
        java.lang.String transactionTransStatus = null;
        int transactionNumStain = 0;
        int transactionNumSoil = 0;
        java.lang.String transactionNumCleanJavaLangString = null;
        java.lang.String transactionNumDiscardJavaLangString = null;
        java.lang.String transactionNumTornJavaLangString = null;
        java.lang.String transactionNumStainJavaLangString = null;
        java.lang.String transactionNumSoilJavaLangString = null;
        java.lang.String transactionHotelName = null;
        java.lang.String transactionHotelNameString = null;
        java.lang.String transactionCountsSummary = null;
        com.norbeto.app.lp.model.TransactionModel transaction = this.mTransaction;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null transaction every count stays 0 and every string null. The count views
            // then show "0", the code, status and hotel texts are cleared, and the date adapter
            // gets 0.
            if (transaction != null) {
                // read transaction.numClean
                transactionNumClean = transaction.getNumClean();
                // read transaction.hotel
                transactionHotel = transaction.getHotel();
                // read transaction.deliveryStatus
                transactionDeliveryStatus = transaction.getDeliveryStatus();
                // read transaction.transDate
                transactionTransDate = transaction.getTransDate();
                // read transaction.numDiscard
                transactionNumDiscard = transaction.getNumDiscard();
                // read transaction.code
                transactionCode = transaction.getCode();
                // read transaction.numTorn
                transactionNumTorn = transaction.getNumTorn();
                // read transaction.transStatus
                transactionTransStatus = transaction.getTransStatus();
                // read transaction.numStain
                transactionNumStain = transaction.getNumStain();
                // read transaction.numSoil
                transactionNumSoil = transaction.getNumSoil();
            }


            // read String.valueOf(transaction.numClean)
            transactionNumCleanJavaLangString = java.lang.String.valueOf(transactionNumClean);
            // read String.valueOf(transaction.numDiscard)
            transactionNumDiscardJavaLangString = java.lang.String.valueOf(transactionNumDiscard);
            // read String.valueOf(transaction.numTorn)
            transactionNumTornJavaLangString = java.lang.String.valueOf(transactionNumTorn);
            // read String.valueOf(transaction.numStain)
            transactionNumStainJavaLangString = java.lang.String.valueOf(transactionNumStain);
            // read String.valueOf(transaction.numSoil)
            transactionNumSoilJavaLangString = java.lang.String.valueOf(transactionNumSoil);
            // A missing hotel leaves the name null, which clears the hotel text.
            if (transactionHotel != null) {
                // read transaction.hotel.name
                transactionHotelName = transactionHotel.getName();
            }
            transactionHotelNameString = transactionHotelName != null ? transactionHotelName.toString() : null;
            // one-line summary of all linen counts
            transactionCountsSummary = "Num Soil: " + transactionNumSoilJavaLangString
                    + " Num Stain: " + transactionNumStainJavaLangString
                    + " Num Torn: " + transactionNumTornJavaLangString
                    + " Num Clean: " + transactionNumCleanJavaLangString
                    + " Num Discard: " + transactionNumDiscardJavaLangString;
        }
        // Only a full refresh attaches the listener, and it stays attached after that.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelNameText, transactionHotelNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numDiscardText, transactionNumDiscardJavaLangString);
            // Summary example: soil 3, stain 1, torn 0, clean 10 and discard 2 give "Num Soil: 3
            // Num Stain: 1 Num Torn: 0 Num Clean: 10 Num Discard: 2"; a null transaction gives 0
            // in every place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, transactionCountsSummary);
            // Code and delivery status go through TextView.setText directly, so they are set on
            // every pass even when unchanged, while the adapter calls skip text that has not
            // changed.
            this.codeText.setText(transactionCode);
            // The raw long date is handed to the app's date adapter.
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setDateCustom(this.dateText, transactionTransDate);
            this.deliveryStatusText.setText(transactionDeliveryStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numSoilText, transactionNumSoilJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numStainText, transactionNumStainJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTornText, transactionNumTornJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numCleanText, transactionNumCleanJavaLangString);
            // The transaction status, not the delivery status, fills the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, transactionTransStatus);
        }
    }

    @Override
    public final void onAction(int sourceId , android.view.View callbackArg_0) {
        // Handler and model are read at click time, so the latest values are used even before a
        // rebind. A null handler drops the click, while a null model is still passed.
        TransactionClickListener itemHandler = this.mItemHandler;
        com.norbeto.app.lp.model.TransactionModel transaction = this.mTransaction;
        boolean itemHandlerJavaLangObjectNull = false;

        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {
            itemHandler.onItemClick(transaction, callbackArg_0);
        }
    }

    public void setTransaction(com.norbeto.app.lp.model.TransactionModel Variable) {
        this.mTransaction = Variable;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so every text is recomputed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(com.norbeto.app.lp.ui.transaction.TransactionAdapter.TransactionClickListener Variable) {
        this.mItemHandler = Variable;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new handler refreshes no view and takes effect only
            // through onAction.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 goes to setTransaction and 8 to setItemHandler; any other id returns false.
        if (2 == variableId) {
            setTransaction((com.norbeto.app.lp.model.TransactionModel) variable);
        }
        else if (8 == variableId) {
            setItemHandler((com.norbeto.app.lp.ui.transaction.TransactionAdapter.TransactionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x4, which passes both the 0x5 and the 0x4 checks, so all
            // texts and the click listener are applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
