/*
 * Loads one page of notifications for a user and reports it through a NotificationCallback. The
 * request is sent on the io scheduler and observed on the Android main thread. Success goes to
 * onSuccess through NotificationSuccessConsumer, and failure goes to onLoadError through
 * NotificationErrorConsumer.
 */
package com.norbeto.app.lp.ui.notifications;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;

import com.norbeto.app.lp.api.Api;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.NotificationRespond;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class NotificationViewModel extends ViewModel {

    public interface NotificationCallback {
        void onSuccess(NotificationRespond response);
        void onLoadError(Throwable throwable);
    }

    /**
     * The returned subscription is not kept, so the request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public final void loadNotifications(NotificationCallback callback, long userId, int size, int page) {
        // mask 8: the fourth argument takes its default value
        Api.DefaultImpls.notificationList$default(ApiClient.INSTANCE.createApi(), userId, size, page, null, 8, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotificationSuccessConsumer(callback), new NotificationErrorConsumer(callback));
    }
}
