package com.norbeto.app.lp.bindings;

import android.os.Handler;

import com.norbeto.app.lp.helper.OnLoadMoreScrollListener;
import com.norbeto.app.lp.model.StockLinenItem;
import com.norbeto.app.lp.ui.stock.StockDetailViewModel;

import java.util.ArrayList;

/**
 * Load-more handler. It keeps the view model and the listener so the delayed load can reach both.
 */
public final class ScrollEndCallback implements OnLoadMoreScrollListener.OnLoadMoreListener {
    final StockDetailViewModel viewModel;
    final OnLoadMoreScrollListener listener;

    ScrollEndCallback(StockDetailViewModel stockDetailViewModel, OnLoadMoreScrollListener onLoadMoreScrollListener) {
        this.viewModel = stockDetailViewModel;
        this.listener = onLoadMoreScrollListener;
    }


    // Requests more items after a short delay while fewer than getLength() are loaded
    @Override
    public void onLoadMore() {
        ArrayList<StockLinenItem> items = this.viewModel.getLinenItems().getValue();
        // A null list counts as zero items, so a load is still requested. Once the count reaches
        // getLength(), scrolling stops requesting more.
        if ((items != null ? items.size() : 0) < this.viewModel.getLength()) {
            this.viewModel.refresh();
            // new Handler() uses the calling thread's looper, so this must run on a looper thread
            // such as the main thread.
            new Handler().postDelayed(new DelayedLoadRunnable(this), 1500);
        }
    }

}
