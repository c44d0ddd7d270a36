/*
 * Shows a paged list of discard requests awaiting approval and opens a detail screen when one is
 * tapped. Pages of 10 are requested from the view model, which reports back through onSuccess or
 * onError. Scrolling near the end calls loadMore, which appends a null placeholder row and then
 * requests the next page. The callbacks replace or remove that placeholder, append the new rows,
 * and advance page only on success. Swipe-to-refresh resets the page and list and loads again.
 */
package com.norbeto.app.lp.ui.discardapprove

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
import com.norbeto.app.lp.databinding.DiscardApproveFragmentBinding
import com.norbeto.app.lp.helper.OnLoadMoreScrollListener
import com.norbeto.app.lp.model.DiscardApproveModel
import com.norbeto.app.lp.model.DiscardApproveRespond
import com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail.ApprovalDiscardDetail

class DiscardApproveFragment : BaseFragment(), DiscardApproveViewModel.DiscardApproveCallback {

    private lateinit var binding: DiscardApproveFragmentBinding
    private lateinit var viewModel: DiscardApproveViewModel
    private lateinit var scrollListener: OnLoadMoreScrollListener
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: DiscardApproveAdapter
    private var isLoading: Boolean = false
    /**
     * Zero-based page index sent with each request; because only onSuccess advances it, a page
     * that failed is requested again.
     */
    private var page: Int = 0
    /**
     * Changed in place, with each change followed by the matching adapter notify call so the
     * adapter's view of rows stays in step.
     */
    private var results: ArrayList<DiscardApproveModel?> = ArrayList()
    /**
     * Total reported by the server in the latest response; it stays 0 until the first success and
     * caps how far loadMore pages.
     */
    private var totalCount: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DiscardApproveFragmentBinding.inflate(layoutInflater)

        viewModel = ViewModelProviders.of(this).get(DiscardApproveViewModel::class.java)

        binding.setPresenter(viewModel)

        adapter = DiscardApproveAdapter(DiscardApproveAdapter.ClickHandler { item, _ ->
            val i = Intent(activity, ApprovalDiscardDetail::class.java)
            i.putExtra("idRequest", item!!.id)
            i.putExtra("discardRequest", item.discardStatus.toString())
            i.putExtra("discardReason", item.reason.toString())
            activity?.startActivity(i)
        })

        layoutManager = LinearLayoutManager(activity)

        with(binding.list!!) {
            layoutManager = this@DiscardApproveFragment.layoutManager
            adapter = this@DiscardApproveFragment.adapter
            setItemViewCacheSize(20);
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH;
            isDrawingCacheEnabled = true;
            setHasFixedSize(true)
        }

        this.adapter.submitList(results)

        // Fetches only while no total is known, so a view recreated after a successful load reuses
        // the held rows.
        if (totalCount == 0) {
            showLoading(0f)
            viewModel.loadDiscardApprove(this, 10, page)
        }

        setupScrollListener()

        binding.swipeRefresh?.setOnRefreshListener {
            page = 0
            results = ArrayList()
            adapter.submitList(results)
            viewModel.loadDiscardApprove(this, 10, page)
        }


        return binding.root
    }

    // A null entry is shown as the loading row at the end of the list
    private fun addLoadingItem() {
        // Posting defers the insert to a later main-loop pass, so the adapter isn't changed inside
        // the scroll callback that led here.
        val handler = Handler()
        handler.post(object : Runnable {
            override fun run() {
                results.add(null)
                adapter.notifyItemInserted(results.size - 1)
            }
        })
    }

    private fun loadMore() {
        // With 20 rows held and a total of 25, a request goes out; at 25 of 25 none does.
        // isLoading blocks repeat triggers until a callback clears it.
        if (results.size < totalCount && !isLoading) {

            isLoading = true

            addLoadingItem()

            val handler = Handler()
            // The page request goes out 1.5 seconds after the placeholder is queued.
            handler.postDelayed({
                viewModel.loadDiscardApprove(this, 10, page)
            }, 1500)

        }
    }

    private fun setupScrollListener() {
        scrollListener = OnLoadMoreScrollListener(layoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object :
            OnLoadMoreScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                loadMore()
            }
        })
        binding.list?.addOnScrollListener(scrollListener)
    }

    override fun onSuccess(respond: DiscardApproveRespond) {
        // A zero total shows the empty-state view; any other total hides it.
        if(respond.length == 0){
            binding.approveInfo?.visibility = View.VISIBLE
        }else{
            binding.approveInfo?.visibility = View.INVISIBLE
        }
        Log.e("getListSuccess:", respond.results.toString())
        binding.swipeRefresh?.isRefreshing = false
        scrollListener.finishLoading()
        dismissLoading()

        isLoading = false

        val datas = respond.results

        totalCount = respond.length

        // Replace the loading row with the first loaded item
        val loadingPosition = results.indexOf(null)
        if (loadingPosition != -1 && datas.isEmpty()) {
            // An empty page (the server's total shrank meanwhile): the loading row goes.
            results.removeAt(loadingPosition)
            adapter.notifyItemRemoved(loadingPosition)
        } else if (loadingPosition != -1) {
            // With the placeholder at index 10 and 10 new items, the first item fills index 10 and
            // the other 9 are inserted at 11 to 19.
            results[loadingPosition] = datas[0]
            datas.removeAt(0)
            adapter.notifyItemChanged(loadingPosition)
        }

        val oldPosition = results.size

        results.addAll(datas)

        adapter.notifyItemRangeInserted(oldPosition, datas.size)

        // Also advances after an empty page.
        page++;
    }

    override fun onError(e: Throwable) {
        binding.swipeRefresh?.isRefreshing = false
        // The failed page may be asked again by the next scroll.
        isLoading = false
        scrollListener.finishLoading()
        // The placeholder is removed on failure so the row count matches the data again.
        val loadingPosition = results.indexOf(null)
        if (loadingPosition != -1) {
            results.removeAt(loadingPosition)
            adapter.notifyItemRemoved(loadingPosition)
        }
        showSnackbar(e.message.toString(), Gravity.TOP, binding.root, Snackbar.LENGTH_LONG)
        dismissLoading()
    }
}
