/*
 * Concrete binding for the result layout: it captures the CoordinatorLayout root and three
 * id-tagged views at construction. It defines no variables or observables, so its rebind cycle
 * only sets and clears a single dirty bit.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

public class FragmentResultBindingImpl extends FragmentResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the array mapBindings returns; slot 0 holds the root, so an array size
        // of 4 is passed below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txtcode, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order: button (3), toolbar (1), code field (2),
        // not in slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.norbeto.app.lp.helper.OtpEditText) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // A set bit means a scheduled rebind has not run yet.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observables to report changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view property here depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
