/*
 * Hosts the main screen: a ViewPager of five pages (a home page, three PageFragment pages from
 * MessageHandler.createWebFragment, and a MineFragment) switched by a custom bottom tab bar, plus
 * the event-bus handling for network results and login changes. initData starts a version check
 * and a knowledge-system request whose data drives the notify request, the push-permission dialog
 * and the notify dialogs. It also asks the view model for the tab config, whose response builds
 * the pager. Tab clicks and page changes are split: handleTabClick records the current page and
 * switches items, while onPageSelected owns the icon and text selection states. Two main-thread
 * EventBus subscribers, registered from onCreate to onDestroy, dispatch ResultMessage by url code
 * (chaining follow-up requests) and JSNewMessage by text (reposting some messages under new names
 * that this class then ignores).
 */
package com.quametra.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.session.SessionManager;
import anno.httpconnection.httpslib.enity.AppConfig;
import anno.httpconnection.httpslib.enity.AppPushPermission;
import anno.httpconnection.httpslib.enity.NceeTypeConfig;
import anno.httpconnection.httpslib.enity.NotifyDataInfo;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.app.VersionUtils;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.web.PageFragment;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;
import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;
import aona.architecture.commen.ipin.login.LoginStateManager;
import aona.architecture.commen.ipin.manager.AppEventManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyLog;
import com.veltenor.ai.R;
import com.quametra.Application.WmzyApplication;
import com.quametra.adapter.ViewPagerTabAdapter;
import com.quametra.databinding.ActivityMainLabBinding;
import com.quametra.fragment.mymodel.CompanionAppLauncher;
import com.quametra.handler.MessageHandler;
import com.quametra.handler.NotifyDialogHelper;
import com.quametra.model.FragmentTabMainModel;
import com.quametra.module_login.CompleteUserActivity;
import com.quametra.analytics.EventTracker;
import com.quametra.analytics.HomeAdStatistics;
import com.quametra.update.UpdateManager;
import com.quametra.utils.NotificationUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseTabPagerFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Public static counter raised by each click on the ll_tab_item_main tab; being static, it
     * keeps counting across every instance of this fragment.
     */
    public static int mainTabClickCount=0;

    /**
     * Assigned in initData; requestVersion, requestKnowledgeSystem and the dialog button listeners
     * read it, so it must be set before those run.
     */
    Context context;
    /**
     * Holds the same list that buildTabFragments stored in the static fragmentList, as handed to
     * the pager adapter.
     */
    private List<Fragment> tabFragments;
    /**
     * Created lazily by their getters and cached per instance, so a rebuilt tab list reuses the
     * same page objects instead of making new ones.
     */
    private PageFragment cpzxFragment;
    private PageFragment tzyFragment;
    private PageFragment professorFragment;
    /**
     * Read once when the instance is constructed and refreshed only in some getMessage cases, so
     * between refreshes it can lag behind UserDataManager.
     */
    UserInfo userInfo = UserDataManager.getUserInfo();

    /**
     * Debounce counter for the complete-detail prompt, shared by the get_user_info and
     * user_perm_all cases of getMessage.
     */
    int completeDetailPromptCount = 0;
    /**
     * Only reassigned in the get_user_batch case and not read elsewhere in this class.
     */
    UserInfo latestUserInfo = UserDataManager.getUserInfo();
    long lastUpdateTime = 0;

    /**
     * Static, so one field is shared by every instance of this fragment. Each call to
     * buildTabFragments replaces it with a fresh list built from this instance's pages.
     */
    static List<Fragment> fragmentList = new ArrayList<>();


    /**
     * Builds the five pages in the fixed order 0 home, 1 cpzx page, 2 tzy page, 3 professor page,
     * 4 MineFragment; handleTabClick and onPageSelected rely on these indices, so an override must
     * keep the same positions.
     */
    protected List<Fragment> buildTabFragments(String cpzxLink) {
        // A fresh list is created on each call, so any adapter built from an earlier call keeps
        // its own list.
        fragmentList = new ArrayList<>();
        if (fragmentList.size()!=5) {
            // HomeFragmentV2 and MineFragment are created new on every rebuild, unlike the three
            // cached PageFragment pages.
            fragmentList.add(HomeFragmentV2.newInstance());
            fragmentList.add(getCpzxFragment(cpzxLink));
            fragmentList.add(getTzyFragment());
            fragmentList.add(getProfessorFragment());
            fragmentList.add(new MineFragment());
        }
        return fragmentList;
    }

    /**
     * The link is only read when the page is first created; later calls with a different link
     * return the cached page with its original url bundle.
     */
    private PageFragment getCpzxFragment(String cpzxLink) {
        if (null == cpzxFragment) {
            Bundle bundle = new Bundle();
            bundle.putString("url", cpzxLink);
            cpzxFragment = MessageHandler.createWebFragment(this, "WebFragment_cpzx", bundle);
        }
        // Each getter clears the user-visible hint before returning, so the page starts out
        // treated as hidden until the pager shows it.
        cpzxFragment.setUserVisibleHint(false);
        return cpzxFragment;
    }

    /**
     * Same caching and hiding as getCpzxFragment, but created with an empty bundle and no url.
     */
    private PageFragment getTzyFragment() {
        if (null == tzyFragment) {
            tzyFragment = MessageHandler.createWebFragment(this, "WebFragment_tzy", new Bundle());
        }
        tzyFragment.setUserVisibleHint(false);
        return tzyFragment;
    }
    /**
     * Same pattern as getTzyFragment, with its own cache field and fragment tag.
     */
    private PageFragment getProfessorFragment() {
        if (null == professorFragment) {
            professorFragment = MessageHandler.createWebFragment(this, "WebFragment_professor", new Bundle());
        }
        professorFragment.setUserVisibleHint(false);
        return professorFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onResume keeps both getMessage subscribers active while
        // the fragment is stopped, until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Also unregisters the activity held in CompleteUserActivity.currentActivity when one is
        // set, tying that activity's subscription to this fragment's lifetime.
        if (CompleteUserActivity.currentActivity != null)
            EventBus.getDefault().unregister(CompleteUserActivity.currentActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.d("recycle_life", "onResume: BaseTabPagerFragment");

    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.d("recycle_life", "onStop: BaseTabPagerFragment");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_main_lab;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public BaseViewModel initViewModel() {
        // Returns the fragment-scoped FragmentTabMainModel; observeTabData casts the base
        // viewModel field back to this type.
        return getTabMainModel();
    }

    public FragmentTabMainModel getTabMainModel() {
        // ViewModelProviders.of(this) keys the model to this fragment, so repeated calls return
        // the same instance while the fragment lives.
        FragmentTabMainModel model = ViewModelProviders.of(this).get(FragmentTabMainModel.class);
        return model;
    }

    @Override
    public void initData() {
        // Must come first because requestVersion reads context to get the version name.
        context = getContext();
        requestVersion();
        observeTabData();
        // Uses userInfo as read at construction; a logged-in user's stored school list is reset to
        // an empty list.
        if (userInfo.isLogin()) {
            UserDataManager.setUserSchools(new ArrayList());
        }
    }

    /**
     * Starts the version check and then the knowledge-system request, which goes on to the notify
     * and push-permission logic.
     */
    protected void requestVersion() {
        String versionAppType = VersionUtils.getVersionName(context);
        Map<String, Object> params = new HashMap<>();
        // Only the part of the version name before the first underscore is sent; for example
        // "3.2.1_beta" becomes "3.2.1", and a name with no underscore is sent whole.
        params.put("cur_version", versionAppType.split("_")[0]);
        params.put("app_type", 2);
        // The "post_get_version" tag is the url code matched by the post_get_version case of
        // getMessage, which passes the result to MessageHandler.handleVersion.
        UpdateManager.getInstance().checkVersion(ApiConstants.GET_VERSION_URL, params, "post_get_version");
        //获取知识体系列表
        requestKnowledgeSystem();
    }

    /**
     * Sends the same cur_version and app_type pair as requestVersion, but as a JSON request body
     * through HttpClient rather than through UpdateManager.
     */
    public void requestKnowledgeSystem() {
        // Captured so the anonymous Consumer below can reach this fragment's getActivity and
        // loadNotifyData.
        BaseTabPagerFragment fragment = this;
        String versionAppType = VersionUtils.getVersionName(context);
        Map<String, Object> params = new HashMap<>();
        params.put("cur_version", versionAppType.split("_")[0]);
        params.put("app_type", 2);
        String jsonStr = JSONObject.toJSONString(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        // The error consumer only logs, so on a failed request the notify request, the
        // push-permission check and the notify dialogs do not run at all.
        HttpClient.getInstance().getKnowledgeSystem(body).compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<RetrofitResultMessage>() {
            @Override
            public void accept(RetrofitResultMessage message) throws Exception {
                AppLogger.d("ipin", "KnowledgeSystem--" + message.toString());
                // A non-zero code shows the server's message as a toast and stops the chain there.
                if (message.getCode() != 0) {
                    ToastUtils.showToast(fragment.getActivity(), message.getMessage());
                } else {
                    // Any exception thrown while starting the notify request is caught and
                    // printed, so it does not reach the error consumer.
                    try {
                        if (message.getCode() == 0) {
                            JSONObject data = message.getData();
                            fragment.loadNotifyData(data);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AppLogger.d("ipin", "Throwable--" + throwable.toString());
            }
        });
    }

    /**
     * jsonData is the knowledge-system data; it is carried into both result handlers because the
     * push-permission settings and the config dialog are read from it.
     */
    public void loadNotifyData(JSONObject jsonData) {
        HttpClient.getInstance().getNotifyData(1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(message -> handleNotifyResult(jsonData, message), throwable -> handleNotifyError(jsonData, throwable));
    }

    /**
     * Every path runs checkPushPermission first and then one NotifyDialogHelper call, so a notify
     * failure still leaves the config dialog path working.
     */
    private void handleNotifyResult(JSONObject jsonData, RetrofitResultMessage message) throws Exception {
        AppLogger.d("ipin", "KnowledgeSystem--" + message.toString());
        if (message.getCode() == 0) {
            // The notify dialog is used only when the code is 0 and data maps to a
            // NotifyDialogHelper object; otherwise the handler falls back to handleConfig with the
            // config alone.
            NotifyDataInfo notifyDataInfo = message.getData().toJavaObject(NotifyDataInfo.class);
            if (notifyDataInfo != null) {
                checkPushPermission(jsonData);
                NotifyDialogHelper.handleNotify(getContext(), notifyDataInfo, jsonData);
            } else {
                checkPushPermission(jsonData);
                NotifyDialogHelper.handleConfig(getContext(), jsonData);
            }
        } else {
            checkPushPermission(jsonData);
            NotifyDialogHelper.handleConfig(getContext(), jsonData);
        }
    }

    /**
     * A failed notify request gets the same fallback as a non-zero code: a push-permission check
     * plus handleConfig.
     */
    private void handleNotifyError(JSONObject jsonData, Throwable throwable) throws Exception {
        AppLogger.d("ipin", "Throwable--" + throwable.toString());
        checkPushPermission(jsonData);
        NotifyDialogHelper.handleConfig(getContext(), jsonData);
    }

    /**
     * Expects jsonData to hold an app_push_permission object with a status and a rate, where the
     * rate is a number of days between reminders.
     */
    private void checkPushPermission(JSONObject jsonData) {
        boolean enabled = NotificationUtils.isNotificationEnabled();
        JSONObject pushPermissionJsonObject = jsonData.getJSONObject("app_push_permission");
        AppPushPermission push_permission = pushPermissionJsonObject.toJavaObject(AppPushPermission.class);
        // The dialog is considered only when system notifications are off and the server status is
        // 1; in every other case nothing is shown or stored.
        if (!enabled && push_permission.getStatus() == 1) {//通知权限没打开
            int rate = push_permission.getRate();
            // The stored time is the moment the dialog was last shown, or 0 if it has never been
            // shown or the rate is 0.
            long lastShowTime = SessionManager.getPushDialogTime(getContext());
            // A stored time of 0 shows the dialog at once with no interval check.
            if (lastShowTime == 0) {//从未显示过
                // The first listener opens the notification settings; the second does nothing
                // here.
                MaterialDialogHelper.showPushPermissionDialog(getActivity(), false,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NotificationUtils.openNotificationSettings(context);
                            }
                        }, new View.OnClickListener() {//稍后再说
                            @Override
                            public void onClick(View v) {

                            }
                        });
                // With rate 0 the stored time stays 0, so the next check takes the lastShowTime ==
                // 0 branch again and the dialog appears on every check.
                if (rate == 0) {

                    SessionManager.setPushDialogTime(context, 0);
                } else {

                    // Any other rate stores the current time, starting the wait counted in the
                    // else branch below.
                    SessionManager.setPushDialogTime(context, new Date().getTime());
                }

            } else {//上次显示过
                Date lastDate = new Date(lastShowTime);
                Calendar instance = Calendar.getInstance();
                instance.setTime(lastDate);
                // Calendar.DATE adds whole days: a dialog last shown at time T with rate 3 becomes
                // due at T plus three days.
                instance.add(Calendar.DATE, rate);
                Date nextShowTime = instance.getTime();
                Date now = new Date();
                // Strictly earlier than now; before the due time, nothing is shown and the stored
                // time is left as it is.
                if (nextShowTime.getTime() < now.getTime()) {
                    MaterialDialogHelper.showPushPermissionDialog(getActivity(), false,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NotificationUtils.openNotificationSettings(context);
                                }
                            }, new View.OnClickListener() {//稍后再说
                                @Override
                                public void onClick(View v) {

                                }
                            });
                    // Same storage rule as the first branch: rate 0 keeps 0, any other rate
                    // restarts the wait from now.
                    if (rate == 0) {

                        SessionManager.setPushDialogTime(context, 0);
                    } else {

                        SessionManager.setPushDialogTime(context, new Date().getTime());
                    }
                }
            }
        }
    }

    /**
     * The tab config response is handed to handleTabsResult; the pager is only built from inside
     * that callback.
     */
    private void observeTabData() {
        ((FragmentTabMainModel) viewModel).loadTabMain(message -> handleTabsResult(message));
    }

    private void handleTabsResult(RetrofitResultMessage message) {
        // A null message is ignored, so the pager is never set up for that response.
        if (message == null) return;
        if (message.getCode() == 0) {
            JSONObject jsonObject = message.getData();
            // Only the tab at index 1 matters: its link becomes the cpzx page url. A missing or
            // empty tabs array leaves the link as an empty string, and the pager is still built.
            JSONArray jsonArray = jsonObject.getJSONArray("tabs");
            String cpzxLink = "";
            if (jsonArray != null && jsonArray.size() > 0) {
                for (int index = 0; index < jsonArray.size(); index++) {
                    AppConfig.TabsBean tabs = jsonArray.getJSONObject(index).toJavaObject(AppConfig.TabsBean.class);
                    // The loop converts every entry to TabsBean but keeps only the index 1 link;
                    // later entries do not change it.
                    if (index == 1) {
                        cpzxLink = tabs.getLink();
                    }
                }
            }
            setupViewPager(cpzxLink);
        } else if (message.getCode() == 10015) {
            // For code 10015 the stored user is replaced by an empty UserInfo and the tab request
            // is sent again; any other non-zero code leaves the pager unbuilt.
            UserDataManager.saveUserInfo(new UserInfo());
            observeTabData();
        }
    }

    private void setupViewPager(String cpzxLink) {
        // The list from buildTabFragments is what the adapter pages through, so its order fixes
        // the page indices used below.
        tabFragments = buildTabFragments(cpzxLink);
        // The child fragment manager is used so the pages are nested under this fragment's
        // lifecycle.
        ViewPagerTabAdapter vpAdapter = new ViewPagerTabAdapter(getChildFragmentManager(), tabFragments);
        ((ActivityMainLabBinding) binding).viewPager.setAdapter(vpAdapter);
        ((ActivityMainLabBinding) binding).viewPager.setOffscreenPageLimit(4);
        ((ActivityMainLabBinding) binding).viewPager.setNoScroll(true);
        ((ActivityMainLabBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Clears all five icon and text selections first, then selects only the pair for index
            // i, so exactly one tab looks selected after any page change.
            @Override
            public void onPageSelected(int i) {
                //主页Tab
                ((ActivityMainLabBinding) binding).homeIcon.setSelected(false);
                ((ActivityMainLabBinding) binding).homeText.setSelected(false);
                //CpzxTab
                ((ActivityMainLabBinding) binding).secondIcon.setSelected(false);
                ((ActivityMainLabBinding) binding).secondText.setSelected(false);
                //报志愿Tab
                ((ActivityMainLabBinding) binding).mainIcon.setSelected(false);
                ((ActivityMainLabBinding) binding).mainText.setSelected(false);
                //专家Tab
                ((ActivityMainLabBinding) binding).thirdIcon.setSelected(false);
                ((ActivityMainLabBinding) binding).thirdText.setSelected(false);
                //我的Tab
                ((ActivityMainLabBinding) binding).myIcon.setSelected(false);
                ((ActivityMainLabBinding) binding).myText.setSelected(false);

                // These HomeAdStatistics checks run on every page change, whichever page is left
                // or entered.
                if (HomeAdStatistics.startTime != 1) {
                    HomeAdStatistics.reportStay();
                }
                if (HomeAdStatistics.exposureTime != 0) {
                    HomeAdStatistics.reportExposure();

                }
                // Index to tab mapping: 0 homeIcon, 1 secondIcon, 2 mainIcon, 3 thirdIcon, 4
                // myIcon, matching the order in buildTabFragments.
                if (i == 0) {
                    EventTracker.currentPage = "/app/home";
                    //主页Tab
                    ((ActivityMainLabBinding) binding).homeIcon.setSelected(true);
                    ((ActivityMainLabBinding) binding).homeText.setSelected(true);
                } else if (i == 1) {
                    //CpzxTab
                    ((ActivityMainLabBinding) binding).secondIcon.setSelected(true);
                    ((ActivityMainLabBinding) binding).secondText.setSelected(true);
                } else if (i == 2) {
                    //报志愿Tab
                    ((ActivityMainLabBinding) binding).mainIcon.setSelected(true);
                    ((ActivityMainLabBinding) binding).mainText.setSelected(true);
                } else if (i == 3) {
                    //专家Tab
                    ((ActivityMainLabBinding) binding).thirdIcon.setSelected(true);
                    ((ActivityMainLabBinding) binding).thirdText.setSelected(true);
                } else if (i == 4) {
                    // Opening the mine page requests USER_PERM_ALL under the tag "user_perm_all1";
                    // getMessage has no case for that tag, only for "user_perm_all".
                    EventTracker.currentPage = "/app/mine";
                    //请求用户相关信息
                    AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.USER_PERM_ALL, null, "user_perm_all1");
                    //我的Tab
                    ((ActivityMainLabBinding) binding).myIcon.setSelected(true);
                    ((ActivityMainLabBinding) binding).myText.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
        });

        ((ActivityMainLabBinding) binding).mainTab.setOnClickListener(this);
        ((ActivityMainLabBinding) binding).homeTab.setOnClickListener(this);
        ((ActivityMainLabBinding) binding).secondTab.setOnClickListener(this);
        ((ActivityMainLabBinding) binding).thirdTab.setOnClickListener(this);
        ((ActivityMainLabBinding) binding).myTab.setOnClickListener(this);
        //默认进入主页Tab
        ((ActivityMainLabBinding) binding).homeIcon.setSelected(true);
        ((ActivityMainLabBinding) binding).homeText.setSelected(true);

        // Set in code on first layout, since the listener above only reacts to later page changes.
        EventTracker.updateUser();
        LoginStateManager.updateUser();
    }

    @Override
    public void onClick(View v) {
        handleTabClick(v, null);
    }

    /**
     * bundle is not read. Each case sets the same path in EventTracker and LoginStateManager,
     * tracks the click under that path, and jumps straight to the page; the selection visuals are
     * left to onPageSelected.
     */
    private void handleTabClick(View v, Bundle bundle) {
        switch (v.getId()) {
            // The main tab sits at page 2, in the middle of the five pages, not at 0.
            case R.id.ll_tab_item_main://报志愿Tab
                mainTabClickCount++;
                EventTracker.currentPage = "/app/zhiyuan";
                LoginStateManager.currentPage = "/app/zhiyuan";
                EventTracker.track("WMZY-APP-10284", null, "click", EventTracker.currentPage);
                ((ActivityMainLabBinding) binding).viewPager.setCurrentItem(2, false);
                break;
            // The home tab opens page 0; selectMineTab routes through this case by clicking
            // homeTab.
            case R.id.ll_tab_item_home:// 主页Tab
                EventTracker.currentPage = "/app/home";
                LoginStateManager.currentPage = "/app/home";
                EventTracker.track("WMZY-APP-10282", null, "click", EventTracker.currentPage);
                ((ActivityMainLabBinding) binding).viewPager.setCurrentItem(0, false);
                break;
            // The my tab opens page 4, which also triggers the USER_PERM_ALL request in
            // onPageSelected.
            case R.id.ll_tab_item_my://我的Tab
                EventTracker.currentPage = "/app/mine";
                LoginStateManager.currentPage = "/app/mine";
                EventTracker.track("WMZY-APP-10286", null, "click", EventTracker.currentPage);
                ((ActivityMainLabBinding) binding).viewPager.setCurrentItem(4, false);
                break;
            case R.id.ll_tab_item_second://CpzxTab
                EventTracker.currentPage = "/app/guihua";
                LoginStateManager.currentPage = "/app/guihua";
                EventTracker.track("WMZY-APP-10283", null, "click", EventTracker.currentPage);
                ((ActivityMainLabBinding) binding).viewPager.setCurrentItem(1, false);
                break;
            case R.id.ll_tab_item_third://专家Tab
                EventTracker.currentPage = "/app/zhuanjia";
                LoginStateManager.currentPage = "/app/zhuanjia";
                EventTracker.track("WMZY-APP-10285", null, "click", EventTracker.currentPage);
                ((ActivityMainLabBinding) binding).viewPager.setCurrentItem(3, false);
                break;
        }
    }

    /**
     * callOnClick on homeTab goes through onClick and handleTabClick, so it tracks the click and
     * sets the current page just like a real tap; it is used for the "go_home" message.
     */
    protected void selectMineTab() {
        ((ActivityMainLabBinding) binding).homeTab.callOnClick();
    }


    /**
     * Dispatches network results by url code. Several cases send a follow-up request whose tag
     * matches another case, forming the chain get_user_info to get_user_detail to user_perm_all to
     * get_ncee_type_config.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage result) {
        String urlStr = result.getUrlCode();
        switch (urlStr) {
            case "get_banner_ad_list":
                //获取首页轮播图
                MessageHandler.handleBannerAdList(result);
                MessageHandler.updateBanner();
                break;
            // After handling, userInfo is re-read so the login and completion checks below use
            // fresh data, and then get_user_detail is always requested.
            case "get_user_info":
                MessageHandler.handleUserInfo(result, getActivity());
                userInfo = UserDataManager.getUserInfo();
                if (userInfo.isLogin()) {
                    if (userInfo.isNeedCompleteDetail()) {
                        ++completeDetailPromptCount;
                        // Only the first event in a window schedules a prompt: two events within
                        // 3000 ms take the count to 1 and then 2, one prompt runs, and the
                        // runnable resets the count to 0.
                        if (completeDetailPromptCount == 1) {
                            // The Handler is made on the calling thread, the main thread for this
                            // subscriber, so the delayed prompt also runs there.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CompleteInfoHelper.showCompleteInfo(getActivity());
                                    //如果该用户3秒钟内又返回首页,则不提示,防止多次提示;
                                    completeDetailPromptCount = 0;
                                }
                            }, 3000);

                        }
                    } else if (userInfo.isNeedCompleteScore()) {
                        CompleteInfoHelper.showCompleteInfo(getActivity());
                    }
                }
                AppEventManager.getInstance().getController().sendRequest(ApiConstants.USER_DETAIL, (Map) null, "get_user_detail");
                break;
            case "get_marquee_left_right_search_ad_list":
                //获取走马灯数据
                MessageHandler.handleMarqueeAdList(result);
                MessageHandler.updateMarquee();

                break;
            case "get_major_rank_salary":
                //获取志愿分析数据
                MessageHandler.handleMajorRankSalary(result);
                // Unlike get_user_info, the user detail request here is sent only for a logged-in
                // user.
                userInfo = UserDataManager.getUserInfo();
                if (userInfo.isLogin()) {
                    AppEventManager.getInstance().getController().sendRequest(ApiConstants.USER_DETAIL, (Map) null, "get_user_detail");
                }
                break;
            case "get_user_info_perm":
                MessageHandler.handleUserInfoPerm(result, getActivity());
                MessageHandler.refreshState();
                break;
            case "post_get_version":
                //检测更新
                MessageHandler.handleVersion(result);
                break;
            case "get_user_batch":
                //批次修改
                MessageHandler.handleUserBatch(result);
                Map<String, Object> params = new HashMap<>();

                // Refreshes latestUserInfo and logs the ncee type from the stored config.
                latestUserInfo = UserDataManager.getUserInfo();
                NceeTypeConfig nceeTypeConfig = UserDataManager.getNceeTypeConfig();
                AppLogger.d(VolleyLog.TAG, "getMessage: nceeTypeConfig.getNcee_type" + nceeTypeConfig.getNcee_type());

                break;
            case "get_ncee_distance":
                // Uses the userInfo field as last refreshed, not a fresh read; a logged-out user
                // also gets an "update_login1" message, which the JSNewMessage handler here
                // ignores.
                if (userInfo.isLogin()) {
                    MessageHandler.refreshLoginState(userInfo.isLogin());
                } else {
                    MessageHandler.refreshState();
                    JSNewMessage loginMessage = new JSNewMessage();
                    loginMessage.setMessage("update_login1");
                    EventBus.getDefault().post(loginMessage);
                }
                // update_h5_stat carries the zhiyuan link of the stored home result, or an empty
                // string when there is none.
                EventBus.getDefault().post(new JSNewMessage(0, "update_h5_stat", UserDataManager.getHomeResult() != null ? UserDataManager.getHomeResult().getZhiyuan_link() : ""));
                break;
            case "get_user_score":
                MessageHandler.handleUserScore(result);
                //更新分数修改
                JSNewMessage jsNewMessage9 = new JSNewMessage();
                // update_userscore is in the ignored list of the JSNewMessage handler, so only
                // other subscribers act on it.
                jsNewMessage9.setMessage("update_userscore");
                EventBus.getDefault().post(jsNewMessage9);
                //用户相关信息
                AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.USER_PERM_ALL, null, "user_perm_all");
                break;
            case "get_ncee_type_config":
                //获取类型配置表
                MessageHandler.handleNceeTypeConfig(result);
                // Reads the config just stored by handleNceeTypeConfig and posts
                // "update_nceetypeconfig" for other subscribers.
                NceeTypeConfig nceeTypeConfig2 = UserDataManager.getNceeTypeConfig();
                AppLogger.d(VolleyLog.TAG, "getMessage: nceeTypeConfig.getNcee_type" + nceeTypeConfig2.getNcee_type());
                JSNewMessage jsNewMessage = new JSNewMessage();
                jsNewMessage.setMessage("update_nceetypeconfig");
                EventBus.getDefault().post(jsNewMessage);

                Map<String, Object> params2 = new HashMap<>();
                params2.put("page", 1);
                params2.put("page_size", 6);
                break;
            // Continues the chain by requesting USER_PERM_ALL with the "user_perm_all" tag handled
            // below.
            case "get_user_detail":
                MessageHandler.handleUserDetail(result);
                //用户相关信息
                AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.USER_PERM_ALL, null, "user_perm_all");
                break;
            // Same debounced completion prompt as get_user_info, then always requests the ncee
            // type config to finish the chain.
            case "user_perm_all":
                MessageHandler.handleUserPermAll(result);
                userInfo = UserDataManager.getUserInfo();
                // Exceptions from the login and completion checks are printed and swallowed so the
                // config request below still goes out.
                try {
                    if (userInfo.isLogin()) {
                        if (userInfo.isNeedCompleteDetail()) {
                            ++completeDetailPromptCount;
                            if (completeDetailPromptCount == 1) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CompleteInfoHelper.showCompleteInfo(getActivity());
                                        //如果该用户3秒钟内又返回首页,则不提示,防止多次提示;
                                        completeDetailPromptCount = 0;
                                    }
                                }, 3000);

                            }
                        } else if (userInfo.isNeedCompleteScore()) {
                            CompleteInfoHelper.showCompleteInfo(getActivity());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                //nceeTypeConfig
                AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.NCEE_TYPE_CONFIG, null, "get_ncee_type_config");

                break;
            case "getlist":
                MessageHandler.handleNewsList(result);
                break;
            case "shengwang":
                MessageHandler.handleShengwang(result);
                break;
            // The result itself is not read; the message only triggers an "update_schoollist"
            // repost.
            case "get_user_school":

                JSNewMessage jsNewMessage8 = new JSNewMessage();
                jsNewMessage8.setMessage("update_schoollist");
                EventBus.getDefault().post(jsNewMessage8);
                break;
            case "new_ncee_eu_recommend":
                MessageHandler.handleRecommend(result);
                JSNewMessage jsNewMessage7 = new JSNewMessage();
                jsNewMessage7.setMessage("update_schoollist");
                EventBus.getDefault().post(jsNewMessage7);
                break;
        }
    }

    /**
     * Handles messages by text. Messages that this class posts to itself, such as "update_login1"
     * and "update_userscore", fall into the empty branch below, so reposting them does not loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage js) {
        // This local read shadows the userInfo field and is taken before any branch changes the
        // stored user.
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (js.getMessage().equals("Login_out")) {
            //退出登录
            WmzyApplication.setUnreigstJiGuang(getContext());
            EventTracker.updateUser();
            LoginStateManager.updateUser();
            // The incoming event is renamed and reposted below; under its new name it hits the
            // ignored branch here and only reaches other subscribers.
            js.setMessage("update_login1");
            //用户相关信息
            AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.USER_PERM_ALL, null, "user_perm_all1");

            JSNewMessage jsNewMessage3 = new JSNewMessage(0, "update_h5_stat", UserDataManager.getHomeResult() != null ? UserDataManager.getHomeResult().getZhiyuan_link() : "");
            EventBus.getDefault().post(jsNewMessage3);
            // The order of posts is update_h5_stat, then the renamed event, then "Login_out2";
            // update_h5_stat and Login_out2 fall into the final else branch here.
            EventBus.getDefault().post(js);

            JSNewMessage jsNewMessage = new JSNewMessage(3, "Login_out2", "");
            EventBus.getDefault().post(jsNewMessage);
        } else if (js.getMessage().equals("back_data")) {
            MessageHandler.reset();
            // The login flag is taken from the local read made before the resets.
            boolean isUserLogin = userInfo.isLogin();
            EventTracker.updateUser();
            LoginStateManager.updateUser();
            MessageHandler.reset();
            // Only a logged-in user gets the update_h5_stat post and the setJiGuang call; both
            // paths refresh the login state.
            if (isUserLogin) {
                JSNewMessage jsNewMessage2 = new JSNewMessage(0, "update_h5_stat", UserDataManager.getHomeResult() != null ? UserDataManager.getHomeResult().getZhiyuan_link() : "");
                EventBus.getDefault().post(jsNewMessage2);

                MessageHandler.refreshLoginState(isUserLogin);
                WmzyApplication.setJiGuang(getContext());

            } else {
                MessageHandler.refreshLoginState(isUserLogin);
            }
        } else if (js.getMessage().equals("update_login1") || js.getMessage().equals("update_newslist") || js.getMessage().equals("update_bannerlist") ||
                js.getMessage().equals("update_nceetypeconfig") || js.getMessage().equals("update_schoollist") || js.getMessage().equals("update_marquee_newslist")
                || js.getMessage().equals("update_heigh_major_ist") || js.getMessage().equals("update_userscore")) {
        } else if (js.getMessage().equals("token_out")) {
            //token过期
            MessageHandler.reset();
            //重置
            UserDataManager.saveUserInfo(new UserInfo());
            // The stored user is cleared before the trackers update, so they see the empty
            // UserInfo.
            EventTracker.updateUser();
            LoginStateManager.updateUser();
            // "token_out1" is not in the ignored list, so the reposted event reaches the final
            // else branch here as well as any other subscribers.
            js.setMessage("token_out1");

            JSNewMessage jsNewMessage3 = new JSNewMessage(0, "update_h5_stat", UserDataManager.getHomeResult() != null ? UserDataManager.getHomeResult().getZhiyuan_link() : "");
            EventBus.getDefault().post(jsNewMessage3);

            EventBus.getDefault().post(js);

            WmzyApplication.setUnreigstJiGuang(getContext());
        } else if (js.getMessage().equals("update_login") || js.getMessage().equals("updata_user") || js.getMessage().equals("updata_pay")) {
            //登录更新
            MessageHandler.reset();
            MessageHandler.refreshLoginState(userInfo.isLogin());

        } else if (js.getMessage().equals("go_home")) {
            // Despite the method name, selectMineTab clicks homeTab and so moves to page 0.
            selectMineTab();
        } else if (js.getMessage().equals("go_daodao_app")) {
            CompanionAppLauncher.launch(getActivity());
        } else {
            // Any other text, including update_h5_stat and Login_out2, refreshes the login state
            // with the login flag read at the top.
            if (userInfo.isLogin()) {
                MessageHandler.refreshLoginState(userInfo.isLogin());
            } else {
                MessageHandler.refreshLoginState(userInfo.isLogin());
            }
        }

    }

    /**
     * After any child activity returns, a logged-in user who still needs a score gets the
     * completion prompt, otherwise the prompt is cleared; a logged-out user gets neither.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UserInfo userInfo = UserDataManager.getUserInfo();

        if (userInfo.isLogin()) {
            if (userInfo.isNeedCompleteScore()) {
                CompleteInfoHelper.showCompleteInfo(getActivity());
            } else {
                ActivityUtils.clearCompletePrompt();
            }
        }
    }


}
