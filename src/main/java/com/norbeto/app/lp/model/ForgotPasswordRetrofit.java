/*
 * Sends a PIN request through the shared ApiClient and reports the response or the error to a
 * callback supplied by the caller.
 */
package com.norbeto.app.lp.model;

import android.annotation.SuppressLint;

import com.norbeto.app.lp.api.ApiClient;

import io.reactivex.schedulers.Schedulers;

public final class ForgotPasswordRetrofit extends androidx.databinding.BaseObservable {

    public interface RequestPINCallBack {
        void requestPINCodeSuccess(ForgotPasswordResponse forgotPasswordResponse);

        void requestPINCodeError(Throwable error);
    }

    /**
     * The call runs on the io scheduler and the callback runs on the Android main thread, so
     * callback code may touch views. The Disposable returned by subscribe is dropped, so the
     * request cannot be cancelled from here.
     */
    @SuppressLint({"CheckResult"})
    public final void RequestPIN(final RequestPINCallBack callback, ForgotPasswordRequestBody forgotPasswordRequestBody) {
        ApiClient.INSTANCE.createApi().requestPIN(forgotPasswordRequestBody).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> callback.requestPINCodeSuccess(response), error -> callback.requestPINCodeError(error));
    }
}
