/*
 * Shows a paged list of transactions, asking the view model for ten at a time and getting results
 * through onSuccess and onError. One items list is shared with the adapter, and the page, total
 * and loading fields drive paging. Scrolling near the end calls loadMore, which adds a null
 * loading row and requests the next page after a delay. A swipe refresh requests page 0 and
 * replaces the list.
 */
package com.norbeto.app.lp.ui.transaction

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.norbeto.app.lp.BaseFragment
import com.norbeto.app.lp.databinding.TransactionFragmentBinding
import com.norbeto.app.lp.helper.OnLoadMoreScrollListener
import com.norbeto.app.lp.model.TransactionModel
import com.norbeto.app.lp.model.TransactionRespond
import com.norbeto.app.lp.ui.transaction.transhow.TransactionShowActivity

class TransactionListFragment : BaseFragment(), TransactionViewModel.TransactionCallback {

    private lateinit var vm: TransactionViewModel
    private lateinit var mBinding: TransactionFragmentBinding
    private lateinit var adapter: TransactionAdapter
    private lateinit var scrollListener: OnLoadMoreScrollListener
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * loading is true while a load-more request is in flight, page is the next page to request,
     * and total is the last reported count, where 0 means nothing is loaded yet.
     */
    private var loading = false
    private var page = 0
    private var total = 0
    private var items = ArrayList<TransactionModel?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vm = ViewModelProvider(this).get(TransactionViewModel::class.java)
        mBinding = TransactionFragmentBinding.inflate(layoutInflater)
        mBinding.setPresenter(vm)

        // Tapping a row opens the detail screen with the tapped model as the "item" extra.
        adapter = TransactionAdapter(TransactionAdapter.TransactionClickListener { model, _ ->
            val intent = Intent(activity, TransactionShowActivity::class.java)
            intent.putExtra("item", model)
            activity?.startActivity(intent)
        })
        mLayoutManager = LinearLayoutManager(activity)
        mBinding.transactionList!!.layoutManager = mLayoutManager
        mBinding.transactionList!!.adapter = adapter
        mBinding.transactionList!!.setItemViewCacheSize(20)
        mBinding.transactionList!!.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        mBinding.transactionList!!.setDrawingCacheEnabled(true)

        mBinding.transactionList!!.setHasFixedSize(true)
        adapter.submitList(items)
        // Only a fragment with nothing loaded yet starts the first load; a recreated view with a
        // non-zero total skips it.
        if(total == 0){
            showLoading()
            vm.loadTransactions(this, 10, page)
        }

        setupScrollListener()

        mBinding.swipeRefresh!!.setOnRefreshListener {
            vm.loadTransactions(this, 10, 0)
        }
        return mBinding.root
    }

    override fun onSuccess(t: TransactionRespond) {
        // length is used as the total count, not this page's size, so the empty view shows only
        // when there are no transactions at all.
        if(t.length == 0){
            mBinding.emptyView.visibility = View.VISIBLE
        }else{
            mBinding.emptyView.visibility = View.INVISIBLE
        }
        dismissLoading()
        scrollListener.finishLoading()
        val results: ArrayList<TransactionModel> = t.results
        loading = false
        // A zero total means this is the first page, so the results go in at position 0.
        if(total == 0) {
            //hide refresh layout
            mBinding.swipeRefresh!!.isRefreshing = false
            total = t.length
            items.addAll(results)
            adapter.notifyItemRangeInserted(0, results.size)
        }else{
            if(mBinding.swipeRefresh!!.isRefreshing)
            {
                // total before this refresh, to see whether new items arrived
                val previousTotal = total
                // The spinner stays for 800 ms, then the list scrolls to the top only if the total
                // grew, for example from 25 to 27.
                Handler().postDelayed({
                    //hide refresh layout
                    mBinding.swipeRefresh!!.isRefreshing = false
                    if (t.length > previousTotal) {
                        mBinding.transactionList!!.smoothScrollToPosition(0)
                    }
                }, 800)
                total = t.length
                items = results as ArrayList<TransactionModel?>
                page = 0
                adapter.submitList(items)
            }else {
                // A null entry is the loading row added by loadMore, and its slot takes the first
                // result so that row changes in place instead of being removed.
                val indexOf = items.indexOf(null)
                if (indexOf != -1) {
                    activity?.runOnUiThread {
                        items.set(indexOf, results[0])
                        adapter.notifyItemChanged(indexOf)
                    }
                    // That first result is removed from results so it is not appended a second time.
                    results.removeAt(0)
                }

                // size is read after the placeholder swap. With 10 items plus the placeholder (11
                // entries) and 10 results, index 10 takes the first result and the other 9 are
                // inserted from 11.
                val size = items.size
                items.addAll(results)

                adapter.notifyItemRangeInserted(size, results.size)
            }
        }
        // page advances after every page received, so the next load-more asks the following page.
        page++


    }

    override fun onError(t: Throwable) {
        dismissLoading()
        mBinding.swipeRefresh!!.isRefreshing = false
        // The failed page may be asked again by the next scroll.
        loading = false
        scrollListener.finishLoading()
        // Removing the loading row leaves no nulls in the list, so the next loadMore can add a
        // fresh one.
        val indexOf = items.indexOf(null)
        if (indexOf != -1) {
            items.removeAt(indexOf)
            adapter.notifyItemRemoved(indexOf)
        }
        showSnackbar(t.message.toString(), Gravity.TOP, mBinding.root, Snackbar.LENGTH_LONG)
    }


    private fun showLoadingItem() {
        val handler = Handler()
        handler.post(Runnable {
            items.add(null)//add loading item
            adapter.notifyItemInserted(items.size - 1)
        })
    }

    private fun loadMore() {

        // With a total of 25, loads continue while fewer than 25 entries are held, and a
        // placeholder counts as an entry.
        if(items.size < total)
        {
            // loading blocks repeated scroll events from starting a second request; onSuccess and
            // onError clear it.
            if(loading) return//load has already try for this traction
            loading = true
            showLoadingItem()

            Handler().postDelayed({
                vm.loadTransactions(this, 10, page)
            }, 1500)
        }
    }

    private fun setupScrollListener(){
        // The cast holds because onCreateView sets mLayoutManager to a LinearLayoutManager before
        // this call.
        scrollListener = OnLoadMoreScrollListener(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                //action on load more
                loadMore()
            }
        })
        mBinding.transactionList!!.addOnScrollListener(scrollListener)
    }


}
