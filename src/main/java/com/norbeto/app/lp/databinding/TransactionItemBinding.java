/*
 * Concrete binding for one transaction list row, built on TransactionBinding and reading its
 * mTransaction field. The constructor takes a seven-slot array, root at slot 0 and six text views
 * at slots 1 to 6, all found by layout tags since there is no id map. setTransaction or
 * invalidateAll mark a dirty bit and request a rebind; executeBindings then reads the transaction
 * and its hotel and writes hotel name and code, transaction code, date, a direction label and
 * status into the row.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norbeto.app.lp.base.ViewBindingAdaptersKt;
import com.norbeto.app.lp.model.Hotel;
import com.norbeto.app.lp.model.TransactionModel;

public class TransactionItemBinding extends TransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView hotelCodeText;
    @NonNull
    private final android.widget.TextView codeText;
    private long dirtyFlags = -1L;

    public TransactionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (android.widget.TextView) bindings[1];
        nameText.setTag(null);
        hotelCodeText = (android.widget.TextView) bindings[2];
        hotelCodeText.setTag(null);
        codeText = (android.widget.TextView) bindings[3];
        codeText.setTag(null);
        dateText = (android.widget.TextView) bindings[4];
        dateText.setTag(null);
        typeText = (android.widget.TextView) bindings[5];
        typeText.setTag(null);
        statusText = (android.widget.TextView) bindings[6];
        statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock so a setTransaction call during the pass is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        long transDate = 0;
        String type = null;
        String hotelCode = null;
        String hotelName = null;
        String code = null;
        String status = null;
        TransactionModel transaction = mTransaction;

        // Bit 0x1 is set by setTransaction and 0x2 by invalidateAll; either recomputes all six
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            boolean boolean_type = false;
            Hotel transactionHotel = null;
            int transactionType = 0;
            String codeX = null;
            String hotelCodeX = null;


            // read transaction.hotel
            if (transaction != null) {
                // With no transaction every value stays at its default: null texts, date 0 and
                // type 0.
                transactionHotel = transaction.getHotel();
                transDate = transaction.getTransDate();
                status = transaction.getTransStatus();
                transactionType = transaction.getType();
                codeX = transaction.getCode();
            }


            // A null hotel leaves the name and hotel code null while the other fields still bind.
            if (transactionHotel != null) {
                // read transaction.hotel.code and transaction.hotel.name
                hotelCodeX = transactionHotel.getCode();
                hotelName = transactionHotel.getName();
            }

            // Only type 1 counts as incoming; any other value, including 0 from a missing
            // transaction, yields the outgoing label. For example, type 2 shows "Outgoing soil
            // linen".
            boolean_type = transactionType == 1;

            if ((dirtyFlags & 0x3L) != 0) {

                if (boolean_type) {
                    dirtyFlags |= 0x8L;
                    type = "Incoming clean linen";
                } else {
                    dirtyFlags |= 0x4L;
                    type = "Outgoing soil linen";
                }
            }

            // Null stays null here rather than becoming the text "null".
            code = codeX != null ? codeX.toString() : null;
            hotelCode = hotelCodeX != null ? hotelCodeX.toString() : null;

        }

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(nameText, hotelName);
            TextViewBindingAdapter.setText(hotelCodeText, hotelCode);
            TextViewBindingAdapter.setText(codeText, code);
            // The date is passed as a raw long, 0 when there is no transaction, to setDateCustom.
            ViewBindingAdaptersKt.setDateCustom(dateText, transDate);
            TextViewBindingAdapter.setText(typeText, type);
            TextViewBindingAdapter.setText(statusText, status);

        }
    }

    /**
     * Stores the row's transaction in the inherited field, marks bit 0x1, notifies property id 2
     * and schedules a rebind; the text views update only when executeBindings runs.
     */
    public void setTransaction(@Nullable TransactionModel transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the transaction variable; other ids return false.
        if (2 == variableId) {
            setTransaction((TransactionModel) variable);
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
            // 0x2 is the invalidate-all bit, covered by the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
