/*
 * Backs a classic ViewPager with a caller-supplied list of fragments. The list is stored as
 * passed, and the page count and page order follow it.
 */
package com.quametra.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class ViewPagerTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private List<Fragment> fragments;

    public ViewPagerTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for every page, so an attached tab layout receives no titles from this
        // adapter.
        return null;
    }
}
