package com.norbeto.app.lp.ui.notifications;

import com.norbeto.app.lp.model.NotificationReadResponse;

import i.a.a0.f_2;

import j.y.d.j_2;

/**
 * Receives each successful read-status response and passes it to the callback's onSuccess, the
 * only success path of markNotificationRead.
 */
final class NotificationReadSuccessConsumer<T> implements f_2<NotificationReadResponse> {
    final NotificationReadViewModel.NotificationReadCallback callback;

    NotificationReadSuccessConsumer(NotificationReadViewModel.NotificationReadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(NotificationReadResponse it) {
        NotificationReadViewModel.NotificationReadCallback notificationReadCallback = this.callback;
        j_2.a(it, "it");
        notificationReadCallback.onSuccess(it);

    }
}
