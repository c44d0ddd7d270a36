/*
 * Binds transaction rows for a RecyclerView list whose entries may be null. A null entry gets the
 * loading layout and any model gets the row layout. Each bound row binding receives the shared
 * click handler, so taps reach the owning screen's lambda.
 */
package com.norbeto.app.lp.ui.transaction.internal

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.norbeto.app.lp.base.BindingListAdapter
import com.norbeto.app.lp.base.BindingViewHolder
import com.norbeto.app.lp.databinding.TransactionInternalItemBinding
import com.norbeto.app.lp.model.TransactionInternalModel
import com.norbeto.lpappmw.R

class TransactionInternalAdapter(private val itemClick: ItemClickHandler) :
    BindingListAdapter<TransactionInternalModel>(TransactionInternalDiffCallback()) {

    override fun onBindViewHolder(holder: BindingViewHolder<TransactionInternalModel>, position: Int) {

        super.onBindViewHolder(holder, position)

        // Only row bindings get the handler; other bindings are left as the base class bound them.
        when (holder.binding) {

            is TransactionInternalItemBinding -> {
                (holder.binding as TransactionInternalItemBinding).setItemHandler(itemClick)
            }
        }
    }

    /**
     * A null entry fails the is check, so it maps to the loading layout.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is TransactionInternalModel -> R.layout.item_tran_internal
            else -> R.layout.item_loading
        }

    class TransactionInternalDiffCallback : DiffUtil.ItemCallback<TransactionInternalModel>() {

        /**
         * Both checks answer false, so DiffUtil treats every old and new entry as a different
         * item.
         */
        override fun areItemsTheSame(oldItem: TransactionInternalModel, newItem: TransactionInternalModel): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: TransactionInternalModel, newItem: TransactionInternalModel): Boolean {
            return false
        }
    }

    class ItemClickHandler(private val clickListener: (TransactionInternalModel?, View) -> Unit) {

        fun onItemClick(item: TransactionInternalModel?, v: View) = clickListener(item, v)
    }
}
