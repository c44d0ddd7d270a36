/*
 * Binding helpers for the stock detail screen. One wires a RecyclerView to request more items near
 * its end; the other fills a ViewPager from a stock item array and keeps the view model's selected
 * item equal to the visible page.
 */
package com.norbeto.app.lp.bindings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norbeto.app.lp.helper.OnLoadMoreScrollListener;
import com.norbeto.app.lp.model.StockLinenItemArr;
import com.norbeto.app.lp.ui.stock.StockDetailViewModel;
import com.norbeto.app.lp.ui.stock.stockdetail.StockImagePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StockBindingsKt {



    public static final void attachEndlessScroll(RecyclerView recyclerView, StockDetailViewModel stockDetailViewModel) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "$this$OnScroll");
        Intrinsics.checkParameterIsNotNull(stockDetailViewModel, "vm");
        // The listener reads the positions from the layout manager the list actually uses.
        OnLoadMoreScrollListener onLoadMoreScrollListener = new OnLoadMoreScrollListener((LinearLayoutManager) recyclerView.getLayoutManager());
        // The callback gets the listener itself so that the delayed load can hand it back to the
        // view model.
        onLoadMoreScrollListener.setOnLoadMoreListener(new ScrollEndCallback(stockDetailViewModel, onLoadMoreScrollListener));
        recyclerView.addOnScrollListener(onLoadMoreScrollListener);
    }

    public static final void setupPager(ViewPager viewPager, StockLinenItemArr stockLinenItemArr, int position, StockDetailViewModel stockDetailViewModel) {
        Intrinsics.checkParameterIsNotNull(viewPager, "$this$SetData");
        Intrinsics.checkParameterIsNotNull(stockLinenItemArr, "data");
        Intrinsics.checkParameterIsNotNull(stockDetailViewModel, "vm");
        viewPager.setAdapter(new StockImagePagerAdapter(stockLinenItemArr));
        // Setting page 0's item first matters when position is 0: the pager already shows page 0,
        // so setCurrentItem(0) fires no onPageSelected and this is the only update.
        stockDetailViewModel.getSelectedItem().setValue(stockLinenItemArr.get(0));
        // Keep the selected item in sync with the visible page
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                stockDetailViewModel.getSelectedItem().setValue(stockLinenItemArr.get(position));
            }
        });
        // ViewPager clamps position to the adapter's page range, so an out-of-range index lands on
        // the first or last page.
        viewPager.setCurrentItem(position);
    }
}
