/*
 * Fetches one page of discard entries and reports the outcome through a DiscardApproveCallback.
 * The request runs on the io scheduler, and its reply or error comes back on the Android main
 * thread through DiscardApproveSuccessConsumer and DiscardApproveErrorConsumer.
 */
package com.norbeto.app.lp.ui.discardapprove;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;

import com.norbeto.app.lp.api.Api;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.DiscardApproveRespond;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DiscardApproveViewModel extends ViewModel {
    @SuppressLint({"CheckResult"})
    public final void loadDiscardApprove(DiscardApproveViewModel.DiscardApproveCallback callback, int size, int page) {
        Api api = ApiClient.INSTANCE.createApi();
        // size and page go straight to discardList, and the remaining argument takes its default;
        // each call builds its own Api and its own subscription.
        Api.DefaultImpls.discardList$default(api, size, page, null, 4, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiscardApproveSuccessConsumer(callback), new DiscardApproveErrorConsumer<>(callback));
    }

    public interface DiscardApproveCallback {
        void onSuccess(DiscardApproveRespond respond);

        void onError(Throwable error);
    }
}
