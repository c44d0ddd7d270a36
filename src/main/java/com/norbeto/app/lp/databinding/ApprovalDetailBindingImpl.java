/*
 * Binds the approval detail layout. The constructor maps the root and four views with ids into an
 * array, then marks the binding dirty and requests a rebind. setVariable accepts one variable, but
 * no view depends on it. So executeBindings only clears the dirty flags, and hasPendingBindings
 * reports whether that clear is still due.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

public class ApprovalDetailBindingImpl extends ApprovalDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // indices 1 to 4 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.recApprDeta, 1);
        sViewsWithIds.put(R.id.btn_approve_reject_discard, 2);
        sViewsWithIds.put(R.id.approval, 3);
        sViewsWithIds.put(R.id.reject, 4);
    }
    // views
    private final RelativeLayout mboundView0;

    public ApprovalDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ApprovalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind; no setter here sets any other bit.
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
        // Id 2 is the only one accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            setApprovalDetail((com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail.ApprovalDiscardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApprovalDetail(com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail.ApprovalDiscardDetailViewModel ApprovalDetail) {
        // the layout binds no expression to this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
