/*
 * Backs a classic ViewPager with a list of fragments and a parallel list of titles, where page i
 * uses fragments[i] and titles[i]. The lists are stored as passed, so changes the caller makes
 * later show up here. titles must have at least as many entries as fragments.
 */
package com.quametra.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;

public class MyPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private ArrayList<RxFragment> fragments;
    private ArrayList<String> titles;

    public MyPagerAdapter(FragmentManager fm, ArrayList<RxFragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments list alone, so a shorter titles list makes
        // getPageTitle throw IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
