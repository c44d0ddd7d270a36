/*
 * Binds the stock image viewer. Whenever the view model, the item array or the position changes,
 * or the binding is invalidated, executeBindings hands all three to setupPager along with the
 * ExtendedViewPager. Each setter stores its value under its own dirty bit and requests a rebind.
 * So several setter calls before the next frame lead to one setupPager call with the latest
 * values.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.helper.ExtendedViewPager;
import com.norbeto.lpappmw.R;

public class StockViewImageBindingImpl extends StockViewImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tag id text view is found by id (slot 2); the pager in slot 1 comes from its
        // binding tag.
        sViewsWithIds.put(R.id.tagid, 2);
    }
    // views
    private final FrameLayout mboundView0;
    private final ExtendedViewPager mboundView1;

    public StockViewImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the pager and the tag id text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StockViewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norbeto.app.lp.helper.ExtendedViewPager) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter running now triggers a
        // fresh pass rather than being missed.
        com.norbeto.app.lp.ui.stock.StockDetailViewModel listener = mListener;
        int positionIntValue = 0;
        com.norbeto.app.lp.model.StockLinenItemArr items = mItems;
        java.lang.Integer position = mPosition;

        // 0xf is any of stock (0x1), items (0x2), position (0x4) or invalidation (0x8), so every
        // change reruns setupPager with all three values.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null position falls back to 0: setPosition(null) passes 0 to setupPager, and
                // setPosition(3) passes 3.
                if (position != null) {
                    // read position.intValue()
                    positionIntValue = position.intValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.norbeto.app.lp.bindings.StockBindingsKt.setupPager(this.mboundView1, items, positionIntValue, listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the full-rebind flag, above the three variable bits.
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
        // Id 5 is stock, 3 is items and 7 is position; other ids return false.
        if (5 == variableId) {
            setStock((com.norbeto.app.lp.ui.stock.StockDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setItems((com.norbeto.app.lp.model.StockLinenItemArr) variable);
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
    @Override
    public void setItems(com.norbeto.app.lp.model.StockLinenItemArr Items) {
        // Items may be null; executeBindings passes it to setupPager unchanged.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        // Bit 0x4 marks position; the value is unboxed only in executeBindings, after its null
        // check.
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
        flag 1 (0x2L): items
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
