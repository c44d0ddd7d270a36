/*
 * RxJava success handler that passes each DiscardApproveRespond unchanged to the
 * DiscardApproveCallback given at construction; DiscardApproveViewModel subscribes it, so it runs
 * on the Android main thread.
 */
package com.norbeto.app.lp.ui.discardapprove;

import com.norbeto.app.lp.model.DiscardApproveRespond;

import io.reactivex.functions.Consumer;

final class DiscardApproveSuccessConsumer<T> implements Consumer<DiscardApproveRespond> {
    final DiscardApproveViewModel.DiscardApproveCallback callback;

    DiscardApproveSuccessConsumer(DiscardApproveViewModel.DiscardApproveCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(DiscardApproveRespond it) {
        callback.onSuccess(it);
    }
}
