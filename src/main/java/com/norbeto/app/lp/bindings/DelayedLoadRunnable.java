/*
 * Deferred step of a load-more request: when run, it asks the callback's view model to load more
 * linen items and passes along the callback's scroll listener.
 */
package com.norbeto.app.lp.bindings;

final class DelayedLoadRunnable implements Runnable {
    final ScrollEndCallback scrollEndCallback;

    DelayedLoadRunnable(ScrollEndCallback scrollEndCallback) {
        this.scrollEndCallback = scrollEndCallback;
    }

    @Override
    public final void run() {
        this.scrollEndCallback.viewModel.loadLinenItems(null, this.scrollEndCallback.listener);
    }
}
