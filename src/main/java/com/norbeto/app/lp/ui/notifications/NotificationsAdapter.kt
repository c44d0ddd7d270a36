/*
 * Binds notifications to a RecyclerView, picking each row's layout from the item's type and giving
 * one shared click handler to every row binding that can take it. Lists are diffed by id for
 * identity and by equality for content, so a new list redraws only the rows that changed.
 */
package com.norbeto.app.lp.ui.notifications

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.norbeto.app.lp.base.BindingListAdapter
import com.norbeto.app.lp.base.BindingViewHolder
import com.norbeto.app.lp.model.NotificationModel
import com.norbeto.app.lp.databinding.ItemNotificationBinding
import com.norbeto.app.lp.databinding.ItemNotificationCardBinding
import com.norbeto.lpappmw.R

class NotificationsAdapter(notiitemClick: NotificationsAdapter.ClickHandler) :
    BindingListAdapter<NotificationModel>(DiffCallback()) {


    class ClickHandler(
        private val clickListener: (notification: NotificationModel?, v: View) -> Unit
    ) {
        fun onClick(notification: NotificationModel?, v: View) =
            clickListener(notification, v)
    }

    private val clickHandler = notiitemClick


    override fun onBindViewHolder(holder: BindingViewHolder<NotificationModel>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Only these two binding classes receive the handler, and a row whose binding is neither
        // is bound without a listener.
        if (holder.binding is ItemNotificationCardBinding)
            (holder.binding as ItemNotificationCardBinding).setListener(clickHandler)
        if (holder.binding is ItemNotificationBinding)
            (holder.binding as ItemNotificationBinding).setListener(clickHandler)
    }

    override fun getItemViewType(position: Int): Int {
        val notification = getItem(position)
        // A null entry fails this check and gets the loading layout. A non-null item of type 1
        // gets the transaction layout, and any other type, such as 2, gets the discard-request
        // layout.
        if (notification is NotificationModel) {
            return if (notification.type == 1) {
                R.layout.notification_transaction_item
            } else {
                R.layout.notification_request_discard_item
            }


        }
        return R.layout.item_loading
    }

    class DiffCallback : DiffUtil.ItemCallback<NotificationModel>() {
        override fun areItemsTheSame(
            oldItem: NotificationModel,
            newItem: NotificationModel
        ): Boolean {
            // Identity is the id, so a notification whose fields change but whose id stays the
            // same is redrawn in place rather than removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NotificationModel,
            newItem: NotificationModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
