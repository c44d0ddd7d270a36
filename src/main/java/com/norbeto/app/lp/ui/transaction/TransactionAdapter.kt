/*
 * Shows transactions in a list with two row kinds chosen per position: a transaction row, or a
 * loading row for a null placeholder. Each bind lets the base class bind first, then gives
 * transaction rows the shared click handler.
 */
package com.norbeto.app.lp.ui.transaction

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.norbeto.app.lp.base.BindingListAdapter
import com.norbeto.app.lp.base.BindingViewHolder
import com.norbeto.app.lp.databinding.TransactionListItemBinding
import com.norbeto.app.lp.model.TransactionModel
import com.norbeto.lpappmw.R

class TransactionAdapter(private val click: TransactionClickListener) : BindingListAdapter<TransactionModel>(TransactionDiffCallback()) {
    override fun onBindViewHolder(holder: BindingViewHolder<TransactionModel>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Loading rows have another binding type and get no handler.
        if(holder.binding is TransactionListItemBinding){
            (holder.binding as TransactionListItemBinding).setItemHandler(click)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item= getItem(position)
        // A null entry fails the is-check and gets the loading layout; the layout id doubles as
        // the view type.
        return if(item is TransactionModel){
            R.layout.transaction_item
        }else{
            R.layout.item_loading
        }
    }

    class TransactionDiffCallback : DiffUtil.ItemCallback<TransactionModel>() {
        /**
         * areContentsTheSame compares whole items; areItemsTheSame matches rows by id only.
         */
        override fun areContentsTheSame(oldItem: TransactionModel, newItem: TransactionModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: TransactionModel, newItem: TransactionModel): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * Lets the row layout call onItemClick with its model and view, forwarding both to the
     * fragment's lambda.
     */
    class TransactionClickListener(private val clickListener: (TransactionModel?, View) -> Unit) {
        fun onItemClick(model: TransactionModel?, v: View) = clickListener(model, v)
    }
}
