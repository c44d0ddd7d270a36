/*
 * Keeps the three password inputs in step with three ObservableField<String> values on an
 * AccountViewModel, in both directions. When a model field changes, onFieldChange sets a dirty bit
 * and asks for a rebind, and executeBindings then writes the new text into the matching input.
 * When the user types, an InverseBindingListener pushes the text back into the field. setAccount
 * swaps the model and forces all three fields to be read again, and the change button calls
 * changePassword through onAction. All pending work is kept in mDirtyFlags, which is read and
 * cleared under the object lock.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.listeners.click.ItemClickListener;
import com.norbeto.lpappmw.R;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements ItemClickListener.ActionCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views

    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final com.google.android.material.button.MaterialButton changeButton;
    /**
     * Runs each time the confirm input's text changes. It reads mAccount at that moment, so a
     * later setAccount needs no new watcher; with no account or no field, the typed text is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordconfirmPassword = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            com.norbeto.app.lp.ui.account.AccountViewModel account = mAccount;
            androidx.databinding.ObservableField<java.lang.String> accountConfirmPasswordConfirmPassword = null;
            androidx.databinding.ObservableField<java.lang.String> accountConfirmPasswordConfirmPasswordGet0 = null;
            boolean accountConfirmPasswordConfirmPassword1 = (account) != (null);

            if (accountConfirmPasswordConfirmPassword1) {
                accountConfirmPasswordConfirmPassword = account.getConfirmPassword();
                accountConfirmPasswordConfirmPasswordGet0 = (accountConfirmPasswordConfirmPassword);
            }
            if (accountConfirmPasswordConfirmPasswordGet0 != null) {
                accountConfirmPasswordConfirmPasswordGet0.set(value);
            }
        }
    };
    /**
     * Same path as the confirm listener, writing the current password text into
     * getCurrentPassword().
     */
    private androidx.databinding.InverseBindingListener currentPasswordcurrentPassword = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordInput);
            com.norbeto.app.lp.ui.account.AccountViewModel account = mAccount;
            androidx.databinding.ObservableField<java.lang.String> accountCurrentPasswordCurrentPassword = null;
            androidx.databinding.ObservableField<java.lang.String> accountCurrentPasswordCurrentPasswordGet0 = null;
            boolean accountCurrentPasswordCurrentPassword1 = (account) != (null);

            if (accountCurrentPasswordCurrentPassword1) {
                accountCurrentPasswordCurrentPassword = account.getCurrentPassword();
                accountCurrentPasswordCurrentPasswordGet0 = (accountCurrentPasswordCurrentPassword);
            }
            if (accountCurrentPasswordCurrentPasswordGet0 != null) {
                accountCurrentPasswordCurrentPasswordGet0.set(value);
            }
        }
    };
    /**
     * Same path again for the new password input and getNewPassword(); setting the field raises
     * dirty bit 0x1 through onFieldChange.
     */
    private androidx.databinding.InverseBindingListener newPasswordnewPassword = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            com.norbeto.app.lp.ui.account.AccountViewModel account = mAccount;
            androidx.databinding.ObservableField<java.lang.String> accountNewPasswordNewPassword = null;
            androidx.databinding.ObservableField<java.lang.String> accountNewPasswordNewPasswordGet0 = null;
            boolean accountNewPasswordNewPassword1 = (account) != (null);

            if (accountNewPasswordNewPassword1) {
                accountNewPasswordNewPassword = account.getNewPassword();
                accountNewPasswordNewPasswordGet0 = (accountNewPasswordNewPassword);
            }
            if (accountNewPasswordNewPasswordGet0 != null) {
                accountNewPasswordNewPasswordGet0.set(value);
            }
        }
    };
    // bits 0x1-0x4 track the observable fields, 0x8 the account, 0x10 a full rebind
    private long mDirtyFlags = -1;
    /**
     * Built once in the constructor and attached to the change button only when a full rebind
     * (0x10) runs.
     */
    private final View.OnClickListener clickListener;
    static {
        sIncludes = null;

        // Views reached by resource id get fixed slots 5 to 8 in the array mapBindings fills;
        // slots 0 to 4 hold the root, the three inputs and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accinfo, 5);
        sViewsWithIds.put(R.id.currentpassword_layouttxt, 6);
        sViewsWithIds.put(R.id.newpassword_layouttxt, 7);
        sViewsWithIds.put(R.id.confirmpw_layouttxt, 8);
    }

    public ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, 0 through 8, so it must grow if a view is added to either group.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, registration ids 0 to 2, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.confirmPasswordInput.setTag(null);
        this.currentPasswordInput.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changeButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.changeButton.setTag(null);
        this.newPasswordInput.setTag(null);
        setRootTag(root);
        // The source id 1 is passed on to onAction, whose result does not depend on it.
        clickListener = new ItemClickListener(this, 1);
        // Sets 0x10 and schedules the first executeBindings, which attaches the watchers and fills
        // the inputs.
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole ObservableField changed, which is what set() reports. Returning
     * true tells the base class to schedule a rebind; any other id is ignored.
     */
    private boolean onConfirmPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ConfirmPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCurrentPasswordChanged(androidx.databinding.ObservableField<java.lang.String> CurrentPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNewPasswordChanged(androidx.databinding.ObservableField<java.lang.String> NewPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * during this run sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountConfirmPasswordConfirmPasswordGet = null;
        java.lang.String accountNewPasswordNewPasswordGet = null;
        java.lang.String accountCurrentPasswordCurrentPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> accountNewPasswordNewPassword = null;
        com.norbeto.app.lp.ui.account.AccountViewModel account = mAccount;
        androidx.databinding.ObservableField<java.lang.String> accountConfirmPasswordConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> accountCurrentPasswordCurrentPassword = null;

            // 0x1a is 0x10 | 0x8 | 0x2: a full rebind, a new account, or a confirm change. For
            // example, setAccount alone gives 0x8, so all three blocks run, while typing in
            // confirm alone gives 0x2 and only this block runs.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (account != null) {
                    accountConfirmPasswordConfirmPassword = account.getConfirmPassword();
                }
                // Moves observable slot 1 onto whichever field the account returns now, so its
                // later set() calls reach onConfirmPasswordChanged.
                updateRegistration(1, accountConfirmPasswordConfirmPassword);

                if (accountConfirmPasswordConfirmPassword != null) {
                    accountConfirmPasswordConfirmPasswordGet = accountConfirmPasswordConfirmPassword.get();
                }
            }
            // 0x19 is 0x10 | 0x8 | 0x1, for a full rebind, a new account, or a change to the new
            // password field.
            if ((dirtyFlags & 0x19L) != 0) {
                if (account != null) {
                    accountNewPasswordNewPassword = account.getNewPassword();
                }
                updateRegistration(0, accountNewPasswordNewPassword);

                if (accountNewPasswordNewPassword != null) {
                    accountNewPasswordNewPasswordGet = accountNewPasswordNewPassword.get();
                }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, for a full rebind, a new account, or a change to the
            // current password field.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (account != null) {
                    accountCurrentPasswordCurrentPassword = account.getCurrentPassword();
                }
                updateRegistration(2, accountCurrentPasswordCurrentPassword);

                if (accountCurrentPasswordCurrentPassword != null) {
                    accountCurrentPasswordCurrentPasswordGet = accountCurrentPasswordCurrentPassword.get();
                }
            }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, accountConfirmPasswordConfirmPasswordGet);
        }
        // Watchers and the click listener are attached only on a full rebind. Each one reads
        // mAccount when it fires, so a change of account does not need them attached again.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordconfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, null, null, null, currentPasswordcurrentPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordnewPassword);
            this.changeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordInput, accountCurrentPasswordCurrentPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, accountNewPasswordNewPasswordGet);
        }
    }

    /**
     * Does nothing when no account is set; otherwise it hands the info layout to changePassword.
     */
    @Override
    public final void onAction(int sourceId , android.view.View view) {
        com.norbeto.app.lp.ui.account.AccountViewModel account = mAccount;
        boolean accountJavaLangObjectNull = false;

        accountJavaLangObjectNull = (account) != (null);
        if (accountJavaLangObjectNull) {

            account.changePassword(accountInfoLayout);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Overwrites the other bits instead of adding to them; nothing is lost because each mask above
     * (0x1a, 0x19, 0x1c, 0x10) contains 0x10.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    /**
     * No check for the same account, so setting it again still rereads all three fields and
     * registers them again.
     */
    @Override
    public void setAccount(com.norbeto.app.lp.ui.account.AccountViewModel Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only id 5, the id setAccount announces, is accepted. Any other id returns false, and an
     * object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setAccount((com.norbeto.app.lp.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local slots match the updateRegistration ids in executeBindings: 0 new, 1 confirm, 2
     * current.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNewPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 1 :
                return onConfirmPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 2 :
                return onCurrentPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
}
