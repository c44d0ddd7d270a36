/*
 * Binds a header with a back button and a title text view. setPosition stores the value, sets
 * dirty bit 0x1 and schedules a rebind; executeBindings then picks the title string by whether
 * position is null. The flags are read and zeroed under the instance lock, so a setter that races
 * a rebind lands in the next pass instead of being lost. The 0x2 bit from invalidateAll forces the
 * title to be computed on the first pass.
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

public class BackButtonBindingImpl extends BackButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
    }
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;

    public BackButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the title text view found by its binding tag, and the back button
        // found by id at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BackButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; any flag set after this point triggers a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String boundViewView1AndroidStringPositionJavaLangObjectNullTitleAndroidStringDiscarddetailAndroidStringTransactionDetail = null;
        boolean positionJavaLangObjectNull = false;

        // 0x3 covers a position change (0x1) or a full invalidation (0x2), the only inputs to the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {



                // read position == null
                positionJavaLangObjectNull = (position) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(positionJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read position == null ? @string/discarddetail : @string/transaction_detail
                boundViewView1AndroidStringPositionJavaLangObjectNullTitleAndroidStringDiscarddetailAndroidStringTransactionDetail = ((positionJavaLangObjectNull) ? (mboundView1.getResources().getString(R.string.discarddetail)) : (mboundView1.getResources().getString(R.string.transaction_detail)));
        }
        // Example: setPosition(null) gives the discarddetail string and setPosition(4) gives
        // transaction_detail; the number itself is never shown, only whether it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, boundViewView1AndroidStringPositionJavaLangObjectNullTitleAndroidStringDiscarddetailAndroidStringTransactionDetail);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them, but 0x2 falls inside the 0x3 mask,
            // so a pending position change is still applied.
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
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies observers of property id 2, then requests a rebind;
     * several calls before the next frame lead to one executeBindings pass.
     */
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
        flag 2 (0x4L): null
        flag 3 (0x8L): null
    flag mapping end*/
}
