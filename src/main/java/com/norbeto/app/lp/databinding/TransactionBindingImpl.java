/*
 * Binding for a transaction item whose layout has one tagged view, the root LinearLayout, and no
 * bound expressions. It accepts a TransactionModel under variable id 2, but setModel stores
 * nothing, so executeBindings has only flags to clear.
 */
package com.norbeto.app.lp.databinding;

public class TransactionBindingImpl extends BaseItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout containerLayout;

    public TransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Uses one slot: index 0 is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes hasPendingBindings report true until the next executeBindings clears
            // it.
            mDirtyFlags = 0x2L;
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
        // Id 2 returns true even though setModel keeps nothing; any other id returns false.
        if (2 == variableId) {
            setModel((com.norbeto.app.lp.model.TransactionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.norbeto.app.lp.model.TransactionModel Model) {
        // the layout binds nothing from the model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view takes a value from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
