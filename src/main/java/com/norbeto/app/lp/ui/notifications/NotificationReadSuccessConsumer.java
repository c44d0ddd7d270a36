/*
 * Success path of markNotificationRead: each NotificationReadResponse that the request emits is
 * passed unchanged to the callback's onSuccess, and its content is not inspected here.
 */
package com.norbeto.app.lp.ui.notifications;

import com.norbeto.app.lp.model.NotificationReadResponse;

import io.reactivex.functions.Consumer;

final class NotificationReadSuccessConsumer<T> implements Consumer<NotificationReadResponse> {
    final NotificationReadViewModel.NotificationReadCallback callback;

    NotificationReadSuccessConsumer(NotificationReadViewModel.NotificationReadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(NotificationReadResponse it) {
        this.callback.onSuccess(it);

    }
}
