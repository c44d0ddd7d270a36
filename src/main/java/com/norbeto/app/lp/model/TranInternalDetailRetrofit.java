package com.norbeto.app.lp.model;

import android.annotation.SuppressLint;

import com.norbeto.app.lp.api.ApiClient;

import i.a.f0.b;

public final class TranInternalDetailRetrofit extends androidx.databinding.a {

    public interface TranInternalDetailCallBack {
        void getTranInternalDetailSuccess(TranInternalDetailResponse tranInternalDetailResponse);

        void getTranInternalDetailError(Throwable error);
    }

    /**
     * One call yields one callback: success with the response, or error with the thrown cause. The
     * subscription is dropped, so the request cannot be cancelled here.
     */
    @SuppressLint({"CheckResult"})
    public final void getTranInternalDetail(final TranInternalDetailCallBack callBack, long id) {
        ApiClient.INSTANCE.createApi().getTransactionInternalDetail(id).subscribeOn(b.b()).observeOn(i.a.x.b.a.a()).subscribe(response -> callBack.getTranInternalDetailSuccess(response), error -> callBack.getTranInternalDetailError(error));
    }
}
