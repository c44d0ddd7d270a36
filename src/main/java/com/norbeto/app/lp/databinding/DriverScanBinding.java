/*
 * Abstract binding holding the DriverScan that DriverScanBindingImpl reads when filling its views.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.model.DriverScan;

public abstract class DriverScanBinding extends ViewDataBinding {
    protected DriverScan driverScan;

    protected DriverScanBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout grid, TextView scanby) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
