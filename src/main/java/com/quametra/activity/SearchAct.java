/*
 * Hosts two swipeable search pages, a school search and a major search, under a tab strip, keeping
 * the tab strip and the ViewPager in step in both directions. initData sets up the window, builds
 * the pages through initTabs and creates the widget helper that onDestroy releases. The titles,
 * tab entries and fragments lists are filled in the same order, so index i in each refers to the
 * same page. The pager adapter holds these lists themselves, not copies.
 */
package com.quametra.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.widgets.ActivityWidgetHelper;

import com.veltenor.ai.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quametra.adapter.MyPagerAdapter;
import com.quametra.databinding.ActSearchBinding;
import com.quametra.fragment.FindSchFragment;
import com.quametra.major.FindMajorFragment;
import com.quametra.major.MajorTabEntity;
import com.quametra.model.SearchViewModel;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SearchAct extends BaseActivity<ActSearchBinding, SearchViewModel> {

    /**
     * Page titles. Both the tab entries and the pager adapter read from this list, so its order
     * fixes the order of the tabs.
     */
    private ArrayList<String> titles;
    private ArrayList<CustomTabEntity> tabEntities;
    /**
     * Page fragments in the same order as titles: index 0 is the school search and index 1 is the
     * major search.
     */
    private ArrayList<RxFragment> fragments;
    private ActivityWidgetHelper pageHelper;

    public SearchAct() {
        titles = new ArrayList<>();
        tabEntities = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_search;
    }

    @Override
    public void initData() {
        // Makes the status bar translucent before the tabs are built.
        ActivityUtils.setTranslucentStatus((Activity) this);
        initTabs();
        // Created after the tabs are set up. onDestroy releases it, so initData must run before
        // the activity is destroyed.
        pageHelper = new ActivityWidgetHelper(SearchAct.this);
    }

    private void initTabs() {
        titles.add("搜学校");
        titles.add("搜专业");

        // Builds one tab entry per title, with both icon arguments set to 0, so the two tabs show
        // text only.
        for (int i = 0; i < titles.size(); i++) {
            tabEntities.add(new MajorTabEntity(titles.get(i), 0, 0));
        }

        // Both pages are created with false. Adding them in the same order as the titles keeps tab
        // i paired with page i.
        fragments.add(FindSchFragment.newInstance(false));
        fragments.add(FindMajorFragment.newInstance(false));

        // The adapter shares the titles and fragments lists, so its getCount is 2 and
        // getPageTitle(1) returns the second title.
        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, titles));

        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setCurrentTab(0);

        // Tapping a tab moves the pager to that page. Tapping the tab that is already selected
        // does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Swiping the pager selects the matching tab, so the two widgets stay in step whichever
        // one the user moves.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                binding.tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pageHelper.release();
    }
}
