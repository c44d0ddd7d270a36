/*
 * Shows a list of stock totals, one row per linen status, and opens the detail screen for a tapped
 * row. onCreateView binds a fragment-scoped StockDetailViewModel to the layout and sets up the
 * RecyclerView and pull-to-refresh. On the first creation it also asks StockRetrofit for the
 * stock, with this fragment as the callback. stockRequestSuccess rebuilds stockItems from the
 * response and submits a copy to the adapter, while stockRequestError only hides the loading
 * indicators. Both callbacks read mBinding, so onCreateView must have run before either arrives.
 */
package com.norbeto.app.lp.ui.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbeto.app.lp.BaseFragment;
import com.norbeto.app.lp.databinding.StockBinding;
import com.norbeto.app.lp.model.Clean;
import com.norbeto.app.lp.model.Reject;
import com.norbeto.app.lp.model.Soil;
import com.norbeto.app.lp.model.Stain;
import com.norbeto.app.lp.model.StockItem;
import com.norbeto.app.lp.model.StockResponseResult;
import com.norbeto.app.lp.model.StockResults;
import com.norbeto.app.lp.model.StockRetrofit;
import com.norbeto.app.lp.model.Torn;
import com.norbeto.lpappmw.R;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Implements both the stock request callback and the adapter's click listener, so one instance
 * receives network results as well as row taps.
 */
