/*
 * FragmentPagerAdapter over a caller-supplied fragment list: position indexes straight into the
 * list, the page count is its size, and no page has a title.
 */
package com.veltenor.ai.util;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerHomeTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ViewPagerHomeTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so later changes to it show up in getCount, but the pager
        // only learns of them through notifyDataSetChanged.
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
