/*
 * Drives the home screen: banners, shortcut grids and the marquee text are filled from preferences
 * first and then from network responses, and the visible panels depend on login state. A logged-in
 * user picks a recommendation batch from a popup list, and that batch feeds a chart and three
 * ratio counters. Control enters through initData, pull-to-refresh and EventBus messages. For a
 * logged-in user, loadUserData requests the score, handleUserScore chooses selectedBatch,
 * switchBatch applies it and rebuilds the popup list, and loadChartData fetches data for that
 * batch. Those steps share selectedBatch, recommendBatches and diplomaScores, so a chart score
 * appears only after a score response has stored diplomaScores.
 */
package com.quametra.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anno.httpconnection.httpslib.session.SessionManager;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.AdInfo;
import anno.httpconnection.httpslib.enity.AdInfoList;
import anno.httpconnection.httpslib.enity.AppConfig;
import anno.httpconnection.httpslib.enity.ChartInfo;
import anno.httpconnection.httpslib.enity.ProvinceZybBean;
import anno.httpconnection.httpslib.enity.RatioTypeInfo;
import anno.httpconnection.httpslib.enity.RecommendBatch;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserScoreDetailNew;
import anno.httpconnection.httpslib.enity.UserScoreWithRecommend;
import anno.httpconnection.httpslib.message.HomeResultMessage;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.web.WebActivity;
import aona.architecture.commen.ipin.web.WebLauncher;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltenor.ai.R;
import com.quametra.activity.FindSchAct;
import com.quametra.adapter.BannerAdapter;
import com.quametra.adapter.BatchQualifiedAdapter;
import com.quametra.adapter.BatchUnQualifiedAdapter;
import com.quametra.adapter.MultiAdapter;
import com.quametra.adapter.ShortcutsAdapter;
import com.quametra.databinding.FragmentHomeBinding;
import com.quametra.fragment.homemodel.HomeModelV2;
import com.quametra.helper.HomeMessageHelper;
import com.quametra.handler.MessageHandler;
import com.quametra.major.MajorListActivity;
import com.quametra.module_login.LoginActivity;
import com.quametra.rxjava.RxException;
import com.quametra.rxjava.SimpleObserver;
import com.quametra.utils.AnalyticsHelper;
import com.quametra.utils.BatchNavigator;
import com.quametra.utils.PrefsHelper;
import com.quametra.widget.HomeChartView;
import com.quametra.widget.MyGridLayoutManager;
import com.quametra.widget.LayoutHelper;
import com.google.gson.reflect.TypeToken;
import com.drakeet.multitype.Linker;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.lorvavan.lib_common.retrofit.RxResponse;
import com.lorvavan.lib_common.util.DisplayUtils;
import com.lorvavan.lib_common.util.StlLog;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentV2 extends BaseFragment<FragmentHomeBinding, HomeModelV2> {

    public static HomeFragmentV2 newInstance() {
        return new HomeFragmentV2();
    }

    /**
     * Tag shared by the Log and StlLog calls in this class.
     */
    private static String TAG = HomeFragmentV2.class.getSimpleName();

    private ShortcutsAdapter secondShortcutsAdapter;
    private ShortcutsAdapter shortcutsAdapter;
    /**
     * The batch the chart, the ratio counters and the entrance buttons act on. It is written from
     * the EventBus thread and from network callbacks, hence volatile; it stays null until a
     * cached, recommended or user-picked batch is found, and loadChartData does nothing while it
     * is null.
     */
    private volatile RecommendBatch selectedBatch;
    /**
     * Holds only the latest user-score subscription; loadUserData disposes the previous one before
     * storing a new one, and onDestroy disposes whatever is left.
     */
    private Disposable disposable;
    /**
     * Per-batch scores from the last user-score response; switchBatch searches it to put a score
     * and rank on the chart, so it must be filled before switchBatch can show them.
     */
    private List<UserScoreDetailNew.UserDiplomaScore> diplomaScores;
    /**
     * Last parsed home module payload, replaced either from a get_home_module_data response or
     * from UserDataManager on update_login2.
     */
    public HomeResultMessage homeResult;
    /**
     * Backs the batch popup list; switchBatch clears and refills it from recommendBatches each
     * time a valid batch is applied.
     */
    private MultiAdapter multiAdapter = new MultiAdapter();
    private RxPermissions permissions;
    private PopupWindow provincePopup;
    /**
     * Batch list from the last successful getBatchInfo response; an empty or null list makes a
     * click on the batch selector fetch it before opening the popup.
     */
    private volatile List<RecommendBatch> recommendBatches;
    /**
     * Set once a batch restored from SessionManager has been used. Nothing in this class sets it
     * back to false, so after that the server's recommended batch replaces the selection only when
     * scoreChanged is also set.
     */
    private boolean usedCachedBatch = false;
    /**
     * Set by a CHANGE_SCORE message and cleared by handleUserScore after it has reapplied the
     * server's recommended batch.
     */
    private boolean scoreChanged = false;
    /**
     * Time of the last loadUserData call, used to drop update_userscore messages that arrive
     * within 5000 ms of it.
     */
    private long lastUpdateTime;

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons for the transparent top area; the scroll listener in initData
        // re-applies this with a blend factor as content scrolls.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        permissions = new RxPermissions(this);
        // Must stay paired with the unregister in onDestroy; registering twice would throw from
        // EventBus, so this belongs in onCreate and not in view setup that can repeat.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutHelper.init(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }


    @Override
    public void initData() {
        super.initData();
        // The view model is attached before any other setup because later calls such as
        // setMarqueeNews, requestAdInfo and refreshHomeData go through it.
        viewModel.attach(this);

        // Pushes the header content below the status bar: top padding is the status bar height
        // plus 20 dp, bottom padding 20 dp. Example at density 3 with a 72 px status bar: top 132
        // px, bottom 60 px.
        binding.topContainer.setPadding(0, DisplayUtils.getStatusBarHeight(this) + DisplayUtils.dp2px(getContext(), 20f), 0, DisplayUtils.dp2px(getContext(), 20f));
        // The collapsed toolbar overlays the status bar area too, so it gets only the status bar
        // height as top padding.
        binding.toolbar.toolbarLayout.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0);

        binding.btnRefresh.setOnClickListener(this::onRefreshClick);
        binding.toolbar.ivRefresh.setOnClickListener(this::onRefreshBottomClick);
        binding.btnConsult.setOnClickListener(this::onCounselClick);
        binding.toolbar.ivConsult.setOnClickListener(this::onConsultClick);

        BatchQualifiedAdapter qualifiedAdapter = new BatchQualifiedAdapter(getContext());
        qualifiedAdapter.setOnBatchClickListener(this::selectBatch);

        // Each RecommendBatch is routed by the linker to one of the two adapters, in the order
        // they are passed to to(): index 0 is the qualified adapter and index 1 the unqualified
        // one. Only the qualified adapter reacts to clicks, through selectBatch.
        multiAdapter.register(RecommendBatch.class)
                .to(qualifiedAdapter, new BatchUnQualifiedAdapter())
                .withLinker((Linker<RecommendBatch>) HomeFragmentV2::unsuitableSortKey);

        // The popup's content is inflated with no parent, so the list takes its size from the
        // popup's WRAP_CONTENT width and height.
        View popupProvinceView = LayoutInflater.from(getContext()).inflate(R.layout.popup_provinces, null, false);
        RecyclerView recycleLayout = popupProvinceView.findViewById(R.id.recycle_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleLayout.setLayoutManager(layoutManager);
        recycleLayout.setAdapter(multiAdapter);
        provincePopup = new PopupWindow(getContext());
        provincePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        provincePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a null background and focusable set to true, a touch outside or the back key
        // dismisses the popup, and the dismiss listener then resets the arrow icon.
        provincePopup.setBackgroundDrawable(null);
        provincePopup.setContentView(popupProvinceView);
        provincePopup.setFocusable(true);
        provincePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.ivDropDown.setBackground(getResources().getDrawable(R.drawable.icon_drop_down));
            }
        });
        binding.layoutBatch.setOnClickListener(this::onBatchSwitchClick);

        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);

        // Underlines the whole "watch more" label by spanning from index 0 to its full length.
        SpannableString content = new SpannableString(getString(R.string.watch_more));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.tvWatchMore.setText(content);

        // 添加图表点击监听器
        binding.homeChartView.setOnSmartClickListener(new HomeChartView.OnSmartClickListener() {
            @Override
            public void onChartClick() {
                BatchNavigator.openBatchPage(getContext(), selectedBatch);
                AnalyticsHelper.onEvent("yjtb");
            }

            @Override
            public void onAnimationFinished() {

            }
        });

        // 设置公告文字颜色和样式
        String tvMarqueeNewsHintStr = getString(R.string.ad_4000w);
        // The hint is two string resources joined together; the length of the first one marks
        // where the colour span ends.
        String tvMarqueeNewsText = tvMarqueeNewsHintStr + getString(R.string.ad_hint);

        SpannableString span = new SpannableString(tvMarqueeNewsText);

        // 设置前半部分的颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FF5C4A));
        span.setSpan(colorSpan, 0, tvMarqueeNewsHintStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字加粗
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Bold covers the whole joined text, while the colour span covers only the first part.
        span.setSpan(boldSpan, 0, tvMarqueeNewsText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAdHint.setText(span);

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Called on every scroll event, so the status bar icon styling is set again at
                // each scroll step.
                ImmersionBar.with(HomeFragmentV2.this)
                        .statusBarDarkFont(true, 0.2f)
                        .init();

                binding.toolbar.toolbarLayout.setVisibility(View.VISIBLE);
                // Toolbar opacity grows linearly with scroll offset and reaches 1 after 55 dp.
                // Example at density 3: 55 dp is 165 px, so scrollY 82 gives about 0.5 and scrollY
                // 165 gives 1.
                binding.toolbar.toolbarLayout.setAlpha(scrollY * 1.0f / DisplayUtils.dp2px(getContext(), 55f));
            }
        });

        // 设置入口
        updateEntranceVisibility();

        setupBanner();
        loadAdBanners();
        // Passing true here also records lastUpdateTime, so an update_userscore event that arrives
        // within 5000 ms of startup is ignored.
        loadUserData(true);
        setupShortcuts();
        loadAppConfig();
        subscribeHomeMessages();
    }

    private void onRefreshClick(View v) {
        viewModel.toolbarVM.openSearch();
    }

    private void onRefreshBottomClick(View v) {
        viewModel.toolbarVM.openSearch();
    }

    private void onCounselClick(View v) {
        viewModel.toolbarVM.openMessages();
        AnalyticsHelper.onEvent("xx");
    }

    private void onConsultClick(View v) {
        viewModel.toolbarVM.openMessages();
        AnalyticsHelper.onEvent("xx");
    }

    /**
     * Persists the picked batch, closes the popup and loads chart data for it. switchBatch may
     * reject the batch, in which case the chart reloads for the previous selection.
     */
    private void selectBatch(RecommendBatch data) {
        switchBatch(data, true);
        provincePopup.dismiss();
        loadChartData();
    }

    // 不符合条件的批次使用第二种布局
    private static int unsuitableSortKey(int currentItemPosition, RecommendBatch info) {
        return !info.isIs_suit() ? 1 : 0;
    }

    /**
     * Opens the batch picker; the popup list itself is filled by switchBatch.
     */
    private void onBatchSwitchClick(View v) {
        AnalyticsHelper.onEvent("pc");
        // When CollectionUtils.isEmpty is true for recommendBatches, the list is fetched first. The popup opens only
        // if that fetch reports TRUE, so a failed fetch shows nothing.
        if (CollectionUtils.isEmpty(recommendBatches)) {
            // The Disposable from this subscription is not kept, so closing the fragment does not
            // cancel this fetch.
            requestBatchList().subscribe(results -> {
                if (results) {
                    showBatchPopup();
                }
            }, throwable -> {

            });
        } else {
            showBatchPopup();
        }
    }

    /**
     * Pull-to-refresh goes through refreshHome, whose event reaches loadAppConfig, and
     * loadAppConfig ends the refresh animation in both its success and error callbacks.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshHome();
    }


    /**
     * ApiConstants.isWmzy chooses between two sets of entrance, tools and extra layouts, showing
     * one set and hiding the other. The job-class click listener is attached only in the branch
     * that shows layoutJobClass.
     */
    private void updateEntranceVisibility() {
        if (ApiConstants.isWmzy) {
            binding.layoutEntranceOld.setVisibility(View.GONE);
            binding.layoutEntranceNew.setVisibility(View.VISIBLE);
            binding.layoutJobClass.setVisibility(View.GONE);
            binding.layoutToolsNew.setVisibility(View.VISIBLE);
            binding.layoutExtraOld.setVisibility(View.GONE);
            binding.layoutExtraNew.setVisibility(View.VISIBLE);

        } else {
            binding.layoutEntranceOld.setVisibility(View.VISIBLE);
            binding.layoutEntranceNew.setVisibility(View.GONE);
            binding.layoutJobClass.setVisibility(View.VISIBLE);
            binding.layoutToolsNew.setVisibility(View.GONE);
            binding.layoutExtraOld.setVisibility(View.VISIBLE);
            binding.layoutExtraNew.setVisibility(View.GONE);

            binding.layoutJobClass.setOnClickListener(this::onJobClassClick);
        }

        // These three listeners are attached in both branches; each handler checks
        // ApiConstants.isWmzy again to pick its destination.
        binding.layoutVolunteer.setOnClickListener(this::onVolunteerClick);
        binding.layoutGuide.setOnClickListener(this::onGuideClick);
        binding.layoutRecommend.setOnClickListener(this::onRecommendClick);

    }

    /**
     * The page opens only when checkLogin returns true, but the analytics event below is sent
     * whether or not it opened.
     */
    private void onJobClassClick(View view) {
        if (AnalyticsHelper.checkLogin(getActivity())) {
            // The web page is started from whatever activity is on top, not from this fragment's
            // activity.
            WebLauncher.start(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), ApiConstants.BASE_URL + "/planner/goal/job-class", "", false);

        }
        AnalyticsHelper.onEvent("zn");
    }

    /**
     * With ApiConstants.isWmzy set, the batch page opens for selectedBatch with mode 3; otherwise
     * the shared volunteer web page opens. The event is sent after the login check whatever its
     * result.
     */
    private void onVolunteerClick(View view) {
        if (AnalyticsHelper.checkLogin(getActivity())) {
            if (ApiConstants.isWmzy) {
                BatchNavigator.openBatchPage(getContext(), selectedBatch, 3);
            } else {
                WebLauncher.start(getActivity(), AppUrls.VOLUNTEER_URL, "", false);
            }
        }
        AnalyticsHelper.onEvent("zyb");
    }

    /**
     * Same gate and branching as onVolunteerClick, but the batch page opens with mode 2.
     */
    private void onGuideClick(View view) {
        if (AnalyticsHelper.checkLogin(getActivity())) {
            if (ApiConstants.isWmzy) {
                BatchNavigator.openBatchPage(getContext(),selectedBatch, 2);
            } else {
                WebLauncher.start(getActivity(), AppUrls.VOLUNTEER_URL, "", false);
            }
        }
        AnalyticsHelper.onEvent("zn");
    }

    /**
     * Same gate and branching as onVolunteerClick, but the batch page opens with mode 1.
     */
    private void onRecommendClick(View view) {
        if (AnalyticsHelper.checkLogin(getActivity())) {
            if (ApiConstants.isWmzy) {
                BatchNavigator.openBatchPage(getContext(),selectedBatch, 1);
            } else {
                WebLauncher.start(getActivity(), AppUrls.VOLUNTEER_URL, "", false);
            }
        }
        AnalyticsHelper.onEvent("ygz");
    }

    /**
     * Shows ads saved by handleAdList on a previous run, so the banner has content before the
     * network reply. An empty or missing cache hides the banner until handleAdList decides again.
     */
    private void loadAdBanners() {
        List<AdInfo> cachedAds = PrefsHelper.get("home_ad_list", new TypeToken<ArrayList<AdInfo>>() {
        });
        if (CollectionUtils.isEmpty(cachedAds)) {
            binding.banner.setVisibility(View.GONE);
        } else {
            StlLog.log("initCache", cachedAds.toString());
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(cachedAds);
        }
        // 跑马灯新闻
        String marqueeNews = PrefsHelper.getString("home_marquee_news");
        if (!TextUtils.isEmpty(marqueeNews)) {
            viewModel.setMarqueeNews(marqueeNews);
        }
    }

    /**
     * The arrow flips to "up" only if the popup really appeared; the popup's dismiss listener
     * flips it back.
     */
    private void showBatchPopup() {
        provincePopup.showAsDropDown(binding.tvBatchName);
        if (provincePopup.isShowing()) {
            binding.ivDropDown.setBackground(getResources().getDrawable(R.drawable.icon_drop_up));
        }
    }

    /**
     * The banner adapter starts with no data; loadAdBanners and handleAdList supply lists later
     * through setDatas.
     */
    private void setupBanner() {
        binding.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(new BannerAdapter(null))
                .setIndicator(new CircleIndicator(getActivity()));
        binding.banner.setOnBannerListener(this::onBannerClick);
    }

    /**
     * Opens the clicked ad's skip_url in the in-app web page, with a fixed title and without the
     * cached web view.
     */
    private void onBannerClick(Object data, int position) {
        // The cast holds because the banner is only ever given AdInfo lists, from the cache
        // or from handleAdList.
        AdInfo topAdBanner = (AdInfo) data;
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("key_url", topAdBanner.getSkip_url());
        intent.putExtra("key_title", "标题");
        intent.putExtra("key_is_use_cache_web_view", false);
        startActivity(intent);
    }

    private void subscribeHomeMessages() {
        viewModel.requestAdInfo(HomeFragmentV2::handleAdInfo);
    }

    /**
     * A null message or a nonzero code leaves the screen unchanged.
     */
    private static void handleAdInfo(RetrofitResultMessage retrofitResultMessage) {
        if (retrofitResultMessage == null) {
            return;
        }
        if (retrofitResultMessage.getCode() == 0) {
            JSONObject data = retrofitResultMessage.getData();
            AdInfoList adInfoList = data.toJavaObject(AdInfoList.class);
            if (!CollectionUtils.isEmpty(adInfoList.getAd_list())) {
                AdInfo adInfo = (AdInfo) adInfoList.getAd_list().get(0);
                String content = adInfo.getContent();


            }
        }
    }

    /**
     * A successful reply refreshes both shortcut grids and is saved under "loadAppConfig" so
     * setupShortcuts can show it at the next start. The pull-to-refresh animation is finished on
     * success and failure alike, and a reply that arrives but is not successful changes nothing
     * else.
     */
    private void loadAppConfig() {
        StlLog.log("loadAppConfig");
        viewModel.loadAppConfig().subscribe(new SimpleObserver<RxResponse<AppConfig>>("HomeFragmentV2") {

            @Override
            public void onError(RxException e) {
                HomeFragmentV2.this.dismissDialog();

                binding.refreshLayout.finishRefresh(false);

            }

            @Override
            public void onSuccess(RxResponse<AppConfig> response) {
                binding.refreshLayout.finishRefresh(true);
                if (response.isSuccessful()) {
                    shortcutsAdapter.setNewData(response.getData().getShortcuts());
                    secondShortcutsAdapter.setNewData(response.getData().getShortcuts2());
                    // The ad hint is shown only when the second shortcut list has entries, the
                    // same rule setupShortcuts applies to the cached copy.
                    if (CollectionUtils.isEmpty(response.getData().getShortcuts2())) {
                        binding.tvAdHint.setVisibility(View.GONE);
                    } else {
                        binding.tvAdHint.setVisibility(View.VISIBLE);
                    }
                    PrefsHelper.put("loadAppConfig", response);
                }
            }
        });
    }

    private void requestAdList() {
        viewModel.requestBannerList(this::handleAdList);
    }

    /**
     * Code 0 rebuilds the banner list from data.ad_list; any other code or a null message leaves
     * the banner untouched.
     */
    private void handleAdList(RetrofitResultMessage jSResultMessage) {

        if (jSResultMessage == null) {
            return;
        }
        if (jSResultMessage.getCode() == 0) {
            JSONObject data = jSResultMessage.getData();
            JSONArray dataArray = data.getJSONArray("ad_list");
            List<AdInfo> datas = new ArrayList<>();
            // A missing or empty ad_list array produces an empty list, which hides the banner.
            if (dataArray != null && dataArray.size() > 0) {
                for (int i = 0; i < dataArray.size(); i++) {
                    AdInfo topAdBanner = dataArray.getJSONObject(i).toJavaObject(AdInfo.class);
                    datas.add(topAdBanner);
                }
            }

            if (CollectionUtils.isEmpty(datas)) {
                binding.banner.setVisibility(View.GONE);

            } else {
                binding.banner.setVisibility(View.VISIBLE);
                binding.banner.setDatas(datas);
            }
            // The list is cached even when empty, so the next start's loadAdBanners hides the
            // banner too instead of showing older ads.
            PrefsHelper.put("home_ad_list", datas);


        }

    }

    /**
     * Refreshes the top of the screen for the current login state and always re-requests the
     * banner list first. forceRefresh is only logged.
     */
    private void loadUserData(boolean forceRefresh) {
        StlLog.log("initTop", forceRefresh + "");
        // Stamped before any request starts; the update_userscore handler compares against it to
        // skip messages that arrive within 5000 ms.
        lastUpdateTime = System.currentTimeMillis();

        UserInfo userInfo = UserDataManager.getUserInfo();

        requestAdList();
        if (userInfo != null && userInfo.isLogin()) {
            binding.layoutNotLogin.setVisibility(View.GONE);
            binding.btnLogin.setVisibility(View.GONE);
            binding.homeChartView.setIsLogin(true);
            binding.layoutBatch.setVisibility(View.VISIBLE);
            binding.toolbar.tvProvince.setVisibility(View.VISIBLE);
            viewModel.refreshHomeData();

            // Disposing the previous score request makes its emitter report disposed, so a late
            // reply from it is dropped in requestUserScore instead of overwriting newer state.
            if (disposable != null) {
                disposable.dispose();
            }
            // Once the score has been handled, the batch list is fetched and chart data loaded
            // only if a batch was chosen; when no batch was found, the chart is left as it was.
            disposable = requestUserScore(userInfo).subscribe(userScoreWithRecommend -> {
                if (selectedBatch != null) {
                    requestBatchList().subscribe(results -> {
                        loadChartData();
                    }, throwable -> {
                    });
                }
            }, throwable -> {

            });

        } else {
            // Logged-out state: counters are blanked, the login prompt replaces the batch selector
            // and province label, and the chart animates in its logged-out mode.
            viewModel.focusCountText.set("");
            viewModel.zybCountText.set("");
            binding.layoutNotLogin.setVisibility(View.VISIBLE);
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.homeChartView.setIsLogin(false);
            binding.homeChartView.startAnimation();
            binding.btnLogin.setOnClickListener(this::onLoginClick);

            binding.layoutBatch.setVisibility(View.GONE);
            binding.toolbar.tvProvince.setVisibility(View.GONE);

            // Ratio types 1, 2 and 3 are shown with a count of 0, matching the mapping used in
            // updateRatioTexts.
            binding.tvRush.setText(viewModel.getRatioText(getContext(), 1, 0));
            binding.tvStable.setText(viewModel.getRatioText(getContext(), 2, 0));
            binding.tvSafe.setText(viewModel.getRatioText(getContext(), 3, 0));
        }
    }

    private void onLoginClick(View v) {
        LoginActivity.start(getActivity(), this, ApiConstants.isWmzy);
    }

    /**
     * Two four-column grids share one click path through handleShortcutItem; the second adapter is
     * built with type 2 and the first with type 1.
     */
    private void setupShortcuts() {
        MyGridLayoutManager firstLayoutManager = new MyGridLayoutManager(getActivity(), 4);
        MyGridLayoutManager secondLayoutManager = new MyGridLayoutManager(getActivity(), 4);
        binding.rvShortcuts.setLayoutManager(firstLayoutManager);
        binding.rvShortcuts2.setLayoutManager(secondLayoutManager);

        shortcutsAdapter = new ShortcutsAdapter(null, 1);
        secondShortcutsAdapter = new ShortcutsAdapter(null, 2);

        binding.rvShortcuts.setAdapter(shortcutsAdapter);

        binding.rvShortcuts2.setAdapter(secondShortcutsAdapter);
        secondShortcutsAdapter.setOnItemClickListener(this::onSecondShortcutClick);
        shortcutsAdapter.setOnItemClickListener(this::onShortcutClick);


        // Applies the config cached by loadAppConfig at once, so the grids are filled before the
        // network reply; with no cache they stay empty until that reply.
        RxResponse<AppConfig> cached = PrefsHelper.get("loadAppConfig",
                new TypeToken<RxResponse<AppConfig>>() {
                });
        if (cached != null) {
            shortcutsAdapter.setNewData(cached.getData().getShortcuts());
            secondShortcutsAdapter.setNewData(cached.getData().getShortcuts2());
            if (CollectionUtils.isEmpty(cached.getData().getShortcuts2())) {
                binding.tvAdHint.setVisibility(View.GONE);
            } else {
                binding.tvAdHint.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onSecondShortcutClick(BaseQuickAdapter adapter, View view, int position) {
        handleShortcutItem(adapter, view, position);
    }

    private void onShortcutClick(BaseQuickAdapter adapter, View view, int position) {
        handleShortcutItem(adapter, view, position);
    }

    /**
     * Routes ResultMessage events by their url code; codes not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(@NonNull ResultMessage message) {
        switch (message.getUrlCode()) {
            case "get_home_module_data":
                onGetHomeModuleData(message);
                break;
            case "get_mbit_result": {
                // Builds the assessment page URL from three response fields plus fixed flags.
                // Example: ceping_host "h", cp_token "t", platform "p" gives
                // "h?token=t&platform=p&isEmbed=true&isMini=true".
                JSONObject jsonObjectData = JSONObject.parseObject(message.getData());
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("key_url", jsonObjectData.getString("ceping_host") +
                        "?token=" + jsonObjectData.getString("cp_token") +
                        "&platform=" + jsonObjectData.getString("platform") +
                        "&isEmbed=true&isMini=true");
                intent.putExtra("key_title", getString(R.string.home_v6_character));
                intent.setAction(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBoolean("hidden_share_btn", true);
                // The share button flag travels inside a nested Bundle stored under the "bundle"
                // extra, not as a top-level extra.
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            }

            case "get_ncee_distance":
                handleDistanceDays(message);
                break;
            // Besides updating the countdown title, this variant refreshes logged-in data when a
            // user is logged in.
            case "get_ncee_distance_refresh":
                handleDistanceDays(message);
                if (UserDataManager.getUserInfo() != null && UserDataManager.getUserInfo().isLogin()) {
                    HomeMessageHelper.refreshLoggedInData();
                }
                break;
            case "get_dialog_data_home":
                HomeMessageHelper.showHomeDialog(this, message);
                break;

            default:
                break;
        }
    }

    /**
     * Binds the parsed home payload through the view model. The channel config request below is
     * sent even when the payload parses to null.
     */
    private void onGetHomeModuleData(ResultMessage jsResultMessage) {
        JSONObject jsonObjectData = JSONObject.parseObject(jsResultMessage.getData());
        if (jsonObjectData != null) {
            homeResult = jsonObjectData.toJavaObject(HomeResultMessage.class);

            // 使用ViewModel处理数据绑定
            viewModel.bindHomeResult(this, homeResult);
        }
        String url = ApiConstants.CHANNEL_CONFIG_URL +
                "?domain=" + ApiConstants.DOMAIN +
                "&channel_key=" + ApiConstants.CHANNEL_KEY;
        AppEventManager.getInstance().getController().sendRequest(url, null, "get_channel_config");
    }

    /**
     * Shortcut clicks pass through four checks in order: an item that is updating shows a dialog
     * and stops; an item that needs login starts LoginActivity when nobody is logged in; an empty
     * link shows a toast; otherwise the link is tracked and opened.
     */
    void handleShortcutItem(BaseQuickAdapter adapter, View view, int position) {
        AppConfig.ShortcutsBean item = (AppConfig.ShortcutsBean) adapter.getData().get(position);
        if (item.isIs_updating()) {
            // The positive button opens the feedback web page, and the cancel callback
            // onDialogCancel does nothing.
            MaterialDialogHelper.showIconDialog(getActivity(), false, getResources().getDrawable(R.drawable.update_data), "该功能正在升级,即将上线", "如果你有任何有关产品使用和功能设计的建议,欢迎向我们提出", R.string.yes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("key_url", AppUrls.FEEDBACK_URL);
                    intent.putExtra("key_title", getString(R.string.helper_feed_back));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent);
                }
            }, HomeFragmentV2::onDialogCancel);
            return;
        }
        if (item.isLogin_state()) {
            UserInfo userInfo = UserDataManager.getUserInfo();
            if (userInfo == null || !userInfo.isLogin()) {
                LoginActivity.start(getActivity(), this, ApiConstants.isWmzy);
                return;
            }
        }

        String link = item.getLink();
        if (TextUtils.isEmpty(link)) {
            ToastUtils.showToast(getActivity(), "链接为空");
            return;
        }
        // Only exact string matches send an analytics event, so a link that differs in any
        // character, such as a trailing slash or query, is tracked by none of these cases.
        switch (link) {
            case "https://m.planner.example/school/compare":
                AnalyticsHelper.onEvent("yxdb");
                break;
            case "https://m.planner.example/course":
                AnalyticsHelper.onEvent("xk");
                break;
            case "https://m.planner.example/new-eva/ceping-index":
                AnalyticsHelper.onEvent("tf");
                break;
            case "https://m.planner.example/reports/cost-performance":
                AnalyticsHelper.onEvent("gxc");
                break;
            case "https://m.planner.example/major/salary-rank":
                AnalyticsHelper.onEvent("gxzy");
                break;
            case "https://m.planner.example/reports/adm-performance":
                AnalyticsHelper.onEvent("smx");
                break;
            case "https://m.planner.example/zhiyuan/score-rank":
                AnalyticsHelper.onEvent("cwc");
                break;
            case "https://m.planner.example/heat":
                AnalyticsHelper.onEvent("yc");
                break;
            case "https://m.planner.example/reports/senior":
                AnalyticsHelper.onEvent("tvlq");
                break;
            case "https://m.planner.example/job/my-reports":
                AnalyticsHelper.onEvent("js");
                break;
            case "https://m.planner.example/reports/enterprise":
                AnalyticsHelper.onEvent("mqtb");
                break;
            case "https://m.planner.example/job/job-destination":
                AnalyticsHelper.onEvent("qne");
                break;
            case "https://m.planner.example/zhiyuan/forcast":
                AnalyticsHelper.onEvent("gl");
                break;
            case "https://m.planner.example/zhiyuan/batch":
                AnalyticsHelper.onEvent("pcx");
                break;
            case "https://m.planner.example/new-eva/ceping-index?tab=1":
                AnalyticsHelper.onEvent("shzy");
                break;
            default:
                break;
        }
        // Two links built from ApiConstants.BASE_URL open native screens behind a login check, and
        // their events are sent whether or not the screen opened. Any other link opens in the web
        // page with the item's own title.
        if (TextUtils.equals(ApiConstants.BASE_URL + "/school/list", link)) {
            if (AnalyticsHelper.checkLogin(getActivity())) {
                startActivity(new Intent(getActivity(), FindSchAct.class));
            }
            AnalyticsHelper.onEvent("zdx");
        } else if (TextUtils.equals(ApiConstants.BASE_URL + "/major/list", link)) {
            if (AnalyticsHelper.checkLogin(getActivity())) {
                startActivity(MajorListActivity.newIntent(getActivity()));
            }
            AnalyticsHelper.onEvent("czy");

        } else {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("key_url", item.getLink());
            intent.putExtra("key_title", item.getTitle());
            startActivity(intent);
        }

    }

    /**
     * Code 0 sets the title to the distance_days number as text; any other code clears it. If
     * getInteger yields null, the string concatenation produces the text "null".
     */
    private void handleDistanceDays(ResultMessage jsResultMessage) {
        if (jsResultMessage.getCode() == 0) {
            JSONObject jsonObjectData = JSONObject.parseObject(jsResultMessage.getData());
            Integer distanceDays = jsonObjectData.getInteger("distance_days");
            viewModel.setTitle(distanceDays + "");
        } else {
            viewModel.setTitle("");
        }
    }

    /**
     * Handles JSNewMessage events by their message text; several texts are matched but
     * deliberately take no action, and unmatched texts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        StlLog.log("JSNewMessage", message.toString());
        if (message.getMessage().equals("update_login1")) {
        } else if (message.getMessage().equals("update_login2")) {
            homeResult = UserDataManager.getHomeResult();

            viewModel.bindHomeResult(this, homeResult);
        } else if (message.getMessage().equals("token_out1")) {
            loadUserData(false);
        } else if (message.getMessage().equals("updata_user")) {
        } else if (message.getMessage().equals("updata_pay")) {
        } else if (message.getMessage().equals("update_newslist")) {
            viewModel.setNewsList(message.getData());
        } else if (message.getMessage().equals("update_bannerlist")) {
        } else if (message.getMessage().equals("update_nceetypeconfig")) {
        } else if (message.getMessage().equals("update_schoollist")) {
        } else if (message.getMessage().equals("update_heigh_major_ist")) {
        } else if (message.getMessage().equals("update_userscore")) {
            StlLog.log("update_userscore --- ");
            long currentTime = System.currentTimeMillis();
            // Drops the event if loadUserData ran less than 5000 ms ago. Example: data loaded at
            // t=10000, event at t=13000 is skipped; event at t=15500 reloads.
            if (currentTime - lastUpdateTime < 5000) {
                return;
            }
            loadUserData(true);
        } else if (message.getMessage().equals("CHANGE_SCORE")) {
            // The flag is set before the reload so handleUserScore will take the server's
            // recommended batch even if a cached batch was used earlier.
            scoreChanged = true;
            StlLog.log(TAG, "CHANGE_SCORE");
            loadUserData(true);
        } else if (message.getMessage().equals("update_marquee_newslist")) {
            // 处理跑马灯新闻更新
            viewModel.setMarqueeNews(message.getData());
            // Saved so loadAdBanners can show the same marquee text on the next start.
            PrefsHelper.put("home_marquee_news", message.getData());
        } else if (message.getMessage().equals("home_refresh")) {
            // The same work refreshHome triggers: user data, app config, the ad info request and
            // the message state are all reloaded.
            loadUserData(true);
            loadAppConfig();
            subscribeHomeMessages();
            MessageHandler.refreshState();
        } else if (message.getMessage().equals("Login_out") || message.getMessage().equals("Login_out2")) {
            // Clearing the batch first lets handleUserScore choose a batch again for whoever is
            // now logged in, from cache or from the recommendation.
            selectedBatch = null;
            loadUserData(true);
            MessageHandler.refreshState();
        } else if (message.getMessage().equals("Login_in")) {
            loadUserData(true);
            MessageHandler.refreshState();
        } else if (message.getMessage().equals("pdf")) {
            Log.d(TAG, "getMessage: pdf ");
        } else if (message.getMessage().equals("homeAttention")) {
            viewModel.refreshHomeData();
        }
    }

    /**
     * A RecommendBatch posted on the bus is applied and saved like a popup selection, then its
     * chart data is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(RecommendBatch message) {
        this.switchBatch(message, true);
        loadChartData();
    }

    private static void onDialogCancel(View view) {

    }

    private static void onDelayedRefresh() {

    }

    /**
     * Pull-to-refresh works by posting home_refresh, which this fragment receives itself in
     * getMessage(JSNewMessage), so every refresh runs through that one branch.
     */
    void refreshHome() {
        JSNewMessage refreshContent = new JSNewMessage();
        refreshContent.setMessage("home_refresh");
        EventBus.getDefault().post(refreshContent);
        new Handler().postDelayed(() -> {
            onDelayedRefresh();
        }, 500);
    }

    /**
     * Returns a cold Observable: each subscription sends a new getBatchInfo request, and the
     * result is reported as exactly one Boolean followed by completion, never as an error. TRUE
     * means recommendBatches was replaced and the current selection reapplied; FALSE covers both a
     * transport error and an unsuccessful reply.
     */
    private Observable<Boolean> requestBatchList() {

        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<Boolean> emitter) throws Exception {
                viewModel.getBatchInfo()
                        .subscribe(new SimpleObserver<RxResponse<ProvinceZybBean>>("getBatchInfo") {

                            @Override
                            public void onError(RxException e) {
                                emitter.onNext(Boolean.FALSE);
                                emitter.onComplete();
                            }

                            @Override
                            public void onSuccess(RxResponse<ProvinceZybBean> zybBeanRxResponse) {
                                if (zybBeanRxResponse.isSuccessful()) {
                                    recommendBatches = zybBeanRxResponse.getData().getProvince_zyb_info_list();
                                    // Reapplies the current selection against the new list with
                                    // saveItem false, which rebuilds the popup items and label
                                    // without writing the batch to SessionManager again.
                                    switchBatch(selectedBatch, false);
                                    emitter.onNext(Boolean.TRUE);
                                    emitter.onComplete();
                                } else {
                                    emitter.onNext(Boolean.FALSE);
                                    emitter.onComplete();
                                }
                            }
                        });

            }
        });
    }

    /**
     * Applies a batch only if the view model accepts it against recommendBatches; a rejected batch
     * leaves selectedBatch, the label and the popup list as they were. With saveItem true the
     * batch is also stored through SessionManager, which handleUserScore reads back by province on
     * a later start.
     */
    private void switchBatch(RecommendBatch batch, boolean saveItem) {
        Log.i(TAG, " switchBatch -----  " + batch);
        // 传递recommendBatches到ViewModel进行处理
        viewModel.clearCurrentBatch(recommendBatches);

        // 使用ViewModel处理批次切换逻辑
        if (viewModel.isBatchValid(batch, recommendBatches)) {
            this.selectedBatch = batch;
            if (saveItem) {
                SessionManager.saveSelectedBatch(getContext(), this.selectedBatch);
            }
            // The score and rank are set on the chart only when diplomaScores holds an entry for
            // this batch; otherwise the chart keeps its previous values.
            UserScoreDetailNew.UserDiplomaScore score = viewModel.findDiplomaScore(selectedBatch, diplomaScores);
            if (score != null) {
                Log.i(TAG, "score ----: " + score.toString());
                binding.homeChartView.setScoreAndRank(score.getScore(), score.getConvert_rank());
            }

            multiAdapter.clearItems();

            // The raw Collection cast lets the RecommendBatch list go to the adapter's addItems;
            // the linker in initData then picks each item's layout.
            multiAdapter.addItems((Collection) recommendBatches);

            binding.tvBatchName.setText(batch.getBatch_name());
        }
    }

    /**
     * Starts two independent requests for selectedBatch, one for the chart and one for the ratio
     * counters; they can finish in either order and each updates only its own views. Errors from
     * both are ignored.
     */
    private void loadChartData() {
        if (selectedBatch == null) {
            return;
        }
        // 加载图表数据使用ViewModel
        viewModel.getHomeChartInfo(selectedBatch).subscribe(new SimpleObserver<RxResponse<ChartInfo>>("getHomeChartInfo") {

            @Override
            public void onSuccess(RxResponse<ChartInfo> response) {
                if (response.isSuccessful()) {
                    updateChart(response);

                    UserInfo userInfo = UserDataManager.getUserInfo();
                    if (userInfo != null) {
                        userInfo.isLogin();
                    }

                } else {
                    // An unsuccessful chart reply shows the server's message as a toast and leaves
                    // the chart unchanged.
                    ToastUtils.showToast(getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(RxException e) {
            }
        });

        // 加载冲稳保数据使用ViewModel
        viewModel.getRatioTypeInfo(selectedBatch).subscribe(new SimpleObserver<RxResponse<RatioTypeInfo>>("getHomeChartInfo2") {

            @Override
            public void onSuccess(RxResponse<RatioTypeInfo> response) {
                if (response.isSuccessful()) {
                    updateRatioTexts(response);
                }
            }

            @Override
            public void onError(RxException e) {
            }
        });
    }

    /**
     * Maps eu_ratio_type 1, 2 and 3 to the rush, stable and safe labels; other types are skipped,
     * and a type missing from the list keeps its earlier text. Non-null data switches from the
     * empty layout to the ratio layout even when the list is empty.
     */
    private void updateRatioTexts(RxResponse<RatioTypeInfo> response) {
        if (response != null) {
            StlLog.log("chartInfoRxResponse", response.toString());
        }
        RatioTypeInfo ratioTypeInfo = response.getData();
        if (ratioTypeInfo != null) {
            binding.ratioLayout.setVisibility(View.VISIBLE);
            binding.ratioEmptyLayout.setVisibility(View.GONE);
            if (ratioTypeInfo.ratio_type_list != null && !ratioTypeInfo.ratio_type_list.isEmpty()) {
                for (RatioTypeInfo.RatioTypeList ratioTypeList : ratioTypeInfo.ratio_type_list) {
                    if (ratioTypeList.eu_ratio_type == 1) {
                        binding.tvRush.setText(viewModel.getRatioText(getContext(), 1, ratioTypeList.count));
                    } else if (ratioTypeList.eu_ratio_type == 2) {
                        binding.tvStable.setText(viewModel.getRatioText(getContext(), 2, ratioTypeList.count));
                    } else if (ratioTypeList.eu_ratio_type == 3) {
                        binding.tvSafe.setText(viewModel.getRatioText(getContext(), 3, ratioTypeList.count));
                    }
                }
            }

        }
    }

    /**
     * Makes the bars visible, hands the chart data to the view and restarts its animation.
     */
    private void updateChart(RxResponse<ChartInfo> response) {
        if (response != null) {
            StlLog.log("chartInfoRxResponse", response.toString());
        }

        binding.homeChartView.setBarsVisible(true);
        binding.homeChartView.setChartInfo(response.getData());
        binding.homeChartView.startAnimation();
    }

    /**
     * 处理用户分数信息，更新UI显示。
     * 从API响应中提取用户成绩详情和推荐分数，更新图表组件显示。
     */
    private void handleUserScore(RxResponse<UserScoreWithRecommend> rxUserScoreResponse) {
        // The order of the steps below decides which batch wins: an existing selection, then a
        // batch restored from SessionManager for the user's province, then the server's
        // recommended batch, which replaces the others only on the first pass or after
        // CHANGE_SCORE.
        if (rxUserScoreResponse.getData() == null) {
            return;
        }
        UserScoreDetailNew userScoreDetail = rxUserScoreResponse.getData().getUser_score_detail();

        if (userScoreDetail != null) {
            binding.toolbar.tvProvince.setText(userScoreDetail.getStu_province_id_desc());
            binding.tvProvinceDesc.setText(userScoreDetail.getStu_province_id_desc());

            // Stored here so switchBatch, called a few lines below, can find this batch's score.
            diplomaScores = userScoreDetail.getUser_diploma_score();

        }

        if (rxUserScoreResponse.getData().getRecommend_user_score() != null) {

            binding.homeChartView.setUsrScore(rxUserScoreResponse.getData().getRecommend_user_score());
        }

        // With no selection yet, the batch saved for this province is restored and marked as used,
        // so the recommendation below does not replace it. Example: first start with nothing saved
        // gives no cached batch, so the recommendation is used; after that, the saved batch is
        // used.
        if (selectedBatch == null && userScoreDetail != null) {
            RecommendBatch cachedBatch = SessionManager.findBatchByProvince(getContext(), userScoreDetail.getStu_province_id());
            if (cachedBatch != null) {
                binding.tvBatchName.setText(cachedBatch.getBatch_name());
                selectedBatch = cachedBatch;
                usedCachedBatch = true;
            }
        }

        // Runs when no cached batch was used, or when CHANGE_SCORE asked for the server's
        // recommendation again. With no recommendation, the current selection, possibly null, is
        // passed to switchBatch unchanged.
        if (!usedCachedBatch || scoreChanged) {
if (rxUserScoreResponse.getData().getRecommend_batch() != null) {
    selectedBatch = rxUserScoreResponse.getData().getRecommend_batch();
}
switchBatch(selectedBatch, true);

            // The label is set here as well, because switchBatch may have rejected the batch and
            // left the earlier text.
            if (selectedBatch != null && !TextUtils.isEmpty(selectedBatch.getBatch_name())) {
                binding.tvBatchName.setText(StringUtils.null2Length0(selectedBatch.getBatch_name()));
            }

            scoreChanged = false;
        }

        // 仍无批次时使用推荐批次
        if (selectedBatch == null) {
            selectedBatch = rxUserScoreResponse.getData().getRecommend_batch();
        }

    }
    /**
     * 请求用户成绩信息。
     * 如果请求成功，将调用handleUserScore方法处理响应。
     * 如果请求失败或没有数据，将发射一个错误信号。
     */
    private Observable<UserScoreWithRecommend> requestUserScore(UserInfo userInfo) {
        // Wraps the score request in a cold Observable; each subscription sends a new request, and
        // loadUserData keeps the resulting Disposable so it can cancel an older one.
        return Observable.create(new ObservableOnSubscribe<UserScoreWithRecommend>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<UserScoreWithRecommend> emitter) throws Exception {
                viewModel.getUserScore()
                        .subscribe(new SimpleObserver<RxResponse<UserScoreWithRecommend>>("getUserScore") {
                            @Override
                            public void onError(RxException e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onSuccess(RxResponse<UserScoreWithRecommend> rxUserScoreResponse) {
                                // After loadUserData disposes this subscription, a late reply is
                                // dropped here so it cannot overwrite state set by a newer
                                // request.
                                if (emitter.isDisposed()) {
                                    return;
                                }

                                // Only a successful reply updates the screen, but non-null data is
                                // still emitted below even when the reply is not successful, so
                                // the caller's next step can run on unhandled data.
                                if (rxUserScoreResponse.isSuccessful()) {
                                    handleUserScore(rxUserScoreResponse);
                                }


                                if (rxUserScoreResponse.getData() != null) {
                                    emitter.onNext(rxUserScoreResponse.getData());
                                    emitter.onComplete();
                                } else {
                                    // A reply with no data ends the stream with an error, which
                                    // loadUserData's error handler swallows, so no batch list or
                                    // chart request follows.
                                    emitter.onError(new Throwable("网络异常"));
                                }

                            }
                        });

            }
        });

    }

}
