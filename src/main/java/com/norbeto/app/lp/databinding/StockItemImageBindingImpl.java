/*
 * Binds one stock image row. The item's tag id goes into the text view, and a click on the row
 * root goes through an ItemClickListener built with this binding as its callback. onAction then
 * asks the stock view model to open the image at the row's position. Each setter stores its value,
 * sets its own dirty bit and requests a rebind, and executeBindings touches only the views those
 * bits affect. Stock and position need no view update because onAction reads them at click time.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbeto.lpappmw.R;

public class StockItemImageBindingImpl extends StockItemImageBinding implements com.norbeto.app.lp.listeners.click.ItemClickListener.ActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id (slot 2); the root and the text view fill slots 0 and 1 from
        // their binding tags.
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public StockItemImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StockItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norbeto.app.lp.listeners.click.ItemClickListener(this, 1);
        // The click listener is created before invalidateAll, so the first pass, which sees bit
        // 0x8, can attach it to the root.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTagId = null;
        com.norbeto.app.lp.model.StockLinenItem item = mItem;

        // 0xa is item (0x2) or full invalidation (0x8); a null item leaves itemTagId null, and
        // that null is what the text view receives.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.tagId
                    itemTagId = item.getTagId();
                }
        }
        // The listener depends on no variable, so it is attached only on the invalidation pass and
        // not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTagId);
        }
    }

    /**
     * Reads mListener and mPosition at click time, so the latest values apply even if no rebind
     * has run since they were set.
     */
    @Override
    public final void onAction(int sourceId , android.view.View callbackArg_0) {
        // stock
        com.norbeto.app.lp.ui.stock.StockDetailViewModel stock = mListener;
        // position
        java.lang.Integer position = mPosition;
        // stock != null
        boolean stockJavaLangObjectNull = false;



        stockJavaLangObjectNull = (stock) != (null);
        if (stockJavaLangObjectNull) {




            // If stock is set and position is null, intValue throws NullPointerException, so
            // position must be set whenever stock is.
            stock.openLinenImage(callbackArg_0, position.intValue());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is this binding's full-rebind bit, since 0x1, 0x2 and 0x4 belong to the three
            // variables.
            mDirtyFlags = 0x8L;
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
        // Id 5 is stock, 2 is item and 7 is position; any other id returns false.
        if (5 == variableId) {
            setStock((com.norbeto.app.lp.ui.stock.StockDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setItem((com.norbeto.app.lp.model.StockLinenItem) variable);
        }
        else if (7 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStock(com.norbeto.app.lp.ui.stock.StockDetailViewModel Stock) {
        this.mListener = Stock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(com.norbeto.app.lp.model.StockLinenItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stock
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
