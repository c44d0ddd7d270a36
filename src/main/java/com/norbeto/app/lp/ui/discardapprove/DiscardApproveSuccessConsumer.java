package com.norbeto.app.lp.ui.discardapprove;

import com.norbeto.app.lp.model.DiscardApproveRespond;

import io.reactivex.functions.Consumer;

/**
 * Turns the RxJava success signal into a call to onSuccess with the response unchanged.
 */
final class DiscardApproveSuccessConsumer<T> implements Consumer<DiscardApproveRespond> {
    final DiscardApproveViewModel.DiscardApproveCallback callback;

    DiscardApproveSuccessConsumer(DiscardApproveViewModel.DiscardApproveCallback m) {
        this.callback = m;
    }

    @Override
    public final void accept(DiscardApproveRespond it) {
        DiscardApproveViewModel.DiscardApproveCallback receiver = callback;
        receiver.onSuccess(it);
    }
}
