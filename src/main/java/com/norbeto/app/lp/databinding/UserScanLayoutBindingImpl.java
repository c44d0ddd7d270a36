/*
 * Shows one UserScan: its title, the scanner's image, name and email, four per-condition counts
 * and their sum. setUserScan stores the scan, sets bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the flags, reads the scan and its scanBy user, derives the name and the
 * total, and writes them into the cached views. No listener or observed field is involved, so a
 * change inside the UserScan shows only after setUserScan or invalidateAll runs again.
 */
package com.norbeto.app.lp.databinding;

import com.norbeto.lpappmw.R;

/**
 * Binds a UserScan to a layout of ten bound views (slots 0 to 9). The scanby and grid views are
 * looked up by id but not kept.
 */
public class UserScanLayoutBindingImpl extends UserScanLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-only views come after the tagged slots: scanby takes slot 10 and grid takes slot 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scanby, 10);
        sViewsWithIds.put(R.id.grid, 11);
    }

    // views
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleView;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView emailView;
    private final android.widget.TextView totalView;
    private final android.widget.TextView cleanView;
    private final android.widget.TextView soilView;
    private final android.widget.TextView stainView;
    private final android.widget.TextView tornView;

    public UserScanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Uses twelve slots: the ten tagged views plus the two id-mapped ones passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UserScanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base constructor gets the grid from slot 11 and the scanby text from slot 10.
        super(bindingComponent, root, 0
                , (android.widget.GridLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[4];
        this.emailView.setTag(null);
        this.totalView = (android.widget.TextView) bindings[5];
        this.totalView.setTag(null);
        this.cleanView = (android.widget.TextView) bindings[6];
        this.cleanView.setTag(null);
        this.soilView = (android.widget.TextView) bindings[7];
        this.soilView.setTag(null);
        this.stainView = (android.widget.TextView) bindings[8];
        this.stainView.setTag(null);
        this.tornView = (android.widget.TextView) bindings[9];
        this.tornView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind; it overwrites the field's all-ones start value.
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
        // Only id 2 sets the scan; other ids return false.
        if (2 == variableId) {
            setUserScan((com.norbeto.app.lp.model.UserScan) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserScan(com.norbeto.app.lp.model.UserScan UserScan) {
        this.userScan = UserScan;
        synchronized (this) {
            // Bit 0x1 marks the scan as changed and is set under the lock that executeBindings
            // takes.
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
            // Snapshot and clear happen in one locked step, so a setUserScan call during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbeto.app.lp.model.User userScanScanBy = null;
        long userScanTotalSoil = 0L;
        java.lang.String userScanScanByImagePath = null;
        long userScanTotalTorn = 0L;
        long userScanTotalStain = 0L;
        java.lang.String userScanTitle = null;
        com.norbeto.app.lp.model.UserScan userScan = this.userScan;
        java.lang.String userScanScanByLastNameUserScanScanByFirstName = null;
        long userScanTotalClean = 0L;
        java.lang.String userScanScanByEmail = null;
        long userScanTotalSoilTotalTornTotalStainTotalClean = 0L;
        java.lang.String userScanScanByLastName = null;
        java.lang.String userScanScanByFirstName = null;

        // The mask 0x3 covers a scan change and a full rebind alike.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null userScan leaves every count at 0 and the title and scanBy null.
            if (userScan != null) {
                // read userScan.scanBy
                userScanScanBy = userScan.getScanBy();
                // read userScan.totalSoil
                userScanTotalSoil = userScan.getTotalSoil();
                // read userScan.title
                userScanTitle = userScan.getTitle();
                // read userScan.totalStain
                userScanTotalStain = userScan.getTotalStain();
                // read userScan.totalClean
                userScanTotalClean = userScan.getTotalClean();
                // read userScan.totalTorn
                userScanTotalTorn = userScan.getTotalTorn();
            }


            // A null scanBy leaves the email, the names and the image path null. The name is built
            // last name first: last "B" and first "A" give "B A", and a missing scanBy gives "null
            // null". The total is the long sum of the four counts; soil 3, torn 1, stain 2 and
            // clean 10 give 16, and all zeros give 0.
            if (userScanScanBy != null) {
                // read userScan.scanBy.email
                userScanScanByEmail = userScanScanBy.getEmail();
                // read userScan.scanBy.lastName
                userScanScanByLastName = userScanScanBy.getLastName();
                // read userScan.scanBy.firstName
                userScanScanByFirstName = userScanScanBy.getFirstName();
                // read userScan.scanBy.imagePath
                userScanScanByImagePath = userScanScanBy.getImagePath();
            }

            // read (userScan.scanBy.lastName) + ( )
            userScanScanByLastNameUserScanScanByFirstName = (userScanScanByLastName) + (" ");
            // read userScan.totalSoil + userScan.totalTorn + userScan.totalStain + userScan.totalClean
            userScanTotalSoilTotalTornTotalStainTotalClean = userScanTotalSoil + userScanTotalTorn + userScanTotalStain + userScanTotalClean;
            // read ((userScan.scanBy.lastName) + ( )) + (userScan.scanBy.firstName)
            userScanScanByLastNameUserScanScanByFirstName = userScanScanByLastNameUserScanScanByFirstName + (userScanScanByFirstName);
        }
        // Repeats the read mask, so the views change exactly when their values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, userScanTitle);
            // The image and the counts go through the project's adapters; the title, name and
            // email use the framework TextView adapter.
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setImage(this.imageView, userScanScanByImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userScanScanByLastNameUserScanScanByFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, userScanScanByEmail);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setText(this.totalView, userScanTotalSoilTotalTornTotalStainTotalClean);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setText(this.cleanView, userScanTotalClean);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setText(this.soilView, userScanTotalSoil);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setText(this.stainView, userScanTotalStain);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setText(this.tornView, userScanTotalTorn);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userScan
        flag 1 (0x2L): null
    flag mapping end*/
}
