/*
 * Concrete binding for a stock list item that shows a StockItem's status, its total and an image
 * whose visibility follows the total. setStockItem or invalidateAll set a dirty bit and request a
 * rebind; executeBindings later takes a snapshot of the bits, reads the item, and pushes text and
 * visibility to the views in one pass. The card is the root, and all four views come from layout
 * tags rather than an id map.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.norbeto.app.lp.model.StockItem;

public class StockItemBindingImpl extends StockItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView totalText;
    private long dirtyFlags = -1L;

    public StockItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image and slot 0 the card, which is also the root view; their tags are
        // cleared below along with the two text views.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (MaterialCardView) bindings[0]);
        imageView.setTag(null);
        statusText = (android.widget.TextView) bindings[1];
        statusText.setTag(null);
        totalText = (android.widget.TextView) bindings[3];
        totalText.setTag(null);
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // marks a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Long total = null;
        String status = null;
        String totalString = null;
        StockItem stock = stockItem;

        int stockVisibility = 0;

        // Bit 0x1 comes from setStockItem and 0x2 from invalidateAll; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

            if (stock != null) {
                total = stock.getTotal();
                status = stock.getStatus();
            }

            // String concatenation turns a missing item or null total into the text "null"; a
            // total of 12 gives "12".
            totalString = "" + total;

            // safeUnbox maps null to 0, so a missing total hides the image; a total of 3 shows it.
            boolean total_visibility = ViewDataBinding.safeUnbox(total) > 0;

            if ((dirtyFlags & 0x3L) != 0) {

                if (total_visibility) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // INVISIBLE keeps the image's space in the layout, unlike GONE.
            stockVisibility = total_visibility ? View.VISIBLE : View.INVISIBLE;

        }

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            imageView.setVisibility(stockVisibility);
            TextViewBindingAdapter.setText(statusText, status);
            TextViewBindingAdapter.setText(totalText, totalString);

        }
    }

    /**
     * Stores the item, marks bit 0x1 and notifies listeners of property id 2 before scheduling the
     * rebind; the views change only when executeBindings runs.
     */
    public void setStockItem(@Nullable StockItem stockItem) {
        this.stockItem = stockItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the stock item variable; other ids return false.
        if (2 == variableId) {
            setStockItem((StockItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
