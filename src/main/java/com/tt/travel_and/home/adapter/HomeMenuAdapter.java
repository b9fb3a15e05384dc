/*
 * Serves a list of fragments to a ViewPager through FragmentPagerAdapter, reporting the list size
 * as the page count and returning the fragment at each position.
 */
package com.tt.travel_and.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tt.travel_and.common.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public HomeMenuAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // If CollectionUtil reports the argument as empty, the empty default list stays in place
        // and the page count is 0.
        if (CollectionUtil.isNotEmpty(fragments)){
            this.fragments = fragments;
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
