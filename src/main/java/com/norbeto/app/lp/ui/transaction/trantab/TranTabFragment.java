/*
 * Builds a two-tab transaction screen. It inflates the layout, sets the activity title and binds a
 * TranTabPagerAdapter to a ViewPager, and the TabLayout then builds its tabs from the adapter's
 * count and page titles.
 */
package com.norbeto.app.lp.ui.transaction.trantab;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norbeto.app.lp.ids.ViewIds;
import com.norbeto.lpappmw.R;

public final class TranTabFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tran_tab, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = this.requireActivity();
        activity.setTitle(this.getString(R.string.transaction));
        // The child fragment manager nests the page fragments inside this fragment, so they follow
        // its lifecycle rather than the activity's.
        TranTabPagerAdapter adapter = new TranTabPagerAdapter(this.getChildFragmentManager());
        ViewPager view_pager = (ViewPager)view.findViewById(ViewIds.trn_view_pager);
        view_pager.setAdapter(adapter);
        ((TabLayout)view.findViewById(ViewIds.trn_tab_layout)).setupWithViewPager(view_pager);
        ((TabLayout)view.findViewById(ViewIds.trn_tab_layout)).setTabTextColors(Color.parseColor("#232323"), Color.parseColor("#232323"));
    }
}
