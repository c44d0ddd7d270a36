/*
 * Binds one LinenCategoryInternal row, writing its category name and its quantity (as text) into
 * two TextViews. setLinenCategory stores the item, marks bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 instead. executeBindings treats either bit (mask 0x3) as a reason to
 * rewrite both views.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LinenCategoryItemBinding extends LinenCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public LinenCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinenCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the quantity view and slot 1 the name view; slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qtyText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);

        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during binding leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int linenCategoryQty = 0;
        java.lang.String linenCategoryCategoryName = null;
        com.norbeto.app.lp.model.LinenCategoryInternal linenCategory = this.mLinenCategory;
        java.lang.String linenCategoryQtyJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives quantity 0 and a null name, so the row shows "0" and an empty
            // name; a qty of 12 shows "12".
            if (linenCategory != null) {
                // read linenCategory.qty
                linenCategoryQty = linenCategory.getQty();
                // read linenCategory.category_name
                linenCategoryCategoryName = linenCategory.getCategory_name();
            }


            // read String.valueOf(linenCategory.qty)
            linenCategoryQtyJavaLangString = java.lang.String.valueOf(linenCategoryQty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyText, linenCategoryQtyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, linenCategoryCategoryName);
        }
    }

    /**
     * Called directly or through setVariable with id 2.
     */
    public void setLinenCategory(com.norbeto.app.lp.model.LinenCategoryInternal Variable) {
        this.mLinenCategory = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLinenCategory((com.norbeto.app.lp.model.LinenCategoryInternal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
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
            // Replaces all pending bits with 0x2; that bit alone passes the 0x3 mask, so both
            // texts are refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
