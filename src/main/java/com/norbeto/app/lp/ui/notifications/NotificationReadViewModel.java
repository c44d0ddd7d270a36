/*
 * Marks one notification as read through the shared API client and reports the outcome to a
 * callback that the caller supplies. The request runs on the io scheduler and its result is
 * delivered on the Android main thread, where NotificationReadSuccessConsumer calls onSuccess or
 * NotificationReadErrorConsumer calls onError.
 */
package com.norbeto.app.lp.ui.notifications;

import android.annotation.SuppressLint;

import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.NotificationReadResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class NotificationReadViewModel extends androidx.databinding.BaseObservable {
    public interface NotificationReadCallback {
        void onError(Throwable error);

        void onSuccess(NotificationReadResponse response);
    }

    @SuppressLint("CheckResult")
    public final void markNotificationRead(NotificationReadCallback callBack, long id) {
        ApiClient.INSTANCE.createApi().updateStatusNotificationRead(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotificationReadSuccessConsumer(callBack), new NotificationReadErrorConsumer(callBack));
    }
}
