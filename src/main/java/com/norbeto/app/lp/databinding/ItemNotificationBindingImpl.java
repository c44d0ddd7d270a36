/*
 * Concrete notification row binding: it renders a NotificationModel's discard count, requester
 * name, reason and creation date, and passes card taps to the click handler together with the
 * current notification. Three dirty bits drive it: bit 0 when a notification is set, bit 1 when a
 * handler is set, and bit 2 on full invalidation. executeBindings takes and clears the bits,
 * recomputes all four display values when bit 0 or 2 is set, and attaches the card listener only
 * on a full rebind. A new handler needs no rebind work because onAction reads it at tap time.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbeto.lpappmw.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements com.norbeto.app.lp.listeners.click.ItemClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the card view that has only an id; slots 0 to 4 are the root card and the four
        // text views, which gives the array size of 6 below.
        sViewsWithIds.put(R.id.myv, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView discardCountText;
    @NonNull
    private final android.widget.TextView requestByText;
    @NonNull
    private final android.widget.TextView reasonText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cardClickListener;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card in slot 0 becomes cardView; slot 5 is passed as the second card argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.discardCountText = (android.widget.TextView) bindings[2];
        this.discardCountText.setTag(null);
        this.requestByText = (android.widget.TextView) bindings[3];
        this.requestByText.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[4];
        this.reasonText.setTag(null);
        this.dateView.setTag(null);

        setRootTag(root);
        // listeners
        cardClickListener = new com.norbeto.app.lp.listeners.click.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks tested in executeBindings (0x4 and 0x5), so a full rebind
            // renders the texts and attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setNotification(@Nullable com.norbeto.app.lp.model.NotificationModel notification) {
        this.notification = notification;
        synchronized(this) {
            // Bit 0 makes the next pass recompute every text; notifyPropertyChanged(2) uses the id
            // that setVariable maps to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.norbeto.app.lp.ui.notifications.NotificationsAdapter.ClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 1 is in no mask tested by executeBindings, so a new handler changes no view and
            // takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 map to the notification and the handler; any other id returns false.
        if (2 == variableId) {
            setNotification((com.norbeto.app.lp.model.NotificationModel) variable);
        }
        else if (8 == variableId) {
            setListener((com.norbeto.app.lp.ui.notifications.NotificationsAdapter.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes that arrive mid-pass for another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbeto.app.lp.model.NotificationModel notification = this.notification;
        java.lang.String notificationDiscardsRequestByFirstNameLastName = null;
        java.lang.String notificationDiscardsNumDiscard = null;
        java.lang.String notificationDiscardsReason = null;
        com.norbeto.app.lp.model.Discards notificationDiscards = null;
        int notificationDiscardsNumDiscard0 = 0;
        java.lang.String notificationDiscardsRequestByFirstName = null;
        long notificationCreatedDate = 0;
        java.lang.String notificationDiscardsRequestByLastName = null;
        com.norbeto.app.lp.model.User notificationDiscardsRequestBy = null;
        java.lang.String notificationDiscardsRequestByFirstNameJavaLangString = null;

        // 0x5 means the notification changed or a full rebind is due.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null notification leaves notificationCreatedDate at 0 and every string null.
                if (notification != null) {
                    // read notification.createdDate
                    notificationCreatedDate = notification.getCreatedDate();
                    // read notification.discards
                    notificationDiscards = notification.getDiscards();
                }


                // A null discards object leaves the count at 0 and the reason and requester null.
                if (notificationDiscards != null) {
                    // read notification.discards.numDiscard
                    notificationDiscardsNumDiscard0 = notificationDiscards.getNumDiscard();
                    // read notification.discards.reason
                    notificationDiscardsReason = notificationDiscards.getReason();
                    // read notification.discards.requestBy
                    notificationDiscardsRequestBy = notificationDiscards.getRequestBy();
                }


                // read ("" + notification.discards.numDiscard)
                notificationDiscardsNumDiscard = "" + notificationDiscardsNumDiscard0;


                if (notificationDiscardsRequestBy != null) {
                    // read notification.discards.requestBy.firstName
                    notificationDiscardsRequestByFirstName = notificationDiscardsRequestBy.getFirstName();
                    // read notification.discards.requestBy.lastName
                    notificationDiscardsRequestByLastName = notificationDiscardsRequestBy.getLastName();
                }


                // read (notification.discards.requestBy.firstName + " ")
                notificationDiscardsRequestByFirstNameJavaLangString = notificationDiscardsRequestByFirstName + " ";


                // read ((notification.discards.requestBy.firstName + " ") + notification.discards.requestBy.lastName)
                notificationDiscardsRequestByFirstNameLastName = notificationDiscardsRequestByFirstNameJavaLangString + notificationDiscardsRequestByLastName;

        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once and kept, because each tap reads the current notification and handler.
            this.cardView.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discardCountText, notificationDiscardsNumDiscard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestByText, notificationDiscardsRequestByFirstNameLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, notificationDiscardsReason);
            // setDate gets the raw createdDate number read from the model.
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setDate(this.dateView, notificationCreatedDate);
        }
    }
    // callback impls
    @Override
    public final void onAction(int sourceId, android.view.View view) {
        // listener
        com.norbeto.app.lp.ui.notifications.NotificationsAdapter.ClickHandler listener = this.listener;
        // notification
        com.norbeto.app.lp.model.NotificationModel notification = this.notification;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A tap is dropped while no handler is set; the notification may still be null and is
        // passed on as it is.
        listenerJavaLangObjectNull = (listener) != (null);


        if (listenerJavaLangObjectNull) {



            listener.onClick(notification, view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
