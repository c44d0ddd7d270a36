/*
 * Sends an email and PIN to the confirm-PIN API and passes the outcome to a callback supplied by
 * the caller. confirmPin does the request on the io scheduler and delivers results on the Android
 * main thread, so both callback methods run on the main thread. The Disposable from subscribe is
 * not kept, which the CheckResult suppression silences, so nothing here cancels a running request.
 */
package com.norbeto.app.lp.ui.login;

import android.annotation.SuppressLint;

import androidx.databinding.BaseObservable;

import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.ConfirmPINCodeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class ConfirmPinViewModel extends BaseObservable {
    public interface ConfirmPinCallback {
        void onError(Throwable throwable);

        void onSuccess(ConfirmPINCodeResponse confirmPINCodeResponse);
    }

    @SuppressLint({"CheckResult"})
    public final void confirmPin(ConfirmPinCallback confirmPinCallback, String email, String pin) {
        ApiClient.INSTANCE.createApi().confirmPINRequest(email, pin).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfirmPinSuccessConsumer<>(confirmPinCallback), new ConfirmPinErrorConsumer<>(confirmPinCallback));
    }

    /**
     * Forwards each response to onSuccess, on the main thread because of observeOn.
     */
    static final class ConfirmPinSuccessConsumer<T> implements Consumer<ConfirmPINCodeResponse> {
        final ConfirmPinCallback callback;

        ConfirmPinSuccessConsumer(ConfirmPinCallback confirmPinCallback) {
            this.callback = confirmPinCallback;
        }

        @Override
        public final void accept(ConfirmPINCodeResponse confirmPINCodeResponse) {
            this.callback.onSuccess(confirmPINCodeResponse);
        }
    }

    /**
     * RxJava routes a request failure here instead of throwing it, and it is passed on to onError.
     */
    static final class ConfirmPinErrorConsumer<T> implements Consumer<Throwable> {
        final ConfirmPinCallback callback;

        ConfirmPinErrorConsumer(ConfirmPinCallback confirmPinCallback) {
            this.callback = confirmPinCallback;
        }

        @Override
        public final void accept(Throwable throwable) {
            this.callback.onError(throwable);
        }
    }
}
