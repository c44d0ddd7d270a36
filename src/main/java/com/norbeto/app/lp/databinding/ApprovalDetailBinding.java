/*
 * Base type for the approval detail layout's binding; its constructor hands the binding component,
 * root view and observable-field count to ViewDataBinding, which owns the view tree.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

public abstract class ApprovalDetailBinding extends androidx.databinding.ViewDataBinding {
  protected ApprovalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton approval,
      android.widget.LinearLayout btnApproveRejectDiscard,
      androidx.recyclerview.widget.RecyclerView recApprDeta,
      com.google.android.material.button.MaterialButton reject) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
