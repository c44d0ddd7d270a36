/*
 * Forwards each Throwable from the linen-by-category request, unchanged, to the
 * OrderByCategoryCallback passed in, on the main thread where the view model observes it.
 */
package com.norbeto.app.lp.ui.linen;

import io.reactivex.functions.Consumer;

final class OrderByCategoryErrorConsumer<T> implements Consumer<Throwable> {
    final LinenOrderByCategoryViewModel.OrderByCategoryCallback callback;

    OrderByCategoryErrorConsumer(LinenOrderByCategoryViewModel.OrderByCategoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable it) {
        callback.onError(it);
    }
}
