package com.norbeto.app.lp.ui.notifications;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;

import com.norbeto.app.lp.api.Api;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.NotificationRespond;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state of its own, so every loadNotifications call starts a fresh request.
 */
public final class NotificationViewModel extends ViewModel {

    public interface NotificationCallback {
        void onSuccess(NotificationRespond d);
        void onError2(Throwable throwable);
    }

    @SuppressLint("CheckResult")
    public final void loadNotifications(NotificationCallback m, long id, int page, int length) {
        // mask 8: the fourth argument takes its default value
        Api.DefaultImpls.notificationList$default(ApiClient.INSTANCE.createApi(), id, page, length, null, 8, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotificationSuccessConsumer(m), new NotificationErrorConsumer(m));
    }
}
