/*
 * Holds the refresh container and transaction list of a screen's layout, and inflates that layout.
 * inflate uses the default binding component and the library's inflateInternal to build the
 * binding. Callers reach the list and the refresh views through the public fields, and a list
 * callback is supplied through setListCallback.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbeto.app.lp.ui.transaction.internal.TransactionInternalViewModel;
import com.norbeto.lpappmw.R;

public abstract class FragmentInternalBinding extends ViewDataBinding {
  public final RecyclerView transactionList;

  public final SwipeRefreshLayout refreshLayout;

  protected FragmentInternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView transactionList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionList = transactionList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setListCallback(TransactionInternalViewModel listCallback);

  public static FragmentInternalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternalBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and attachToParent is false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentInternalBinding>inflateInternal(inflater, R.layout.fragment_internal, null, false, component);
  }
}
