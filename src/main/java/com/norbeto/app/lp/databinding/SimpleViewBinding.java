/*
 * Shared base for bindings with no typed views or variables of their own; it only passes its
 * constructor arguments to ViewDataBinding.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {

    protected SimpleViewBinding(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
