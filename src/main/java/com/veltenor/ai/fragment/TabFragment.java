/*
 * Hosts five tab pages in a ViewPager and keeps a row of five tab items in step with it. Clicking
 * an item jumps the pager to its page; the page-change listener then sets exactly one of the view
 * model's five selected flags, stores the chosen tab in the static tabId and sends a stats event.
 * EventBus messages drive the view model's province requests and a notification popup, and
 * onActivityResult turns returning screens into further EventBus posts, one of which this fragment
 * handles itself.
 */
package com.veltenor.ai.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import anno.httpconnection.httpslib.RegionLocator;
import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.stats.StatsTracker;

import com.veltenor.ai.R;
import com.veltenor.ai.databinding.FragmentTabBinding;
import com.veltenor.ai.fragment.notify.TabNotifyPopup;
import com.veltenor.ai.util.ViewPagerHomeTabAdapter;
import com.veltenor.ai.viewmodel.TabFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabFragment extends BaseFragment<FragmentTabBinding, TabFragmentViewModel> implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance and outlives this fragment. It is set only in
     * onPageSelected as position + 1 (1 to 5), so it keeps its earlier value, 0 at first, until
     * the pager changes page.
     */
    public static int tabId;
    /**
     * Filled once per initData from createTabFragments; the order of the list is the order of the
     * pager pages.
     */
    private List<Fragment> tabFragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        // Texts are compared exactly, and getMessage() must not be null.
        if (message.getMessage().equals("home_dialog")) {
            TabNotifyPopup.loadNotify(this);
        } else if (message.getMessage().equals("update_province")) {
            // getActivity() must be non-null here, so this branch needs the fragment attached to
            // an activity.
            SharedPreferences mPerferences = getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE);
            String province = mPerferences.getString("is_provi", "");
            // A missing "is_provi" value reads as the "" default, so a list request is made only
            // while no province is stored; "update_province1" below skips this check and always
            // requests.
            if (province.isEmpty()) {
                viewModel.requestProvinceList(message.getData());
            }
        } else if (message.getMessage().equals("update_province1")) {
            viewModel.requestProvinceList(message.getData());
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setFragment(this);
        initTabs();
    }

    private void initTabs() {
        tabFragments = createTabFragments();
        // Child fragment manager, because the tab pages are nested inside this fragment.
        ViewPagerHomeTabAdapter adapter = new ViewPagerHomeTabAdapter(getChildFragmentManager(), tabFragments);
        binding.viewPager.setAdapter(adapter);
        // With five pages, a limit of 4 on each side keeps all five tab pages instantiated
        // wherever the user is, so they are not rebuilt on every switch.
        binding.viewPager.setOffscreenPageLimit(4);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clearing all five flags before setting one keeps exactly one tab marked as
                // selected.
                viewModel.tab1Selected.set(false);
                viewModel.tab2Selected.set(false);
                viewModel.tab3Selected.set(false);
                viewModel.tab4Selected.set(false);
                viewModel.tab5Selected.set(false);

                // Page position maps to tab id by adding one, e.g. page 2 sets tabId 3 and sends
                // tab_id "3" with the stats event.
                if (position == 0) {
                    tabId = 1;

                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("tab_id", "" + tabId);
                    // The id is sent as a string in the map, which is why tabId is concatenated
                    // with "".
                    StatsTracker.trackEvent("DAODAO-APP-10702", map1, "click", StatsTracker.defaultName);

                    viewModel.tab1Selected.set(true);
                } else if (position == 1) {
                    tabId = 2;
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("tab_id", "" + tabId);
                    StatsTracker.trackEvent("DAODAO-APP-10702", map1, "click", StatsTracker.defaultName);

                    viewModel.tab2Selected.set(true);
                } else if (position == 2) {
                    tabId = 3;

                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("tab_id", "" + tabId);
                    StatsTracker.trackEvent("DAODAO-APP-10702", map1, "click", StatsTracker.defaultName);

                    viewModel.tab3Selected.set(true);
                } else if (position == 3) {
                    tabId = 4;

                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("tab_id", "" + tabId);
                    StatsTracker.trackEvent("DAODAO-APP-10702", map1, "click", StatsTracker.defaultName);

                    viewModel.tab4Selected.set(true);
                } else if (position == 4) {
                    tabId = 5;

                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("tab_id", "" + tabId);
                    StatsTracker.trackEvent("DAODAO-APP-10702", map1, "click", StatsTracker.defaultName);

                    viewModel.tab5Selected.set(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // All five items share this fragment as listener; onClick sorts them out by view id in
        // handleTabClick.
        binding.tabItem1.setOnClickListener(this);
        binding.tabItem2.setOnClickListener(this);
        binding.tabItem3.setOnClickListener(this);
        binding.tabItem4.setOnClickListener(this);
        binding.tabItem5.setOnClickListener(this);

        // 设置默认选中的tab
        viewModel.tab1Selected.set(true);

    }

    private List<Fragment> createTabFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Order must match the tab items: page 0 is Tab1Fragment and page 4 is Tab5Fragment, which
        // handleTabClick and onPageSelected rely on.
        fragments.add(new Tab1Fragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new Tab3Fragment());
        fragments.add(new Tab4Fragment());
        fragments.add(new Tab5Fragment());
        return fragments;
    }

    /**
     * Maps each tab item's view id to its page. setCurrentItem with false jumps without the slide
     * animation; when the page actually changes, onPageSelected still runs and updates the flags
     * and stats, while clicking the tab already shown changes nothing. Ids not listed fall through
     * without effect.
     */
    private void handleTabClick(View view, Bundle savedInstanceState) {
        switch (view.getId()) {
            case R.id.ll_tab_item_1:
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.ll_tab_item_2:
                binding.viewPager.setCurrentItem(1, false);
                break;
            case R.id.ll_tab_item_3:
                binding.viewPager.setCurrentItem(2, false);
                break;
            case R.id.ll_tab_item_4:
                binding.viewPager.setCurrentItem(3, false);
                break;
            case R.id.ll_tab_item_5:
                binding.viewPager.setCurrentItem(4, false);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        handleTabClick(view, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 0 and 1 are handled, and resultCode is not checked, so a cancelled
        // screen posts the same message.
        switch (requestCode) {
            case 0:
                EventBus.getDefault().post(new JSNewMessage(0, "back_data", ""));
                break;
            case 1:
                // This fragment is itself registered for JSNewMessage, so this post comes back to
                // getMessage and calls requestProvinceList with the current province code, without
                // the empty-preference check.
                EventBus.getDefault().post(new JSNewMessage(4, "update_province1", RegionLocator.currentProvinceCode));
                break;
        }
    }
}
