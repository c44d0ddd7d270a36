/*
 * Sends a password-save request for an email, with a request body built by the caller, and reports
 * the result through a callback supplied by the caller. savePassword does the request on the io
 * scheduler and delivers results on the Android main thread, so callback code runs on the UI
 * thread. Unlike the login and PIN view models, this class is not a BaseObservable. The Disposable
 * from subscribe is not kept, so a running request cannot be cancelled from here.
 */
package com.norbeto.app.lp.ui.login;

import android.annotation.SuppressLint;

import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.SavePasswordRequestBody;
import com.norbeto.app.lp.model.SavePasswordResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class SavePasswordViewModel {
    public interface SavePasswordCallback {
        void onSavePasswordError(Throwable throwable);

        void onSavePasswordSuccess(SavePasswordResponse savePasswordResponse);
    }

    public SavePasswordViewModel() {
    }

    @SuppressLint({"CheckResult"})
    public final void savePassword(SavePasswordCallback savePasswordCallback, String email, SavePasswordRequestBody savePasswordRequestBody) {
        // Each outcome goes to its own consumer, and each consumer forwards to one callback
        // method.
        ApiClient.INSTANCE.createApi().savePasswordRequest(email, savePasswordRequestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SavePasswordSuccessConsumer<>(savePasswordCallback), new SavePasswordErrorConsumer<>(savePasswordCallback));
    }

    /**
     * Passes each response to onSavePasswordSuccess on the main thread.
     */
    static final class SavePasswordSuccessConsumer<T> implements Consumer<SavePasswordResponse> {
        final SavePasswordCallback callback;

        SavePasswordSuccessConsumer(SavePasswordCallback savePasswordCallback) {
            this.callback = savePasswordCallback;
        }

        @Override
        public final void accept(SavePasswordResponse savePasswordResponse) {
            this.callback.onSavePasswordSuccess(savePasswordResponse);
        }
    }

    /**
     * Receives any failure of the request instead of it being thrown, and passes it to
     * onSavePasswordError.
     */
    static final class SavePasswordErrorConsumer<T> implements Consumer<Throwable> {
        final SavePasswordCallback callback;

        SavePasswordErrorConsumer(SavePasswordCallback savePasswordCallback) {
            this.callback = savePasswordCallback;
        }

        @Override
        public final void accept(Throwable throwable) {
            this.callback.onSavePasswordError(throwable);
        }
    }
}
