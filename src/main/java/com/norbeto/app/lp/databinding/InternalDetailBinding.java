/*
 * Base type for the internal transaction detail layout's binding; it keeps the list as
 * recyclerView and declares setInternalDetail for the subclass to implement.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

public abstract class InternalDetailBinding extends androidx.databinding.ViewDataBinding {
  protected InternalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView lblDriver, android.widget.TextView lblType,
      androidx.recyclerview.widget.RecyclerView rclTranInternalDetail,
      android.widget.TextView tvDate, android.widget.TextView tvDriver,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rclTranInternalDetail;
  }

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Reached through setVariable with this screen's view model.
   */
  public abstract void setInternalDetail(
      com.norbeto.app.lp.ui.transaction.internaldetail.TranInternalDetailViewModel internalDetail);
}
