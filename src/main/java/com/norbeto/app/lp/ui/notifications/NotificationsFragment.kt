/*
 * Shows the user's notifications as a paged list, asking NotificationViewModel for 10 items per
 * page and keeping a page counter and the server's total in fragment fields. A scroll near the end
 * appends a null loading row and requests the next page after a delay, and the reply fills that
 * row and appends the rest. Pull-to-refresh asks for page 0 and replaces the list. A tap marks the
 * item read, opens its detail screen and drops the row, and the read reply triggers another load
 * of the current page. The same list object is mutated in place and announced to the adapter with
 * item-level notify calls.
 */
package com.norbeto.app.lp.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.norbeto.app.lp.BaseFragment
import com.norbeto.app.lp.helper.OnLoadMoreScrollListener
import com.norbeto.app.lp.model.NotificationModel
import com.norbeto.app.lp.model.NotificationReadResponse
import com.norbeto.app.lp.model.NotificationRespond
import com.norbeto.app.lp.databinding.FragmentNotificationsBinding
import com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail.ApprovalDiscardDetail
import com.norbeto.app.lp.ui.transaction.transhow.TransactionShowActivity

class NotificationsFragment : BaseFragment(), NotificationViewModel.NotificationCallback,
    NotificationReadViewModel.NotificationReadCallback {

    private lateinit var mBinding: FragmentNotificationsBinding
    private lateinit var vm: NotificationViewModel

    private var totalCount = 0
    private var page = 0

    private lateinit var adapter: NotificationsAdapter

    /**
     * The list, page counter and total are fields of the fragment rather than of the view, so they
     * outlive a destroyed view and are handed to the new adapter when the view is rebuilt.
     */
    private var notifications = ArrayList<NotificationModel?>()
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var scrollListener: OnLoadMoreScrollListener

    private var loading = false

    // A null entry is shown as the loading row.
    private fun showLoadingItem() {
        // RecyclerView rejects adapter changes made inside a scroll callback, so the insert is
        // posted to run after the current message.
        android.os.Handler().post {
            notifications.add(null)
            adapter.notifyItemInserted(notifications.size - 1)
        }
    }

    private fun loadMoreItems() {
        // Loads only while fewer rows are shown than the server reports. With a total of 25, a
        // list of 20 asks for more and a list of 25 stops. The loading flag blocks a second
        // request while one is pending.
        if (notifications.size < totalCount) {
            if (!loading) {
                loading = true

                showLoadingItem()

                android.os.Handler().postDelayed({
                    // Asks for the page held in page, which onSuccess has already advanced past
                    // the last page received.
                    vm.loadNotifications(this@NotificationsFragment, BaseFragment.prefsUtil.userId.toLong(), 10, page)
                }, 1500)
            }
        }
    }

    private fun setupScrollListener() {
        // This cast needs mLayoutManager to be a LinearLayoutManager, so onCreateView must assign
        // it before calling this method.
        val layoutManager = mLayoutManager as LinearLayoutManager
        scrollListener = OnLoadMoreScrollListener(layoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                loadMoreItems()
            }
        })
        mBinding.notificationList.addOnScrollListener(scrollListener)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentNotificationsBinding.inflate(layoutInflater)

        vm = ViewModelProvider(this).get(NotificationViewModel::class.java)
        mBinding.setPresenter(vm)


        adapter = NotificationsAdapter(
            NotificationsAdapter.ClickHandler(
                clickListener = { notification, _ ->

                    when (notification?.type) {
                        1 -> {
                            val indext = notifications.indexOf(notification)
                            val id = notification!!.id
                            // The read callback comes back to onSuccess(NotificationReadResponse),
                            // which reloads a page.
                            NotificationReadViewModel().markNotificationRead(this@NotificationsFragment, id)

                            val intent = Intent(context, TransactionShowActivity::class.java)
                            intent.putExtra("item", notification.transactions    )
                            Log.d("ccccc", notification.toString())
                            startActivity(intent)

                        }
                        2 -> {
                            val indext = notifications.indexOf(notification)
                            val id = notification!!.id
                            NotificationReadViewModel().markNotificationRead(this@NotificationsFragment, id)

                            val intent = Intent(context, ApprovalDiscardDetail::class.java)
                            // The request id is taken from the discards field and passed on even
                            // when that field is null.
                            intent.putExtra("idRequest", notification.discards?.id)
                            startActivity(intent)
                        }
                    }
                    val index = notifications.indexOf(notification)
                    if (index != -1) {
                        // The tapped row is removed locally for every type, and totalCount is left
                        // unchanged.
                        notifications.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                }
            )
        )
        mBinding.notificationList.adapter = adapter
        mLayoutManager = LinearLayoutManager(context)
        mBinding.notificationList.layoutManager = mLayoutManager
        mBinding.notificationList.setHasFixedSize(true)

        // From here on, updates mutate this same list and call notify methods instead of
        // submitting new lists.
        adapter.submitList(notifications)



        // totalCount stays 0 until the first reply and returns to 0 whenever the server reports no
        // items, so a rebuilt view reloads only in those cases.
        if (totalCount == 0) {
            showLoading()
            vm.loadNotifications(this@NotificationsFragment, BaseFragment.prefsUtil.userId.toLong(), 10, page)
        }

        mBinding.notificationListSwipeRefresh.setOnRefreshListener {
            // Refresh asks page 0 again. onSuccess sees isRefreshing, replaces the whole list and
            // restarts page there, so a failed refresh leaves the page counter of the shown list.
            vm.loadNotifications(this@NotificationsFragment, BaseFragment.prefsUtil.userId.toLong(), 10, 0)
        }

        setupScrollListener()

        return mBinding.root
    }

    override fun onSuccess(response: NotificationReadResponse) {


        // With no refresh running and no loading row present, the results of this page are
        // appended to the end of the list.
        vm.loadNotifications(this@NotificationsFragment, BaseFragment.prefsUtil.userId.toLong(), 10, page)
    }
    override fun onSuccess(t: NotificationRespond) {
        dismissLoading()

        // length is the server's total count rather than the size of this page, and a total of 0
        // shows the empty view.
        if (t.length == 0) {
            mBinding.emptyView .setVisibility(View.VISIBLE)

        }
        else {
            mBinding.emptyView.setVisibility(View.INVISIBLE)

        }
        if (mBinding.notificationListSwipeRefresh.isRefreshing) {
            notifications = t.results as ArrayList<NotificationModel?>
            adapter.submitList(notifications)
            // page is set to 0 here and then incremented below, so after a refresh the next scroll
            // asks for page 1.
            page = 0
        } else {
            val index = notifications.indexOf(null)
            if (index != -1 && t.results.isEmpty()) {
                // An empty page (past the end, once a clicked row was dropped): the loading row goes.
                notifications.removeAt(index)
                adapter.notifyItemRemoved(index)
            } else if (index != -1) {
                // The loading row's slot takes the first new item and is reported as changed, and
                // the rest are appended after it. With 10 rows and a loading row at index 10, a
                // page of 10 puts item 0 at index 10 and items 1 to 9 at indices 11 to 19.
                notifications[index] = t.results[0]
                t.results.removeAt(0)
                adapter.notifyItemChanged(index)
            }
            val curSize = notifications.size
            notifications.addAll(t.results)
            adapter.notifyItemRangeInserted(curSize, t.results.size)
        }
        // Every successful page load advances the counter, including a refresh and a reload
        // started by a read reply.
        page++
        totalCount = t.length
        loading = false
        mBinding.notificationListSwipeRefresh.isRefreshing = false
        // This runs on both the success and the load-error path, so the scroll listener always
        // learns that the request has ended.
        scrollListener.finishLoading()
    }

    override fun onError(error: Throwable) {
    }
    override fun onLoadError(t: Throwable) {
        dismissLoading()
        // The failed page may be asked again by the next scroll or pull.
        loading = false
        mBinding.notificationListSwipeRefresh.isRefreshing = false
        scrollListener.finishLoading()

        // Removes the pending loading row so that no placeholder stays behind after a failed page.
        val index = notifications.indexOf(null)
        if (index != -1) {
            notifications.removeAt(index)
            adapter.notifyItemRemoved(index)
        }

        showSnackbar(t.message.toString(), Gravity.TOP, mBinding.root, Snackbar.LENGTH_LONG)
    }
}
