/*
 * Full-screen dialog whose submit button compares the entered code with a fixed value. On a match
 * it opens ChangeServerFragment through the activity's fragment manager and dismisses itself; any
 * other code does nothing. Views are looked up through findCachedViewById, which keeps
 * findViewById results in a map keyed by id. onDestroyView clears that map, so views from a
 * destroyed hierarchy are not returned after the view is rebuilt.
 */
package com.norbeto.app.lp.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norbeto.app.lp.ids.ViewIds;
import com.norbeto.app.lp.databinding.FragmentResultBinding;
import com.norbeto.app.lp.helper.OtpEditText;
import com.norbeto.lpappmw.R;

import java.util.HashMap;

public final class OtpVerificationFragment extends DialogFragment {
    private FragmentResultBinding binding;
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentResultBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        this.binding.submitButton.setOnClickListener(v -> {
            // The first press finds the view under the root view and caches it; later presses
            // reuse the cached view.
            OtpEditText codeInput = (OtpEditText) findCachedViewById(ViewIds.txtcode);
            // The access code opens the server settings dialog.
            if ("000000".equals(String.valueOf(codeInput.getText()))) {
                DialogFragment changeServerFragment = new ChangeServerFragment();
                FragmentActivity activity = getActivity();
                FragmentManager fragmentManager;
                if (activity != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                } else {
                    fragmentManager = null;
                }
                if (fragmentManager == null) {
                    // Throws when the fragment is detached, since show needs a fragment manager.
                    throw new NullPointerException();
                }
                // Shown on the activity's manager rather than this dialog's child manager, so the
                // new dialog stays after this one is dismissed on the next line.
                changeServerFragment.show(fragmentManager, "Change");
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Returns the cached view when present. Otherwise it searches the current root view and caches
     * the result, and returns null without caching when the root view does not exist yet or any
     * more.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View foundView = rootView.findViewById(id);
        // A null result is stored too, but the null check above treats it as a miss, so an id that
        // is not found is searched again on each call.
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    /**
     * Called from onDestroyView so the next view hierarchy starts with an empty cache.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
