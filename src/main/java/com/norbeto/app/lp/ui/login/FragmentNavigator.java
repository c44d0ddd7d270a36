/*
 * Lets login screens swap the shown fragment, optionally recording the change on the back stack.
 */
package com.norbeto.app.lp.ui.login;

import androidx.fragment.app.Fragment;

public interface FragmentNavigator {
    void showFragment(Fragment fragment);

    void showFragmentWithBackStack(Fragment fragment, boolean addToBackStack);
}
