/*
 * Concrete binding for the transaction list fragment layout. The public constructor maps the tree
 * into four slots using the id table, and the private one passes slot 3 as the empty view, slot 2
 * as the list and slot 1 as the swipe-refresh to the base class, keeping slot 0 as the root. No
 * expressions are bound, so executeBindings only clears dirtyFlags; setVariable accepts only id 5,
 * for the presenter.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbeto.app.lp.ui.transaction.TransactionViewModel;
import com.norbeto.lpappmw.R;

public class TransactionFragmentBindingImpl extends TransactionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.transaction_list_swipe_refresh, 1);
        sViewsWithIds.put(R.id.transaction_list, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public TransactionFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TransactionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order; swapping slots here
        // would cast a view to the wrong type and throw ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        rootLayout = (android.widget.FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // batch finished
        // api target 1

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setPresenter((TransactionViewModel) variable);
        } else {
            // False tells the caller this binding has no variable with that id.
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate-all bit; hasPendingBindings stays true until executeBindings
            // zeroes the flags.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable TransactionViewModel presenter) {
        // The presenter is not bound to any view.
    }
}
