/*
 * Shows one DriverScan: its title, the scanner's name, four per-condition counts and their total.
 * setDriverScan stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags, reads the scan and its scanBy, derives the name and the total, and
 * writes them into the cached views. No listener or observed field is involved, so a change inside
 * the DriverScan shows only after setDriverScan or invalidateAll runs again.
 */
package com.norbeto.app.lp.databinding;

import com.norbeto.lpappmw.R;

public class DriverScanBindingImpl extends DriverScanBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The scanby and grid views carry ids instead of binding tags; they take slots 8 and 9, after
     * the tagged slots 0 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scanby, 8);
        sViewsWithIds.put(R.id.grid, 9);
    }

    // views
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView totalView;
    private final android.widget.TextView cleanView;
    private final android.widget.TextView soilView;
    private final android.widget.TextView stainView;
    private final android.widget.TextView tornView;

    public DriverScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Uses 10 slots: 0 to 7 for the tagged views kept here, and 8 and 9 for the id-mapped
        // views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DriverScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.GridLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.totalView = (android.widget.TextView) bindings[3];
        this.totalView.setTag(null);
        this.cleanView = (android.widget.TextView) bindings[4];
        this.cleanView.setTag(null);
        this.soilView = (android.widget.TextView) bindings[5];
        this.soilView.setTag(null);
        this.stainView = (android.widget.TextView) bindings[6];
        this.stainView.setTag(null);
        this.tornView = (android.widget.TextView) bindings[7];
        this.tornView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind. executeBindings treats it the same as a scan
            // change, because the mask 0x3 covers both.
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
        // Id 2 is the only variable; any other id returns false without touching state.
        if (2 == variableId) {
            setDriverScan((com.norbeto.app.lp.model.DriverScan) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDriverScan(com.norbeto.app.lp.model.DriverScan DriverScan) {
        this.driverScan = DriverScan;
        synchronized (this) {
            // Setting bit 0x1 under the lock keeps it from being lost while executeBindings is
            // clearing the flags.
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
            // Snapshot, then clear, so a scan set during this pass schedules another pass rather
            // than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long driverScanTotalClean = 0L;
        com.norbeto.app.lp.model.DriverScanScanBy driverScanScanBy = null;
        long driverScanTotalSoil = 0L;
        long driverScanTotalStain = 0L;
        java.lang.String driverScanScanByLastName = null;
        com.norbeto.app.lp.model.DriverScan driverScan = this.driverScan;
        long driverScanTotalSoilTotalTornTotalStainTotalClean = 0L;
        long driverScanTotalTorn = 0L;
        java.lang.String driverScanScanByLastNameDriverScanScanByFirstName = null;
        java.lang.String driverScanTitle = null;
        java.lang.String driverScanScanByFirstName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null driverScan leaves every count at 0 and the title and scanBy null.
            if (driverScan != null) {
                // read driverScan.scanBy
                driverScanScanBy = driverScan.getScanBy();
                // read driverScan.totalSoil
                driverScanTotalSoil = driverScan.getTotalSoil();
                // read driverScan.title
                driverScanTitle = driverScan.getTitle();
                // read driverScan.totalStain
                driverScanTotalStain = driverScan.getTotalStain();
                // read driverScan.totalClean
                driverScanTotalClean = driverScan.getTotalClean();
                // read driverScan.totalTorn
                driverScanTotalTorn = driverScan.getTotalTorn();
            }


            // A null scanBy leaves both names null. The name is built last name first: last "B"
            // and first "A" give "B A", and a missing scanBy gives "null null". The total is the
            // long sum of the four counts; for example soil 3, torn 1, stain 2 and clean 10 give
            // 16.
            if (driverScanScanBy != null) {
                // read driverScan.scanBy.lastName
                driverScanScanByLastName = driverScanScanBy.getLastName();
                // read driverScan.scanBy.firstName
                driverScanScanByFirstName = driverScanScanBy.getFirstName();
            }
            // read (driverScan.scanBy.lastName) + ( )
            driverScanScanByLastNameDriverScanScanByFirstName = (driverScanScanByLastName) + (" ");
            // read driverScan.totalSoil + driverScan.totalTorn + driverScan.totalStain + driverScan.totalClean
            driverScanTotalSoilTotalTornTotalStainTotalClean = driverScanTotalSoil + driverScanTotalTorn + driverScanTotalStain + driverScanTotalClean;
            // read ((driverScan.scanBy.lastName) + ( )) + (driverScan.scanBy.firstName)
            driverScanScanByLastNameDriverScanScanByFirstName = driverScanScanByLastNameDriverScanScanByFirstName + (driverScanScanByFirstName);
        }
        // Uses the same mask as the read block, so the views update exactly when their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, driverScanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, driverScanScanByLastNameDriverScanScanByFirstName);
            // The long counts go to the project's setText adapter, not to the framework TextView
            // adapter used for the title and the name.
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setText(this.totalView, driverScanTotalSoilTotalTornTotalStainTotalClean);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setText(this.cleanView, driverScanTotalClean);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setText(this.soilView, driverScanTotalSoil);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setText(this.stainView, driverScanTotalStain);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setText(this.tornView, driverScanTotalTorn);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverScan
        flag 1 (0x2L): null
    flag mapping end*/
}
