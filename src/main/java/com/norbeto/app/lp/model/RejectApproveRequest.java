package com.norbeto.app.lp.model;

import android.annotation.SuppressLint;

import com.norbeto.app.lp.api.ApiClient;

import io.reactivex.schedulers.Schedulers;

public final class RejectApproveRequest extends androidx.databinding.BaseObservable {

    public interface RejectApproveDiscardCallback {
        void ApproveRejectSuccess(ApproveRejectRequestResponse response);

        void ApproveRejectError(Throwable error);
    }

    /**
     * id and body are passed to the request unchanged. The callback receives exactly
     * one of ApproveRejectSuccess or ApproveRejectError per call.
     */
    @SuppressLint({"CheckResult"})
    public final void requestApproveRequest(final RejectApproveDiscardCallback callback, long id, ApproveRejectRequestBody body) {
        ApiClient.INSTANCE.createApi().RejectApproveDiscardRequestAPI(id,body).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response -> callback.ApproveRejectSuccess(response), error -> callback.ApproveRejectError(error));
    }
}
