package com.norbeto.app.lp.model;

import android.annotation.SuppressLint;

import com.norbeto.app.lp.api.ApiClient;

import i.a.f0.b;

public final class StockRetrofit extends androidx.databinding.a {

    public interface StockRequestCallback {
        void stockRequestSuccess(StockResponseResult stockResponseResult);

        void stockRequestError(Throwable error);
    }

    /**
     * Sends only the id. The result or the error reaches the callback once, and nothing is
     * returned that would let the caller cancel.
     */
    @SuppressLint({"CheckResult"})
    public final void requestStock(final StockRequestCallback callback, long id) {
        ApiClient.INSTANCE.createApi().StockRequestAPI(id).subscribeOn(b.b()).observeOn(i.a.x.b.a.a()).subscribe(result -> callback.stockRequestSuccess(result), error -> callback.stockRequestError(error));
    }
}
