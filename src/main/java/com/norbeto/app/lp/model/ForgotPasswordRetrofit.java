package com.norbeto.app.lp.model;

import android.annotation.SuppressLint;

import com.norbeto.app.lp.api.ApiClient;

import i.a.f0.b;

public final class ForgotPasswordRetrofit extends androidx.databinding.a {

    public interface RequestPINCallBack {
        void requestPINCodeSuccess(ForgotPasswordResponse forgotPasswordResponse);

        void requestPINCodeError(Throwable error);
    }

    /**
     * Exactly one callback method runs per call. The subscription is not kept, so this method
     * gives no way to cancel the request.
     */
    @SuppressLint({"CheckResult"})
    public final void RequestPIN(final RequestPINCallBack callback, ForgotPasswordRequestBody forgotPasswordRequestBody) {
        ApiClient.INSTANCE.createApi().requestPIN(forgotPasswordRequestBody).subscribeOn(b.b()).observeOn(i.a.x.b.a.a()).subscribe(response -> callback.requestPINCodeSuccess(response), error -> callback.requestPINCodeError(error));
    }
}
