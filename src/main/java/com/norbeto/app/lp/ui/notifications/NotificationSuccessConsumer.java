/*
 * Success path of loadNotifications: each NotificationRespond that the list request emits is
 * passed unchanged to the callback's onSuccess, on the main thread that the subscription observes
 * on.
 */
package com.norbeto.app.lp.ui.notifications;

import com.norbeto.app.lp.model.NotificationRespond;

import io.reactivex.functions.Consumer;

final class NotificationSuccessConsumer<T> implements Consumer<NotificationRespond> {
    final NotificationViewModel.NotificationCallback callback;

    NotificationSuccessConsumer(NotificationViewModel.NotificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(NotificationRespond it) {
        this.callback.onSuccess(it);
    }
}
