package com.norbeto.app.lp.ui.notifications;

import io.reactivex.functions.Consumer;

/**
 * Error path of loadNotifications. Any failure of the request is passed unchanged to the
 * callback's onLoadError.
 */
final class NotificationErrorConsumer<T> implements Consumer<Throwable> {
    final NotificationViewModel.NotificationCallback callback;

    NotificationErrorConsumer(NotificationViewModel.NotificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable it) {
        this.callback.onLoadError(it);
    }
}
