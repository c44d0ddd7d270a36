/*
 * Abstract binding for one stock list item: it keeps the image and card views and a StockItem that
 * a concrete subclass reads when it binds.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norbeto.app.lp.model.StockItem;

public abstract class StockItemBinding extends ViewDataBinding {

    
    @Nullable
    public final android.widget.ImageView imageView;
    
    @Nullable
    public final MaterialCardView cardView;

    /**
     * Null until assigned; StockItemBindingImpl reads it and handles null.
     */
    protected StockItem stockItem;

    protected StockItemBinding(@Nullable Object bindingComponent, @NonNull View view, int variableCount, @Nullable android.widget.ImageView imageView, @Nullable MaterialCardView cardView) {
        super(bindingComponent, view, variableCount);
        this.imageView = imageView;
        this.cardView = cardView;
    }
}
