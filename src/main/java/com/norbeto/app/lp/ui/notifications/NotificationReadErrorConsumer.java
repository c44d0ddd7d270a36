package com.norbeto.app.lp.ui.notifications;

import i.a.a0.f_2;

import j.y.d.j_2;

/**
 * Error path of markNotificationRead. Any failure is passed unchanged to the callback's onError,
 * so callers see every error.
 */
final class NotificationReadErrorConsumer<T> implements f_2<Throwable> {
    final NotificationReadViewModel.NotificationReadCallback callback;

    NotificationReadErrorConsumer(NotificationReadViewModel.NotificationReadCallback callback) {
        this.callback = callback;
    }

    @Override // i.a.a0.f_2
    public final void accept(Throwable it) {
        NotificationReadViewModel.NotificationReadCallback notificationReadCallback = this.callback;
        j_2.a(it, "it");
        notificationReadCallback.onError(it);
    }
}
