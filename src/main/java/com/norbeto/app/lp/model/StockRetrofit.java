/*
 * Fetches stock data for a numeric id through ApiClient and passes the StockResponseResult or the
 * error to a callback on the Android main thread.
 */
package com.norbeto.app.lp.model;

import android.annotation.SuppressLint;

import com.norbeto.app.lp.api.ApiClient;

import io.reactivex.schedulers.Schedulers;

public final class StockRetrofit extends androidx.databinding.BaseObservable {

    public interface StockRequestCallback {
        void stockRequestSuccess(StockResponseResult stockResponseResult);

        void stockRequestError(Throwable error);
    }

    @SuppressLint({"CheckResult"})
    public final void requestStock(final StockRequestCallback callback, long id) {
        // Subscribing starts the request at once on the io scheduler. The id is passed through
        // unchanged, and the subscription is not kept.
        ApiClient.INSTANCE.createApi().StockRequestAPI(id).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(result -> callback.stockRequestSuccess(result), error -> callback.stockRequestError(error));
    }
}
