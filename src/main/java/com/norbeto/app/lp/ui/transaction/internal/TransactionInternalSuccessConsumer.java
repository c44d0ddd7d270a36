/*
 * Passes each TransactionInternalResponse unchanged to the TransactionInternalCallback given at
 * construction; TransactionInternalViewModel subscribes it, so it runs on the Android main thread.
 */
package com.norbeto.app.lp.ui.transaction.internal;

import com.norbeto.app.lp.model.TransactionInternalResponse;

import io.reactivex.functions.Consumer;

final class TransactionInternalSuccessConsumer<T> implements Consumer<TransactionInternalResponse> {
    final TransactionInternalViewModel.TransactionInternalCallback callback;

    TransactionInternalSuccessConsumer(TransactionInternalViewModel.TransactionInternalCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(TransactionInternalResponse it) {
        callback.onSuccess(it);
    }
}
