/*
 * Binds the internal transaction detail layout. The constructor takes the root and six views with
 * ids from the array that mapBindings returns and passes them to the base constructor. It then
 * invalidates to schedule a first pass. The view model variable drives no expression, so
 * executeBindings only clears the dirty flags.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

public class InternalDetailBindingImpl extends InternalDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 6 are slot positions in the mapped array. They must line up with the casts
        // in the private constructor, whose argument order differs from slot order.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.lbl_driver, 2);
        sViewsWithIds.put(R.id.tv_driver, 3);
        sViewsWithIds.put(R.id.lbl_type, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.rcl_tran_internal_detail, 6);
    }
    // views
    private final FrameLayout mboundView0;

    public InternalDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InternalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (driver label, type label, list, date,
        // driver, type), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind and keeps hasPendingBindings true until executeBindings
            // runs.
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
        // Id 5 routes to setInternalDetail; other ids return false.
        if (5 == variableId) {
            setInternalDetail((com.norbeto.app.lp.ui.transaction.internaldetail.TranInternalDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInternalDetail(com.norbeto.app.lp.ui.transaction.internaldetail.TranInternalDetailViewModel InternalDetail) {
        // the layout binds no expression to this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
