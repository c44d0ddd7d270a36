/*
 * Feeds the discard-approval list through a data-binding list adapter. The adapter diffs rows by
 * id for identity and by full equality for content. It gives each item row the shared click
 * handler, which passes the tapped model and view to a lambda. Null entries in the list are drawn
 * as loading rows.
 */
package com.norbeto.app.lp.ui.discardapprove

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.norbeto.app.lp.base.BindingListAdapter
import com.norbeto.app.lp.base.BindingViewHolder
import com.norbeto.app.lp.databinding.DiscardApproveItemBinding
import com.norbeto.app.lp.model.DiscardApproveModel
import com.norbeto.lpappmw.R

class DiscardApproveAdapter(private val clickHandler: ClickHandler) :
    BindingListAdapter<DiscardApproveModel>(DiffCallback()) {
    override fun onBindViewHolder(
        holder: BindingViewHolder<DiscardApproveModel>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // Only item rows get the click handler; loading rows use a different binding and keep what
        // the base class bound.
        when (holder.binding) {
            is DiscardApproveItemBinding -> (holder.binding as DiscardApproveItemBinding).setViewModel(
                clickHandler)
        }

    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null entry fails the type check and gets the loading layout; the layout ids themselves
        // serve as view types.
        return if (item is DiscardApproveModel) R.layout.discard_approve_item else R.layout.item_loading
    }

    class ClickHandler(private val clickListener: (DiscardApproveModel?, View) -> Unit) {
        fun onClick(data: DiscardApproveModel?, view: View) {
            clickListener.invoke(data, view)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DiscardApproveModel>() {
        override fun areItemsTheSame(
            oldItem: DiscardApproveModel,
            newItem: DiscardApproveModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DiscardApproveModel,
            newItem: DiscardApproveModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
