/*
 * Abstract binding for the transaction list fragment: it holds the empty-state text, the
 * transaction list and its swipe-refresh container, and its static inflate methods create the
 * concrete binding from R.layout.fragment_trainsection. A subclass supplies setPresenter.
 */
package com.norbeto.app.lp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norbeto.app.lp.ui.transaction.TransactionViewModel;
import com.norbeto.lpappmw.R;

public abstract class TransactionFragmentBinding extends ViewDataBinding {

    /**
     * Declared non-null, unlike the list and swipe-refresh fields, so callers may use it without a
     * check.
     */
    @NonNull
    public final android.widget.TextView emptyView;
    @Nullable
    public final androidx.recyclerview.widget.RecyclerView transactionList;
    @Nullable
    public final SwipeRefreshLayout swipeRefresh;

    protected TransactionFragmentBinding(@Nullable Object bindingComponent, @NonNull View view, int variableCount, @NonNull android.widget.TextView emptyView, @Nullable androidx.recyclerview.widget.RecyclerView transactionList, @Nullable SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, view, variableCount);
        this.emptyView = emptyView;
        this.transactionList = transactionList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static TransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so it behaves like the two-argument form called with
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingInterface) {
        // No parent and attachToParent false, so the caller must attach getRoot(); the cast
        // succeeds only when the layout's binding is this type.
        return (TransactionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trainsection, null, false, bindingInterface);
    }

    public abstract void setPresenter(@Nullable TransactionViewModel presenter);
}
