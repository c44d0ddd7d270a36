/*
 * Base type for the back-button header binding; it exposes the button as backButton and holds the
 * position value that the subclass reads when it builds the title.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

public abstract class BackButtonBinding extends androidx.databinding.ViewDataBinding {
  protected Integer mPosition;

  protected BackButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
  }

  public final com.google.android.material.button.MaterialButton backButton;
}
