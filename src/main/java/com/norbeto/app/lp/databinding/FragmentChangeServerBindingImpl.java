/*
 * Binds the server-change layout by pushing the UserPrefs base URL into the URL field and wiring
 * the save button to the presenter. Setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Bit 0x1 marks serverInfo, 0x2 marks presenter and 0x4 marks a full refresh,
 * so masks 0x5 and 0x6 each mean "this variable or everything".
 */
package com.norbeto.app.lp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbeto.app.lp.ui.login.ChangeServerFragment;
import com.norbeto.app.lp.utils.UserPrefs;
import com.norbeto.lpappmw.R;

public class FragmentChangeServerBindingImpl extends FragmentChangeServerBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that have no bound expression to slots 3 to 5 of the bindings array; the
   * root, URL input and save button fill slots 0 to 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.msg, 4);
    sViewsWithIds.put(R.id.addtxt, 5);
  }
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  private final com.google.android.material.button.MaterialButton saveButton;
  /**
   * Created the first time a non-null presenter is bound and reused on every later rebind.
   */
  private LoginClickListener mPresenterLoginClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentChangeServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentChangeServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.serverUrlInput.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.saveButton = (com.google.android.material.button.MaterialButton) bindings[2];
    this.saveButton.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setter that runs during this pass leaves its bit for the
    // next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserPrefs serverInfo = mServerInfo;
    java.lang.String serverInfoBaseUrl = null;
    ChangeServerFragment presenter = mPresenter;
    FragmentChangeServerBindingImpl.LoginClickListener presenterLoginClickListener = null;

    if ((dirtyFlags & 0x5L) != 0) {
        if (serverInfo != null) {
            // read serverInfo.baseUrl
            serverInfoBaseUrl = serverInfo.getBaseUrl();
        }
    }
    // With a null presenter the listener stays null and the button's listener is cleared; for
    // example, setPresenter(null) sets 0x2 and the next pass calls setOnClickListener(null).
    if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
        // the listener instance is created once and reused for later presenters
        presenterLoginClickListener = ((mPresenterLoginClickListener == null) ? (mPresenterLoginClickListener = new LoginClickListener()) : mPresenterLoginClickListener).setValue(presenter);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverUrlInput, serverInfoBaseUrl);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.saveButton.setOnClickListener(presenterLoginClickListener);
    }
  }

  public static class LoginClickListener implements android.view.View.OnClickListener{
    private ChangeServerFragment value;
    public LoginClickListener setValue(ChangeServerFragment value) {
      this.value = value;
      // Returns null for a null value, so the result can go straight to setOnClickListener and
      // clear it.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Reads value at click time, so a later setValue on the shared instance redirects clicks
      // without re-attaching the listener.
      this.value.onSaveClicked(arg0);
    }
  }

  @Override
  public void setPresenter(ChangeServerFragment Variable) {
    this.mPresenter = Variable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setServerInfo(UserPrefs Variable) {
    this.mServerInfo = Variable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setServerInfo((UserPrefs) variable);
    }
    else if (4 == variableId) {
      setPresenter((ChangeServerFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so nothing here ever schedules a
    // rebind.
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
      // Replaces rather than ORs the flags; 0x4 alone passes both masks in executeBindings, so
      // every bound view is refreshed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
