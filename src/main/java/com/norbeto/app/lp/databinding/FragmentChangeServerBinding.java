/*
 * Declares the view handles and two bindable variables for the server-change screen, and inflates
 * its layout. inflate picks the default binding component and hands off to the library's
 * inflateInternal, which builds the binding for that layout. The constructor keeps the URL input,
 * message text and toolbar as public fields for the screen's code.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbeto.app.lp.ui.login.ChangeServerFragment;
import com.norbeto.app.lp.utils.UserPrefs;
import com.norbeto.lpappmw.R;

public abstract class FragmentChangeServerBinding extends ViewDataBinding {
  public final TextInputEditText serverUrlInput;

  public final TextView msgText;

  public final Toolbar toolbar;

  /**
   * Set through setServerInfo; on rebind the subclass copies its base URL into the URL input.
   */
  protected UserPrefs mServerInfo;

  /**
   * Set through setPresenter; on rebind the subclass wires the save button to it.
   */
  protected ChangeServerFragment mPresenter;

  protected FragmentChangeServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout baseUrl, TextInputEditText serverUrlInput, TextView msgText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverUrlInput = serverUrlInput;
    this.msgText = msgText;
    this.toolbar = toolbar;
  }

  public abstract void setServerInfo(UserPrefs serverInfo);

  public abstract void setPresenter(ChangeServerFragment presenter);

  public static FragmentChangeServerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeServerBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and attachToParent is false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentChangeServerBinding>inflateInternal(inflater, R.layout.fragment_change_server, null, false, component);
  }
}
