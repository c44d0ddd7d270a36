/*
 * Concrete profile binding: it fills the first name, last name, mobile and email texts from four
 * ObservableField<String> properties of AccountViewModel, and it turns taps on two rows into
 * navigation calls on the model. Six dirty bits track what must be rebound: bits 0 to 3 when an
 * observed field reports a change, bit 4 when a new model is set, and bit 5 on full invalidation.
 * executeBindings takes and clears the bits, rereads and re-registers only the affected fields,
 * then writes only the matching text views. Row listeners are attached only on a full rebind and
 * look up the model at tap time.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

public class FragmentShowProfileBindingImpl extends FragmentShowProfileBinding implements com.norbeto.app.lp.listeners.click.ItemClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 7 to 9 are views that have ids only; slots 0 to 6 hold the root and the views the
        // binding writes to, which is why mapBindings gets an array size of 10.
        sViewsWithIds.put(R.id.coordinatorView, 7);
        sViewsWithIds.put(R.id.imgppf, 8);
        sViewsWithIds.put(R.id.txtversion, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView firstNameText;
    @NonNull
    private final android.widget.TextView lastNameText;
    @NonNull
    private final android.widget.TextView mobileText;
    @NonNull
    private final android.widget.RelativeLayout accountSettingLayout;
    @NonNull
    private final android.widget.RelativeLayout changePasswordLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener changePasswordClickListener;
    @Nullable
    private final android.view.View.OnClickListener editClickListener;

    public FragmentShowProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all ten slots in one pass over the inflated tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShowProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 4 reserves one observable slot for each ObservableField that
        // executeBindings registers under ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.emailText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.firstNameText = (android.widget.TextView) bindings[1];
        this.firstNameText.setTag(null);
        this.lastNameText = (android.widget.TextView) bindings[2];
        this.lastNameText.setTag(null);
        this.mobileText = (android.widget.TextView) bindings[3];
        this.mobileText.setTag(null);
        this.accountSettingLayout = (android.widget.RelativeLayout) bindings[5];
        this.accountSettingLayout.setTag(null);
        this.changePasswordLayout = (android.widget.RelativeLayout) bindings[6];
        this.changePasswordLayout.setTag(null);

        setRootTag(root);
        // listeners
        changePasswordClickListener = new com.norbeto.app.lp.listeners.click.ItemClickListener(this, 2);
        editClickListener = new com.norbeto.app.lp.listeners.click.ItemClickListener(this, 1);
        // Called last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // True while any field change, model change or full invalidation has not yet been
                // applied.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone is enough for a full rebind, because every mask tested in
            // executeBindings (0x31, 0x32, 0x34, 0x38, 0x20) includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration (0 lastName2, 1 phone2, 2 firstName2,
        // 3 email2), and each handler sets the bit with the same number.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeObservable1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeObservable2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeObservable3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable0(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable1(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        // Marks 0x2, so the next pass refreshes only the mobile text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable2(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        // Marks 0x4, so the next pass refreshes only the first-name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable3(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        // Marks 0x8, so the next pass refreshes only the email text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.norbeto.app.lp.ui.account.AccountViewModel viewModel) {
        // Stored before the flag is raised so that the next executeBindings reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in all four field masks, so a new model rereads every observable field and
            // moves every registration to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 5, the id setVariable maps to this
        // setter, has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 maps to the model; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.norbeto.app.lp.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive during the
            // rest of the method set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> phone2 = null;
        com.norbeto.app.lp.ui.account.AccountViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> lastName2 = null;
        androidx.databinding.ObservableField<java.lang.String> email2 = null;
        java.lang.String viewModelLastName2 = null;
        java.lang.String viewModelPhone2 = null;
        java.lang.String viewModelEmail2 = null;
        java.lang.String viewModelFirstName2 = null;
        androidx.databinding.ObservableField<java.lang.String> firstName2 = null;

        // 0x3f covers bits 0 to 5; when none is set, all field reads are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 means full rebind, new model or a lastName2 change. Example: if only phone2
                // changed, the flags are 0x2, which passes 0x32 but fails 0x31, 0x34 and 0x38, so
                // only the mobile text is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastName2
                            lastName2 = viewModel.getLastName2();
                        }
                        // Runs even when lastName2 is null, so slot 0 follows the current field,
                        // or is unregistered when the model or field is null.
                        updateRegistration(0, lastName2);

                        if (lastName2 != null) {
                            // read viewModel.lastName2.get()
                            viewModelLastName2 = lastName2.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone2
                            phone2 = viewModel.getPhone2();
                        }
                        // Same pattern for slot 1: the listener follows the current phone2 or is
                        // dropped when it is null.
                        updateRegistration(1, phone2);

                        if (phone2 != null) {
                            // read viewModel.phone2.get()
                            viewModelPhone2 = phone2.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstName2
                            firstName2 = viewModel.getFirstName2();
                        }
                        // Slot 2 follows the current firstName2.
                        updateRegistration(2, firstName2);

                        if (firstName2 != null) {
                            // read viewModel.firstName2.get()
                            viewModelFirstName2 = firstName2.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email2
                            email2 = viewModel.getEmail2();
                        }
                        // Slot 3 follows the current email2.
                        updateRegistration(3, email2);

                        if (email2 != null) {
                            // read viewModel.email2.get()
                            viewModelEmail2 = email2.get();
                        }
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With a null model or field the value stays null and the text is still set, not left
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmail2);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameText, viewModelFirstName2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameText, viewModelLastName2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, viewModelPhone2);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full rebind attaches these listeners; they need no later rebinding because
            // they read viewModel when tapped.
            this.accountSettingLayout.setOnClickListener(editClickListener);
            this.changePasswordLayout.setOnClickListener(changePasswordClickListener);
        }
    }
    // callback impls
    @Override
    public final void onAction(int sourceId, android.view.View view) {
        // sourceId comes from the listeners built in the constructor: 1 for editClickListener and
        // 2 for changePasswordClickListener.
        switch(sourceId) {
            // Account-settings row: a tap is ignored while no model is set.
            case 1: {
                // viewModel
                com.norbeto.app.lp.ui.account.AccountViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToAccountSettings(view);
                }


                break;
            }
            // Change-password row, with the same null check on the model.
            case 2: {
                // viewModel
                com.norbeto.app.lp.ui.account.AccountViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToChangePassword(view);
                }


                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastName2
        flag 1 (0x2L): viewModel.phone2
        flag 2 (0x4L): viewModel.firstName2
        flag 3 (0x8L): viewModel.email2
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
