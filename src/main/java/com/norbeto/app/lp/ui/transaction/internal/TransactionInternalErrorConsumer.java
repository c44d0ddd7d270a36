/*
 * Forwards each Throwable from the internal-transaction request, unchanged, to the
 * TransactionInternalCallback given at construction.
 */
package com.norbeto.app.lp.ui.transaction.internal;

import io.reactivex.functions.Consumer;

final class TransactionInternalErrorConsumer<T> implements Consumer<Throwable> {
    final TransactionInternalViewModel.TransactionInternalCallback callback;

    TransactionInternalErrorConsumer(TransactionInternalViewModel.TransactionInternalCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable it) {
        callback.onError(it);
    }
}
