package com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail;

import io.reactivex.functions.Consumer;

/**
 * Turns the RxJava error signal into a call to the callback's onError. The throwable is passed on
 * unchanged.
 */
final class ApprovalDiscardDetailErrorConsumer<T> implements Consumer<Throwable> {
    final ApprovalDiscardDetailViewModel.ApprovalDiscardDetailCallback callback;

    ApprovalDiscardDetailErrorConsumer(ApprovalDiscardDetailViewModel.ApprovalDiscardDetailCallback m) {
        this.callback = m;
    }

    @Override
    public final void accept(Throwable it) {
        ApprovalDiscardDetailViewModel.ApprovalDiscardDetailCallback receiver = callback;
        receiver.onError(it);
    }
}
