/*
 * Loads the detail of one discard request by id and reports it through an
 * ApprovalDiscardDetailCallback. The network call is subscribed on the io scheduler and observed
 * on the Android main thread, so the callback can update views directly. Each call creates its own
 * Api instance and subscription.
 */
package com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;

import com.norbeto.app.lp.api.Api;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.model.ApprovalDiscardDetailModelResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ApprovalDiscardDetailViewModel extends ViewModel {
    @SuppressLint({"CheckResult"})
    public final void loadApprovalDiscardDetail(ApprovalDiscardDetailViewModel.ApprovalDiscardDetailCallback callback, long idRequestDiscard) {
        Api api = ApiClient.INSTANCE.createApi();
        api.ApprovalDiscardDetailRequestAPI(idRequestDiscard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApprovalDiscardDetailSuccessConsumer(callback), new ApprovalDiscardDetailErrorConsumer<>(callback));
    }

    public interface ApprovalDiscardDetailCallback {
        void onSuccess(ApprovalDiscardDetailModelResponse response);

        void onError(Throwable error);
    }
}
