/*
 * Base for a linen-category row binding. It exposes the quantity and name TextViews as public
 * fields and keeps the row's LinenCategoryInternal as protected state, which the subclass reads
 * when it binds text.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.model.LinenCategoryInternal;

public abstract class LinenCategoryBinding extends ViewDataBinding {
  public final TextView qtyText;

  public final TextView nameText;

  protected LinenCategoryInternal mLinenCategory;

  protected LinenCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView qtyText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qtyText = qtyText;
    this.nameText = nameText;
  }
}
