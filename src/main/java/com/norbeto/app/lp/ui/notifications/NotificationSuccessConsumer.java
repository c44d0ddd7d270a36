package com.norbeto.app.lp.ui.notifications;

import com.norbeto.app.lp.model.NotificationRespond;

import i.a.a0.f_2;

import j.y.d.j_2;

/**
 * Receives each successful notification response and passes it to the callback given to
 * loadNotifications, through onSuccess.
 */
final class NotificationSuccessConsumer<T> implements f_2<NotificationRespond> {
    final NotificationViewModel.NotificationCallback callback;

    NotificationSuccessConsumer(NotificationViewModel.NotificationCallback callback) {
        this.callback = callback;
    }

    @Override // i.a.a0.f_2
    public final void accept(NotificationRespond it) {
        NotificationViewModel.NotificationCallback notificationCallback = this.callback;
        j_2.a(it, "it");
        notificationCallback.onSuccess(it);
    }
}
