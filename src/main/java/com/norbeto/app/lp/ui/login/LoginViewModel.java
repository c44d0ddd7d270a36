/*
 * Sends a username and password to the login API and passes the token response or the error to a
 * callback supplied by the caller. login does the request on the io scheduler and delivers results
 * on the Android main thread, so the callback can touch views. The subscription's Disposable is
 * not kept, so nothing here cancels a pending login.
 */
package com.norbeto.app.lp.ui.login;

import android.annotation.SuppressLint;

import androidx.databinding.BaseObservable;

import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.LoginTokenResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class LoginViewModel extends BaseObservable {
    public interface LoginCallback {
        void onLoginError(Throwable throwable);

        void onLoginSuccess(LoginTokenResponse loginTokenResponse);
    }

    public LoginViewModel() {
    }

    @SuppressLint({"CheckResult"})
    public final void login(LoginCallback loginCallback, String username, String pass) {
        // Success and error each go to their own consumer, which forwards to the matching callback
        // method.
        ApiClient.INSTANCE.createApi().login(username, pass).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginSuccessConsumer<>(loginCallback), new LoginErrorConsumer<>(loginCallback));
    }

    static final class LoginSuccessConsumer<T> implements Consumer<LoginTokenResponse> {
        final LoginCallback callback;

        LoginSuccessConsumer(LoginCallback loginCallback) {
            this.callback = loginCallback;
        }

        @Override
        public final void accept(LoginTokenResponse loginTokenResponse) {
            this.callback.onLoginSuccess(loginTokenResponse);
        }
    }

    /**
     * Failures arrive here instead of being thrown, and are passed to onLoginError.
     */
    static final class LoginErrorConsumer<T> implements Consumer<Throwable> {
        final LoginCallback callback;

        LoginErrorConsumer(LoginCallback loginCallback) {
            this.callback = loginCallback;
        }

        @Override
        public final void accept(Throwable throwable) {
            this.callback.onLoginError(throwable);
        }
    }
}
