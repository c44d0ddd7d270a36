/*
 * Typed view holder for the profile screen. It exposes the email and version text views and the
 * profile image, and it holds the AccountViewModel that the concrete binding reads to fill text
 * and route row taps. The model field is protected and bindable, so outside code sets it through
 * setViewModel.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.ui.account.AccountViewModel;
import com.norbeto.lpappmw.R;

public abstract class FragmentShowProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView versionText;

  /**
   * Holds the last model passed to setViewModel; it stays null until one is set, and the concrete
   * binding null-checks it before each read.
   */
  @Bindable
  protected AccountViewModel viewModel;

  protected FragmentShowProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorView, TextView emailText, ImageView profileImage,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailText = emailText;
    this.profileImage = profileImage;
    this.versionText = versionText;
  }

  /**
   * Concrete bindings must record the model and trigger a rebind.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @NonNull
  public static FragmentShowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_show_profile with no parent and without attaching.
    return (FragmentShowProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_show_profile, null, false, component);
  }
}
