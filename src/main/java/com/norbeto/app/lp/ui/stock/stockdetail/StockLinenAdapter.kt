/*
 * Lists StockLinenItem rows and binds each row's layout to its position and to the shared
 * StockDetailViewModel rather than to the item alone. A null entry shows a loading row instead.
 */
package com.norbeto.app.lp.ui.stock.stockdetail

import androidx.recyclerview.widget.DiffUtil
import com.norbeto.app.lp.base.BindingListAdapter
import com.norbeto.app.lp.base.BindingViewHolder
import com.norbeto.app.lp.model.StockLinenItem
import com.norbeto.app.lp.databinding.StockItemImageBinding
import com.norbeto.app.lp.ui.stock.StockDetailViewModel
import com.norbeto.lpappmw.R

class StockLinenAdapter(private val viewModel: StockDetailViewModel) :
    BindingListAdapter<StockLinenItem>(StockLinenDiffCallback()) {

    /**
     * Identity uses full equality while contents compare only tagId, so rows that differ in any
     * field are treated as different items.
     */
    class StockLinenDiffCallback : DiffUtil.ItemCallback<StockLinenItem>() {

        override fun areItemsTheSame(oldItem: StockLinenItem, newItem: StockLinenItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: StockLinenItem, newItem: StockLinenItem): Boolean {
            return oldItem.tagId == newItem.tagId
        }
    }


    override fun onBindViewHolder(
        holder: BindingViewHolder<StockLinenItem>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        // Only the item layout has these variables, so the loading row's binding is left as the
        // base class bound it.
        if(binding is StockItemImageBinding) {
            binding.setPosition(position)
            binding.setStock(viewModel)
        }
    }


    override fun getItemViewType(position: Int): Int {
        // a null entry shows the loading row
        return if (getItem(position) != null) {
            R.layout.stock_linen_item
        } else {
            R.layout.item_loading
        }
    }


}
