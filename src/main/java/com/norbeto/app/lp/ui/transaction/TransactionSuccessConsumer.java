/*
 * Passes each TransactionRespond unchanged to the TransactionCallback given at construction;
 * TransactionViewModel subscribes it, so it runs on the main thread.
 */
package com.norbeto.app.lp.ui.transaction;

import com.norbeto.app.lp.model.TransactionRespond;

import io.reactivex.functions.Consumer;

final class TransactionSuccessConsumer<T> implements Consumer<TransactionRespond> {
    final TransactionViewModel.TransactionCallback callback;

    TransactionSuccessConsumer(TransactionViewModel.TransactionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(TransactionRespond it) {
        callback.onSuccess(it);
    }
}
