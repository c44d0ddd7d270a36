package com.norbeto.app.lp.ui.notifications;

import android.annotation.SuppressLint;

import androidx.lifecycle.b0;

import com.norbeto.app.lp.api.Api;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.NotificationRespond;

import j.y.d.j_2;

/**
 * Holds no state of its own, so every loadNotifications call starts a fresh request.
 */
public final class NotificationViewModel extends b0 {

    public interface NotificationCallback {
        void onSuccess(NotificationRespond d);
        void onError2(Throwable throwable);
    }

    @SuppressLint("CheckResult")
    public final void loadNotifications(NotificationCallback m, long id, int page, int length) {
    j_2.b(m, "m");
        // mask 8: the fourth argument takes its default value
        Api.DefaultImpls.getNotifications$default(ApiClient.INSTANCE.createApi(), id, page, length, null, 8, null).subscribeOn(i.a.f0.b.b()).observeOn(i.a.x.b.a.a()).subscribe(new NotificationSuccessConsumer(m), new NotificationErrorConsumer(m));
    }
}
