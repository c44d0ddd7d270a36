/*
 * Binds a NotificationModel and a click handler onto a notification card: hotel name, a total, the
 * soil, stain and torn counts, a one-line summary of all five counts, and the created date.
 * Setters store the value, set a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock and writes only what those bits cover: 0x1 is the notification,
 * 0x2 the handler, and 0x4 a full invalidate that also attaches the card's click listener. Clicks
 * go through an ItemClickListener to onAction, which passes the current notification and the
 * clicked view to the handler.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.norbeto.app.lp.base.ViewBindingAdaptersKt;
import com.norbeto.app.lp.listeners.click.ItemClickListener;
import com.norbeto.app.lp.model.Hotel;
import com.norbeto.app.lp.model.NotificationModel;
import com.norbeto.app.lp.model.TransactionModel;
import com.norbeto.app.lp.ui.notifications.NotificationsAdapter;
import com.norbeto.app.lp.ui.transaction.TransactionBindings;
import com.norbeto.lpappmw.R;

public class NotificationItemBinding extends ItemNotificationCardBinding implements ItemClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 8 of the bindings array is filled from the view with id myv rather than from a
        // binding tag.
        sViewsWithIds.put(R.id.myv, 8);
    }
    // views
    @NonNull
    private final TextView hotelName;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView transaction;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;
    public NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-entry array, indices 0 to 8, which the private
        // constructor then casts to view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries 0, 8 and 2 go to the superclass constructor, and this class reads cardView and
        // dateView back from it; the 0 is the count of observed local fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (MaterialCardView) bindings[8]
            , (TextView) bindings[2]
            );
        // The binding tags are only needed to locate the views, so each one is reset to null once
        // mapping is done.
        this.cardView.setTag(null);
        this.hotelName = (TextView) bindings[1];
        this.hotelName.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.transaction = (TextView) bindings[7];
        this.transaction.setTag(null);
        this.dateView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Replaces the initial -1 flags with 0x4 and requests the first rebind; that pass fills
        // every view and attaches mCallback1.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass marks
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when notification or its transactions are null: each count
        // shows "0", the summary reads all zeros, and the hotel name stays null.
        int notificationTransactionsNumStain = 0;
        TransactionModel notificationTransactions = null;
        int notificationTransactionsNumDiscard = 0;
        NotificationModel notification = this.notification;
        int notificationTransactionsNumTorn = 0;
        int notificationTransactionsNumClean = 0;
        int notificationTransactionsNumSoil = 0;
        long notificationCreatedDate = 0;
        Hotel notificationTransactionsHotel = null;
        String notificationTransactionsHotelName = null;
        String notificationTransactionsHotelNameToString = null;
        String notificationTransactionsNumStainString = null;
        String notificationTransactionsNumDiscardString = null;
        String notificationTransactionsNumTornString = null;
        String notificationTransactionsNumCleanString = null;
        String notificationTransactionsNumSoilString = null;
        String notificationTransactionsSummary = null;

        // The views are refilled only when the notification changed or on a full invalidate. A new
        // handler alone does not need a rebind, because onAction reads listener when the click
        // happens.
        if ((dirtyFlags & 0x5L) != 0) {



                if (notification != null) {
                    // read notification.createdDate
                    notificationCreatedDate = notification.getCreatedDate();
                    // read notification.transactions
                    notificationTransactions = notification.getTransactions();
                }


                if (notificationTransactions != null) {
                    // read notification.transactions.numStain
                    notificationTransactionsNumStain = notificationTransactions.getNumStain();
                    // read notification.transactions.numDiscard
                    notificationTransactionsNumDiscard = notificationTransactions.getNumDiscard();
                    // read notification.transactions.hotel
                    notificationTransactionsHotel = notificationTransactions.getHotel();
                    // read notification.transactions.numTorn
                    notificationTransactionsNumTorn = notificationTransactions.getNumTorn();
                    // read notification.transactions.numClean
                    notificationTransactionsNumClean = notificationTransactions.getNumClean();
                    // read notification.transactions.numSoil
                    notificationTransactionsNumSoil = notificationTransactions.getNumSoil();
                }


                // read "" + notification.transactions.numStain
                notificationTransactionsNumStainString = String.valueOf(notificationTransactionsNumStain);
                // read "" + notification.transactions.numDiscard
                notificationTransactionsNumDiscardString = String.valueOf(notificationTransactionsNumDiscard);
                // read "" + notification.transactions.numTorn
                notificationTransactionsNumTornString = String.valueOf(notificationTransactionsNumTorn);
                // read "" + notification.transactions.numClean
                notificationTransactionsNumCleanString = String.valueOf(notificationTransactionsNumClean);
                // read "" + notification.transactions.numSoil
                notificationTransactionsNumSoilString = String.valueOf(notificationTransactionsNumSoil);


                // With no hotel, the hotel name view is given null.
                if (notificationTransactionsHotel != null) {
                    // read notification.transactions.hotel.name
                    notificationTransactionsHotelName = notificationTransactionsHotel.getName();
                }


                // read notification.transactions.hotel.name.toString()
                notificationTransactionsHotelNameToString = notificationTransactionsHotelName != null ? notificationTransactionsHotelName.toString() : null;
                // read "Num Soil: " + numSoil + " Num Stain: " + numStain + " Num Torn: " + numTorn + " Num Clean: " + numClean + " Num Discard: " + numDiscard
                notificationTransactionsSummary = ("Num Soil: ") + (notificationTransactionsNumSoilString)
                        + (" Num Stain: ") + (notificationTransactionsNumStainString)
                        + (" Num Torn: ") + (notificationTransactionsNumTornString)
                        + (" Num Clean: ") + (notificationTransactionsNumCleanString)
                        + (" Num Discard: ") + (notificationTransactionsNumDiscardString);
        }
        // Only a full invalidate attaches the click listener. mCallback1 is fixed for the life of
        // the binding, so attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.hotelName, notificationTransactionsHotelNameToString);
            // setTotalNoti receives the whole TransactionModel, which may be null, and fills the
            // view itself.
            TransactionBindings.setTotalNoti(this.mboundView3, notificationTransactions);
            TextViewBindingAdapter.setText(this.mboundView4, notificationTransactionsNumSoilString);
            TextViewBindingAdapter.setText(this.mboundView5, notificationTransactionsNumStainString);
            TextViewBindingAdapter.setText(this.mboundView6, notificationTransactionsNumTornString);
            // Example: soil 3, stain 1, torn 0, clean 5 and discard 2 give "Num Soil: 3 Num Stain:
            // 1 Num Torn: 0 Num Clean: 5 Num Discard: 2".
            TextViewBindingAdapter.setText(this.transaction, notificationTransactionsSummary);
            // With no notification, the date adapter gets 0.
            ViewBindingAdaptersKt.setDate(this.dateView, notificationCreatedDate);
        }
    }
    // callback impls
    @Override
    public final void onAction(int sourceId , View callbackArg_0) {

        // notification
        NotificationModel notification = this.notification;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        NotificationsAdapter.ClickHandler handler = this.listener;



        // The handler is read at click time. A handler set after the last rebind still gets
        // clicks, and with none set the click is dropped; sourceId is not checked.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(notification, callbackArg_0);
        }
    }
    /**
     * Dispatches by generated variable id: 2 is notification and 8 is listener, and a value of the
     * wrong type throws ClassCastException. Returns false for any other id, so the caller can tell
     * that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setNotification((NotificationModel) variable);
        }
        else if (8 == variableId) {
            setListener((NotificationsAdapter.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, announces property 2 and requests a rebind; the views change on the next
     * executeBindings, not here.
     */
    public void setNotification(@Nullable NotificationModel Notification) {
        this.notification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which no branch of executeBindings tests, so the rebind it requests writes no
     * views.
     */
    @Override
    public void setListener(@Nullable NotificationsAdapter.ClickHandler Handler) {
        this.listener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Assigns 0x4 rather than OR-ing it, which drops any pending 0x1 or 0x2 bit; 0x4 alone already
     * refills every view and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the initial -1 before the constructor runs
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
