/*
 * Concrete binding for one user-scan row: it reads a UserScan and the User who made it and fills a
 * title, avatar, name, email and four counters. The constructor maps eleven slots, with the
 * scan-by text and grid found by id at slots 9 and 10 and passed to the base class, and the root
 * and eight bound views at slots 0 to 8. setUserScan or invalidateAll mark a dirty bit and request
 * a rebind, and executeBindings does all view writes in one pass.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbeto.app.lp.base.ViewBindingAdaptersKt;
import com.norbeto.app.lp.model.User;
import com.norbeto.app.lp.model.UserScan;
import com.norbeto.lpappmw.R;

public class UserScanItemBinding extends UserScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 9 and 10, after the root and the eight views located by tag, so
        // mapBindings needs 11 entries.
        sViewsWithIds.put(R.id.scanby, 9);
        sViewsWithIds.put(R.id.grid, 10);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final android.widget.TextView treatmentText;
    @NonNull
    private final android.widget.TextView discardText;
    @NonNull
    private final android.widget.TextView cleanText;
    @NonNull
    private final android.widget.TextView totalText;
    @NonNull
    private final android.widget.TextView emailText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView titleText;
    private long dirtyFlags = -1L;

    public UserScanItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UserScanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is the grid and slot 9 the scan-by text, matching the id table above.
        super(bindingComponent, root, 0, (android.widget.GridLayout) bindings[10]
                , (android.widget.TextView) bindings[9]);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        avatarImage = (ImageView) bindings[2];
        avatarImage.setTag(null);
        treatmentText = (android.widget.TextView) bindings[8];
        treatmentText.setTag(null);
        discardText = (android.widget.TextView) bindings[7];
        discardText.setTag(null);
        cleanText = (android.widget.TextView) bindings[6];
        cleanText.setTag(null);
        totalText = (android.widget.TextView) bindings[5];
        totalText.setTag(null);
        emailText = (android.widget.TextView) bindings[4];
        emailText.setTag(null);
        nameText = (android.widget.TextView) bindings[3];
        nameText.setTag(null);
        titleText = (android.widget.TextView) bindings[1];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock so a setUserScan call during this pass schedules a
            // new rebind instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        //Batch finished

        long totalClean = 0;
        long totalTorn = 0;
        long totalCleanDiscard = 0;
        long totalStain = 0;
        long totalTrat = 0;
        long total = 0;
        String avatar = null;
        String title = null;
        String email = null;
        String lastName = null;
        String firstName = null;
        UserScan model = userScan;


        // Bit 0x1 comes from setUserScan and 0x2 from invalidateAll; either recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            User scanBy = null;

            if (model != null) {
                totalClean = model.getTotalClean();
                totalCleanDiscard = model.getTotalDiscard();
                // total first holds the soil count and is later replaced by the sum; for torn 2,
                // stain 3, soil 10 and clean 5 the row shows 20. Discard and treatment counts are
                // not in that sum.
                total = model.getTotalSoil();
                title = model.getTitle();
                totalTrat = model.getTotalTreatment();
                totalStain = model.getTotalStain();
                totalTorn = model.getTotalTorn();
                scanBy = model.getScanBy();
            }

            // A null scanner leaves avatar, email and both name parts null.
            if (scanBy != null) {
                avatar = scanBy.getImagePath();
                email = scanBy.getEmail();
                lastName = scanBy.getLastName();
                firstName = scanBy.getFirstName();
            }

            // torn + stain + soil + clean
            total = totalTorn + totalStain + total + totalClean;

            // The name text puts the last name first; with a null scanner both parts become
            // "null", giving "null null".
            firstName = lastName + " " + firstName;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(titleText, title);
            // The avatar path and the long counters go through ViewBindingAdaptersKt, while title,
            // name and email use the standard text adapter.
            ViewBindingAdaptersKt.setImage(avatarImage, avatar);
            TextViewBindingAdapter.setText(nameText, firstName);
            TextViewBindingAdapter.setText(emailText, email);
            ViewBindingAdaptersKt.setText(totalText, total);
            ViewBindingAdaptersKt.setText(cleanText, totalClean);
            ViewBindingAdaptersKt.setText(discardText, totalCleanDiscard);
            ViewBindingAdaptersKt.setText(treatmentText, totalTrat);

        }
    }

    /**
     * Stores the scan, marks bit 0x1, notifies property id 2 and schedules a rebind; views update
     * only in executeBindings.
     */
    public void setUserScan(@Nullable UserScan userScan) {
        this.userScan = userScan;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the user-scan variable; any other id returns false.
        if (2 == variableId) {
            setUserScan((UserScan) variable);
        } else

        {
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
            // 0x2 is the invalidate-all bit, covered by the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
