/*
 * Passes each LinenOrderbyCategoryRespond unchanged to the OrderByCategoryCallback given at
 * construction; LinenOrderByCategoryViewModel subscribes it, so it runs on the Android main
 * thread.
 */
package com.norbeto.app.lp.ui.linen;

import com.norbeto.app.lp.model.response.LinenOrderbyCategoryRespond;

import io.reactivex.functions.Consumer;

final class OrderByCategorySuccessConsumer<T> implements Consumer<LinenOrderbyCategoryRespond> {
    final LinenOrderByCategoryViewModel.OrderByCategoryCallback callback;

    OrderByCategorySuccessConsumer(LinenOrderByCategoryViewModel.OrderByCategoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(LinenOrderbyCategoryRespond it) {
        callback.onSuccess(it);
    }
}
