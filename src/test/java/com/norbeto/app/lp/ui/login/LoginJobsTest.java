/*
 * Drives LoginActivity under Robolectric through log in, forgot password, PIN confirmation,
 * password reset and server change, and checks screens, snackbars, prefs and ApiClient against the
 * LaundryServer held in `server`. Each test builds a fresh activity with open(), then acts through
 * type and click. type only sets text, while click also drains the main looper so fragment
 * transactions and posted work finish before the next check. The screen shown is read from the
 * fragment in R.id.loginmainlayout, and anything that waits on a server answer goes through
 * waitUntil. The helpers build on each other (openPinScreen on open, confirmPin after
 * openPinScreen, resetWith after confirmPin), so they must be called in that order.
 */
package com.norbeto.app.lp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.norbeto.app.lp.AppTestBase;
import com.norbeto.app.lp.MainActivity;
import com.norbeto.app.lp.BaseFragment;
import com.norbeto.app.lp.api.ApiClient;
import com.norbeto.lpappmw.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;

import laundryserver.LaundryServer;

/** Jobs 2-6 (JOBS.md): log in, forgot password, confirm PIN, reset password, change server. */
public class LoginJobsTest extends AppTestBase {
    /**
     * The admin account's email: loginOpensMainWithPrefsFilled expects prefs to hold it after
     * login, and the forgot-password flows send it and look up its PIN.
     */
    private static final String EMAIL = "admin@laundry.example";
    /**
     * Set by open(), which every test runs directly or through openPinScreen, before any helper
     * reads it.
     */
    private LoginActivity activity;

