/*
 * Lets a list adapter tell updated discard detail entries from new ones when lists are diffed.
 * Identity rests on getId, and content rests on the model's own equals, so that equals decides
 * what counts as a change.
 */
package com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail;

import androidx.recyclerview.widget.DiffUtil;

import com.norbeto.app.lp.model.ResultDiscardApprovalDetail;

import java.util.Objects;

public final class DiscardDetailDiffCallback extends DiffUtil.ItemCallback<ResultDiscardApprovalDetail> {
    // Same item when the ids match.
    @Override
    public boolean areItemsTheSame(ResultDiscardApprovalDetail oldItem, ResultDiscardApprovalDetail newItem) {
        return oldItem.getId() == newItem.getId();
    }

    // Same content when the items are equal.
    @Override
    public boolean areContentsTheSame(ResultDiscardApprovalDetail oldItem, ResultDiscardApprovalDetail newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
