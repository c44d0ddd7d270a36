/*
 * Abstract binding for one discard-approve list item: it exposes the card, image and status views
 * and holds the click handler and model that a concrete subclass binds; setViewModel is the only
 * setter declared here.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norbeto.app.lp.model.DiscardApproveModel;
import com.norbeto.app.lp.ui.discardapprove.DiscardApproveAdapter;

public abstract class DiscardApproveItemBinding extends ViewDataBinding {

    
    @Nullable
    public final MaterialCardView cardView;
    
    @Nullable
    public final android.widget.ImageView imageView;
    
    @Nullable
    public final android.widget.TextView statusText;

    /**
     * Read by subclasses when they bind; the abstract setViewModel is the declared way to supply
     * it.
     */
    protected DiscardApproveAdapter.ClickHandler viewModel;
    /**
     * No setter for the model is declared at this level.
     */
    protected DiscardApproveModel model;

    protected DiscardApproveItemBinding(@Nullable Object bindingComponent, @NonNull View view, int variableCount, @Nullable MaterialCardView cardView, @Nullable android.widget.ImageView imageView, @Nullable android.widget.TextView statusText) {
        super(bindingComponent, view, variableCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable DiscardApproveAdapter.ClickHandler viewModel);
}
