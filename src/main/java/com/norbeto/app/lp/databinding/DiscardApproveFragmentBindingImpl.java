/*
 * Concrete binding for the discard-approve fragment layout. The public constructor maps the
 * inflated tree into a four-slot array, using sViewsWithIds to place views by id, and the private
 * constructor hands slots 1 to 3 to the base fields and keeps slot 0 as the root. No expressions
 * are bound: executeBindings only clears dirtyFlags, and setVariable accepts just variable id 5,
 * routing it to setPresenter.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbeto.app.lp.ui.discardapprove.DiscardApproveViewModel;
import com.norbeto.lpappmw.R;

public class DiscardApproveFragmentBindingImpl extends DiscardApproveFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the array built
        // by mapBindings needs four entries.
        sViewsWithIds.put(R.id.swipe_refresh_discard, 1);
        sViewsWithIds.put(R.id.dis_list, 2);
        sViewsWithIds.put(R.id.tv_approve_info, 3);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public DiscardApproveFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DiscardApproveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: slot 2 is the list,
        // slot 1 the swipe-refresh and slot 3 the info text.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[3]);
        rootLayout = (android.widget.FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so the first frame runs executeBindings once.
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
        // Any other id returns false so the caller knows this binding does not own that variable.
        if (5 == variableId) {
            setPresenter((DiscardApproveViewModel) variable);
        } else {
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
            // 0x2 is the invalidate-all bit; any nonzero value makes hasPendingBindings return
            // true until executeBindings resets it to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable DiscardApproveViewModel presenter) {
        // The presenter is not bound to any view.
    }
}
