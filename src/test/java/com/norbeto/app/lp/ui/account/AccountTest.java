/*
 * Robolectric tests for the account tab of MainActivity: showing the profile, editing it with a
 * gallery or camera photo, changing the password, and logging out after a cancellable countdown.
 * Each test logs in, builds MainActivity through a kept controller and selects the account tab.
 * current finds the shown screen by going from the selected tab's host fragment to that host's
 * primary child. Results are checked on screen, in the server's user records and in prefs, while
 * tree-walking helpers find buttons, labels and texts so the tests need few view ids.
 */
package com.norbeto.app.lp.ui.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.norbeto.app.lp.AppTestBase;
import com.norbeto.app.lp.MainActivity;
import com.norbeto.app.lp.ui.login.LoginActivity;
import com.norbeto.lpappmw.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Jobs 24-27: show profile, edit profile, change password, log out (the account tab of MainActivity). */
public class AccountTest extends AppTestBase {
    /**
     * The controller is kept so the camera test can recreate the activity; the activity field is
     * reassigned to the new instance afterwards.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Test
    public void showProfile() {
        Fragment profile = openAccountTab("somchai", "staff123");
        String shown = texts(profile.getView());
        // Passing the joined texts as the message shows the whole screen when a value is missing.
        for (String s : new String[]{"Somchai", "Boonmee", "0823456789", "somchai@laundry.example"}) assertTrue(shown, shown.contains(s));
        ImageView photo = profile.getView().findViewById(R.id.imgppf);
        // The photo loads asynchronously, so the test polls until a drawable is set.
        waitUntil(() -> photo.getDrawable() != null);
        clickText(profile.getView(), "Change Password");
        assertTrue(current() instanceof ChangePasswordFragment);
        // Up returns to the profile screen, whose rows are then searched again.
        activity.onSupportNavigateUp();
        clickText(current().getView(), "Account Setting");
        assertTrue(current() instanceof AccountSettingFragment);
    }

    @Test
    public void editProfileSavesAndUploadsGalleryPhoto() throws Exception {
        // All permissions the photo and profile screens may ask for are granted first, so no
        // permission prompt interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Fragment profile = openAccountTab("malee", "scan123");
        clickText(profile.getView(), "Account Setting");
        View form = current().getView();
        assertEquals("Malee", text(form, R.id.firstnametxt));
        assertEquals("Chaiyo", text(form, R.id.lastnametxt));
        assertEquals("malee@laundry.example", text(form, R.id.email));
        // The phone field may be formatted with dashes, so they are stripped before comparing.
        assertEquals("0834567890", text(form, R.id.phonetxt).replace("-", ""));
        ((EditText) form.findViewById(R.id.phonetxt)).setText("0839990000");

        form.findViewById(R.id.imgppf).performClick();
        // Tapping the photo opens a chooser dialog, and its gallery entry starts a pick for
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.accGallery).performClick();
        File photo = new File(app.getCacheDir(), "gallery.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // getNextStartedActivityForResult returns the pending request. Its intent is then answered
        // with a result carrying the file's Uri, as the gallery would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // button returns the first Button found depth-first in the form, which submits it.
        button(form).performClick();
        // The form returns to the profile only after saving, so this wait also covers the upload.
        waitUntil(() -> current() instanceof ShowProfileFragment);
        JsonObject user = server.user("malee");
        // The saved phone must equal what the field shows after editing, whatever formatting the
        // field applied.
        assertEquals(text(form, R.id.phonetxt), user.get("phone").getAsString());
        assertEquals("Chaiyo", user.get("lastName").getAsString());
        assertEquals("Female", prefs.getGender());
        assertEquals(user.get("phone").getAsString(), prefs.getPhoneNumber());
        assertEquals(user.get("image").getAsString(), prefs.getImagePath());
        // The uploaded bytes must match the picked file exactly, and the server stores them under
        // the image path now held in prefs.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.uploadedImage(prefs.getImagePath()));
    }

    @Test
    public void aCameraPhotoIsUploadedEvenIfTheScreenWasRecreatedMeanwhile() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registering an activity for ACTION_IMAGE_CAPTURE gives the capture intent something to
        // resolve to.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        clickText(openAccountTab("malee", "scan123").getView(), "Account Setting");
        current().getView().findViewById(R.id.imgppf).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.accCamera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        controller.recreate();   // as Android may do while the camera app is in front
        // controller.get returns the recreated instance. Reassigning the field makes current and
        // the result delivery use it.
        activity = controller.get();
        File[] taken = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file exists in the app's Pictures directory: the one prepared for the camera
        // before the recreation.
        assertEquals(1, taken.length);
        Files.write(taken[0].toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5, 6});   // the camera writes the photo
        // The result carries no data, so the app has to find the photo through the file it
        // prepared, which must survive the recreation.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        button(current().getView()).performClick();
        waitUntil(() -> current() instanceof ShowProfileFragment);
        assertArrayEquals(Files.readAllBytes(taken[0].toPath()), server.uploadedImage(prefs.getImagePath()));
    }

    @Test
    public void changePasswordChangesItOnServer() {
        clickText(openAccountTab("malee", "scan123").getView(), "Change Password");
        View form = current().getView();
        // fill also clicks the submit button and idles the looper.
        fill(form, "scan123", "scan456", "scan456");
        waitUntil(() -> current() instanceof ShowProfileFragment);
        assertEquals("Password has been changed", snackbarText(form));   // on the screen that closes
        loginAs("malee", "scan456");   // throws unless the new password logs in
    }

    @Test
    public void logoutAfterCountdown() {
        openAccountTab("admin", "admin123");
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.logout, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The countdown may already have ticked once, so either 5 or 4 seconds is accepted.
        assertTrue(snackbarText(activity.getWindow().getDecorView()).matches("Logging out in [45] s"));
        // Five more seconds of looper time let the countdown finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil(() -> !prefs.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server's loggedOut flag shows that the logout request was sent.
        assertTrue(server.user("admin").get("loggedOut").getAsBoolean());
    }

    @Test
    public void rules_requiredFields_wrongCurrentPassword_undoOrLeavingCancelsLogout() {
        Fragment profile = openAccountTab("somchai", "staff123");
        // undo cancels the logout
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.logout, 0);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.snackbar_action).performClick();   // Undo
        // Six seconds is longer than the countdown, so a logout that was not cancelled would have
        // happened by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(prefs.isLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(server.user("somchai").get("loggedOut").getAsBoolean());
        // leaving the profile during the countdown cancels the logout too
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.logout, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // required fields: nothing is sent
        clickText(profile.getView(), "Account Setting");
        // Another six seconds pass on the settings screen; the checks at the end of the test
        // confirm this logout never happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        View form = current().getView();
        ((EditText) form.findViewById(R.id.firstnametxt)).setText("");
        ((EditText) form.findViewById(R.id.phonetxt)).setText("");
        button(form).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With errors shown, the form stays open and the server's first name stays unchanged, so
        // nothing was sent.
        assertEquals("First Name is required", error(form, R.id.fistnametxt_input));
        assertEquals("Phone Number is required", error(form, R.id.phone_layouttxt));
        assertTrue(current() instanceof AccountSettingFragment);
        assertEquals("Somchai", server.user("somchai").get("firstName").getAsString());
        activity.onSupportNavigateUp();
        clickText(current().getView(), "Change Password");
        form = current().getView();
        fill(form, "", "", "");
        // With all three fields empty, each field gets its own error.
        assertEquals("Current Password is required", error(form, R.id.currentpassword_layouttxt));
        assertEquals("New Password is required", error(form, R.id.newpassword_layouttxt));
        assertEquals("Confirm Password is required", error(form, R.id.confirmpw_layouttxt));
        // wrong current password: the server's message, the screen stays
        fill(form, "nope", "x1", "x1");
        // The server's message appears on the snackbar while the form stays open.
        waitUntil(() -> "Current password is incorrect".equals(snackbarText(current().getView())));
        assertTrue(current() instanceof ChangePasswordFragment);
        assertTrue(prefs.isLoggedIn());
        assertFalse(server.user("somchai").get("loggedOut").getAsBoolean());
    }

    /**
     * Returns the profile screen, and fails at once if the account tab opens anything else.
     */
    private Fragment openAccountTab(String user, String password) {
        loginAs(user, password);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_account);
        Fragment profile = current();
        assertTrue(profile instanceof ShowProfileFragment);
        return profile;
    }

    private Fragment current() {
        shadowOf(Looper.getMainLooper()).idle();
        // The outer primary fragment is the selected tab's host, and its child manager's primary
        // fragment is the destination on screen. Idling first lets pending navigation settle.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void fill(View form, String current, String next, String confirm) {
        ((EditText) form.findViewById(R.id.currentpassword)).setText(current);
        ((EditText) form.findViewById(R.id.new_passwordtxt)).setText(next);
        ((EditText) form.findViewById(R.id.confirmpwtxt)).setText(confirm);
        button(form).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String snackbarText(View root) {
        TextView t = root.findViewById(R.id.snackbar_text);
        // Returns null when no snackbar is on screen under root.
        return t == null ? null : t.getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String error(View root, int id) {
        // String.valueOf turns a missing error into the text "null", so a failing assertion still
        // prints a readable value.
        return String.valueOf(((TextInputLayout) root.findViewById(id)).getError());
    }

    private static Button button(View v) {
        if (v instanceof Button) return (Button) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        return null;
    }

    private static String texts(View v) {
        // Each TextView's text is followed by a bar, and children are appended in depth-first
        // order, giving one searchable string.
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Clicks the row that holds the given label (the rows, not the labels, take the click). */
    private static void clickText(View v, String label) {
        // The parent of every matching label is clicked, and the search carries on through all
        // children after a match.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            ((View) v.getParent()).performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), label);
        }
    }
}
