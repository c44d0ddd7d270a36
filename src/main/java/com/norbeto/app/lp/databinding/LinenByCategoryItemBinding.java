/*
 * Binds one LinenByCategory row, putting its number, category name and quantity into three
 * TextViews. A click on the row passes the current item to the ClickHandler. Setters mark a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, and it rewrites the
 * text only when the item (0x1) or a full refresh (0x4) is marked. The callback's bit 0x2 updates
 * no view, because onAction reads the handler at click time.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.ui.linen.LinenByCategoryAdapter;

public class LinenByCategoryItemBinding extends LinenByCategoryBinding implements com.norbeto.app.lp.listeners.click.ItemClickListener.ActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map, mapBindings fills all four slots, the root and three TextViews, from tagged
     * views, and the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView numText;
    private final android.widget.TextView nameText;
    private final android.widget.TextView qtyText;
    /**
     * Created once in the constructor and attached to the root only on a full refresh (bit 0x4).
     */
    private final android.view.View.OnClickListener clickListener;

    public LinenByCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LinenByCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numText = (android.widget.TextView) bindings[1];
        this.numText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.qtyText = (android.widget.TextView) bindings[3];
        this.qtyText.setTag(null);
        setRootTag(root);
        // Gives this binding as the ActionCallback with source id 1; onAction does not check the
        // id.
        clickListener = new com.norbeto.app.lp.listeners.click.ItemClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long linenByCategoryQty = 0;
        java.lang.String linenByCategoryNumJavaLangString = null;
        int linenByCategoryNum = 0;
        java.lang.String linenByCategoryQtyJavaLangString = null;
        // Take and clear the flags under the lock, so bits set by a setter during this pass stay
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbeto.app.lp.model.response.LinenByCategory linenByCategory = this.mLinenByCategory;
        java.lang.String linenByCategoryCategory_name = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the counts at 0 and the name null, so the row shows "0", an empty
            // name and "0"; with num 7 and qty 25 the number and quantity texts are "7" and "25".
            if (linenByCategory != null) {
                // read linenByCategory.qty
                linenByCategoryQty = linenByCategory.getQty();
                // read linenByCategory.category_name
                linenByCategoryCategory_name = linenByCategory.getCategory_name();
                // read linenByCategory.num
                linenByCategoryNum = linenByCategory.getNum();
            }


            // read ("") + (linenByCategory.qty)
            linenByCategoryQtyJavaLangString = "" + linenByCategoryQty;
            // read ("") + (linenByCategory.num)
            linenByCategoryNumJavaLangString = "" + linenByCategoryNum;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, linenByCategoryNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, linenByCategoryCategory_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyText, linenByCategoryQtyJavaLangString);
        }
    }

    @Override
    public final void onAction(int sourceId , android.view.View callbackArg_0) {
        // Item and handler are read when the click happens, so the values set last count even if
        // no rebind has run yet. A null handler drops the click, while a null item is still passed
        // on.
        com.norbeto.app.lp.model.response.LinenByCategory linenByCategory = this.mLinenByCategory;
        boolean callbackJavaLangObjectNull = false;
        LinenByCategoryAdapter.ClickHandler callback = this.mCallback;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.dispatchClick(linenByCategory, callbackArg_0);
        }
    }

    public void setLinenByCategory(com.norbeto.app.lp.model.response.LinenByCategory Variable) {
        this.mLinenByCategory = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable maps to setLinenByCategory.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(com.norbeto.app.lp.ui.linen.LinenByCategoryAdapter.ClickHandler Variable) {
        this.mCallback = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLinenByCategory((com.norbeto.app.lp.model.response.LinenByCategory) variable);
        }
        else if (6 == variableId) {
            setCallback((com.norbeto.app.lp.ui.linen.LinenByCategoryAdapter.ClickHandler) variable);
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
            // Replaces the flags with 0x4, which passes both the 0x5 and the 0x4 checks, so the
            // texts and the click listener are both applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
