/*
 * Lists StockItem rows through the shared binding list adapter, with one layout for every row, and
 * reports clicks on in-stock rows to an optional ItemClickListener. Each bind either sets or
 * clears the card's click handler, so the handler always matches the stock total of the item bound
 * to that row.
 */
package com.norbeto.app.lp.ui.stock

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norbeto.app.lp.base.BindingListAdapter
import com.norbeto.app.lp.base.BindingViewHolder
import com.norbeto.app.lp.model.StockItem
import com.norbeto.app.lp.databinding.StockItemBinding
import com.norbeto.lpappmw.R

class StockItemAdapter(private val listener: ItemClickListener?) :
    BindingListAdapter<StockItem>(StockItemDiffCallback()) {

    /**
     * Both checks answer false, so DiffUtil counts every row of a newly submitted list as a
     * different item and rebinds it.
     */
    class StockItemDiffCallback : DiffUtil.ItemCallback<StockItem>() {

        override fun areItemsTheSame(oldItem: StockItem, newItem: StockItem): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: StockItem, newItem: StockItem): Boolean {
            return false
        }
    }

    interface ItemClickListener {
        fun onItemClick(holder: RecyclerView.ViewHolder, item: StockItem)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<StockItem>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The total must not be null here, because the !! throws NullPointerException; a total of
        // 0 or less leaves the row unclickable.
        val item = getItem(position)

        // only items that are in stock react to clicks
        if(item.total!! > 0){
            val binding : StockItemBinding = holder.binding as StockItemBinding
            binding.cardView?.setOnClickListener {
                listener?.onItemClick(holder,getItem(position))
            }
        } else {
            // A recycled row may hold the listener of an in-stock row.
            (holder.binding as StockItemBinding).cardView?.setOnClickListener(null)
        }

    }



    override fun getItemViewType(position: Int): Int {
        return R.layout.inventory_summery_item_show
    }


}
