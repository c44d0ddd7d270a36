package com.norbeto.app.lp.ui.notifications;

import i.a.a0.f_2;

import j.y.d.j_2;

/**
 * Error path of loadNotifications. Any failure of the request is passed unchanged to the
 * callback's onError2.
 */
final class NotificationErrorConsumer<T> implements f_2<Throwable> {
    final NotificationViewModel.NotificationCallback callback;

    NotificationErrorConsumer(NotificationViewModel.NotificationCallback callback) {
        this.callback = callback;
    }

    @Override // i.a.a0.f_2
    public final void accept(Throwable it) {
        NotificationViewModel.NotificationCallback notificationCallback = this.callback;
        j_2.a(it, "it");
        notificationCallback.onError2(it);
    }
}
