/*
 * Abstract base for another binding that shows a UserScan, with the same shape as UserScanBinding:
 * subclasses read the protected userScan field when they bind.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.model.UserScan;

public abstract class UserScanLayoutBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it.
     */
    protected UserScan userScan;

    protected UserScanLayoutBinding(@Nullable Object bindingComponent, @NonNull View view, int variableCount, @Nullable android.widget.GridLayout userScanLayout, @Nullable android.widget.TextView scanby) {
        super(bindingComponent, view, variableCount);
        // The grid and scan-by views are passed in but not kept.
    }
}
