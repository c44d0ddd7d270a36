package com.norbeto.app.lp.ui.notifications;

import android.annotation.SuppressLint;

import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.NotificationReadResponse;

import j.y.d.j_2;

public final class NotificationReadViewModel extends androidx.databinding.a {
    public interface NotificationReadCallback {
        void onError(Throwable r);

        void onSuccess(NotificationReadResponse d);
    }

    @SuppressLint("CheckResult")
    public final void markNotificationRead(NotificationReadCallback callBack, long id) {
        j_2.b(callBack, "callBack");

        ApiClient.INSTANCE.createApi().updateStatusNotificationRead(id).subscribeOn(i.a.f0.b.b()).observeOn(i.a.x.b.a.a()).subscribe(new NotificationReadSuccessConsumer(callBack), new NotificationReadErrorConsumer(callBack));
    }
}
