/*
 * Declares the views and the entry points that inflate the change password screen; a subclass
 * supplies setAccount and the code that moves values between views and model. The data binding
 * library builds that subclass from the fragment_change_password layout and passes the views into
 * the constructor here.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

/**
 * Base for the change password layout. It exposes the info layout and three password inputs, and
 * keeps the AccountViewModel in mAccount for the subclass.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final android.widget.LinearLayout accountInfoLayout;
    public final com.google.android.material.textfield.TextInputEditText currentPasswordInput;
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordInput;
    public final com.google.android.material.textfield.TextInputEditText newPasswordInput;
    protected com.norbeto.app.lp.ui.account.AccountViewModel mAccount;

    /**
     * The inputs arrive in the order confirm, current, new and are stored under the longer public
     * names, so a swapped argument would bind the wrong field to a view.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout accountInfoLayout
        , com.google.android.material.textfield.TextInputLayout confirmpwLayouttxt
        , com.google.android.material.textfield.TextInputEditText confirmpwInput
        , com.google.android.material.textfield.TextInputEditText currentpwInput
        , com.google.android.material.textfield.TextInputLayout currentpwLayouttxt
        , com.google.android.material.textfield.TextInputEditText newpwInput
        , com.google.android.material.textfield.TextInputLayout newpwLayouttxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInfoLayout = accountInfoLayout;
        this.confirmPasswordInput = confirmpwInput;
        this.currentPasswordInput = currentpwInput;
        this.newPasswordInput = newpwInput;
    }
    public abstract void setAccount(com.norbeto.app.lp.ui.account.AccountViewModel Account);

    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        // Delegates using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // view itself. The cast holds because the library creates a ChangePasswordBinding subclass
        // for this layout.
        return (ChangePasswordBinding)ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_change_password, null, false, bindingComponent);
    }
}
