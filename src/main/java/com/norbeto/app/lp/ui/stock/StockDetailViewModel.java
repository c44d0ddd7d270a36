/*
 * Pages the linen items of one stock and category into a LiveData list for the stock detail
 * screen. loadLinenItems requests the current page and uses a loading flag so that only one
 * request runs at a time. Its success handler, applyResponse, merges the page into linenItems and
 * advances page, while the error handler only resets flags and the UI helpers. refresh adds a null
 * placeholder row, which the next page fills or a failure removes. stockId and category are read
 * at each request, so set them first.
 */
package com.norbeto.app.lp.ui.stock;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.core.os.BundleKt;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbeto.app.lp.api.Api;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.base.LiveListHelper;
import com.norbeto.app.lp.helper.OnLoadMoreScrollListener;
import com.norbeto.app.lp.model.StockDetailItemRespond;
import com.norbeto.app.lp.model.StockLinenItem;
import com.norbeto.app.lp.model.response.LinenByCategory;
import com.norbeto.lpappmw.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class StockDetailViewModel extends LiveListHelper {
    /**
     * Taken from the results of the latest 200 response; it is only read through getLength.
     */
    private int length;
    /**
     * True while a request is running, and loadLinenItems ignores calls while it is set. Both the
     * success and the error handler clear it, so a non-200 answer also unblocks the next load.
     */
    private boolean loading;
    /**
     * Advanced only after a 200 response, so a failed page is requested again with the same
     * number; a pull-to-refresh sets it back to 0.
     */
    private int page;
    /**
     * Sent with every request; it stays 0 until setStockId is called.
     */
    private long stockId;
    /**
     * The accumulated item list; a null entry stands for the placeholder row added by refresh.
     */
    private final MutableLiveData<ArrayList<StockLinenItem>> linenItems = new MutableLiveData<>();
    private final MutableLiveData<StockLinenItem> selectedItem = new MutableLiveData<>();
    /**
     * Starts true, is set true again by each 200 response and false by each failure; a non-200
     * answer leaves it as it is.
     */
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.valueOf(true));

    /**
     * A fresh default instance until setCategory replaces it; only its category id goes into the
     * request.
     */
    private LinenByCategory category = new LinenByCategory();

    public final void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public final void openLinenImage(View v, int selected) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Passes the whole current list, which may be null or hold a placeholder, together with
        // the tapped position to the image view destination.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("data", this.linenItems.getValue()), TuplesKt.to("selected", selected));


        Navigation.findNavController(v).navigate(R.id.navigation_to_stock_details_linen_view_image, bundle);

    }

    /**
     * layout is non-null for a pull-to-refresh and listener is non-null for a scroll-triggered
     * load; either may be null, as loadLinenItems$default shows.
     */
    @SuppressLint("CheckResult")
    public final void loadLinenItems(final SwipeRefreshLayout layout, final OnLoadMoreScrollListener listener) {

        // pages of 15 items; mask 16: the fifth argument takes its default value
        if (!loading) {
            loading = true;
            // A pull-to-refresh (with a layout) replaces the list, so it asks the first page again.
            if (layout != null) {
                page = 0;
            }
            // The request is sent on the io scheduler and observed on the main thread, so both
            // handlers update the layout and the listener directly. The disposable is discarded,
            // so the request is not cancelled if the view model is cleared.
            Api.DefaultImpls.getStockLinenitemByCategory$default(ApiClient.INSTANCE.createApi(), stockId, category.getCategory_id(), page, 15, 0L, 16, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StockDetailItemRespond>() {
                            @Override
                            public final void accept(StockDetailItemRespond it) {
                                // Runs applyResponse through the static accessor.
                                handleResponse(StockDetailViewModel.this, layout, it, listener);
                            }
                       }, new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable it) {
                    // On failure, page and loaded items stay unchanged; the loading row goes, and
                    // the spinner, the scroll listener and loading state are reset so the user can
                    // retry.
                    StockDetailViewModel.setLoading(StockDetailViewModel.this, false);
                    loadingState.postValue(false);
                    ArrayList<StockLinenItem> list = linenItems.getValue();
                    // remove(null) drops only the first null and returns whether it found one, so
                    // the list is re-posted only when a placeholder was present.
                    if (list != null && list.remove(null)) {
                        linenItems.postValue(list);
                    }
                    if (layout != null) {
                        layout.setRefreshing(false);
                    }
                    if (listener != null) {
                        listener.finishLoading();
                    }
                }
            });
        }
    }


    /**
     * A null category throws from the Kotlin parameter check, so category never becomes null.
     */
    public final void setCategory(LinenByCategory category) {
        Intrinsics.checkParameterIsNotNull(category, "<set-?>");
        this.category = category;
    }

    // appends a null placeholder item to the list
    public final void refresh() {
        // The placeholder is later found by indexOf(null) in applyResponse, or dropped by the
        // error handler.
        addItem(this.linenItems, (StockLinenItem) null);
    }

    /**
     * loading is cleared first whatever the code, so any answer unblocks the next load. A response
     * code that is null or not 200 changes no list data and no page; it only stops the spinner and
     * the listener.
     */
    private void applyResponse(SwipeRefreshLayout layout, StockDetailItemRespond it, OnLoadMoreScrollListener listener) {
        this.loading = false;
        Integer code = it.getResponse().getCode();
        if (code != null && code == 200) {
            this.length = it.getResults().getLength();
            this.loadingState.postValue(true);
            ArrayList<StockLinenItem> list = this.linenItems.getValue();
            // A missing list counts as having no placeholder.
            int indexOf = list != null ? list.indexOf(null) : -1;
            // the first received item replaces the null placeholder
            if (indexOf != -1) {
                // Example: with the placeholder at index 2 and a received page [c, d], c is
                // written at index 2 and only [d] is left for the next step, so c is not added
                // twice.
                StockLinenItem stockLinenItem = it.getResults().getStockDetail().get(0);
                setItemAt(this.linenItems, stockLinenItem, indexOf);
                it.getResults().getStockDetail().remove(0);
            }
            // A scroll load appends the rest of the page, while a pull-to-refresh posts the page
            // list itself as the new value and drops the earlier items.
            if (layout == null) {
                addAllItems(this.linenItems, it.getResults().getStockDetail());
            } else {
                this.linenItems.postValue(it.getResults().getStockDetail());
            }
            this.page++;
        }
        // Runs for every answer, whether 200 or not.
        if (layout != null) {
            layout.setRefreshing(false);
        }
        if (listener != null) {
            listener.finishLoading();
        }
    }

    /**
     * Bit 1 of mask replaces layout with null and bit 2 replaces listener with null; for example,
     * mask 3 loads with neither and mask 1 keeps only the listener. marker is ignored.
     */
    public static void loadLinenItems$default(StockDetailViewModel viewModel, SwipeRefreshLayout layout, OnLoadMoreScrollListener listener, int mask, Object marker) {
        viewModel.loadLinenItems((mask & 1) != 0 ? null : layout, (mask & 2) != 0 ? null : listener);
    }

    /**
     * Static entry point used by the success consumer in loadLinenItems.
     */
    public static final void handleResponse(StockDetailViewModel viewModel, SwipeRefreshLayout layout, StockDetailItemRespond respond, OnLoadMoreScrollListener listener) {
        viewModel.applyResponse(layout, respond, listener);
    }

    /**
     * Used by the error consumer in loadLinenItems to clear the loading flag.
     */
    public static final void setLoading(StockDetailViewModel viewModel, boolean loading) {
        viewModel.loading = loading;
    }

    public final int getLength() {
        return this.length;
    }

    public final MutableLiveData<StockLinenItem> getSelectedItem() {
        return this.selectedItem;
    }

    public final MutableLiveData<ArrayList<StockLinenItem>> getLinenItems() {
        return this.linenItems;
    }

    /**
     * Returns the same object as getLinenItems, typed read-only for observers.
     */
    public final LiveData<ArrayList<StockLinenItem>> getLinenItemsLiveData() {
        return this.linenItems;
    }

    public final MutableLiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }




}
