/*
 * Robolectric test that the app shows a top-anchored "No Internet Connection" banner while there
 * is no active network and removes it once a network returns. The connectivity helper swaps the
 * shadow ConnectivityManager's active network, broadcasts CONNECTIVITY_ACTION so the app
 * re-checks, and advances the main looper ten seconds. The shown helper then searches the window's
 * view tree for a visible TextView with the banner text.
 */
package com.norbeto.app.lp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norbeto.app.lp.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

public class NoConnectionBannerTest extends AppTestBase {

    private void connectivity(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Advancing ten seconds of looper time runs delayed work, so a banner still found
        // afterwards did not time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static TextView shown(View view, String text) {
        // contentEquals compares against the CharSequence without converting it. Invisible matches
        // are skipped, so a hidden banner counts as absent.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bannerWhileOffline() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();

        // A null active network means the device is offline.
        connectivity(null);
        // an indefinite banner at the top, still there after a while
        TextView banner = shown(screen, "No Internet Connection");
        assertNotNull(banner);
        // The banner text sits two levels inside the view whose layout params carry the gravity.
        // The params are read as CoordinatorLayout params when they are that type and as
        // FrameLayout params otherwise, depending on the parent the banner was added to.
        ViewGroup.LayoutParams params = ((View) banner.getParent().getParent()).getLayoutParams();
        int gravity = params instanceof CoordinatorLayout.LayoutParams
                ? ((CoordinatorLayout.LayoutParams) params).gravity : ((FrameLayout.LayoutParams) params).gravity;
        assertEquals(Gravity.TOP, gravity);

        connectivity(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertNull(shown(screen, "No Internet Connection"));
    }
}
