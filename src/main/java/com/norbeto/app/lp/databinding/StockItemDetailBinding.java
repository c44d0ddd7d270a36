/*
 * Base type for the stock item detail layout's binding. It exposes the list, keeps the stock view
 * model in mListener for the subclass to read at bind time, and inflates
 * R.layout.fragment_stock_item_detail.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

public abstract class StockItemDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set by setStock; on each rebind the subclass passes it to the list's scroll hookup.
   */
  protected com.norbeto.app.lp.ui.stock.StockDetailViewModel mListener;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected StockItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setStock(
      com.norbeto.app.lp.ui.stock.StockDetailViewModel stock);

  public static StockItemDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockItemDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Detached inflation; the caller adds the root to its container.
    return (StockItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_item_detail, null, false, component);
  }
}
