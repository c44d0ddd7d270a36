/*
 * Concrete binding for a layout with a toolbar and an ExtendedViewPager under a CoordinatorLayout
 * root, built on ShowImageDialogBinding. The constructor maps three slots by id, passes the
 * toolbar and pager to the base class and keeps the root. No expressions are bound, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.helper.ExtendedViewPager;
import com.norbeto.lpappmw.R;

public class ToolbarViewPagerBinding extends ShowImageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so ids start at slot 1 and mapBindings needs three entries.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.vpager, 2);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1L;

    public ToolbarViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1]
                , (ExtendedViewPager) bindings[2]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // batch finished
        // api target 1

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, so callers see any variable as
        // accepted.
        boolean variableSet = true;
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
            // Here 0x1 is the invalidate-all bit, since setVariable routes no variable to a
            // setter.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
