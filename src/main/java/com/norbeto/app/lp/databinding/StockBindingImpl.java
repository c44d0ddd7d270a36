/*
 * Binds the stock list layout. The constructor takes the root, the refresh container and the list
 * from the mapped array and schedules a first pass. setVariable accepts the stock view model, but
 * it drives no view, so executeBindings just clears the dirty flags.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

public class StockBindingImpl extends StockBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the refresh container and slot 2 is the list, matching the casts passed to the
        // base constructor.
        sViewsWithIds.put(R.id.stock_refresh, 1);
        sViewsWithIds.put(R.id.stockrcl, 2);
    }
    // views
    private final FrameLayout mboundView0;

    public StockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the refresh container and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag in use; it stands for a full rebind and is cleared by
            // executeBindings.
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
        // Only id 5 is accepted, mapped to setStock; other ids return false.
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
        // the layout binds no expression to this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
