/*
 * Hosts two swipeable pages of MajorListFragment under a tab bar, plus a search field that opens a
 * web search page. initData reads the show_back argument, places the search icon, then builds the
 * tabs and pages. The tab bar and the ViewPager each listen to the other: selecting a tab moves
 * the pager, and swiping moves the selected tab. The tab titles, tab entities and fragments are
 * parallel lists matched by index.
 */
package com.quametra.major;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebActivity;

import com.veltenor.ai.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quametra.adapter.MyPagerAdapter;
import com.quametra.databinding.FragmentFindMajorBinding;
import com.quametra.major.model.MajorListModel;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FindMajorFragment extends BaseFragment<FragmentFindMajorBinding, MajorListModel> {
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<RxFragment> fragments = new ArrayList<>();

    /**
     * show_back controls the back icon. When it is false, the view model's content is also made
     * visible.
     */
    public static FindMajorFragment newInstance(boolean showBack) {
        FindMajorFragment fragment = new FindMajorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_back", showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // A missing value defaults to true, so the back icon shows unless newInstance(false) was
        // used.
        boolean showBack = getArguments().getBoolean("show_back", true);
        binding.topbar.backIcon.setVisibility(showBack ? View.VISIBLE : View.GONE);
        if (!showBack) {
            viewModel.contentVisibility.set(View.VISIBLE);
        }

        // The icon's bounds start at the margin_15 offset instead of zero, which shifts it right
        // inside the search field. For example, a 45 px margin and a 40 px wide icon give
        // horizontal bounds from 45 to 85.
        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.home_school_search_tf);
        int paddingleft = (int)getActivity().getResources().getDimension(R.dimen.margin_15);
        drawable.setBounds(paddingleft, 0, paddingleft +drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.searchText.setCompoundDrawablesRelative(drawable, null, null, null);

        initTabs();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.searchText.setOnClickListener(v -> openSearch(v));
    }

    /**
     * Opens the major search web page with an empty title.
     */
    private void openSearch(View v) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("key_url", ApiConstants.BASE_URL + "/daodao/major/find");
        intent.putExtra("key_title", "");
        startActivity(intent);
    }

    /**
     * The three lists are only ever appended to, so this relies on being called once per view from
     * initData.
     */
    private void initTabs() {
        tabTitles.add("本科专业");
        tabTitles.add("专科专业");

        for (int i = 0; i < tabTitles.size(); i++) {
            tabEntities.add(new MajorTabEntity(tabTitles.get(i), 0, 0));
        }

        // Page order has to match tabTitles: the first page is built with 7 and the second with 5.
        fragments.add(MajorListFragment.newInstance(7));
        fragments.add(MajorListFragment.newInstance(5));
        // The child fragment manager is used because the pages live inside this fragment's view.
        binding.viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        binding.tabLayout.setTabData(tabEntities);

        // Starts on the first tab, which matches the pager's default first page.
        binding.tabLayout.setCurrentTab(0);

        // Tab taps move the pager, and reselecting a tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Swipes move the tab bar back in step. Only the page-selected callback acts.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_find_major;
    }

    @Override
    public int initVariableId() {
        return 19;
    }
}
