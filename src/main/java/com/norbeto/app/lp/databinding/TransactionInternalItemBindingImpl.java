/*
 * Binds one TransactionInternalModel card, putting its driver name, date, clean count, type and
 * delivery status into the card's TextViews. A click on the card hands the current model to the
 * ItemClickHandler. Setters record bits in mDirtyFlags (0x2 for the transaction, 0x1 for the
 * handler) and request a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the
 * bits and refreshes the texts when 0x2 or 0x4 is set (mask 0x6). It attaches the click listener
 * only on a full refresh, since onAction reads the handler when the click happens.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.ui.transaction.internal.TransactionInternalAdapter;

public class TransactionInternalItemBindingImpl extends TransactionInternalItemBinding implements com.norbeto.app.lp.listeners.click.ItemClickListener.ActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final android.widget.TextView driverNameText;
    private final android.widget.TextView dateText;
    private final android.widget.TextView numCleanText;
    private final android.widget.TextView typeText;
    private final android.view.View.OnClickListener clickListener;

    public TransactionInternalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are filled without an id map: the card root in 0, four TextViews in 1 to 4 and
        // the title in 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransactionInternalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.driverNameText = (android.widget.TextView) bindings[1];
        this.driverNameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.numCleanText = (android.widget.TextView) bindings[3];
        this.numCleanText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[4];
        this.typeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built once with this binding as its ActionCallback and source id 1; onAction ignores the
        // id.
        clickListener = new com.norbeto.app.lp.listeners.click.ItemClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int transactionInternalNumClean = 0;
        long transactionInternalTransDate = 0;
        java.lang.String transactionInternalNumCleanJavaLangString = null;
        com.norbeto.app.lp.model.Driver transactionInternalDriver = null;
        java.lang.String transactionInternalDriverFullName = null;
        com.norbeto.app.lp.model.TransactionInternalModel transactionInternal = this.mTransactionInternal;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null transaction leaves the clean count at 0, the date at 0 and the driver null,
            // so the card shows "0" and no driver name. The date and type adapters still receive
            // the zero date and the null model.
            if (transactionInternal != null) {
                // read transactionInternal.numClean
                transactionInternalNumClean = transactionInternal.getNumClean();
                // read transactionInternal.transDate
                transactionInternalTransDate = transactionInternal.getTransDate();
                // read transactionInternal.driver
                transactionInternalDriver = transactionInternal.getDriver();
            }


            // read String.valueOf(transactionInternal.numClean)
            transactionInternalNumCleanJavaLangString = java.lang.String.valueOf(transactionInternalNumClean);
            // The driver may itself be null; then the name stays null and the driver text is
            // cleared.
            if (transactionInternalDriver != null) {
                // read transactionInternal.driver.fullName
                transactionInternalDriverFullName = transactionInternalDriver.getFullName();
            }
        }
        // Only a full refresh attaches the listener, and the same object stays attached
        // afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameText, transactionInternalDriverFullName);
            // The date, type and status views go through the app's own adapters, which receive the
            // raw long date or the whole model.
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setDateCustom(this.dateText, transactionInternalTransDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numCleanText, transactionInternalNumCleanJavaLangString);
            com.norbeto.app.lp.ui.transaction.internal.TransactionInternalBindings.setType(this.typeText, transactionInternal);
            com.norbeto.app.lp.ui.transaction.internal.TransactionInternalBindings.setDeliveryStatus(this.titleText, transactionInternal);
        }
    }

    @Override
    public final void onAction(int sourceId , android.view.View callbackArg_0) {
        // Handler and model are read at click time, so the latest values count even before a
        // rebind. A null handler ignores the click, while a null model is still passed.
        TransactionInternalAdapter.ItemClickHandler itemHandler = this.mItemHandler;
        com.norbeto.app.lp.model.TransactionInternalModel transactionInternal = this.mTransactionInternal;
        boolean itemHandlerJavaLangObjectNull = false;

        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {
            itemHandler.onItemClick(transactionInternal, callbackArg_0);
        }
    }

    public void setTransactionInternal(com.norbeto.app.lp.model.TransactionInternalModel Variable) {
        this.mTransactionInternal = Variable;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rewrites every text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(com.norbeto.app.lp.ui.transaction.internal.TransactionInternalAdapter.ItemClickHandler Variable) {
        this.mItemHandler = Variable;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new handler refreshes no view
            // and takes effect only through onAction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 8 goes to setItemHandler and 2 to setTransactionInternal; any other id returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            setItemHandler((com.norbeto.app.lp.ui.transaction.internal.TransactionInternalAdapter.ItemClickHandler) variable);
        }
        else if (2 == variableId) {
            setTransactionInternal((com.norbeto.app.lp.model.TransactionInternalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Replaces the bits with 0x4, which passes both checks, so the texts and the click
            // listener are applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
