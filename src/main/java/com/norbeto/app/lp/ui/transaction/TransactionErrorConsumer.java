/*
 * Forwards each Throwable from the transaction-list request, unchanged, to the TransactionCallback
 * given at construction.
 */
package com.norbeto.app.lp.ui.transaction;

import io.reactivex.functions.Consumer;

final class TransactionErrorConsumer<T> implements Consumer<Throwable> {
    final TransactionViewModel.TransactionCallback callback;

    TransactionErrorConsumer(TransactionViewModel.TransactionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable it) {
        callback.onError(it);
    }
}
