/*
 * Starts paging in a RecyclerView. On each downward scroll it finds the last visible position and
 * calls the listener once the list is within five items of its end. isLoading blocks repeat calls
 * until the caller calls finishLoading after appending data.
 */
package com.norbeto.app.lp.helper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class OnLoadMoreScrollListener(layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    /**
     * Must be set through setOnLoadMoreListener before scrolling reaches the threshold, or reading
     * it throws.
     */
    private lateinit var mOnLoadMoreListener: OnLoadMoreListener

    private var layoutManager: RecyclerView.LayoutManager

    private var isLoading: Boolean = false
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    private var visibleThreshold = 5

    init {
        this.layoutManager = layoutManager
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Without this call, onLoadMore never fires again.
     */
    fun finishLoading() {
        isLoading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Ignores upward scrolls and purely horizontal ones.
        if (dy <= 0) return

        totalItemCount = layoutManager.itemCount

        // GridLayoutManager extends LinearLayoutManager, so its branch must come before the linear
        // one.
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions =
                    (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                lastVisibleItem = lastVisibleItemPositions!!.findMaxPosition()
            }
            is GridLayoutManager -> lastVisibleItem =
                (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItem =
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // Example: 20 items with the last visible at 15 gives 20 <= 20, so loading starts.
        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
            mOnLoadMoreListener.onLoadMore()
            isLoading = true
        }
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }


    /**
     * Returns the largest position across spans, or 0 for an empty array.
     */
    private fun IntArray.findMaxPosition(): Int {
        var maxSize = 0
        forEachIndexed { index, value ->
            if (index == 0) maxSize = value
            else if (value > maxSize) maxSize = value
        }
        return maxSize
    }
}
