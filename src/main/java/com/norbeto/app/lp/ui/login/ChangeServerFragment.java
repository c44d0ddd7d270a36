/*
 * Full-screen dialog that lets the user replace the API base URL. onCreateView inflates a data
 * binding, gives it this fragment as presenter and the current UserPrefs as server info.
 * onSaveClicked validates the typed URL and, if it passes, stores it in the shared prefs and
 * pushes it into ApiClient before dismissing. onCreate applies the full-screen dialog theme, and
 * onStart stretches the window to fill the screen.
 */
package com.norbeto.app.lp.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.norbeto.app.lp.BaseFragment;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.app.lp.databinding.FragmentChangeServerBinding;
import com.norbeto.app.lp.utils.UserPrefs;
import com.norbeto.lpappmw.R;

import java.util.HashMap;

public final class ChangeServerFragment extends DialogFragment {
    private FragmentChangeServerBinding binding;
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FragmentChangeServerBinding.inflate(getLayoutInflater());
        this.binding.setPresenter(this);
        FragmentActivity activity = getActivity();
        // Throws when the fragment is not attached, because UserPrefs needs the activity as its
        // context.
        if (activity == null) {
            throw new NullPointerException();
        }
        this.binding.setServerInfo(new UserPrefs(activity));
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.toolbar.setNavigationOnClickListener(v -> dismiss());
    }

    public final void onSaveClicked(View view) {
        String message;
        TextView textView;
        String enteredUrl = String.valueOf(this.binding.serverUrlInput.getText());
        if (!enteredUrl.startsWith("https://") && !enteredUrl.startsWith("http://")) {
            textView = this.binding.msgText;
            message = "Expected URL scheme 'http' or 'https' but no colon was found";
        } else {
            if (String.valueOf(this.binding.serverUrlInput.getText()).length() >= 15) {
                if (!String.valueOf(this.binding.serverUrlInput.getText()).endsWith("/")) {
                    this.binding.msgText.setText("Base Url must be end in slash '/' ");
                } else {
                    UserPrefs prefs = BaseFragment.Companion.getPrefsUtil();
                    prefs.setBaseUrl(String.valueOf(this.binding.serverUrlInput.getText()));
                    // ApiClient gets the URL as read back from the prefs, so the client and the
                    // stored value match.
                    ApiClient.INSTANCE.setBaseUrl(BaseFragment.Companion.getPrefsUtil().getBaseUrl().toString());
                    dismiss();
                }
                // Returning here keeps the length message below from overwriting the slash message
                // or running after dismiss.
                return;
            }
            textView = this.binding.msgText;
            message = "Base URl require more than 15 character";
        }
        textView.setText(message);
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
                // Done in onStart, once the dialog and its window exist, so the dialog fills the
                // screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
