/*
 * Abstract base for bindings that show a UserScan; subclasses read the protected userScan field
 * when they bind.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.model.UserScan;

public abstract class UserScanBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter assigns it; UserScanItemBinding handles null.
     */
    protected UserScan userScan;

    protected UserScanBinding(@Nullable Object bindingComponent, @NonNull View view, int variableCount, @Nullable android.widget.GridLayout grid, @Nullable android.widget.TextView scanby) {
        super(bindingComponent, view, variableCount);
        // The grid and scan-by views are passed in but not kept.
    }
}
