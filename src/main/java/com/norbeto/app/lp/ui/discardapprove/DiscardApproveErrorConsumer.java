/*
 * RxJava error handler that forwards each Throwable it receives, unchanged, to the
 * DiscardApproveCallback given at construction; DiscardApproveViewModel subscribes it as the error
 * path.
 */
package com.norbeto.app.lp.ui.discardapprove;

import io.reactivex.functions.Consumer;

final class DiscardApproveErrorConsumer<T> implements Consumer<Throwable> {
    final DiscardApproveViewModel.DiscardApproveCallback callback;

    DiscardApproveErrorConsumer(DiscardApproveViewModel.DiscardApproveCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable it) {
        callback.onError(it);
    }
}
