/*
 * Displays one ResultDiscardApprovalDetail: the linen's name, tag id and size, the reason text,
 * and an image taken from the detail's image path. setDetail stores the detail, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags. When bit 0x1 or the full-rebind
 * bit 0x2 is set, it reads the detail and its linen and writes the values into the five views.
 */
package com.norbeto.app.lp.databinding;

public class ResultDiscardApprovalBindingImpl extends ResultDiscardApprovalBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is tagged and none is looked up by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.appcompat.widget.AppCompatTextView linenNameView;
    private final androidx.appcompat.widget.AppCompatTextView tagIdView;
    private final androidx.appcompat.widget.AppCompatTextView sizeView;

    public ResultDiscardApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Uses six slots: 0 card, 1 linen name, 2 tag id, 3 size, 4 reason and 5 image; the card,
        // reason and image go to the base type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ResultDiscardApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.linenNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.linenNameView.setTag(null);
        this.tagIdView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tagIdView.setTag(null);
        this.sizeView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.sizeView.setTag(null);
        this.reasonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is bit 0x2; it replaces the all-ones value the field starts with.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is recognised; other ids return false.
        if (2 == variableId) {
            setDetail((com.norbeto.app.lp.model.ResultDiscardApprovalDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(com.norbeto.app.lp.model.ResultDiscardApprovalDetail Detail) {
        this.detail = Detail;
        synchronized (this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a detail set during this pass triggers a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailImagePath = null;
        java.lang.String detailLinenName = null;
        com.norbeto.app.lp.model.ResultDiscardApprovalDetail detail = this.detail;
        java.lang.String detailReason = null;
        com.norbeto.app.lp.model.Linen detailLinen = null;
        java.lang.String detailLinenSize = null;
        java.lang.String detailLinenTagId = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null detail leaves every value null. A non-null detail with a null linen still
            // fills the reason and the image path.
            if (detail != null) {
                // read detail.linen
                detailLinen = detail.getLinen();
                // read detail.reason
                detailReason = detail.getReason();
                // read detail.imagePath
                detailImagePath = detail.getImagePath();
            }


            if (detailLinen != null) {
                // read detail.linen.size
                detailLinenSize = detailLinen.getSize();
                // read detail.linen.name
                detailLinenName = detailLinen.getName();
                // read detail.linen.tagId
                detailLinenTagId = detailLinen.getTagId();
            }
        }
        // Uses the same 0x3 mask as the read block, so the views are written only when their
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image path goes through the project's setImage adapter; the four strings use the
            // framework TextView adapter without any joining or formatting.
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setImage(this.imageView, detailImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linenNameView, detailLinenName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagIdView, detailLinenTagId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, detailLinenSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, detailReason);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
