/*
 * Binds the stock item detail list to its view model. setStock stores the model in mListener, sets
 * bit 0x1 and requests a rebind. executeBindings then passes the list and the model to
 * attachEndlessScroll. That call repeats on every pass where the model changed or the binding was
 * invalidated. This includes the first pass after construction, when the model may still be null.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StockItemDetailBindingImpl extends StockItemDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills both slots from the views' binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;

    public StockItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StockItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag the list carried for mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass, after the flags are cleared, so a setStock that arrives now sets a
        // new flag and triggers another pass.
        com.norbeto.app.lp.ui.stock.StockDetailViewModel stock = mListener;

        // 0x3 means stock changed (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                com.norbeto.app.lp.bindings.StockBindingsKt.attachEndlessScroll(this.recyclerView, stock);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setStock((com.norbeto.app.lp.ui.stock.StockDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStock(com.norbeto.app.lp.ui.stock.StockDetailViewModel Stock) {
        // notifyPropertyChanged(5) uses the same id that setVariable maps to this setter.
        this.mListener = Stock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stock
        flag 1 (0x2L): null
    flag mapping end*/
}
