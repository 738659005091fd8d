/*
 * Shows the home tab, with a banner pager, a vertical scroll view and a horizontal strip, and
 * turns their page and scroll events into banner, fixed and bottom ad exposure reports and a
 * stay-time event. Data arrives as EventBus messages keyed by URL code or message string, and the
 * results are handed to the view model. The get_home_module_data reply requests the channel
 * config. The reply to that filters the home function list against the online entries of the
 * AppHome module, saves the result and then requests the hot news list. Tab switches reach
 * setMenuVisibility, which replays onResume and onPause so that timers and stay time follow the
 * visible tab.
 */
package com.quametra.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.FunctionConfig;
import anno.httpconnection.httpslib.enity.ModuleInfoConfig;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.HomeItemMessage;
import anno.httpconnection.httpslib.message.HomeResultMessage;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.web.WebActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyLog;
import com.veltenor.ai.R;
import com.quametra.analytics.EventTracker;
import com.quametra.analytics.HomeAdStatistics;
import com.quametra.databinding.FragmentHomeTotalBinding;
import com.quametra.fragment.homemodel.FragmentTabHomeModel;
import com.quametra.helper.HomeMessageHelper;
import com.quametra.module_login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabHomeFragment extends BaseFragment<FragmentHomeTotalBinding, FragmentTabHomeModel> {

    /**
     * Captured in initData and used later by the delayed login launch.
     */
    public Context hostContext;
    /**
     * Set by the home module reply or by update_login2, and read again when the channel config
     * reply arrives to filter its function list.
     */
    public HomeResultMessage homeResult;
    public static int tokenOutCount;
    /**
     * Start of the current banner timing window in epoch milliseconds; reset on scroll idle and
     * while the pager is uncovered.
     */
    long lastScrollTime = 0;
    /**
     * False while the pager is scrolled out from under the top of the scroll view; page and scroll
     * callbacks then skip banner timing.
     */
    boolean timingEnabled = true;
    /**
     * Milliseconds from the window start to the moment a swipe settled, passed on as the exposure
     * length.
     */
    int scrollDuration;
    long stayDuration = 0;
    boolean menuVisible = false;
    int loadState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so messages are also delivered while the
        // fragment has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.margin_15));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With a single banner there is no page change to time, so every scroll callback
                // restarts the window and updateCoverState measures from the latest scroll.
                if (viewModel.commonItems.size() == 1)
                    lastScrollTime = System.currentTimeMillis();
            }

            @Override
            public void onPageSelected(int position) {

                binding.pageIndicatorView.setSelected(position);

                // Reports the newly selected page with the duration stored at settling, for
                // example idle at 10000 ms and settling at 13500 ms gives 3500.
                if (timingEnabled)
                    viewModel.trackBannerExposure(position, scrollDuration);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (!timingEnabled) return;
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    scrollDuration = (int) (System.currentTimeMillis() - lastScrollTime);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    lastScrollTime = System.currentTimeMillis();
                }
            }
        });

        // Every vertical scroll rechecks whether the pager is covered and re-reports the fixed ads
        // and the bottom ads with code 0.
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateCoverState();
                FragmentTabHomeModel.trackFixedAdExposure();
                FragmentTabHomeModel.trackBottomAd(0);
            }
        });

        binding.horizontalScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A change of more than 1 px in either direction counts, so scrollX going from 100
                // to 120 reports 1, while 1 px jitter reports nothing.
                if (scrollX - oldScrollX > 1) { //右滑
                    FragmentTabHomeModel.trackBottomAd(1);
                }
                if (oldScrollX - scrollX > 1) { //左滑
                    FragmentTabHomeModel.trackBottomAd(2);
                }
            }
        });
    }

    // Stops banner timing while the pager is scrolled out of view, restarts it once visible again
    private void updateCoverState() {
        // The array is reused, so the scroll view's y is copied out before the pager's position
        // overwrites it.
        int[] location1 = new int[2];
        binding.scrollView.getLocationOnScreen(location1);
        int anY = location1[1];
        binding.viewPager.getLocationInWindow(location1);
        // The pager counts as covered once its top is more than 5 px above the scroll view's top:
        // 190 against 200 gives -5 and is covered, while 196 gives 1 and is not.
        if (location1[1] - anY + 5 < 0) {
            // A multi-page banner reports through onPageSelected, so only a single banner needs
            // its open window flushed here, and only once before timing turns off.
            if (viewModel.commonItems.size() == 1 && timingEnabled) {
                scrollDuration = (int) (System.currentTimeMillis() - lastScrollTime);
                viewModel.trackBannerExposure(0, scrollDuration);
            }
            timingEnabled = false;
            AppLogger.d("ipin", "已遮挡,不用计时");
        } else {
            // Each uncovered scroll restarts the window, so a later cover measures from the last
            // scroll seen while visible.
            timingEnabled = true;
            lastScrollTime = System.currentTimeMillis();
            AppLogger.d("ipin", "无遮挡,需要计时");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.d("TabHomeFragment", "onResume: TabHomeFragment");
        // A nonzero value marks a resume, which setMenuVisibility and onPause wait for before
        // acting.
        lastResumeTime = System.currentTimeMillis();
        HomeAdStatistics.startTracking();
        HomeAdStatistics.refreshExposure();
        // The no-argument Handler posts to the calling thread, here the main thread, and the view
        // model is checked because the fragment may be torn down within the second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewModel != null) {
                    viewModel.startBannerTimer();
                    viewModel.schoolModelField.get().visible.set(true);
                }
            }
        }, 1000);
    }

    @Override
    public void onStop() {
        AppLogger.d("TabHomeFragment", "onStop: TabHomeFragment");
        super.onStop();
        // Hides the school model again, pairing with the delayed show in onResume.
        viewModel.schoolModelField.get().visible.set(false);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.menuVisible = menuVisible;
        // Visibility changes that come before the first resume are ignored, because there is no
        // window to time yet.
        if (lastResumeTime == 0) return;
        if (menuVisible) onResume();
        else onPause();
    }

    @Override
    public void onPause() {
        super.onPause();
        HomeAdStatistics.stopTracking();
        HomeAdStatistics.clearExposure();
        AppLogger.d("TabHomeFragment", "onPause: TabHomeFragment");
        if (viewModel != null) {
            viewModel.stopBannerTimer();
        }
        // Stay time runs from the last resume, so resuming at 50000 ms and pausing at 62500 ms
        // sends count "12500" for the current page.
        if (lastResumeTime == 0) return;
        stayDuration = (int) (System.currentTimeMillis() - lastResumeTime);
        Map<String, String> map = new HashMap<>();
        map.put("count", "" + stayDuration);
        EventTracker.track("WMZY-APP-10275", map, "view", EventTracker.currentPage);
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return R.layout.fragment_home_total;
    }

    @Override
    public void initData() {
        super.initData();
        hostContext = getContext();
        viewModel.init(this, binding, viewModel);
        UserDataManager.getUserInfo();
        // Set before any pause, so the stay-time event carries the home page path.
        EventTracker.currentPage = "/app/home";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is released before unregistering, while the messages that feed it could
        // still arrive.
        viewModel.releaseResources();
        EventBus.getDefault().unregister(this);
    }

    //region eventbus
    String homeModuleCode = "get_home_module_data";

    /**
     * Delivered on the main thread, so cases touch the view model, views and activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage message) {
        switch (message.getUrlCode()) {
            case "get_home_module_data":
                JSONObject jsonObject = JSONObject.parseObject(message.getData());
                // If the data does not parse to an object, the stored result is kept unchanged,
                // but the channel config is still requested.
                if (jsonObject != null) {
                    homeResult = jsonObject.toJavaObject(HomeResultMessage.class);
                    viewModel.loadHomeResult(this, homeResult);
                }
                // Tagged get_channel_config, so its reply comes back into this method through the
                // next case.
                AppEventManager.getInstance().getController().sendRequest(ApiConstants.CHANNEL_CONFIG_URL + "?domain=" + ApiConstants.DOMAIN
                        + "&channel_key=" + ApiConstants.CHANNEL_KEY, null, "get_channel_config");
                break;
            case "get_channel_config":
                ModuleInfoConfig moduleInfoConfig = null;
                // If no module has module_key AppHome, or homeResult is still null, the loops
                // throw and the catch leaves the current list as it is; the news request below is
                // sent either way.
                try {
                    if (message.getCode() == 0) {
                        JSONObject dataJson = JSONObject.parseObject(message.getData());
                        AppLogger.d(VolleyLog.TAG, "getMessage: " + message.getData());
                        JSONArray jsonArray = JSONObject.parseArray(dataJson.getString("module_list"));
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject module = (JSONObject) jsonArray.get(i);
                            // If several entries match, the last one wins.
                            if (module.getString("module_key").equals("AppHome")) {
                                moduleInfoConfig = module.toJavaObject(ModuleInfoConfig.class);
                            }
                        }
                        List<HomeItemMessage> list = new ArrayList<>();
                        // The home list order is kept, and an item stays only if an online config
                        // shares its base key: items A, B and C, with A online and B offline,
                        // leave just A. An item is added once per matching online config.
                        for (HomeItemMessage funcBean : homeResult.getFunc_list()) {
                            for (FunctionConfig funcBean2 : moduleInfoConfig.getFunc_list()) {
                                if (funcBean2.getBase_key().equals(funcBean.getBase_key())
                                        && funcBean2.isOnline()) {
                                    list.add(funcBean);
                                }
                            }
                        }
                        homeResult.setFunc_list(list);
                        // Saved so that update_login2 can reload this filtered result later.
                        UserDataManager.saveHomeResult(homeResult);
                        viewModel.loadHomeResult(this, homeResult);
                    } else {
                        // On a nonzero code the current result is shown again without filtering.
                        viewModel.loadHomeResult(this, homeResult);
                    }
                } catch (Exception e) {
                    // ignored
                }
                // First page of 10 hot news items; the reply is tagged getlist, which this method
                // does not handle.
                Map<String, Object> map = new HashMap<>();
                map.put("page", 1);
                map.put("page_len", 10);
                map.put("hot", 1);
                AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.NEWS_LIST_URL, map, "getlist");
                break;
            case "get_ncee_distance":
                HomeMessageHelper.applyNceeDistance(viewModel, message);
                break;
            case "get_ncee_distance_refresh":
                HomeMessageHelper.applyNceeDistance(viewModel, message);
                // getUserInfo is read twice, and logged-in data is refreshed only when a user
                // exists and is logged in.
                if (UserDataManager.getUserInfo() != null && UserDataManager.getUserInfo().isLogin()) {
                    HomeMessageHelper.refreshLoggedInData();
                }
                break;
            case "get_dialog_data_home":
                HomeMessageHelper.showHomeDialog(this, message);
                break;
            case "get_mbit_result":
                JSONObject jObject = JSONObject.parseObject(message.getData());
                Intent intent = new Intent(getContext(), WebActivity.class);

                // The test page URL is built from the host, token and platform in the reply, with
                // embed flags appended.
                intent.putExtra("key_url", jObject.getString("ceping_host") +
                        "?token=" + jObject.getString("cp_token") +
                        "&platform=" + jObject.getString("platform") + "&isEmbed=true&isMini=true");
                intent.putExtra("key_title", getString(R.string.home_v6_character));
                intent.setAction(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBoolean("hidden_share_btn", true);
                // The share-button flag travels inside a nested bundle under the key bundle, not
                // as a top-level extra.
                intent.putExtra("bundle", bundle);

                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        if (message.getMessage().equals("update_login1")) {
            viewModel.loadHomeData();
        } else if (message.getMessage().equals("update_login2")) {
            homeResult = UserDataManager.getHomeResult();
            viewModel.loadHomeResult(this, homeResult);
        } else if (message.getMessage().equals("token_out1")) {
            viewModel.loadHomeData();
            // The home data reload goes out first, and a login prompt is scheduled only when the
            // cached user is not logged in.
            if (!UserDataManager.getUserInfo().isLogin()) {
                // tokenOutCount is static. Only the first token_out1 opens login after 1.5 s (when
                // the fragment is still added), and later ones are absorbed until the count resets.
                if (++tokenOutCount == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(hostContext, LoginActivity.class);
                            intent.putExtra("WMZY_FLAG", ApiConstants.isWmzy);
                            if (isAdded()) startActivityForResult(intent, 0);
                            tokenOutCount = 0;
                        }
                    }, 1500);
                }

            }

        } else if (message.getMessage().equals("updata_user")
                || message.getMessage().equals("updata_pay")) {
            // Both user and payment updates just reload the home data.
            viewModel.loadHomeData();
        } else if (message.getMessage().equals("update_newslist")) {
            viewModel.loadNceeList(message.getData());
        } else if (message.getMessage().equals("update_bannerlist")) {
            viewModel.loadBannerJson(this, message.getData(), binding);
        } else if (message.getMessage().equals("update_nceetypeconfig")) {
            // The NCEE type only changes the tags of the recommended schools.
            viewModel.loadSchoolList();
        } else if (message.getMessage().equals("update_schoollist")) {
            viewModel.loadSchoolList();
        } else if (message.getMessage().equals("update_heigh_major_ist")) {
            viewModel.loadSchoolHeightData();
        } else if (message.getMessage().equals("update_userscore")) {
            viewModel.loadUserScore();
        } else if (message.getMessage().equals("update_marquee_newslist")) {
            viewModel.loadAdsFromJson(this, message.getData(), binding);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the login launch above, and back_data is posted whatever the result
        // code is.
        if (requestCode == 0) {
            EventBus.getDefault().post(new JSNewMessage(0, "back_data", ""));
        }
    }

    /**
     * Static, so it is shared by every instance and keeps its value when the fragment is recreated
     * in the same process.
     */
    public static long lastResumeTime;
    //endregion
}