public final class StockFragment extends BaseFragment implements StockRetrofit.StockRequestCallback, StockItemAdapter.ItemClickListener {
    /**
     * Set in onCreateView; each later access checks it and throws an uninitialized-property error
     * if it is still null.
     */
    private StockBinding mBinding;
    private StockDetailViewModel vm;
    /**
     * 0 until the first request is sent, then 1. The field lives with the fragment instance, so a
     * recreated view neither requests again nor shows the loading indicator.
     */
    private int stockRequested;
    /**
     * Working list that each successful response refills; only copies of it reach the adapter.
     */
    private ArrayList<StockItem> stockItems = new ArrayList();
    /**
     * Created once with the fragment, so the same adapter is attached to every new RecyclerView.
     */
    private StockItemAdapter adapter = new StockItemAdapter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // ViewModelProvider(this) scopes the view model to this fragment, so a recreated view gets
        // the same instance.
        StockDetailViewModel viewModel = new ViewModelProvider(this).get(StockDetailViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this).…ockViewModel::class.java)");
        this.vm = viewModel;
        // Inflated without a parent; its root is returned as the fragment's view.
        StockBinding binding = StockBinding.inflate(getLayoutInflater());
        Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentStockBinding.inflate(layoutInflater)");
        this.mBinding = binding;
        StockBinding stockBinding = this.mBinding;
        if (stockBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        } else {
            StockDetailViewModel stockDetailViewModel = this.vm;
            if (stockDetailViewModel != null) {
                // Hands the view model to the layout's binding variable.
                stockBinding.setStock(stockDetailViewModel);
                if (this.stockRequested == 0) {
                    // This fragment is the callback, so the result arrives in stockRequestSuccess
                    // or stockRequestError, and both of them dismiss the loading indicator shown
                    // just below.
                    new StockRetrofit().requestStock(this, 2L);
                    this.stockRequested = 1;
                    showLoading();
                }
                RecyclerView recyclerView = stockBinding.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "mBinding.stockrcl");
                // Lays the rows out as a vertical list.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                RecyclerView recyclerView2 = stockBinding.recyclerView;
                Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "mBinding.stockrcl");
                recyclerView2.setAdapter(this.adapter);
                SwipeRefreshLayout swipeRefreshLayout = stockBinding.refreshLayout;
                Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "mBinding.stockRefresh");
                // Enables the pull gesture; the listener below sends the same request again.
                swipeRefreshLayout.setEnabled(true);
                stockBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public final void onRefresh() {
                        // Shows no loading dialog here: the swipe spinner shows progress, and both
                        // callbacks stop it.
                        new StockRetrofit().requestStock(StockFragment.this, 2L);
                    }
                });
                return stockBinding.getRoot();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vm");
                throw null;
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder v, StockItem item) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The row's status id goes under "linenstatus" and its status under "type" for the detail
        // destination.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("linenstatus", item.getStatusId()), TuplesKt.to("type", item.getStatus()));

        NavHostFragment.findNavController(this).navigate(R.id.navigation_to_stockdetail, bundle);
    }

    @Override
    public void stockRequestError(Throwable error) {
        // The checked name differs from the parameter's name, but a null error still throws before
        // anything else runs.
        Intrinsics.checkParameterIsNotNull(error, "respond");
        // Hides the loading indicator and the swipe spinner; the list keeps the rows it last
        // showed.
        dismissLoading();
        StockBinding stockBinding = this.mBinding;
        if (stockBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = stockBinding.refreshLayout;
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "mBinding.stockRefresh");
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public void stockRequestSuccess(StockResponseResult respond) {
        Intrinsics.checkParameterIsNotNull(respond, "respond");
        StockBinding stockBinding = this.mBinding;
        if (stockBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = stockBinding.refreshLayout;
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "mBinding.stockRefresh");
            swipeRefreshLayout.setRefreshing(false);
            // Both indicators stop before the list is built, so they are off even if building
            // throws below.
            dismissLoading();
            // Cleared first, so each success rebuilds the rows from scratch in the fixed order
            // Torn, Soil, Stain, Reject, Clean.
            this.stockItems.clear();
            ArrayList<StockItem> arrayList = this.stockItems;
            StockResults results = respond.getResults();
            // Each group needs its object, its total and its linenStatusId to be non-null. The
            // first missing one throws a NullPointerException through throwNpe, and then nothing
            // is submitted.
            if (results != null) {
                Torn torn = results.getTorn();
                if (torn != null) {
                    Long total = torn.getTotal();
                    if (total != null) {
                        Torn torn2 = respond.getResults().getTorn();
                        if (torn2 != null) {
                            Long linenStatusId = torn2.getLinenStatusId();
                            if (linenStatusId != null) {
                                // Example: if Torn is complete but Soil is null, stockItems holds
                                // only the Torn row when the exception is thrown, and the adapter
                                // is given no new list.
                                arrayList.add(new StockItem("Torn", total, linenStatusId));
                                Soil soil = respond.getResults().getSoil();
                                if (soil != null) {
                                    Long total2 = soil.getTotal();
                                    if (total2 != null) {
                                        Long linenStatusId2 = respond.getResults().getSoil().getLinenStatusId();
                                        if (linenStatusId2 != null) {
                                            // Soil becomes the second row, using the total and id
                                            // checked just above.
                                            arrayList.add(new StockItem("Soil", total2, linenStatusId2));
                                            Stain stain = respond.getResults().getStain();
                                            if (stain != null) {
                                                Long total3 = stain.getTotal();
                                                if (total3 != null) {
                                                    Long linenStatusId3 = respond.getResults().getStain().getLinenStatusId();
                                                    if (linenStatusId3 != null) {
                                                        // Stain becomes the third row.
                                                        arrayList.add(new StockItem("Stain", total3, linenStatusId3));
                                                        Reject reject = respond.getResults().getReject();
                                                        if (reject != null) {
                                                            // Reject is added after a check of the group object
                                                            // alone; its total and linenStatusId go into the row
                                                            // without a null check.
                                                            arrayList.add(new StockItem("Reject", reject.getTotal(), respond.getResults().getReject().getLinenStatusId()));
                                                            Clean clean = respond.getResults().getClean();
                                                            if (clean != null) {
                                                                Long total4 = clean.getTotal();
                                                                if (total4 != null) {
                                                                    Long linenStatusId4 = respond.getResults().getClean().getLinenStatusId();
                                                                    if (linenStatusId4 != null) {
                                                                        // Clean is the fifth and last row, so reaching this
                                                                        // line means all five rows were added.
                                                                        arrayList.add(new StockItem("Clean", total4, linenStatusId4));
                                                                    } else {
                                                                        // From here outward, each else branch throws for the
                                                                        // value its own if tested, from Clean's id on the
                                                                        // inside to results on the outside.
                                                                        Intrinsics.throwNpe();
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwNpe();
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwNpe();
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwNpe();
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // The binding is not set yet, so this throws before any row is touched.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // A copy is submitted, so the next clear and refill of stockItems does not change the list
        // the adapter holds.
        this.adapter.submitList(new ArrayList<>(this.stockItems));
    }

}
