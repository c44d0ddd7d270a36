/*
 * Generic RecyclerView list adapter that inflates each row's layout through data binding and gives
 * the item at the bound position to a BindingViewHolder, which sets it on the binding. Subclasses
 * supply the DiffUtil callback that ListAdapter uses to work out list changes.
 */
package com.norbeto.app.lp.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingListAdapter<T> extends ListAdapter<T, BindingViewHolder<T>> {
    public BindingListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        Intrinsics.checkParameterIsNotNull(diffCallback, "diffCallback");
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(getItem(position));
    }


    /**
     * Subclasses must make getItemViewType return a layout resource id, because RecyclerView's
     * default view type of 0 names no layout. Each call overwrites binding, so it holds the
     * binding of the most recently created holder, not the one for any given position.
     */
    @Override
    public BindingViewHolder<T> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // The view type is used directly as the layout resource id
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), viewType, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate<… viewType, parent, false)");
        this.binding = inflate;
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return new BindingViewHolder<>(viewDataBinding);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ViewDataBinding getBinding() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ViewDataBinding binding;
}
