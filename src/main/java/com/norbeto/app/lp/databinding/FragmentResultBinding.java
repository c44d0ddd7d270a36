/*
 * Typed view holder for the result screen layout that exposes its submit button and toolbar;
 * inflate builds it through the data binding runtime from the fragment_result layout resource.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norbeto.app.lp.helper.OtpEditText;
import com.norbeto.lpappmw.R;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, Toolbar toolbar, OtpEditText txtCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so both overloads produce the same binding
    // type.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root; the
    // cast depends on fragment_result being bound to this class.
    return (FragmentResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }
}
