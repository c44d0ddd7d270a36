/*
 * Adapts `LinenCategoryInternal` rows to the shared binding list adapter, choosing the row layout
 * by view type and diffing rows by category id and `equals`.
 */
package com.norbeto.app.lp.ui.transaction.internaldetail;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.norbeto.app.lp.base.BindingListAdapter;
import com.norbeto.app.lp.model.LinenCategoryInternal;
import com.norbeto.lpappmw.R;

public final class TranInternalDetailAdapter extends BindingListAdapter<LinenCategoryInternal> {

    public TranInternalDetailAdapter() {
        super(new TranInternalDetailAdapter.LinenCategoryDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        // Every non-null item is a `LinenCategoryInternal`, so the loading layout is chosen only
        // when `getItem` returns null.
        return getItem(position) instanceof LinenCategoryInternal ? R.layout.item_tran_internal_detail : R.layout.item_loading;
    }

    public static final class LinenCategoryDiffCallback extends DiffUtil.ItemCallback<LinenCategoryInternal> {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(LinenCategoryInternal oldItem, LinenCategoryInternal newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(LinenCategoryInternal oldItem, LinenCategoryInternal newItem) {
            // Rows count as the same item when their category ids match; `areContentsTheSame` then
            // decides whether the row is rebound.
            return oldItem.getCategory_id() == newItem.getCategory_id();
        }
    }
}
