/*
 * Keeps the profile form's four text inputs in step with ObservableField<String> values reached
 * through handler. It uses the same dirty-bit cycle as the other bindings: a field change or
 * setHandler sets bits, requestRebind schedules executeBindings, and that method reads the flagged
 * fields and writes them into the inputs. Typing runs the matching InverseBindingListener, which
 * writes the text back into the field. The view fields and handler come from AccountSettingBinding
 * and are filled through its constructor.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.listeners.click.ItemClickListener;
import com.norbeto.app.lp.ui.account.AccountViewModel;
import com.norbeto.lpappmw.R;

/**
 * Binds the profile edit layout to a AccountViewModel held in handler. Four text inputs mirror the
 * handler's email, phone, first name and last name fields in both directions. The save button
 * calls saveProfile.
 */
public class ProfileEditBinding extends AccountSettingBinding implements ItemClickListener.ActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Reads handler when the event fires and writes only when both handler and getEmail2() are
     * non-null; otherwise the typed text is not stored.
     */
    private androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            AccountViewModel handler = ProfileEditBinding.this.handler;
            boolean handlerHandler = (handler) != (null);
            boolean handlerAddressEmail2HandlerAddressEmail2Get0 = false;
            androidx.databinding.ObservableField<String> handlerAddressEmail2 = null;
            if (handlerHandler) {
                handlerAddressEmail2 = handler.getEmail2();
                handlerAddressEmail2HandlerAddressEmail2Get0 = (handlerAddressEmail2) != (null);
            }
            if (handlerAddressEmail2HandlerAddressEmail2Get0) {
                handlerAddressEmail2.set(value);
            }
        }
    };
    /**
     * Same pattern for the phone input and getPhone2().
     */
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            AccountViewModel handler = ProfileEditBinding.this.handler;
            boolean handlerHandler = (handler) != (null);
            boolean handlerAddressPhone2HandlerAddressPhone2Get0 = false;
            androidx.databinding.ObservableField<String> handlerAddressPhone2 = null;
            if (handlerHandler) {
                handlerAddressPhone2 = handler.getPhone2();
                handlerAddressPhone2HandlerAddressPhone2Get0 = (handlerAddressPhone2) != (null);
            }
            if (handlerAddressPhone2HandlerAddressPhone2Get0) {
                handlerAddressPhone2.set(value);
            }
        }
    };
    /**
     * Same pattern for the first name input and getFirstName2(); the set() that follows raises bit
     * 0x1.
     */
    private androidx.databinding.InverseBindingListener firstNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            AccountViewModel handler = ProfileEditBinding.this.handler;
            boolean handlerHandler = (handler) != (null);
            boolean handlerAddressFirstName2HandlerAddressFirstName2Get0 = false;
            androidx.databinding.ObservableField<String> handlerAddressFirstName2 = null;
            if (handlerHandler) {
                handlerAddressFirstName2 = handler.getFirstName2();
                handlerAddressFirstName2HandlerAddressFirstName2Get0 = (handlerAddressFirstName2) != (null);
            }
            if (handlerAddressFirstName2HandlerAddressFirstName2Get0) {
                handlerAddressFirstName2.set(value);
            }
        }
    };
    /**
     * Same pattern for the last name input and getLastName2(); the set() that follows raises bit
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener lastNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            AccountViewModel handler = ProfileEditBinding.this.handler;
            boolean handlerHandler = (handler) != (null);
            boolean handlerAddressLastName2HandlerAddressLastName2Get0 = false;
            androidx.databinding.ObservableField<String> handlerAddressLastName2 = null;
            if (handlerHandler) {
                handlerAddressLastName2 = handler.getLastName2();
                handlerAddressLastName2HandlerAddressLastName2Get0 = (handlerAddressLastName2) != (null);
            }
            if (handlerAddressLastName2HandlerAddressLastName2Get0) {
                handlerAddressLastName2.set(value);
            }
        }
    };
    // bits 0x1-0x8 track the observable fields, 0x10 the handler, 0x20 a full rebind
    private long dirtyFlags = -1;
    /**
     * Created once and attached to the save button only on a full rebind (0x20).
     */
    private final View.OnClickListener clickListener;
    static {
        sIncludes = null;

        // Slots 6 to 11 hold views reached by resource id; slots 0 to 5 hold the root, the four
        // inputs and the save button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgppf, 6);
        sViewsWithIds.put(R.id.accinfo, 7);
        sViewsWithIds.put(R.id.fistnametxt_input, 8);
        sViewsWithIds.put(R.id.lastnametxt_input, 9);
        sViewsWithIds.put(R.id.phone_layouttxt, 10);
        sViewsWithIds.put(R.id.email_layouttxt, 11);
    }

    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count, 0 through 11, and must cover every index that sViewsWithIds uses.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, one for each handler field.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // The source id 1 reaches onAction, which does not read it.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-field change that set() reports; it marks email (0x8) and returns
     * true so a rebind is scheduled.
     */
    private boolean onEmailChanged(androidx.databinding.ObservableField<String> Email, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks phone (0x4) on a whole-field change; other ids return false and schedule nothing.
     */
    private boolean onPhoneChanged(androidx.databinding.ObservableField<String> Phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks first name (0x1) on a whole-field change.
     */
    private boolean onFirstNameChanged(androidx.databinding.ObservableField<String> FirstName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks last name (0x2) on a whole-field change.
     */
    private boolean onLastNameChanged(androidx.databinding.ObservableField<String> LastName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local hides the field of the same name, so the field has to be written as
        // this.dirtyFlags inside this method.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> handlerLastName2 = null;
        java.lang.String handlerLastName2Get = null;
        androidx.databinding.ObservableField<String> handlerPhone2 = null;
        java.lang.String handlerPhone2Get = null;
        androidx.databinding.ObservableField<String> handlerFirstName2 = null;
        java.lang.String handlerFirstName2Get = null;
        androidx.databinding.ObservableField<String> handlerEmail2 = null;
        java.lang.String handlerEmail2Get = null;
        com.norbeto.app.lp.ui.account.AccountViewModel handler = this.handler;

        // 0x3f is every bit, so the lookups are skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x20 | 0x10 | 0x1. A new handler (0x10) sends all four blocks through, while
            // a first name change alone runs only this one.
            if ((dirtyFlags & 0x31L) != 0) {
                if (handler != null) {
                    handlerFirstName2 = handler.getFirstName2();
                }
                // Points slot 0 at the field the handler returns now, so later changes arrive
                // through onFirstNameChanged.
                updateRegistration(0, handlerFirstName2);

                if (handlerFirstName2 != null) {
                    handlerFirstName2Get = handlerFirstName2.get();
                }
            }
            // 0x32 adds the last name bit 0x2 to the full and handler bits.
            if ((dirtyFlags & 0x32L) != 0) {
                if (handler != null) {
                    handlerLastName2 = handler.getLastName2();
                }
                updateRegistration(1, handlerLastName2);

                if (handlerLastName2 != null) {
                    handlerLastName2Get = handlerLastName2.get();
                }
            }
            // 0x34 adds the phone bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                if (handler != null) {
                    handlerPhone2 = handler.getPhone2();
                }
                updateRegistration(2, handlerPhone2);

                if (handlerPhone2 != null) {
                    handlerPhone2Get = handlerPhone2.get();
                }
            }
            // 0x38 adds the email bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {
                if (handler != null) {
                    handlerEmail2 = handler.getEmail2();
                }
                updateRegistration(3, handlerEmail2);

                if (handlerEmail2 != null) {
                    handlerEmail2Get = handlerEmail2.get();
                }
            }
        }
        // Uses the same mask as the lookup, so the text value is never stale; with no handler, a
        // null value is written.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, handlerEmail2Get);
        }
        // The watchers and the click listener are attached only here; they look up handler when
        // they fire, so setHandler does not attach them again.
        if ((dirtyFlags & 0x20L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameListener);
                this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, handlerPhone2Get);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, handlerFirstName2Get);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, handlerLastName2Get);
        }
    }

    /**
     * With no handler the click does nothing; otherwise saveProfile receives the coordinator
     * layout.
     */
    @Override
    public final void onAction(int sourceId , android.view.View view) {
        com.norbeto.app.lp.ui.account.AccountViewModel handler = this.handler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.saveProfile(coordinatorLayout);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Assigns rather than ORs, so any earlier bits are replaced by 0x20. Every refresh mask in executeBindings()
     * contains 0x20, so no field is skipped. The initial -1 also covers all masks.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    /**
     * No check for the same handler, so calling it again still rereads and registers all four
     * fields.
     */
    @Override
    public void setHandler(com.norbeto.app.lp.ui.account.AccountViewModel Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only id 5, the id setHandler announces, is taken. Any other id returns false, and a value
     * that is not an AccountViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((com.norbeto.app.lp.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot ids match the updateRegistration calls: 0 first name, 1 last name, 2 phone, 3 email.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstNameChanged((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 1 :
                return onLastNameChanged((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 2 :
                return onPhoneChanged((androidx.databinding.ObservableField<String>) observable, fieldId);
            case 3 :
                return onEmailChanged((androidx.databinding.ObservableField<String>) observable, fieldId);
        }
        return false;
    }
}
