/*
 * Supplies the two transaction pages, pairing each position with a title and a newly built
 * fragment.
 */
package com.norbeto.app.lp.ui.transaction.trantab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norbeto.app.lp.ui.transaction.TransactionListFragment;
import com.norbeto.app.lp.ui.transaction.internal.TransactionInternalFragment;

import java.util.Objects;

public final class TranTabPagerAdapter extends FragmentPagerAdapter {

    public TranTabPagerAdapter(FragmentManager fm) {
        super(Objects.requireNonNull(fm));
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: return "Hotel";
            // Any position other than 0 maps to the second page, and a count of 2 means only 0 and
            // 1 are requested.
            default: return "Internal";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its manager holds no fragment for the position
        // yet, so the page is then reused.
        switch (position) {
            case 0: return new TransactionListFragment();
            default: return new TransactionInternalFragment();
        }
    }
}
