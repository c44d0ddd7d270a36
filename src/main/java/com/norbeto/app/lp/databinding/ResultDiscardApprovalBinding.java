/*
 * Base binding for one discard-approval result entry. It exposes the card, image and reason views,
 * and it holds the ResultDiscardApprovalDetail that ResultDiscardApprovalBindingImpl reads to fill
 * them.
 */
package com.norbeto.app.lp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norbeto.app.lp.model.ResultDiscardApprovalDetail;

public abstract class ResultDiscardApprovalBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView reasonView;
    /**
     * Written by setDetail in the subclass; null is accepted and makes every bound value null.
     */
    protected ResultDiscardApprovalDetail detail;

    protected ResultDiscardApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView,
            AppCompatImageView imageView, AppCompatTextView reasonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.reasonView = reasonView;
    }

}
