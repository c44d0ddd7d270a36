/*
 * Forwards each Throwable from the detail request, unchanged, to the ApprovalDiscardDetailCallback
 * given at construction; ApprovalDiscardDetail implements that callback by showing a short toast.
 */
package com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail;

import io.reactivex.functions.Consumer;

final class ApprovalDiscardDetailErrorConsumer<T> implements Consumer<Throwable> {
    final ApprovalDiscardDetailViewModel.ApprovalDiscardDetailCallback callback;

    ApprovalDiscardDetailErrorConsumer(ApprovalDiscardDetailViewModel.ApprovalDiscardDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable it) {
        callback.onError(it);
    }
}
