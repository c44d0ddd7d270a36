/*
 * Base type for the stock list screen's binding. It exposes the swipe-to-refresh container and its
 * list, declares setStock for the view model, and inflates R.layout.fragment_stock.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

public abstract class StockBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected StockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass and reached through setVariable.
   */
  public abstract void setStock(
      com.norbeto.app.lp.ui.stock.StockDetailViewModel stock);

  public static StockBinding inflate(LayoutInflater inflater) {
    // Delegates with the default binding component set on DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated detached with no parent; the caller attaches the root.
    return (StockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock, null, false, component);
  }
}
