/*
 * Base type for the stock image viewer's binding. It exposes the tag id text view as textView and
 * holds the stock view model, the item array and the starting position for the subclass's pager
 * setup. It inflates R.layout.fragment_stock_view_image.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

public abstract class StockViewImageBinding extends androidx.databinding.ViewDataBinding {
  protected com.norbeto.app.lp.ui.stock.StockDetailViewModel mListener;

  /**
   * Set along with mListener and mPosition through the abstract setters below; all three feed the
   * pager on the next rebind.
   */
  protected com.norbeto.app.lp.model.StockLinenItemArr mItems;

  protected Integer mPosition;

  protected StockViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tagid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = tagid;
  }

  public final androidx.appcompat.widget.AppCompatTextView textView;

  public abstract void setStock(
      com.norbeto.app.lp.ui.stock.StockDetailViewModel stock);

  public abstract void setItems(
      com.norbeto.app.lp.model.StockLinenItemArr items);

  public abstract void setPosition(Integer position);

  public static StockViewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockViewImageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Detached inflation; the caller attaches the root.
    return (StockViewImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stock_view_image, null, false, component);
  }
}
