/*
 * Robolectric tests for MainActivity that check three things: a logged-in user with an unexpired
 * token stays on the tabbed screen, everyone else is sent to LoginActivity, and each bottom tab
 * keeps its own navigation back stack. Each launch builds the activity through setup and then
 * drains the main looper. Started activities are read back from the shadow's queue of started
 * intents. Login state comes from loginAs and prefs, which are shared through AppTestBase, so a
 * test can change prefs between two launches and observe the other branch.
 */
package com.norbeto.app.lp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norbeto.app.lp.ui.login.LoginActivity;
import com.norbeto.lpappmw.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    private MainActivity launch() {
        return launch(new Intent(app, MainActivity.class));
    }

    /**
     * setup() runs create, start and resume. Idling the main looper afterwards lets posted work
     * such as navigation, toasts and redirects finish before the caller asserts.
     */
    private MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls walk through the
     * started activities in order; null means none is left.
     */
    private static String startedActivity(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The activity's primary navigation fragment is the host of the selected tab, so each tab
     * yields its own controller. The cast fails if that fragment is not a NavHostFragment.
     */
    private static NavController selectedController(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return ((NavHostFragment) host).getNavController();
    }

    @Test
    public void launchGate() {
        // logged in, token valid: the five tabs, on the home tab
        loginAs("admin", "admin123");
        MainActivity activity = launch();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav);
        assertEquals(5, nav.getMenu().size());
        // The first tab is selected at launch, and its screen shows the Hotel and Internal tabs
        // checked below.
        assertEquals(R.id.navigation_trainsection, nav.getSelectedItemId());
        assertFalse(activity.isFinishing());
        assertEquals(null, startedActivity(activity));
        TabLayout tabs = activity.findViewById(R.id.trn_tab_layout);
        assertEquals("Hotel", tabs.getTabAt(0).getText().toString());
        assertEquals("Internal", tabs.getTabAt(1).getText().toString());

        // token expired: toast, logged out, login screen
        prefs.setExpireIn(System.currentTimeMillis() / 1000 - 60);
        // The expiry set just above is in epoch seconds: current millis divided by 1000, minus 60,
        // is one minute in the past, so this second launch takes the expired branch.
        activity = launch();
        assertEquals("Token Expire, Please Login", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), startedActivity(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedOutGoesToLogin() {
        prefs.setLoggedIn(false);
        // This is one hour ahead in epoch seconds, so the token is still valid. Only the
        // logged-out flag sends the user to login, which is why no toast is expected.
        prefs.setExpireIn(System.currentTimeMillis() / 1000 + 3600);
        // a push tap while logged out: only the login screen opens, not the transaction
        MainActivity activity = launch(new Intent(app, MainActivity.class).putExtra("train_code", "TRN25050002"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A second read returns null, which proves that exactly one activity was started and the
        // transaction from the extra was not opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Starting LoginActivity from the captured intent checks that it really shows its form.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        for (int id : new int[] {R.id.usernametxt, R.id.password_edit_text, R.id.btn_login, R.id.txtforgotpassword, R.id.txtverion}) {
            assertTrue(login.findViewById(id).isShown());
        }
    }

    @Test
    public void tabsKeepTheirOwnBackStacks() {
        loginAs("admin", "admin123");
        MainActivity activity = launch();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav);

        nav.setSelectedItemId(R.id.navigation_account);
        shadowOf(Looper.getMainLooper()).idle();
        // Navigating inside the account tab gives that tab something on its back stack to keep.
        selectedController(activity).navigate(R.id.action_account_setting);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_account_setting, selectedController(activity).getCurrentDestination().getId());

        // another tab and back: the account tab kept its screen
        nav.setSelectedItemId(R.id.navigation_stock);
        shadowOf(Looper.getMainLooper()).idle();
        // Each tab's graph id equals its menu item id, so this confirms the stock tab's host is
        // now primary.
        assertEquals(R.id.navigation_stock, selectedController(activity).getGraph().getId());
        nav.setSelectedItemId(R.id.navigation_account);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_account_setting, selectedController(activity).getCurrentDestination().getId());

        // reselecting pops the tab to its start
        nav.setSelectedItemId(R.id.navigation_account);
        shadowOf(Looper.getMainLooper()).idle();
        NavController account = selectedController(activity);
        // Reselecting the current tab pops it to its start destination rather than leaving it on
        // the settings screen.
        assertEquals(account.getGraph().getStartDestination(), account.getCurrentDestination().getId());

        // Back returns to the first tab
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_trainsection, nav.getSelectedItemId());
        assertEquals(R.id.navigation_trainsection, selectedController(activity).getGraph().getId());
        // Back from another tab switches to the first tab instead of finishing the activity.
        assertFalse(activity.isFinishing());
    }
}
