/*
 * Runs the app's tabbed main screen and acts as a hub for app-wide events. onCreate registers with
 * EventBus, opens any push URL and sets tab titles; initData then either runs SDK setup, pager
 * setup, invite observer and update check at once (privacy policy already agreed) or shows the
 * policy layout and defers that work to agree callbacks. Two main-thread subscribers drive the
 * rest: getMessage(ResultMessage) stores each network result through MessageHandler and often
 * fires the next request, and getMessage(JSNewMessage) handles login, logout, token expiry and
 * navigation messages. The static instance and appContext fields are shared with other code.
 */
package com.quametra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import anno.httpconnection.httpslib.AppUpdateManager;
import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.loader.MainView;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.network.interceptor.ApiSignInterceptor;
import anno.httpconnection.httpslib.session.SessionManager;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.app.VersionUtils;
import anno.httpconnection.httpslib.enity.AppConfig;
import anno.httpconnection.httpslib.enity.InviteInfo;
import anno.httpconnection.httpslib.enity.NceeTypeConfig;
import anno.httpconnection.httpslib.enity.NotifyDataInfo;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;
import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.login.LoginStateManager;
import aona.architecture.commen.ipin.share2.WeiboShareManager;
import aona.architecture.commen.ipin.web.WebManager;

import com.android.volley.VolleyLog;
import com.veltenor.ai.R;
import com.quametra.Application.WmzyApplication;
import com.quametra.activity.JobReportAct;
import com.quametra.adapter.FragmentPagerAdapter;
import com.quametra.databinding.ActivityMainBinding;
import com.quametra.dialog.EditScoreDialog;
import com.quametra.dialog.InvitationDialog;
import com.quametra.fragment.mymodel.CompanionAppLauncher;
import com.quametra.handler.MessageHandler;
import com.quametra.model.ActivityMainModel;
import com.quametra.module_login.CompleteUserActivity;
import com.quametra.rxjava.RxException;
import com.quametra.rxjava.SimpleObserver;
import com.quametra.analytics.EventTracker;
import com.quametra.utils.AnalyticsHelper;
import com.quametra.utils.PrefsHelper;
import com.sina.weibo.sdk.WbSdk;
import com.lorvavan.lib_common.retrofit.RxResponse;
import com.lorvavan.lib_common.retrofit.RetrofitClient;
import com.lorvavan.lib_common.util.StlLog;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * The binding's four tab layouts map to pager indexes home 0, career 1, assess 2 and mine 3;
 * selectTab keeps the highlighted icon and text in step with that mapping.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, ActivityMainModel> implements MainView{
    /** The main screen while it exists (push routers check whether it is up); null otherwise. */
    public static MainActivity instance;

    /**
     * Created only in initViewPager; loadAppConfig dereferences it, so it must only run after the
     * adapter exists, which holds because initViewPager is its caller.
     */
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Counts "needs complete detail" results so that only the first one in a burst schedules the
     * delayed CompleteInfoHelper start; the scheduled runnable resets it to 0.
     */
    private int completeDetailCount = 0;
    /**
     * Read once when the activity is built and replaced only in the get_user_info, user_perm_all
     * and get_major_rank_salary cases, so get_ncee_distance may see an older copy.
     */
    UserInfo userInfo = UserDataManager.getUserInfo();
    /**
     * Set in initData() before initThirdPartySdks reads it. It stays null until then.
     */
    public static Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is cleared before super.onCreate, so the window is already non-fullscreen when
        // the base class sets up the layout that initTabTitles uses a few lines below.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        instance = this;
        // Registration is needed for both @Subscribe methods to receive events; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        // The return value is ignored here; a push URL is opened, but the normal startup steps
        // below still run.
        handlePushIntent(getIntent());
        initTabTitles();
        onResumeHook();
        // onResume sends the same request again, so on first start it goes out twice.
        requestUserInfoPerm();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push URL takes priority, and the current tab is then left unchanged.
        if (handlePushIntent(intent))
            return;
        // The -100 default falls outside 0..3, so it selects tab 0; for example an extra of 2
        // opens tab 2, while a missing extra or a value of 4 opens tab 0.
        int tab = intent.getIntExtra("page_tab", -100);
        if (tab >= 0 && tab < 4) {
            selectTab(tab);
        } else {
            selectTab(0);
        }
    }

    void requestUserInfoPerm() {
        UserInfo userInfo = UserDataManager.getUserInfo();
        // Only a logged-in user triggers the request; its last argument is the same string
        // getMessage(ResultMessage) switches on to handle the reply.
        if (userInfo != null && userInfo.isLogin()) {
            AppEventManager.getInstance().getController().sendRequest(ApiConstants.USER_INFO_PERM, (Map) null, "get_user_info_perm");
        }
    }

    /**
     * Returns true only when the extras carry a non-empty "hw_url", which is handed to
     * AnalyticsHelper.openUrl; a null intent, missing extras or any exception thrown inside yields
     * false.
     */
    private boolean handlePushIntent(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                final String huaweiUrl = bundle.getString("hw_url");
                StlLog.log("getIntentData", "receive data from push, url = " + huaweiUrl);
                if (!TextUtils.isEmpty(huaweiUrl)) {
                    AnalyticsHelper.openUrl(huaweiUrl, this);
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Reached either from initData() when the policy was already agreed, or from the policy dialog's
     * agree callback. initViewPager must run before bindTabClicks and the tab selection, because
     * it creates pagerAdapter and sets the adapter.
     */
    private void initThirdPartySdks() {
        // Uses appContext, so initData must have assigned it before this method is reached from
        // either of its callers.
        WbSdk.install(appContext, WeiboShareManager.getInstance(appContext)
                .getAuthInfo());
        viewModel.loadHomeData();
        SessionManager.init(appContext);
        WebManager.getInstance().init();
        initViewPager();
        bindTabClicks();
        AnalyticsHelper.init();
        onTabsReady();
    }

    private void checkPermissions() {
        // Delegates the update check to AppUpdateManager, whose instance is released in onDestroy.
        AppUpdateManager.getInstance().check(this);
    }

    @Override
    public void onCallback(Object data, boolean isAllGranted) {
        // The callback data must be a String[] (or null), otherwise the cast throws before any
        // check runs.
        String[] permissions = (String[]) data;
        if (permissions != null && permissions.length != 0) {
            checkPermissions();
            return;
        }
        checkPermissions();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void initData() {
        super.initData();
        // The application context is stored statically so initThirdPartySdks can use it, including
        // when it runs later from the policy dialog callback.
        appContext = getApplicationContext();
        viewModel.setActivity(this);
        // The flag is written true only in the policy dialog callback below, so after one
        // agreement every later launch takes this branch.
        if (PrefsHelper.getBoolean("privacy_policy_agree")) {
            binding.privacyLayout.setVisibility(View.GONE);
            // The binding sets privacyLayout from guideVisibility (VISIBLE at start) on its first
            // pass, so the model must say GONE too.
            viewModel.guideVisibility.set(View.GONE);
            initThirdPartySdks();
            initInviteObserver();
            sendVersionStats();
            checkPermissions();
        } else {
            viewModel.initGuide(this);
            binding.privacyLayout.setVisibility(View.VISIBLE);
            viewModel.setAgreeCallback(new ActivityMainModel.AgreeCallback() {
                @Override
                public void onAgree() {
                    AnalyticsHelper.onEvent("ljty");
                    sendVersionStats();
                    checkPermissions();
                }
            });
            viewModel.showPolicyDialog(new ActivityMainModel.AgreeCallback() {
                @Override
                public void onAgree() {
                    PrefsHelper.put("privacy_policy_agree", true);
                    // The client gets the base URL, debug off and the signing interceptor before
                    // initThirdPartySdks runs, so anything that setup starts finds the client
                    // already built.
                    RetrofitClient.getInstance().baseUrl(ApiConstants.BASE_URL)
                            .setDebug(false)
                            .addInterceptor(new ApiSignInterceptor())
                            .build();
                    ((WmzyApplication) WmzyApplication.mContext).initSDK();
                    initThirdPartySdks();
                }
            });
        }
    }

    /**
     * Only logged-in users get the observer; it is attached before loadInviteInfo so the loaded
     * value reaches it. "register_daodao" messages call this method again.
     */
    private void initInviteObserver() {
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            viewModel.inviteInfoEvent.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    showInviteDialog((InviteInfo) o);
                }

                public void showInviteDialog(InviteInfo inviteInfo) {
                    if (inviteInfo != null) {
                        StlLog.log("showInviteDialog", inviteInfo.toString());
                        // The dialog appears only when the activity has not ended and the invite
                        // has not been popped up before; a null value shows nothing.
                        if (!inviteInfo.activeEnd && !inviteInfo.alreadyPopupWin) {
                            // showNow commits the dialog fragment at once, rather than queuing the
                            // transaction as show would.
                            new InvitationDialog(inviteInfo).showNow(getSupportFragmentManager(), "");
                        }
                    }
                }
            });
            viewModel.loadInviteInfo();
        }
    }

    private void initViewPager() {
        pagerAdapter = new FragmentPagerAdapter(this, "");
        // A limit of 3 keeps up to three pages built on each side of the current one, so with the
        // four tab indexes used by selectTab every page stays alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping is turned off, so the page changes only through selectTab.
        binding.viewPager.setUserInputEnabled(false);
        // Home is highlighted directly rather than through selectTab, so no analytics event or
        // page name is recorded at startup.
        binding.ivTabHome.setSelected(true);
        binding.tvTabHome.setSelected(true);
        // loadNotifyData and the onResume refresh return early until this flag is true, so nothing
        // is fetched before the pager exists.
        EditScoreDialog.getInstance().editLocked = true;
        loadNotifyData();
        // Must follow the adapter creation above, because loadAppConfig calls pagerAdapter right
        // away.
        loadAppConfig();
    }

    protected void sendVersionStats() {
        String version = VersionUtils.getVersionName(this);
        HashMap<String, Object> params = new HashMap<>();
        // Only the part before the first underscore is kept, for example "3.2.1_beta" gives
        // "3.2.1"; a name without an underscore is kept whole.
        params.put("cur_version", version.split("_")[0]);
        params.put("app_type", 2);
    }

    private void showEditScoreDialog(final NotifyDataInfo notifyInfo) {
        // The shown flag is checked again in onSuccess because the reply arrives later and the
        // dialog may have opened in between, for example when onCreate and onResume both lead
        // here.
        if (!notifyInfo.modify_academic_year || EditScoreDialog.getInstance().shown)
            return;
        viewModel.fetchHomeConfig()
                .subscribe(new SimpleObserver<RetrofitResultMessage>("MainActivity") {

                    @Override
                    public void onSuccess(RetrofitResultMessage o) {
                        // Code 0 marks success; the response data is serialized back to a JSON
                        // string and passed to the dialog together with modify_desc.
                        if (o.getCode() == 0) {
                            if (!EditScoreDialog.getInstance().shown) {
                                new EditScoreDialog(notifyInfo.modify_desc, o.getData().toJSONString()).showNow(getSupportFragmentManager(), "");
                            }
                        }
                    }

                    @Override
                    public void onError(RxException e) {

                    }
                });
    }

    public void loadNotifyData() {
        if (!EditScoreDialog.getInstance().editLocked)
            return;
        // The response is converted to NotifyDataInfo; a null result, or a code other than 0,
        // skips the dialog.
        viewModel.fetchMessage(1)
                .subscribe(new SimpleObserver<RetrofitResultMessage>("MainActivity") {

                    @Override
                    public void onSuccess(RetrofitResultMessage o) {
                        if (o.getCode() == 0) {
                            NotifyDataInfo notifyInfo = o.getData().toJavaObject(NotifyDataInfo.class);
                            if (notifyInfo != null) {
                                showEditScoreDialog(notifyInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(RxException e) {

                    }
                });
    }

    public void loadAppConfig() {
        StlLog.log("getAppConfig", "getAppConfig");
        // The cached URL is applied first so the plan tab has a link before the network reply,
        // which then replaces it.
        pagerAdapter.refreshPlanCenterTab(PrefsHelper.getString("center_url"));
        viewModel.fetchAppConfig()
                .subscribe(new SimpleObserver<RxResponse<AppConfig>>("MainActivity") {

                    @Override
                    public void onSuccess(RxResponse<AppConfig> o) {
                        if (o.isSuccessful()) {
                            // The link of the second tab (index 1) is used; with null data, null
                            // tabs or only one tab the result is "", which still overwrites both
                            // the tab and the cache.
                            String curlUrl = (o.getData() != null && o.getData().getTabs() != null && o.getData().getTabs().size() > 1) ? o.getData().getTabs().get(1).getLink() : "";
                            pagerAdapter.refreshPlanCenterTab(curlUrl);
                            PrefsHelper.put("center_url", curlUrl);
                            StlLog.log("getAppConfig", curlUrl);
                        }
                    }

                    @Override
                    public void onError(RxException e) {

                    }
                });
    }

    private void bindTabClicks() {
        // Note that the assess layout opens index 2 and the career layout opens index 1.
        binding.layoutTabHome.setOnClickListener(view -> onHomeTabClick(view));
        binding.layoutTabAssess.setOnClickListener(view -> onCareerTabClick(view));
        binding.layoutTabMine.setOnClickListener(view -> onMineTabClick(view));
        binding.layoutTabCareer.setOnClickListener(view -> onJobTabClick(view));
    }

    private void onHomeTabClick(View view) {
        selectTab(0);
    }

    private void onCareerTabClick(View view) {
        selectTab(2);
    }
    private void onMineTabClick(View view) {
        selectTab(3);
    }
    private void onJobTabClick(View view) {
        selectTab(1);
        // The career tab also posts "updata_user", which getMessage(JSNewMessage) handles by
        // resetting MessageHandler and refreshing the login state.
        EventBus.getDefault().post(new JSNewMessage(4, "updata_user", ""));
    }

    private void initTabTitles() {
        // With the flag set, the home tab shows the enrollment-plan text with the job icon and the
        // career tab gets its own text and icon; otherwise only the home text changes.
        if (ApiConstants.SHOW_ENROLLMENT_PLAN) {
            binding.tvTabHome.setText(R.string.tab_item_enrollment_plan);
            binding.ivTabHome.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_tab_job, null));
            binding.tvTabCareer.setText(R.string.tab_item_career);
            binding.ivTabCareer.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.selector_tab_career, null));
        } else {
            binding.tvTabHome.setText(R.string.tab_item_main);
        }
    }

    private void onTabsReady() {
    }

    /**
     * Switches the page first, clears all eight selected flags, then marks only the chosen tab;
     * for an index outside 0..3 every tab ends up unselected.
     */
    private void selectTab(int page) {
        binding.viewPager.setCurrentItem(page);
        binding.ivTabHome.setSelected(false);
        binding.tvTabHome.setSelected(false);
        binding.ivTabAssess.setSelected(false);
        binding.tvTabAssess.setSelected(false);
        binding.ivTabMine.setSelected(false);
        binding.tvTabMine.setSelected(false);
        binding.ivTabCareer.setSelected(false);
        binding.tvTabCareer.setSelected(false);

        switch (page) {
            case 0://首页
                // Only tabs 0 and 3 set EventTracker.currentPage, so opening tab 1 or 2 leaves the
                // previous value in place.
                EventTracker.currentPage = "/app/home";
                binding.ivTabHome.setSelected(true);
                binding.tvTabHome.setSelected(true);
                AnalyticsHelper.onEvent("sxgh");
                break;
            case 2:
                binding.ivTabAssess.setSelected(true);
                binding.tvTabAssess.setSelected(true);
                AnalyticsHelper.onEvent("czpg");
                break;
            case 3://我的
                EventTracker.currentPage = "/app/mine";
                // The tag "user_perm_all1" matches no case in getMessage(ResultMessage), so the
                // user_perm_all chain there does not run from this request.
                AppEventManager.getInstance()
                        .getController()
                        .sendRequestWithResult(ApiConstants.USER_PERM_ALL, null, "user_perm_all1");
                binding.ivTabMine.setSelected(true);
                binding.tvTabMine.setSelected(true);
                AnalyticsHelper.onEvent("wd");
                break;
            case 1://就业
                binding.ivTabCareer.setSelected(true);
                binding.tvTabCareer.setSelected(true);
                AnalyticsHelper.onEvent("jygz");
                break;
        }
    }

    private void onResumeHook() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Main", "onResume======");
        // Refreshes only after initViewPager has set editLocked, so a resume during the policy
        // prompt fetches nothing.
        if (EditScoreDialog.getInstance().editLocked) {
            onResumeHook();
            loadNotifyData();
        }
        requestUserInfoPerm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing instance lets other code see that the main screen is gone.
        instance = null;
        EventBus.getDefault().unregister(this);
        // The complete-user screen is also unregistered from EventBus here if it is still
        // referenced.
        if (CompleteUserActivity.currentActivity != null) {
            EventBus.getDefault().unregister(CompleteUserActivity.currentActivity);
        }
        AppUpdateManager.getInstance().release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage message) {
        StlLog.log("home_ResultMessage", message.toString());
        switch (message.getUrlCode()) {
            case "get_ncee_distance":
                // Uses the userInfo field as it stands, which can be the copy read when the
                // activity was built.
                if (userInfo.isLogin()) {
                    MessageHandler.refreshLoginState(userInfo.isLogin());
                } else {
                    MessageHandler.refreshState();
                    JSNewMessage jsNewMessage = new JSNewMessage();
                    jsNewMessage.setMessage("update_login1");
                    EventBus.getDefault().post(jsNewMessage);
                }
                //发送webview的url更新
                EventBus.getDefault().post(new JSNewMessage(0, "update_h5_stat", UserDataManager.getHomeResult() != null ? UserDataManager.getHomeResult().getZhiyuan_link() : ""));
                break;
            case "get_user_school":
                JSNewMessage nm = new JSNewMessage();
                nm.setMessage("update_schoollist");
                EventBus.getDefault().post(nm);
                break;
            //用户信息
            case "get_user_info":
                // MessageHandler stores the new data first, so the field is then re-read from
                // UserDataManager.
                MessageHandler.handleUserInfo(message, this);
                userInfo = UserDataManager.getUserInfo();
                if (userInfo.isLogin()) {
                    if (userInfo.isNeedCompleteDetail()) {
                        // For example, the first hit raises the count to 1 and schedules a start
                        // 2000 ms later; a second hit before then raises it to 2 and schedules
                        // nothing; the runnable resets it to 0.
                        ++completeDetailCount;
                        if (completeDetailCount == 1)
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CompleteInfoHelper.start(MainActivity.this);
                                    completeDetailCount = 0;
                                }
                            }, 2000L);
                    } else if (userInfo.isNeedCompleteScore()) {
                        // A missing score, unlike missing details, starts the helper at once with
                        // no delay or counting.
                        CompleteInfoHelper.start(MainActivity.this);
                    }
                }
                // The detail request is sent whether or not the user is logged in.
                AppEventManager.getInstance().getController().sendRequest(ApiConstants.USER_DETAIL, (Map) null, "get_user_detail");
                break;
            case "get_user_info_perm":
                MessageHandler.handleUserInfoPerm(message, this);
                //极光注册
                WmzyApplication.setJiGuang(this);
                // The permission data is stored before the push registration and the state refresh
                // that follow.
                MessageHandler.refreshState();
                break;
            case "get_user_batch":
                MessageHandler.handleUserBatch(message);
                Map<String, Object> map = new HashMap<>();
                NceeTypeConfig nceeTypeConfig = UserDataManager.getNceeTypeConfig();
                if (nceeTypeConfig != null) {
                    AppLogger.info(VolleyLog.TAG, "getMessage: nceeTypeConfig.getNcee_type" + nceeTypeConfig.getNcee_type());
                }
                break;
            case "get_ncee_type_config":
                MessageHandler.handleNceeTypeConfig(message);
                NceeTypeConfig nceeTypeConfig1 = UserDataManager.getNceeTypeConfig();
                if (nceeTypeConfig1 != null) {
                    AppLogger.d(VolleyLog.TAG, "getMessage: nceeTypeConfig.getNcee_type" + nceeTypeConfig1.getNcee_type());
                }

                JSNewMessage jsNewMessage = new JSNewMessage();
                jsNewMessage.setMessage("update_nceetypeconfig");
                EventBus.getDefault().post(jsNewMessage);

                Map<String, Object> map2 = new HashMap<String, Object>();
                map2.put("page", 1);
                map2.put("page_size", 6);
                break;
            case "get_user_score":
                MessageHandler.handleUserScore(message);

                JSNewMessage jsNewMessage2 = new JSNewMessage();
                jsNewMessage2.setMessage("update_userscore");
                EventBus.getDefault().post(jsNewMessage2);

                // A score result also triggers the full permission request, which in turn leads to
                // the ncee type config request.
                AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.USER_PERM_ALL, null, "user_perm_all");
                break;
            case "user_perm_all":
                MessageHandler.handleUserPermAll(message);
                userInfo = UserDataManager.getUserInfo();
                // Any exception in this block, such as a null user info, is printed and the chain
                // continues to the request below.
                try {
                    if (userInfo.isLogin()) {
                        if (userInfo.isNeedCompleteDetail()) {
                            ++completeDetailCount;
                            if (completeDetailCount == 1)
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CompleteInfoHelper.start(MainActivity.this);
                                        completeDetailCount = 0;
                                    }
                                }, 2000L);
                        } else if (userInfo.isNeedCompleteScore()) {
                            CompleteInfoHelper.start(MainActivity.this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.NCEE_TYPE_CONFIG, null, "get_ncee_type_config");
                break;
            case "get_user_detail":
                MessageHandler.handleUserDetail(message);
                AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.USER_PERM_ALL, null, "user_perm_all");
                break;
            case "new_ncee_eu_recommend":
                MessageHandler.handleRecommend(message);

                JSNewMessage jsNewMessage3 = new JSNewMessage();
                jsNewMessage3.setMessage("update_schoollist");
                EventBus.getDefault().post(jsNewMessage3);
                break;
            case "get_banner_ad_list":
                MessageHandler.handleBannerAdList(message);
                MessageHandler.updateBanner();
                break;
            case "getlist":
                MessageHandler.handleNewsList(message);
                break;
            case "get_major_rank_salary":
                MessageHandler.handleMajorRankSalary(message);
                userInfo = UserDataManager.getUserInfo();
                // The detail request is sent only for a logged-in user.
                if (userInfo.isLogin()) {
                    AppEventManager.getInstance().getController().sendRequest(ApiConstants.USER_DETAIL, (Map) null, "get_user_detail");
                }
                break;
            case "post_get_version":
                MessageHandler.handleVersion(message);
                break;
            case "shengwang":
                MessageHandler.handleShengwang(message);
                break;
            case "get_marquee_left_right_search_ad_list":
                MessageHandler.handleMarqueeAdList(message);
                MessageHandler.updateMarquee();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (message.getMessage().equals("Login_out")) {
            WmzyApplication.setUnreigstJiGuang(this);
//          退出登录
            EventTracker.reset();
            LoginStateManager.reset();
            // The message is renamed before being reposted at the end of this branch, so when this
            // subscriber receives it again it lands in the branch that does nothing instead of
            // logging out again.
            message.setMessage("update_login1");

            AppEventManager.getInstance()
                    .getController()
                    .sendRequestWithResult(ApiConstants.USER_PERM_ALL, null, "user_perm_all1");
            EventBus.getDefault().post(new JSNewMessage(0, "update_h5_stat", UserDataManager.getHomeResult() != null ? UserDataManager.getHomeResult().getZhiyuan_link() : ""));
            // The "Login_out2" message posted after this falls through to the final else branch
            // here and refreshes the login state.
            EventBus.getDefault().post(message);


            //退出登录，用户信息更新。
            EventBus.getDefault().post(new JSNewMessage(3, "Login_out2", ""));

        } else if (message.getMessage().equals("back_data")) {
            MessageHandler.reload();
            // The login state is captured before the trackers and MessageHandler are reset, and
            // the branch below acts on that earlier value.
            boolean isLogin = userInfo.isLogin();
            EventTracker.reset();
            LoginStateManager.reset();
            MessageHandler.reset();
            if (isLogin) {
                EventBus.getDefault().post(new JSNewMessage(0, "update_h5_stat", UserDataManager.getHomeResult() != null ? UserDataManager.getHomeResult().getZhiyuan_link() : ""));

                MessageHandler.refreshLoginState(isLogin);
                WmzyApplication.setJiGuang(this);
            } else {
                MessageHandler.refreshLoginState(isLogin);
            }
        } else if (message.getMessage().equals("update_login1") ||
                message.getMessage().equals("update_newslist") ||
                message.getMessage().equals("update_bannerlist") ||
                message.getMessage().equals("update_nceetypeconfig") ||
                message.getMessage().equals("update_schoollist") ||
                message.getMessage().equals("update_marquee_newslist") ||
                message.getMessage().equals("update_heigh_major_ist") ||
                message.getMessage().equals("update_userscore")) {

        } else if (message.getMessage().equals("token_out")) {//token失效
            // The stored user is replaced with a fresh UserInfo, so later reads report logged out.
            MessageHandler.reset();
            UserDataManager.saveUserInfo(new UserInfo());

//          退出登录
            EventTracker.reset();
            LoginStateManager.reset();
            // Renamed to "token_out1" before reposting; that name reaches the final else branch
            // when it comes back here, not this branch.
            message.setMessage("token_out1");
            EventBus.getDefault().post(new JSNewMessage(0, "update_h5_stat", UserDataManager.getHomeResult() != null ? UserDataManager.getHomeResult().getZhiyuan_link() : ""));
            EventBus.getDefault().post(message);
            WmzyApplication.setUnreigstJiGuang(this);

        } else if (message.getMessage().equals("update_login") ||
                message.getMessage().equals("updata_user") ||
                message.getMessage().equals("updata_pay")) {
            // Profile and payment updates reset MessageHandler and reload with the current login
            // state.
            MessageHandler.reset();
            MessageHandler.refreshLoginState(userInfo.isLogin());
        } else if (message.getMessage().equals("go_job_report")) {
            Intent intent = new Intent(this, JobReportAct.class);
            // The map values are cast to String, so each must be a String or absent; major fields
            // are added only when major_id is non-empty.
            intent.putExtra("sch_id", (String) message.getMap().get("sch_id"));
            intent.putExtra("sch_name", (String) message.getMap().get("sch_name"));
            intent.putExtra("diploma_id", (String) message.getMap().get("diploma_id"));
            String major_id = (String) message.getMap().get("major_id");
            if (!TextUtils.isEmpty(major_id)) {
                intent.putExtra("major_id", major_id);
                intent.putExtra("major_name", (String) message.getMap().get("major_name"));
            }
            startActivity(intent);
        } else if (message.getMessage().equals("go_home")) {
            selectTab(0);
        } else if (message.getMessage().equals("register_daodao")) {
            // Re-runs the invite setup (it does nothing for a logged-out user) and returns to the
            // home tab.
            initInviteObserver();
            selectTab(0);
        } else if (message.getMessage().equals("go_daodao_app")) {
            CompanionAppLauncher.launch(this);
        } else {
            // Any message not named above refreshes the login state with the current flag.
            if (userInfo.isLogin()) {
                MessageHandler.refreshLoginState(userInfo.isLogin());
            } else {
                MessageHandler.refreshLoginState(userInfo.isLogin());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo.isLogin()) {
            if (userInfo.isNeedCompleteScore()) {
                CompleteInfoHelper.start(MainActivity.this);
            } else {
                ActivityUtils.checkPending();
            }
        }
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }
}
