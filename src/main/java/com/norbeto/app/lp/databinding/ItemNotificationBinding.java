/*
 * Typed holder for a notification list row. It exposes the card and date views and keeps the
 * bindable notification model and click handler, which the concrete binding renders and passes
 * taps to. Unlike the screen bindings, it has no inflate helpers.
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

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateView;

  @Bindable
  protected NotificationsAdapter.ClickHandler listener;

  /**
   * Set through the concrete setNotification and read both when rendering and when a tap is passed
   * on.
   */
  @Bindable
  protected NotificationModel notification;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialCardView myv, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateView = dateView;
  }

  /**
   * The concrete binding stores the handler without requesting view changes.
   */
  public abstract void setListener(@Nullable NotificationsAdapter.ClickHandler listener);
}
