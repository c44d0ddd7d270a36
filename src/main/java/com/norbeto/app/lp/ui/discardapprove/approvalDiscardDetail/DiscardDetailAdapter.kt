/*
 * Binds the detail rows of a discard approval and passes taps on them to a listener.
 * onBindViewHolder first lets the base adapter bind the item. It then checks the holder's binding
 * type and attaches a click handler to either the back button or the card view. Each handler
 * passes the holder itself to the listener, so the listener can work out the row. getItemViewType
 * uses layout resource ids as view types.
 */
package com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail

import androidx.recyclerview.widget.RecyclerView
import com.norbeto.app.lp.base.BindingListAdapter
import com.norbeto.app.lp.base.BindingViewHolder
import com.norbeto.app.lp.model.ResultDiscardApprovalDetail
import com.norbeto.app.lp.databinding.BackButtonBinding
import com.norbeto.app.lp.databinding.ResultDiscardApprovalBinding
import com.norbeto.lpappmw.R

class DiscardDetailAdapter(
    private val listener: DiscardDetailListener
) : BindingListAdapter<ResultDiscardApprovalDetail>(DiscardDetailDiffCallback()) {

    interface DiscardDetailListener {
        fun onCardClicked(holder: RecyclerView.ViewHolder)
        fun onBackClicked(holder: RecyclerView.ViewHolder)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ResultDiscardApprovalDetail>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // Listeners are set again on every bind, which replaces the ones from the holder's earlier
        // item.
        when(holder.binding){

            is BackButtonBinding -> {
                (holder.binding as BackButtonBinding).backButton.setOnClickListener {
                    listener.onBackClicked(holder)
                }
            }

            is ResultDiscardApprovalBinding -> {
                (holder.binding as ResultDiscardApprovalBinding).cardView.setOnClickListener {
                    listener.onCardClicked(holder)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)){
            is ResultDiscardApprovalDetail -> R.layout.item_detail_first
            else -> R.layout.trainsaction_detail_header
        }
    }
}
