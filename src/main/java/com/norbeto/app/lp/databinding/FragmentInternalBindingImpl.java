/*
 * Binds the transaction list screen by locating its root, refresh layout and list views, but it
 * binds no expressions. It keeps a dirty-flag word whose only flag, 0x2, is set by invalidateAll.
 * executeBindings simply clears that flag, so hasPendingBindings turns false after the first pass.
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.ui.transaction.internal.TransactionInternalViewModel;
import com.norbeto.lpappmw.R;

public class FragmentInternalBindingImpl extends FragmentInternalBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Both non-root views are found by id, going to slots 1 and 2; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tran_internal_swipe_refresh, 1);
    sViewsWithIds.put(R.id.rcl_tran_internal, 2);
  }
  private final android.widget.RelativeLayout rootLayout;

  /**
   * All bits are set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout, only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void setListCallback(TransactionInternalViewModel Variable) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 5 goes to setListCallback; any other id is not handled and returns false.
    if (5 == variableId) {
      setListCallback((TransactionInternalViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields to watch, so this never asks for a rebind.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
