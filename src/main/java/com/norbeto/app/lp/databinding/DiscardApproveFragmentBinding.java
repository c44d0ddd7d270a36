/*
 * Abstract binding for the discard-approve fragment layout: it holds the list, swipe-refresh and
 * approval-info views handed in by a concrete subclass, and its static inflate methods build that
 * subclass by inflating R.layout.discard_approve_fragment. Callers inflate first, then use the
 * public view fields and setPresenter.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbeto.app.lp.ui.discardapprove.DiscardApproveViewModel;
import com.norbeto.lpappmw.R;

public abstract class DiscardApproveFragmentBinding extends ViewDataBinding {

    
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView list;
    
    @Nullable
    public final SwipeRefreshLayout swipeRefresh;

    @Nullable
    public final TextView approveInfo;

    protected DiscardApproveFragmentBinding(@Nullable Object bindingComponent, @NonNull View view, int variableCount, @Nullable androidx.recyclerview.widget.RecyclerView list, @Nullable SwipeRefreshLayout swipeRefresh, @Nullable TextView approveInfo) {
        super(bindingComponent, view, variableCount);
        this.list = list;
        this.swipeRefresh = swipeRefresh;
        this.approveInfo = approveInfo;
    }

    @NonNull
    public static DiscardApproveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, so it behaves like the two-argument
        // form called with that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscardApproveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingInterface) {
        // Inflates with no parent and attachToParent false, so the caller must attach getRoot()
        // itself; the cast holds only if the layout's generated binding is this type.
        return (DiscardApproveFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.discard_approve_fragment, null, false, bindingInterface);
    }

    public abstract void setPresenter(@Nullable DiscardApproveViewModel presenter);
}
