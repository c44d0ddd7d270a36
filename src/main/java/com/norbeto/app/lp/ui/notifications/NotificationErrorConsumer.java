package com.norbeto.app.lp.ui.notifications;

import io.reactivex.functions.Consumer;

/**
 * Error path of loadNotifications. Any failure of the request is passed unchanged to the
 * callback's onError2.
 */
final class NotificationErrorConsumer<T> implements Consumer<Throwable> {
    final NotificationViewModel.NotificationCallback callback;

    NotificationErrorConsumer(NotificationViewModel.NotificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable it) {
        NotificationViewModel.NotificationCallback notificationCallback = this.callback;
        notificationCallback.onError2(it);
    }
}
