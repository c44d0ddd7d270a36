/*
 * Passes each ApprovalDiscardDetailModelResponse unchanged to the ApprovalDiscardDetailCallback
 * given at construction. ApprovalDiscardDetailViewModel subscribes it, so it runs on the main
 * thread, where the activity appends the entries to its list.
 */
package com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail;

import com.norbeto.app.lp.model.ApprovalDiscardDetailModelResponse;

import io.reactivex.functions.Consumer;

final class ApprovalDiscardDetailSuccessConsumer<T> implements Consumer<ApprovalDiscardDetailModelResponse> {
    final ApprovalDiscardDetailViewModel.ApprovalDiscardDetailCallback callback;

    ApprovalDiscardDetailSuccessConsumer(ApprovalDiscardDetailViewModel.ApprovalDiscardDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(ApprovalDiscardDetailModelResponse it) {
        callback.onSuccess(it);
    }
}
