/*
 * Loads the internal transaction detail for an id through ApiClient and reports the response or
 * the error to a TranInternalDetailCallBack.
 */
package com.norbeto.app.lp.model;

import android.annotation.SuppressLint;

import com.norbeto.app.lp.api.ApiClient;

import io.reactivex.schedulers.Schedulers;

public final class TranInternalDetailRetrofit extends androidx.databinding.BaseObservable {

    public interface TranInternalDetailCallBack {
        void getTranInternalDetailSuccess(TranInternalDetailResponse tranInternalDetailResponse);

        void getTranInternalDetailError(Throwable error);
    }

    @SuppressLint({"CheckResult"})
    public final void getTranInternalDetail(final TranInternalDetailCallBack callBack, long id) {
        // The work runs on the io scheduler and the callback is invoked on the main thread, so
        // implementations can update views directly. Nothing here caches or retries, so each call
        // issues a new request.
        ApiClient.INSTANCE.createApi().getTransactionInternalDetail(id).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> callBack.getTranInternalDetailSuccess(response), error -> callBack.getTranInternalDetailError(error));
    }
}
