/*
 * Base type for one stock image row's binding; it holds the stock view model, the row's
 * StockLinenItem and its position for the subclass to bind and to use on click.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

public abstract class StockItemImageBinding extends androidx.databinding.ViewDataBinding {
  protected com.norbeto.app.lp.ui.stock.StockDetailViewModel mListener;

  protected com.norbeto.app.lp.model.StockLinenItem mItem;

  protected Integer mPosition;

  protected StockItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStock(
      com.norbeto.app.lp.ui.stock.StockDetailViewModel stock);

  public abstract void setPosition(Integer position);
}
