/*
 * Typed holder for a notification card row with the same shape as the plain notification row
 * binding: card and date view fields, plus a bindable notification and click handler. Only
 * setListener is declared abstract, and no inflate helpers are defined.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norbeto.app.lp.model.NotificationModel;
import com.norbeto.app.lp.ui.notifications.NotificationsAdapter;

public abstract class ItemNotificationCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateView;

  /**
   * Protected and bindable, so a concrete subclass writes it through setListener.
   */
  @Bindable
  protected NotificationsAdapter.ClickHandler listener;

  @Bindable
  protected NotificationModel notification;

  protected ItemNotificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialCardView myv, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateView = dateView;
  }

  public abstract void setListener(@Nullable NotificationsAdapter.ClickHandler listener);
}
