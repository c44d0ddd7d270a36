/*
 * Base type for the transaction layout's binding; it holds the TransactionModel for a subclass to
 * bind, and its constructor only forwards to ViewDataBinding.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

public abstract class TransactionBinding extends androidx.databinding.ViewDataBinding {
  protected com.norbeto.app.lp.model.TransactionModel mTransaction;

  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
