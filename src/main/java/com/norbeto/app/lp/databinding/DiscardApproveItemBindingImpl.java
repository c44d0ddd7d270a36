/*
 * Binds one discard-approval list item: a DiscardApproveModel fills the avatar, requester name,
 * request date, reason, discard count and status, and a DiscardApproveAdapter.ClickHandler
 * receives card clicks. Each setter stores its variable, sets its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits and writes only the views covered by the set
 * bits. Card clicks pass through ItemClickListener into onAction, which reads the current handler
 * and model at click time.
 */
package com.norbeto.app.lp.databinding;

public class DiscardApproveItemBindingImpl extends DiscardApproveItemBinding
        implements com.norbeto.app.lp.listeners.click.ItemClickListener.ActionCallback {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every bound view by
     * its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView titleView;
    private final android.widget.TextView requestDateView;
    private final android.widget.TextView requestReasonView;
    private final android.widget.TextView numDiscardView;
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    public DiscardApproveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Fills a 7-slot array, indices 0 to 6, with the tagged views; the private constructor
        // picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DiscardApproveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Index 0 is the card, 1 the image and 3 the status text, all handed to the base type;
        // indices 2, 4, 5 and 6 are kept as fields in this class.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.requestDateView = (android.widget.TextView) bindings[4];
        this.requestDateView.setTag(null);
        this.requestReasonView = (android.widget.TextView) bindings[5];
        this.requestReasonView.setTag(null);
        this.numDiscardView = (android.widget.TextView) bindings[6];
        this.numDiscardView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.norbeto.app.lp.listeners.click.ItemClickListener(this, 1);
        // The click listener is created just before this call, with source id 1 and this binding
        // as its callback. invalidateAll runs after it so that the first pass, flagged 0x4, can
        // attach the listener to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so the field's all-ones start value is replaced by the
            // single full-rebind bit. Every view update below tests 0x4, together with other bits
            // or alone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 selects the model and id 8 the click handler; any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setModel((com.norbeto.app.lp.model.DiscardApproveModel) variable);
        } else if (8 == variableId) {
            setViewModel((com.norbeto.app.lp.ui.discardapprove.DiscardApproveAdapter.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.norbeto.app.lp.model.DiscardApproveModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x1 marks the model. It is set under the same lock that executeBindings holds
            // while taking the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.norbeto.app.lp.ui.discardapprove.DiscardApproveAdapter.ClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 changes no view, because executeBindings tests only the masks 0x5 and 0x4;
            // for example 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0. onAction reads this.viewModel on each
            // click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modelRequestDate = 0L;
        com.norbeto.app.lp.model.RequestBy modelRequestBy = null;
        java.lang.String modelRequestByFirstName = null;
        java.lang.String modelReason = null;
        int modelDiscardStatus = 0;
        java.lang.String modelRequestByFirstNameModelRequestByLastName = null;
        java.lang.String modelRequestByLastName = null;
        int modelNumDiscard = 0;
        java.lang.String modelRequestByImagePath = null;
        com.norbeto.app.lp.model.DiscardApproveModel model = this.model;
        java.lang.Integer modelDiscardStatusJavaLangObjectNull = null;
        java.lang.String javaLangStringValueOfModelNumDiscard = null;

        // Mask 0x5 recomputes the values for a model change (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model, the date and count stay 0 and the strings and status stay null.
            if (model != null) {
                // read model.requestBy
                modelRequestBy = model.getRequestBy();
                // read model.numDiscard
                modelNumDiscard = model.getNumDiscard();
                // read model.discardStatus
                modelDiscardStatusJavaLangObjectNull = model.getDiscardStatus();
                // read model.requestDate
                modelRequestDate = model.getRequestDate();
                // read model.reason
                modelReason = model.getReason();
            }


            // A null requestBy leaves all three name fields null. After that, safeUnbox turns a
            // null discardStatus into 0. The reason gets a leading space, so "Torn" becomes "
            // Torn" and null becomes " null". The title joins the first and last name with a
            // space: "A" and "B" give "A B", and missing names give "null null".
            if (modelRequestBy != null) {
                // read model.requestBy.firstName
                modelRequestByFirstName = modelRequestBy.getFirstName();
                // read model.requestBy.lastName
                modelRequestByLastName = modelRequestBy.getLastName();
                // read model.requestBy.imagePath
                modelRequestByImagePath = modelRequestBy.getImagePath();
            }

            // read String.valueOf(model.numDiscard)
            javaLangStringValueOfModelNumDiscard = String.valueOf(modelNumDiscard);
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.discardStatus)
            modelDiscardStatus = androidx.databinding.ViewDataBinding.safeUnbox(modelDiscardStatusJavaLangObjectNull);
            // read ( ) + (model.reason)
            modelReason = (" ") + (modelReason);
            // read ((model.requestBy.firstName) + ( )) + (model.requestBy.lastName)
            modelRequestByFirstNameModelRequestByLastName = ((modelRequestByFirstName) + (" ")) + (modelRequestByLastName);
        }
        // Only a full rebind attaches the listener; a model-only change skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setImage(this.imageView, modelRequestByImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelRequestByFirstNameModelRequestByLastName);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setDateCustom(this.requestDateView, modelRequestDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestReasonView, modelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numDiscardView, javaLangStringValueOfModelNumDiscard);
            com.norbeto.app.lp.base.ViewBindingAdaptersKt.setStatus(this.statusText, modelDiscardStatus);
        }
    }

    @Override
    public final void onAction(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norbeto.app.lp.ui.discardapprove.DiscardApproveAdapter.ClickHandler viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // model
        com.norbeto.app.lp.model.DiscardApproveModel model = this.model;


        // A null handler drops the click. A null model is still passed to onClick, and sourceId is
        // not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(model, callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
