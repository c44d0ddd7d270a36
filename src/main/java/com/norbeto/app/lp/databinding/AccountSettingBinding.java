/*
 * Base type for the account settings screen binding. It exposes the email, phone, first and last
 * name inputs, an image view, the save button and the coordinator layout, and it holds the
 * AccountViewModel that the layout reads. Instances come from the static inflate methods, which
 * hand layout R.layout.fragment_account_setting to ViewDataBinding.inflateInternal. The concrete
 * subclass supplies setHandler.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbeto.app.lp.ui.account.AccountViewModel;
import com.norbeto.lpappmw.R;

public abstract class AccountSettingBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final ImageView imageView;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final MaterialButton saveButton;
    /**
     * Protected so that the subclass implementing setHandler can store it and read it.
     */
    protected AccountViewModel handler;

    /**
     * Called by the concrete subclass with views already found in the inflated layout; super
     * receives the component, the root and the count of observed local fields.
     */
    protected AccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout,
            TextInputLayout emailLayout, TextInputEditText emailInput,
            TextInputEditText phoneInput, TextInputLayout firstNameLayout, ImageView imageView, TextInputEditText firstNameInput, TextInputLayout lastNameLayout,
            TextInputLayout phoneLayout, TextInputEditText lastNameInput, MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.imageView = imageView;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.saveButton = saveButton;
    }

    /**
     * Supplies the AccountViewModel that the layout expressions read.
     */
    public abstract void setHandler(AccountViewModel handler);

    /**
     * Uses the default DataBindingComponent, so a caller without a custom component needs only the
     * inflater.
     */
    public static AccountSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSettingBinding inflate(LayoutInflater layoutInflater, Object _bindingComponent) {
        // Passes a null parent with attachToParent false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_account_setting, null, false, _bindingComponent);
    }

}
