/*
 * Hosts the main tab screen: a four-page pager whose pages come from getFragments, tab views that
 * switch pages, and an EventBus subscriber reacting to string messages about login, navigation and
 * the tab bar. initData is the entry point. It binds the view model, caches the current UserInfo,
 * builds the pager, reports base stats and requests the latest version. The page change listener
 * keeps the selected state of the binding's views, in pairs, matching the shown page. getMessage
 * compares the cached login state with a freshly loaded one to decide whether web pages must
 * refresh.
 */
package com.veltenor.ai.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.MetaDataReader.VersionUtils;
import anno.httpconnection.httpslib.utils.WebUrls;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.web.PageFragment;
import aona.architecture.commen.ipin.web.WebFragment;

import com.ai.module_login.CompleteUserActivity;
import com.veltenor.ai.R;
import com.veltenor.ai.app.AppApplication;
import com.veltenor.ai.databinding.ActivityMainLabBinding;
import com.veltenor.ai.fragment.tabmodel.FragmentTabMainModel;
import com.veltenor.ai.update.UpdateRequester;
import com.veltenor.ai.util.ViewPagerTabAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseTabPagerFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static, but replaced with a fresh list whenever it does not hold this instance's fragments.
     */
    static List<Fragment> fragments = new ArrayList<>();
    /**
     * The list handed to the pager adapter in initViewPager.
     */
    private List<Fragment> fragmentList;
    
    private PageFragment daochangFragment;
    private PageFragment planFragment;

    TabFragment homeTabFragment = new TabFragment();
    TabMyFragment myTabFragment = new TabMyFragment();

    /**
     * Login snapshot taken in initData and reloaded in getMessage only when the login state
     * changes; it is the baseline for that comparison.
     */
    UserInfo userInfo;

    int selectedTab = 0;

    Context context;

    /**
     * Returns the view model through createViewModel; ViewModelProviders scopes it to this
     * fragment, so repeated calls return the same instance.
     */
    @Override
    public BaseViewModel g() {
        return createViewModel();
    }

    protected List<Fragment> getFragments() {
        // The guard stops repeated calls from adding more once this instance's fragments are held.
        if (fragments.size() != 4 || !fragments.contains(homeTabFragment)) {
            fragments = new ArrayList<>();
            fragments.add(homeTabFragment);
            fragments.add(getPlanFragment());
            fragments.add(getDaochangFragment());
            fragments.add(myTabFragment);

        }
        return fragments;
    }


    private PageFragment getDaochangFragment() {
        if (daochangFragment == null) {
            daochangFragment = createPageFragment("WebFragment_2", new Bundle());
        }
        return daochangFragment;
    }

    private PageFragment getPlanFragment() {
        if (planFragment == null) {
            planFragment = createPageFragment("WebFragment_3", new Bundle());
        }
        return planFragment;
    }

    /**
     * 创建fragment
     */
    private PageFragment createPageFragment(String tag, Bundle args) {
        // For the two known tags the bundle carries a title string, a URL from WebUrls and a
        // hidden toolbar flag; every WebFragment tag also hides the share button.
        if (TextUtils.isEmpty(tag)) return null;
        PageFragment fragment = (PageFragment) getFragmentManager().findFragmentByTag(tag);
        UserInfoStore.loadHomeResult();
        if (tag.contains("WebFragment")) {
            Bundle bundle = new Bundle();
            if (tag.equals("WebFragment_2")) {
                bundle.putString("key_title", getString(R.string.tab_item_daochang));
                bundle.putString("key_url", WebUrls.daochangUrl);
                bundle.putBoolean("hidden_tool_bar", true);
            } else if (tag.equals("WebFragment_3")) {
                bundle.putString("key_title", getString(R.string.tab_item_plan));
                bundle.putString("key_url", WebUrls.planUrl);
                bundle.putBoolean("hidden_tool_bar", true);
            }
            //隐藏分享按钮
            bundle.putBoolean("hidden_share_btn", true);
            fragment = WebFragment.newInstance(bundle);
        } else {
            fragment = (PageFragment) Fragment.instantiate(getContext(), tag);
            fragment.setArguments(args);
        }
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so getMessage receives events for the
        // fragment's whole lifetime, including after its view is destroyed.
        EventBus.getDefault().register(this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (CompleteUserActivity.currentActivity != null)
            EventBus.getDefault().unregister(CompleteUserActivity.currentActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.error("recycle_life", "onResume: " + "BaseTabPagerFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.error("recycle_life", "onStop: " + "BaseTabPagerFragment");
    }

    public FragmentTabMainModel createViewModel() {
        return ViewModelProviders.of(this).get(FragmentTabMainModel.class);
    }

    @Override
    public void initData() {
        // context is stored first because checkVersion reads it at the end of this method; the
        // userInfo loaded next is the baseline that getMessage compares against.
        context = getContext();
        ((FragmentTabMainModel) k).bindFragment(this);
        userInfo = UserInfoStore.loadUserInfo();
        initViewPager();
        StatsTracker.reportBaseParams();
        checkVersion();
    }


    /**
     * 查询版本更新接口
     */
    protected void checkVersion() {
        // Sends only the part of the version name before the first underscore: for x_y the
        // parameter is x, and a name without an underscore is sent whole.
        String version = VersionUtils.getVersionName(context);
        Map<String, Object> params = new HashMap<>();
        params.put("cur_version", version.split("_")[0]);
        params.put("app_type", 2);
        UpdateRequester.getInstance().sendRequest(ApiConfig.latestVersionUrl, params, "post_get_version");
    }


    private void initViewPager() {
        // getFragments can be overridden, so a subclass such as BaseTabFragment decides which
        // pages the adapter gets.
        fragmentList = getFragments();
        ViewPagerTabAdapter adapter = new ViewPagerTabAdapter(getChildFragmentManager(), fragmentList);
        ((ActivityMainLabBinding) j).n.setAdapter(adapter);
        ((ActivityMainLabBinding) j).n.setOffscreenPageLimit(3);
        ((ActivityMainLabBinding) j).n.setNoScroll(true);
        ((ActivityMainLabBinding) j).n.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Clears all eight views first, then selects the pair for the new page: b and f for 0,
            // d and h for 1, a and e for 2, c and g for 3. Pages 0 and 3 also post home_dialog and
            // mine_dialog on EventBus each time they are selected.
            @Override
            public void onPageSelected(int position) {
                ((ActivityMainLabBinding) j).b.setSelected(false);
                ((ActivityMainLabBinding) j).f.setSelected(false);
                ((ActivityMainLabBinding) j).d.setSelected(false);
                ((ActivityMainLabBinding) j).h.setSelected(false);
                ((ActivityMainLabBinding) j).a.setSelected(false);
                ((ActivityMainLabBinding) j).e.setSelected(false);
                ((ActivityMainLabBinding) j).c.setSelected(false);
                ((ActivityMainLabBinding) j).g.setSelected(false);
                if (position == 0) {
                    ((ActivityMainLabBinding) j).b.setSelected(true);
                    ((ActivityMainLabBinding) j).f.setSelected(true);
                    JSNewMessage aNew = new JSNewMessage();
                    aNew.setMessage("home_dialog");
                    EventBus.getDefault().post(aNew);
                } else if (position == 1) {
                    ((ActivityMainLabBinding) j).d.setSelected(true);
                    ((ActivityMainLabBinding) j).h.setSelected(true);
                } else if (position == 2) {
                    ((ActivityMainLabBinding) j).a.setSelected(true);
                    ((ActivityMainLabBinding) j).e.setSelected(true);
                } else if (position == 3) {
                    ((ActivityMainLabBinding) j).c.setSelected(true);
                    ((ActivityMainLabBinding) j).g.setSelected(true);
                    JSNewMessage aNew = new JSNewMessage();
                    aNew.setMessage("mine_dialog");
                    EventBus.getDefault().post(aNew);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ((ActivityMainLabBinding) j).j.setOnClickListener(this);
        ((ActivityMainLabBinding) j).i.setOnClickListener(this);
        ((ActivityMainLabBinding) j).l.setOnClickListener(this);
        ((ActivityMainLabBinding) j).k.setOnClickListener(this);
        ((ActivityMainLabBinding) j).b.setSelected(true);
        ((ActivityMainLabBinding) j).f.setSelected(true);
    }


    /**
     * Every registered view routes here, and args is null on this path.
     */
    @Override
    public void onClick(View v) {
        onTabClick(v, null);
    }


    /**
     * Tabs map to pages by getFragments order: home to page 0, daobar to page 2 (the daochang web
     * page), third to page 1 (the plan web page), my to page 3. StatsTracker.defaultName is set
     * before trackEvent and is left holding the chosen page's name. Pages switch without
     * animation, and an id outside the four cases does nothing.
     */
    private void onTabClick(View view, Bundle args) {
        switch (view.getId()) {
            case R.id.ll_tab_item_home:
                StatsTracker.defaultName = "/app/home";
                StatsTracker.trackEvent("DAODAO-APP-10698", null, "click", StatsTracker.defaultName);
                ((ActivityMainLabBinding) j).n.setCurrentItem(0, false);
                break;
            case R.id.ll_tab_item_daobar:
                StatsTracker.defaultName = "/app/richeng";
                StatsTracker.trackEvent("DAODAO-APP-10699", null, "click", StatsTracker.defaultName);
                ((ActivityMainLabBinding) j).n.setCurrentItem(2, false);
                break;
            case R.id.ll_tab_item_third:
                StatsTracker.defaultName = "/app/daochang";
                StatsTracker.trackEvent("DAODAO-APP-10700", null, "click", StatsTracker.defaultName);
                ((ActivityMainLabBinding) j).n.setCurrentItem(1, false);
                break;
            case R.id.ll_tab_item_my:
                StatsTracker.defaultName = "/app/mine";
                StatsTracker.trackEvent("DAODAO-APP-10701", null, "click", StatsTracker.defaultName);
                ((ActivityMainLabBinding) j).n.setCurrentItem(3, false);
                break;
        }


    }

    /**
     * Goes through callOnClick, so the same onClick path as a tap runs, stats tracking included.
     */
    protected void selectHomeTab() {
        ((ActivityMainLabBinding) j).j.callOnClick();
    }

    /**
     * When the poster is already on the main thread, EventBus delivers MAIN-mode events
     * synchronously. Messages posted from this method are therefore handled before the post
     * returns, including update_date, which this same method handles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        if (message.getMessage().equals("back_data")) {
            // back_data reloads the stored user. A logged-in user triggers a profile request and
            // setJiGuang. A logged-out one posts update_date, which here reports stats and posts
            // updata_user, and in Tab1Fragment repeats its page request.
            UserInfo new_userInfo = UserInfoStore.loadUserInfo();
            if (new_userInfo.isLogin()) {
                ((FragmentTabMainModel) k).requestUserInfo();
                AppApplication.setJiGuang(IpinClient.getInstance().getContext());
            } else {
                JSNewMessage aNew = new JSNewMessage();
                aNew.setMessage("update_date");
                EventBus.getDefault().post(aNew);
            }
            StatsTracker.reportBaseParams();
            // Only a change of login state against the cached snapshot reloads the snapshot and
            // posts update_h5_stat; a repeated back_data with the same state does neither.
            if (userInfo.isLogin() != new_userInfo.isLogin()) {
                userInfo = UserInfoStore.loadUserInfo();
                EventBus.getDefault().post(new JSNewMessage(0, "update_h5_stat", ""));
            }

        } else if (message.getMessage().equals("Login_out")) {
            AppApplication.setUnreigstJiGuang(IpinClient.getInstance().getContext());
            StatsTracker.reportBaseParams();
        } else if (message.getMessage().equals("go_home")) {
            selectHomeTab();
        } else if (message.getMessage().equals("hidden_tab_bar")) {
            ((ActivityMainLabBinding) j).m.setVisibility(View.GONE);
        } else if (message.getMessage().equals("show_tab_bar")) {
            ((ActivityMainLabBinding) j).m.setVisibility(View.VISIBLE);
        } else if (message.getMessage().equals("update_date")) {
            StatsTracker.reportBaseParams();
            EventBus.getDefault().post(new JSNewMessage(0, "updata_user", ""));
        } else if (message.getMessage().equals("token_out")) {
            // token_out stores an empty UserInfo in place of the saved one, then posts
            // update_h5_stat, unregisters and reports stats.
            UserInfoStore.saveUserInfo(new UserInfo());
            EventBus.getDefault().post(new JSNewMessage(0, "update_h5_stat", ""));
            AppApplication.setUnreigstJiGuang(IpinClient.getInstance().getContext());
            StatsTracker.reportBaseParams();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_main_lab;
    }



    @Override
    public int initVariableId() {
        return 4;
    }

}
