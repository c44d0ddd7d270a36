/*
 * Feeds LinenByCategory rows into a data-bound RecyclerView list. DiffCallback tells the base list
 * adapter which rows changed. After the base bind, onBindViewHolder hands the shared ClickHandler
 * to each row binding. getItemViewType returns the layout resource that the row uses.
 */
package com.norbeto.app.lp.ui.linen

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.norbeto.app.lp.base.BindingListAdapter
import com.norbeto.app.lp.base.BindingViewHolder
import com.norbeto.app.lp.model.response.LinenByCategory
import com.norbeto.app.lp.databinding.LinenByCategoryBinding
import com.norbeto.lpappmw.R

class LinenByCategoryAdapter (private val clickHandler: ClickHandler?) :
    BindingListAdapter<LinenByCategory>(DiffCallback()) {




    /**
     * Wraps a lambda so data-binding layouts can call dispatchClick with the tapped item and its
     * view.
     */
    class ClickHandler(clickListener: (LinenByCategory, View) -> Unit) {
        private val listener: (LinenByCategory, View) -> Unit = clickListener
        fun dispatchClick(item: LinenByCategory, v: View) {
            listener(item, v)
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<LinenByCategory>() {
        /**
         * Items match by category_id alone; contents match only when every field, num included, is
         * equal.
         */
        override fun areItemsTheSame(oldItem: LinenByCategory, newItem: LinenByCategory): Boolean {

            return  (oldItem.category_id == newItem.category_id)

        }

        override fun areContentsTheSame(oldItem: LinenByCategory, newItem: LinenByCategory): Boolean {

            return  (oldItem == newItem)

        }

    }
    /**
     * The callback is set only on LinenByCategoryBinding holders, so any other binding gets no
     * click handler. A null clickHandler is passed through unchanged.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<LinenByCategory>, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder.binding is LinenByCategoryBinding) {
            (holder.binding as LinenByCategoryBinding).setCallback(clickHandler)
        }
    }

    // The view type is the layout resource used for the row
    override fun getItemViewType(position: Int): Int {

        return if (getItem(position) is LinenByCategory) R.layout.linen_item_by_category
        else R.layout.linen_item_by_category_header


    }



}
