/*
 * Base type for the image dialog's binding; it holds the toolbar and the ExtendedViewPager and
 * offers static inflate helpers that build it from R.layout.dialog_show_image.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

public abstract class ShowImageDialogBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.Toolbar toolbar;

  public final com.norbeto.app.lp.helper.ExtendedViewPager viewPager;

  protected ShowImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      com.norbeto.app.lp.helper.ExtendedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static ShowImageDialogBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowImageDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return (ShowImageDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_show_image, null, false, component);
  }
}
