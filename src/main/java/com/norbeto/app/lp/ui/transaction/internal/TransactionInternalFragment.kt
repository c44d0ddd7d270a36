/*
 * Shows a paged list of internal transactions, ten per request, and opens the detail screen for a
 * tapped row. The view model reports each page back through onSuccess or onError. The fragment
 * keeps items, the list it hands to the adapter, and edits it in place before notifying the
 * adapter of the exact positions. The first page is asked once, when the fragment is both visible
 * and has a view. Later pages come from the scroll listener through loadMore, which adds a null
 * footer row, waits, then asks for currentPage. A pull to refresh starts again from page zero with
 * a new empty list.
 */
package com.norbeto.app.lp.ui.transaction.internal

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.norbeto.app.lp.BaseFragment
import com.norbeto.app.lp.databinding.FragmentInternalBinding
import com.norbeto.app.lp.helper.OnLoadMoreScrollListener
import com.norbeto.app.lp.model.TransactionInternalModel
import com.norbeto.app.lp.model.TransactionInternalResponse
import com.norbeto.app.lp.ui.transaction.internaldetail.TranInternalDetailActivity

class TransactionInternalFragment : BaseFragment(), TransactionInternalViewModel.TransactionInternalCallback {

    private lateinit var viewModel: TransactionInternalViewModel

    private lateinit var binding: FragmentInternalBinding

    private lateinit var adapter: TransactionInternalAdapter

    private lateinit var layoutManager: RecyclerView.LayoutManager

    private lateinit var scrollListener: OnLoadMoreScrollListener

    /**
     * initialLoadRequested guards the single first-page request. currentPage is the next page to
     * ask and rises by one per successful response. totalCount is the server total taken from the
     * response length.
     */
    private var initialLoadRequested = false
    private var isLoading = false
    private var currentPage = 0
    private var totalCount = 0

    private var items: ArrayList<TransactionInternalModel?> = ArrayList()

    private fun showLoadingItem() {
        // A null entry is shown as the loading footer
        Handler().post {
            items.add(null)
            adapter.notifyItemInserted(items.size - 1)
        }

    }

    private fun loadFirstPage() {
        // Zero also means no page has loaded yet, so once a response has set a nonzero total this
        // does nothing.
        if (totalCount == 0) {
            showLoading(0f)
            viewModel.loadTransactionInternal(this, currentPage, 10)
        }
    }

    private fun loadMore() {
        // Loads only while fewer items are shown than the server total and no page is in flight;
        // onSuccess and onError clear isLoading.
        if (items.size < totalCount && !isLoading) {
            isLoading = true
            showLoadingItem()
            // The request for currentPage goes out 1500 ms after the footer is added.
            Handler().postDelayed(
                {
                    Log.e("OnLoadMore:", currentPage.toString())
                    viewModel.loadTransactionInternal(this, currentPage, 10)
                },
                1500
            )
        }
    }

    private fun setupScrollListener() {
        Log.e("OnScroll:", currentPage.toString())
        scrollListener = OnLoadMoreScrollListener(layoutManager as LinearLayoutManager).apply {
            setOnLoadMoreListener(object : OnLoadMoreScrollListener.OnLoadMoreListener {
                override fun onLoadMore() {
                    loadMore()
                }
            })
        }
        binding.transactionList.addOnScrollListener(scrollListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel =
            ViewModelProviders.of(this).get(TransactionInternalViewModel::class.java)

        binding =
            FragmentInternalBinding.inflate(layoutInflater).apply {
                setListCallback(viewModel)
            }

        adapter =
            TransactionInternalAdapter(
                TransactionInternalAdapter.ItemClickHandler {
                    item, _ ->


                    Log.e("CCCCC:", item!!.id.toString())

                    // Taps start the detail activity with the row's id in the TRAN_INTERNAL_ID
                    // extra.
                    val intent = Intent(context, TranInternalDetailActivity::class.java)
                    intent.putExtra("TRAN_INTERNAL_ID", item.id)
                    startActivity(intent)
                }
            )
        layoutManager = LinearLayoutManager(activity)
        binding.transactionList.layoutManager = layoutManager
        binding.transactionList.adapter = adapter

        binding.transactionList.setItemViewCacheSize(20)
        binding.transactionList.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        binding.transactionList.isDrawingCacheEnabled = true
        binding.transactionList.setHasFixedSize(true)


        // The adapter receives this same list object, which later page loads mutate in place with
        // explicit notify calls.
        adapter.submitList(items)
        setupScrollListener()

        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts paging at page zero with a new list handed to the adapter.
            currentPage = 0
            items = ArrayList()
            adapter.submitList(items)
            viewModel.loadTransactionInternal(this, currentPage, 10)
        }


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A page made visible before its view existed asks its first page now.
        if (userVisibleHint && !initialLoadRequested) {
            loadFirstPage()
            initialLoadRequested = true
        }
    }

    override fun onSuccess(response: TransactionInternalResponse) {

        dismissLoading()
        isLoading = false
        binding.refreshLayout.isRefreshing = false
        // Example: with 10 rows plus the footer and a page of 10 results, the footer slot at index
        // 10 takes the first result and the other 9 are appended from index 11. That gives 20
        // rows, and currentPage goes from 1 to 2.
        with(adapter) {
            val list = response.results
            scrollListener.finishLoading()
            totalCount = response.length
            // Replace the loading footer with the first loaded item
            val index = items.indexOf(null)
            if (index != -1) {
                items[index] = list[0]
                list.removeAt(0)
                notifyItemChanged(index)
            }
            // Insertion starts after the current last row, so the range notice matches the
            // appended results.
            val last = items.size
            items.addAll(list)
            notifyItemRangeInserted(last, list.size)
            currentPage += 1
        }
    }

    override fun onError(error: Throwable) {
        binding.refreshLayout.isRefreshing = false
        // The failed page may be asked again by the next scroll.
        isLoading = false
        scrollListener.finishLoading()
        // The footer row is removed so the next loadMore can add a fresh one.
        val index = items.indexOf(null)
        if (index != -1) {
            items.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
        showSnackbar(error.message.toString(), Gravity.TOP, binding.root, Snackbar.LENGTH_LONG)
        dismissLoading()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The first page is requested once, the first time the fragment becomes visible to the
        // user with its view created (else onViewCreated asks it).
        if (isVisibleToUser && !initialLoadRequested && view != null) {
            loadFirstPage()
            initialLoadRequested = true
        }

    }
}
