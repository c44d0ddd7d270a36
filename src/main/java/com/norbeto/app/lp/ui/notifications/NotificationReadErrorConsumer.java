/*
 * Error path of markNotificationRead: any failure of the read-status request is handed unchanged
 * to the callback's onError.
 */
package com.norbeto.app.lp.ui.notifications;

import io.reactivex.functions.Consumer;

final class NotificationReadErrorConsumer<T> implements Consumer<Throwable> {
    final NotificationReadViewModel.NotificationReadCallback callback;

    NotificationReadErrorConsumer(NotificationReadViewModel.NotificationReadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable it) {
        this.callback.onError(it);
    }
}
