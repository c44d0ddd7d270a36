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
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final ImageView imageView;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final MaterialButton saveButton;
    protected AccountViewModel handler;

    /**
     * linearLayout and the four TextInputLayout arguments are accepted but not stored. Only the
     * coordinator, inputs, image and save button are kept.
     */
    protected AccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout,
            TextInputLayout emailLayout, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputLayout firstLayout, ImageView imageView, TextInputEditText thirdInput, TextInputLayout thirdLayout,
            TextInputLayout fourthLayout, TextInputEditText fourthInput, MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.imageView = imageView;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.saveButton = saveButton;
    }

    /**
     * Supplies the AccountViewModel that the layout expressions read.
     */
    public abstract void setHandler(AccountViewModel handler);

    public static AccountSettingBinding inflate(LayoutInflater layoutInflater) {
        // Uses the process-wide default DataBindingComponent set through DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSettingBinding inflate(LayoutInflater layoutInflater, Object _bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add the root to a
        // view hierarchy.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_account_setting, null, false, _bindingComponent);
    }

}
