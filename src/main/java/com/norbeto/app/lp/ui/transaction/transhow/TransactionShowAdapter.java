package com.norbeto.app.lp.ui.transaction.transhow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeto.app.lp.base.BindingViewHolder;
import com.norbeto.app.lp.databinding.BackButtonBinding;
import com.norbeto.app.lp.model.TransactionModel;
import com.norbeto.app.lp.model.UserScan;
import com.norbeto.lpappmw.R;

import java.util.ArrayList;

/**
 * Rows of the transaction detail: the header (an Integer), the transaction, its user scans and the
 * driver scan. The view type is the layout id, each row is bound through its binding's variable 2.
 */
public final class TransactionShowAdapter extends RecyclerView.Adapter<BindingViewHolder<Object>> {

    public interface Callback {
        void onBackClicked(RecyclerView.ViewHolder holder);
    }

    private final Callback callback;
    private ArrayList<Object> items = new ArrayList<>();

    public TransactionShowAdapter(Callback callback) {
        this.callback = callback;
    }

    /**
     * Keeps the given list itself, so rows the caller appends show after its notify calls.
     */
    public final void setItems(ArrayList<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Integer) return R.layout.trainsaction_detail_header;
        if (item instanceof TransactionModel) return R.layout.trainsaction_detail_information1;
        // Scan type 2 is the scan after washing.
        if (item instanceof UserScan) return ((UserScan) item).getType() == 2 ? R.layout.trainsaction_detail_scan_by_afterwash : R.layout.trainsaction_detail_scan_by;
        return R.layout.transaction_detail_driver_scan;
    }

    @Override
    public BindingViewHolder<Object> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<Object> holder, int position) {
        holder.bind(items.get(position));
        if (holder.getBinding() instanceof BackButtonBinding) {
            ((BackButtonBinding) holder.getBinding()).backButton.setOnClickListener(v -> callback.onBackClicked(holder));
        }
    }
}
