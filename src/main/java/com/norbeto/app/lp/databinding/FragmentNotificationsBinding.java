/*
 * Declares the typed view holder for the notifications screen layout: a text view shown when the
 * list is empty, a recycler list and the swipe-to-refresh container around it. Callers get an
 * instance through inflate, which asks the data binding runtime to inflate the layout and casts
 * the result, and may then hand it a presenter.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbeto.app.lp.ui.notifications.NotificationViewModel;
import com.norbeto.lpappmw.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final SwipeRefreshLayout notificationListSwipeRefresh;

  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView notificationList,
      SwipeRefreshLayout notificationListSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.notificationList = notificationList;
    this.notificationListSwipeRefresh = notificationListSwipeRefresh;
  }

  /**
   * Abstract so the concrete binding can reach it both from direct calls and from setVariable.
   */
  public abstract void setPresenter(@Nullable NotificationViewModel presenter);

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so both overloads inflate the same layout into the same
    // binding type.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root;
    // the cast relies on fragment_notifications being bound to this class.
    return (FragmentNotificationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }
}