    private Fragment open() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return screen();
    }

    private Fragment screen() {
        // Idling first lets pending fragment transactions commit, so the lookup sees the fragment
        // now in place and not the one being replaced.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.loginmainlayout);
    }

    /**
     * Does not idle; the click that follows each call does.
     */
    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // performClick runs the listener at once, and the idle then runs what it posted to the
        // main thread, such as fragment transactions.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the snackbars on screen. */
    private String snackbars() {
        return snackbars(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk: each view with id snackbar_text adds its text and "|" and is not descended
     * into, so two snackbars give "A|B|" and a tree with none gives "".
     */
    private static String snackbars(View v) {
        if (v.getId() == R.id.snackbar_text) return ((TextView) v).getText() + "|";
        String s = "";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += snackbars(((ViewGroup) v).getChildAt(i));
        return s;
    }

    private void waitForSnackbar(String text) {
        // Uses contains and not equals, so a match still counts while other snackbars are shown.
        waitUntil(() -> snackbars().contains(text));
    }

    private void login(String user, String password) {
        type(R.id.usernametxt, user);
        type(R.id.password_edit_text, password);
        click(R.id.btn_login);
    }

    private Intent waitForStart() {
        // The one-element array keeps the intent the lambda polled; getNextStartedActivity removes
        // what it returns, so a second call would not give it back.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Login -> forgot password -> PIN screen, through the app's own links. */
    private Fragment openPinScreen(String email) {
        open();
        click(R.id.txtforgotpassword);
        // The forgot-password screen is asserted right after the click's idle, while the PIN
        // screen below follows a send request and is awaited.
        assertTrue(screen() instanceof ForgotPasswordFragment);
        type(R.id.emailtxt, email);
        click(R.id.send_email_button);
        waitUntil(() -> screen() instanceof ConfirmCodeFragment);
        return screen();
    }

    @Test
    public void loginOpensMainWithPrefsFilled() {
        open();
        login("admin", "admin123");
        // waitForStart blocks until the login answer leads to a started activity, whose target
        // class must be MainActivity.
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(prefs.isLoggedIn());
        assertEquals(1, prefs.getUserId());
        assertEquals("Anna", prefs.getFirstName());
        assertEquals("Srisuk", prefs.getLastName());
        assertEquals(EMAIL, prefs.getEmail());
        assertEquals("0812345678", prefs.getPhoneNumber());
        assertEquals("admin.png", prefs.getImagePath());
        // The expiry is compared in seconds, so the stored value must be an epoch second still in
        // the future.
        assertTrue(prefs.getExpireIn() > System.currentTimeMillis() / 1000);
        // The token in prefs must be the one ApiClient sends, and the next check keeps an empty
        // token from passing this.
        assertEquals(prefs.getToken(), ApiClient.INSTANCE.getAuthToken());
        assertNotEquals("", prefs.getToken());
    }

    @Test
    public void refusedLoginShowsServerMessage() {
        open();
        login("admin", "wrong");
        waitForSnackbar("Username or password is incorrect");
        assertTrue(screen() instanceof LoginFragment);
        // No started activity after the error snackbar means a refused login starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(!prefs.isLoggedIn());
    }

    @Test
    public void forgotPasswordMakesPinAndOpensPinScreen() {
        openPinScreen(EMAIL);
        // pinFor reads the PIN the server made for the email; non-null shows the send request
        // reached it.
        assertNotNull(server.pinFor(EMAIL));
        // The email is expected in the activity's own intent extras after the send.
        assertEquals(EMAIL, activity.getIntent().getStringExtra("email"));
        click(R.id.backToLogin);
        assertTrue(screen() instanceof LoginFragment);
        // One fragment after going back means the forgot and PIN screens were removed, not left
        // under the login screen.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void confirmPinResendThenRight() {
        openPinScreen(EMAIL);
        String first = server.pinFor(EMAIL);
        click(R.id.resend_PIN);
        waitForSnackbar("New PIN Code has been Sent !");
        // A resend must replace the PIN, so the earlier one no longer matches.
        assertNotEquals(first, server.pinFor(EMAIL));
        // a resend that cannot reach the server: its error shows and the loader goes
        ApiClient.INSTANCE.setBaseUrl("http://127.0.0.1:1/");
        click(R.id.resend_PIN);
        waitForSnackbar("Failed to connect");
        // isLoadingShown is a static flag on BaseFragment's companion; false after the failure
        // means the loader is hidden on errors too.
        assertFalse(BaseFragment.Companion.isLoadingShown());
        // Restored before confirmPin, which needs the real server.
        ApiClient.INSTANCE.setBaseUrl(server.baseUrl());
        confirmPin();
        click(R.id.backToLogin);
        assertTrue(screen() instanceof LoginFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        // the countdown of the gone PIN screen must not fire (its onFinish threw once detached)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
    }

    @Test
    public void resetPasswordThenNewPasswordLogsIn() {
        openPinScreen(EMAIL);
        confirmPin();
        resetWith("fresh123", "fresh123");
        waitUntil(() -> screen() instanceof LoginFragment);
        // No back-stack entries after the reset: the forgot, PIN and reset screens were all
        // cleared.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        login("admin", "fresh123");
        assertEquals(MainActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void changeServerByTwelveTapsIsSavedAndUsed() throws Exception {
        // A second server, stopped in the finally block so it never outlives the test even when an
        // assertion fails.
        LaundryServer other = new LaundryServer(0);
        other.start();
        try {
            View version = open().getView().findViewById(R.id.txtverion);
            Toast.makeText(activity, "", Toast.LENGTH_SHORT);   // loaded once, so the taps keep within the app's 300 ms (real clock)
            // Each tap is an ACTION_DOWN and ACTION_UP with one timestamp at point (0,0), sent
            // straight to the version label, with no idle between taps.
            for (int i = 0; i < 12; i++) {
                long t = SystemClock.uptimeMillis();
                version.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
                version.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
            }
            shadowOf(Looper.getMainLooper()).idle();
            // After the taps, a dialog tagged "confirm" asks for a code; submitting it opens the
            // dialog tagged "Change" with the base URL field.
            DialogFragment code = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm");
            ((TextView) code.getView().findViewById(R.id.txtcode)).setText("000000");
            code.getView().findViewById(R.id.btn_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View change = activity.getSupportFragmentManager().findFragmentByTag("Change").getView();
            ((TextView) change.findViewById(R.id.baseurl)).setText(other.baseUrl());
            clickText(change, "Save");
            // Save must update both the stored preference and the live ApiClient, so the very next
            // request goes to the new address.
            assertEquals(other.baseUrl(), prefs.getBaseUrl());
            assertEquals(other.baseUrl(), ApiClient.INSTANCE.getBaseUrl());
            // the next call reaches the chosen server
            click(R.id.txtforgotpassword);
            type(R.id.emailtxt, EMAIL);
            click(R.id.send_email_button);
            // Only the second server recording a PIN for the email shows the request went there
            // and not to `server`.
            waitUntil(() -> other.pinFor(EMAIL) != null);
        } finally {
            other.stop();
        }
    }

    @Test
    public void changeServerRefusesBadUrls() {
        // Created before open() but shown only after it, since show needs the activity's fragment
        // manager.
        DialogFragment change = new ChangeServerFragment();
        open();
        change.show(activity.getSupportFragmentManager(), "Change");
        shadowOf(Looper.getMainLooper()).idle();
        String saved = prefs.getBaseUrl();
        // Each case pairs an input with the exact R.id.msg text, trailing space included; the
        // inputs fail on scheme, length and trailing slash in turn.
        String[][] cases = {
                {"ftp://example.com/api/", "Expected URL scheme 'http' or 'https' but no colon was found"},
                {"http://a.b/", "Base URl require more than 15 character"},
                {"http://example.com/api", "Base Url must be end in slash '/' "}};
        for (String[] c : cases) {
            ((TextView) change.getView().findViewById(R.id.baseurl)).setText(c[0]);
            clickText(change.getView(), "Save");
            assertEquals(c[1], ((TextView) change.getView().findViewById(R.id.msg)).getText().toString());
            // Every refused URL must leave the saved base URL as it was.
            assertEquals(saved, prefs.getBaseUrl());
        }
    }

    @Test
    public void emptyFieldAndMismatchMessages() {
        open();
        click(R.id.txtforgotpassword);
        // Sent with the email field left empty.
        click(R.id.send_email_button);
        waitForSnackbar("Please Enter your backup email !");

        openPinScreen(EMAIL);
        click(R.id.confirm_code_button);
        waitForSnackbar("Please Enter your PIN code !");
        // Always a wrong PIN: "000001" when the server's PIN is "000000", otherwise "000000".
        type(R.id.et_otp, server.pinFor(EMAIL).equals("000000") ? "000001" : "000000");
        click(R.id.confirm_code_button);
        waitForSnackbar("Sorry you're Entering wrong PIN !");

        confirmPin();
        resetWith("one", "two");
        waitForSnackbar("Password Not Match!");
        // A mismatch keeps the reset screen open.
        assertTrue(screen() instanceof ResetPasswordFragment);
    }

    /** Enters the PIN the stand-in made and waits for the reset screen. */
    private void confirmPin() {
        type(R.id.et_otp, server.pinFor(EMAIL));
        click(R.id.confirm_code_button);
        waitUntil(() -> screen() instanceof ResetPasswordFragment);
    }

    private void resetWith(String password, String confirmation) {
        type(R.id.password, password);
        type(R.id.confirm_password, confirmation);
        click(R.id.confirm_code_button);
    }

    /**
     * findViewsWithText collects views whose text contains the label, ignoring case; the first in
     * tree order is clicked, and with none found get(0) throws IndexOutOfBoundsException.
     */
    private static void clickText(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
