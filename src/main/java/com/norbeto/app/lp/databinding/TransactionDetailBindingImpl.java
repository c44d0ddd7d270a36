/*
 * Maps seven tagged views of a detail card and fills six text views from one TransactionDetail
 * variable. setDetail or setVariable with id 2 stores the model and sets its dirty bit.
 * executeBindings then takes and clears the bits under the lock, reads the linen and its
 * manufacture and category with null checks, builds the labelled strings and writes them. The
 * constructor's invalidateAll queues a first pass, so the labels appear even before any detail is
 * set.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shows a TransactionDetail as labelled lines of text. Bit 0x1 tracks the detail and 0x2 a full
 * rebind. Every write sits under mask 0x3.
 */
public class TransactionDetailBindingImpl extends TransactionDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views

    private final android.widget.TextView manufactureText;
    private final android.widget.TextView categoryText;
    private final android.widget.TextView cycleNumText;
    private final android.widget.TextView scanTypeText;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;

        // No lookups by id: all seven slots are tagged views. Four are kept here and three are
        // passed to the parent.
        sViewsWithIds = null;
    }

    public TransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is the slot count: the card at slot 0 and text views at slots 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 4 go to the parent, which holds the cardView, primaryView and
        // secondaryView used below.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.cardView.setTag(null);
        this.manufactureText = (android.widget.TextView) bindings[2];
        this.manufactureText.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[3];
        this.categoryText.setTag(null);
        this.cycleNumText = (android.widget.TextView) bindings[5];
        this.cycleNumText.setTag(null);
        this.scanTypeText = (android.widget.TextView) bindings[6];
        this.scanTypeText.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so the labels show even while the detail
        // is null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A setDetail during the pass sets a fresh bit for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String detailLinenScanTypeInt = null;
        com.norbeto.app.lp.model.Linen detailLinen = null;
        java.lang.String detailLinenName = null;
        com.norbeto.app.lp.model.Manufacture detailLinenManufacture = null;
        java.lang.String detailLinenScanTypeIntString = null;
        int detailLinenCycleNum = 0;
        java.lang.String detailLinenCycleNumString = null;
        java.lang.String detailLinenManufactureName = null;
        java.lang.String detailLinenManufactureNameString = null;
        java.lang.String detailLinenNameString = null;
        java.lang.String detailLinenTagId = null;
        // Read once, so the whole pass uses one detail even if setDetail runs meanwhile.
        com.norbeto.app.lp.model.TransactionDetail detail = this.detail;
        java.lang.String detailLinenTagIdString = null;
        int detailScanType = 0;
        com.norbeto.app.lp.model.Category detailLinenCategory = null;
        java.lang.String detailLinenCategoryName = null;
        java.lang.String detailLinenCategoryNameString = null;

        // 0x3 is the detail bit plus the full-rebind bit, so either one rebuilds every string.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null detail still produces text: "Tag: null", "Name: null", "Recycle Number: 0"
            // and "Scan Type: 0".
            if (detail != null) {
                detailLinen = detail.getLinen();
                detailScanType = detail.getScanType();
            }

            // A null linen leaves tag, name, manufacture and category null and the cycle number 0.
            if (detailLinen != null) {
                detailLinenTagId = detailLinen.getTagId();
                detailLinenName = detailLinen.getName();
                detailLinenManufacture = detailLinen.getManufacture();
                detailLinenCategory = detailLinen.getCategory();
                detailLinenCycleNum = detailLinen.getCycleNum();
            }

            // scanType comes from the detail, not the linen. It is set whenever the detail is
            // non-null, even when the linen is null.
            detailLinenScanTypeInt = java.lang.Integer.toString(detailScanType);
            // String concatenation turns null into the text "null", so no null check is needed
            // here.
            detailLinenTagIdString = ("Tag: ") + (detailLinenTagId);
            detailLinenNameString = ("Name: ") + (detailLinenName);
            // Int concatenation: a cycle number of 3 gives "Recycle Number: 3".
            detailLinenCycleNumString = ("Recycle Number: ") + (detailLinenCycleNum);

            // Manufacture and category may be null. A missing one shows as "Manufacture: null" or
            // "Category: null".
            if (detailLinenManufacture != null) {
                detailLinenManufactureName = detailLinenManufacture.getName();
            }
            if (detailLinenCategory != null) {
                detailLinenCategoryName = detailLinenCategory.getName();
            }

            detailLinenManufactureNameString = ("Manufacture: ") + (detailLinenManufactureName);
            detailLinenCategoryNameString = ("Category: ") + (detailLinenCategoryName);

            // A scan type of 2 gives "Scan Type: 2".
            detailLinenScanTypeIntString = ("Scan Type: ") + (detailLinenScanTypeInt);
        }
        // Same mask as the block above, so these writes only use strings built in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.manufactureText.setText(detailLinenManufactureNameString);
            this.categoryText.setText(detailLinenCategoryNameString);
            this.cycleNumText.setText(detailLinenCycleNumString);
            this.scanTypeText.setText(detailLinenScanTypeIntString);
            // The primary view shows the linen name and the secondary view shows the tag line.
            this.primaryView.setText(detailLinenNameString);
            this.secondaryView.setText(detailLinenTagIdString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags. setDetail and invalidateAll set
            // them again.
            return dirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. 0x2 alone passes both 0x3 masks, so every
            // view is rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Writes the field, then sets bit 0x1 under the lock, then calls notifyPropertyChanged(2) and
     * super.requestRebind().
     */
    public void setDetail(com.norbeto.app.lp.model.TransactionDetail Detail) {
        this.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the only id this binding accepts. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setDetail((com.norbeto.app.lp.model.TransactionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }
}
