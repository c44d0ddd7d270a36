/*
 * Base for a linen-by-category row binding. It holds the row's LinenByCategory and click handler
 * as protected state, which the subclass reads when binding text and when a click arrives.
 * Supplying setCallback is left to that subclass.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.model.response.LinenByCategory;
import com.norbeto.app.lp.ui.linen.LinenByCategoryAdapter;

public abstract class LinenByCategoryBinding extends ViewDataBinding {
  protected LinenByCategory mLinenByCategory;

  protected LinenByCategoryAdapter.ClickHandler mCallback;

  protected LinenByCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(LinenByCategoryAdapter.ClickHandler callback);
}
