/*
 * Hosts the login flow in the single loginmainlayout container, starting with LoginFragment. It
 * implements FragmentNavigator so its fragments can replace each other with slide animations. Both
 * methods replace whatever fragment is in the container, and only showFragmentWithBackStack with
 * true lets Back return to the previous one.
 */
package com.norbeto.app.lp.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norbeto.lpappmw.R;

public final class LoginActivity extends AppCompatActivity implements FragmentNavigator {
    @Override
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first two animations play on forward navigation and the last two when the back stack
        // is popped.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.loginmainlayout, fragment);
        transaction.commit();
    }

    @Override
    public void showFragmentWithBackStack(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.loginmainlayout, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_logins);
        // Not added to the back stack, so Back on the first screen leaves the activity.
        showFragment(new LoginFragment());
    }
}
