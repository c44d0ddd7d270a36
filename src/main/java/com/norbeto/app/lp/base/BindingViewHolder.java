/*
 * Row holder that wraps a data binding, uses its root as the item view, and through bind pushes
 * one item into the layout and evaluates the bindings at once.
 */
package com.norbeto.app.lp.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class BindingViewHolder<T> extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        Intrinsics.checkParameterIsNotNull(viewDataBinding, "binding");
        this.binding = viewDataBinding;
    }


    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    // Sets the item as the layout's data variable (BR id 2) and binds immediately
    public final void bind(T item) {
        this.binding.setVariable(2, item);
        // Running the bindings now rather than on the next frame keeps a recycled row from briefly
        // showing the previous item.
        this.binding.executePendingBindings();
    }
}
