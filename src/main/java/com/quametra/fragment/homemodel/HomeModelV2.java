/*
 * Uses HttpClient requests to feed the home page: ad JSON is split by location and the
 * yellow-strip ads go to the marquee, the news JSON becomes a HomeNceeListModel, and the
 * statistics fill two count texts. The fragment is supplied after construction by attach or
 * bindHomeResult, and setNewsList needs it in place. The batch helpers match a RecommendBatch
 * against a list on four fields and mark the match as current. Pull-to-refresh posts a
 * home_refresh message on EventBus's default bus and restores the refreshing flag after a delay.
 */
package com.quametra.fragment.homemodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.enity.AdInfo;
import anno.httpconnection.httpslib.enity.AdInfoList;
import anno.httpconnection.httpslib.enity.AppConfig;
import anno.httpconnection.httpslib.enity.ChartInfo;
import anno.httpconnection.httpslib.enity.EnrollAdmissionDimension;
import anno.httpconnection.httpslib.enity.HomeAttention;
import anno.httpconnection.httpslib.enity.ProvinceZybBean;
import anno.httpconnection.httpslib.enity.RatioTypeInfo;
import anno.httpconnection.httpslib.enity.RecommendBatch;
import anno.httpconnection.httpslib.enity.UserScoreDetailNew;
import anno.httpconnection.httpslib.enity.UserScoreWithRecommend;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.HomeResultMessage;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.utils.AppUrls;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.fragment.HomeFragmentV2;
import com.quametra.major.MajorCallback;
import com.quametra.widget.CustomToolbarVMV2;
import com.lorvavan.lib_common.retrofit.RxResponse;
import com.lorvavan.lib_common.util.StlLog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

/**
 * View model for the second home page. It owns the toolbar and marquee child models and supplies
 * request methods for the fragment. The fetch methods return the HttpClient call with
 * RxSchedulers.applySchedulers() applied.
 */
public class HomeModelV2 extends BaseViewModel {
    public ObservableField<CustomToolbarVMV2> toolbar = new ObservableField();
    public ObservableField<FragmentTabHomeMarqueeModel> marqueeModel =new ObservableField<>();

    public ObservableField<HomeNceeListModel> nceeListModel = new ObservableField<>();

    public ObservableField<String> focusCountText = new ObservableField<>();
    public ObservableField<String> zybCountText = new ObservableField<>();

    public ObservableInt toolbarVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt nceeVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Starts at 0 and becomes 1 when attach runs.
     */
    public ObservableField<Integer> step = new ObservableField(0);
    /**
     * Set by refreshCommand; the delayed task restores refreshing only while this is still true.
     */
    boolean refreshPending;
    public ObservableBoolean refreshing = new ObservableBoolean(true);
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // refreshing is cleared at once and the home_refresh message is posted.
            refreshing.set(false);
            refreshPending = true;
            JSNewMessage message = new JSNewMessage();
            message.setMessage("home_refresh");
            EventBus.getDefault().post(message);
            // One second (1000 ms) later refreshing goes back to true if refreshPending is still
            // set.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    if(refreshPending){
                        refreshing.set(true);
                    }
                }
            }, 1000);
        }
    });

    private HomeFragmentV2 homeFragment;
    Application application;
    public CustomToolbarVMV2 toolbarVM;
    FragmentTabHomeMarqueeModel marqueeVM;
    public HomeModelV2(Application application) {
        super(application);
        this.application = application;
        toolbarVM = new CustomToolbarVMV2(application);

        // homeFragment is still null at this point. The toolbar receives the fragment later
        // through attach.
        toolbarVM.setup(AppUrls.searchUrl,application.getString(R.string.home_search_for_colleges), homeFragment,0);
        toolbar.set(toolbarVM);

        marqueeVM = new FragmentTabHomeMarqueeModel(application);
    }

    /**
     * Gives the toolbar the fragment it did not have at construction time and moves step to 1.
     */
    public void attach(HomeFragmentV2 homeFragment) {
        this.homeFragment = homeFragment;
        toolbarVM.setFragment((Fragment) homeFragment);
        this.step.set(1);
    }

    public void setTitle(String title) {
        toolbarVM.setCount(title);
    }

    /**
     * Also sets homeFragment, so either this or attach is enough before setNewsList.
     */
    public void bindHomeResult(HomeFragmentV2 homeFragment, HomeResultMessage homeResult) {
        this.homeFragment = homeFragment;
        this.homeResult = homeResult;
    }
    HomeResultMessage homeResult;


    /**
     * The ads are parsed with fastjson. Any parse failure, or an ad with a null location, prints
     * the stack trace and keeps the lists filled up to that point, and the marquee is still
     * loaded. An empty or missing ad_list leaves every list empty.
     */
    public void setMarqueeNews(String adsString) {
        List<AdInfo> yellowStripAds = new ArrayList<>();
        List<AdInfo> searchBoxAds = new ArrayList<>();
        List<AdInfo> midLeftBannerAds = new ArrayList<>();
        List<AdInfo> midRightBannerAds = new ArrayList<>();
        List<AdInfo> midBotBannerAds = new ArrayList<>();
        try {
            AdInfoList adlist = JSONObject.parseObject(adsString).toJavaObject(AdInfoList.class);
            if( adlist.getAd_list() != null){
                for (AdInfo ad: adlist.getAd_list()) {
                    // Each location is tested with contains and each test is independent, so one
                    // ad can land in several lists. For example, a location string naming both the
                    // yellow strip and the search box adds the ad to both.
                    if (ad.getLocation().contains("MIDleftbanner_homePage_APP")) {
                        midLeftBannerAds.add(ad);
                    }
                    if (ad.getLocation().contains("MIDrightbanner_homePage_APP")) {
                        midRightBannerAds.add(ad);
                    }
                    if (ad.getLocation().contains("searchBox_homePage_APP")) {
                        searchBoxAds.add(ad);
                    }
                    if (ad.getLocation().contains("yellowStrip_homePage_APP")) {
                        yellowStripAds.add(ad);
                    }
                    if (ad.getLocation().contains("MIDBOTbanner_homePage_APP")) {
                        midBotBannerAds.add(ad);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // The marquee receives only the yellow-strip list, and the same marqueeVM instance is set
        // again on each call.
        marqueeVM.loadAds(yellowStripAds);
        marqueeModel.set(marqueeVM);
    }

    /**
     * Builds a new list model on each call. For an empty list the toolbar is GONE and the news
     * block is INVISIBLE, so the block keeps its space; a parse failure counts as not empty and
     * both stay VISIBLE.
     */
    public void setNewsList(String nceeString){

        HomeNceeListModel listModel = new HomeNceeListModel(application);
        boolean listEmpty = listModel.parseList(homeFragment.getContext(),nceeString);
        nceeListModel.set(listModel);
        toolbarVisibility.set(listEmpty ? View.GONE : View.VISIBLE );
        nceeVisibility.set(listEmpty ? View.INVISIBLE : View.VISIBLE );
    }

    /**
     * 加载app配置接口
     */
    public Observable<RxResponse<AppConfig>> loadAppConfig() {
        return HttpClient.getInstance().getAppConfig()
                .compose(RxSchedulers.applySchedulers());
    }
    //加载用户分数接口
    public Observable<RxResponse<UserScoreWithRecommend>> getUserScore() {
        return HttpClient.getInstance().getUserScore()
                .compose(RxSchedulers.applySchedulers());
    }
    /**
     * 加载搜索广告
     */
    public void requestAdInfo(MajorCallback callback) {
        // The callback receives the message only on success and only if it is not null. Errors are
        // logged under the netlog tag and never reach the callback.
        HttpClient.getInstance().getAdList(4, "searchBox_homePage_APP")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(message -> notifySearchBoxSuccess(callback, message), e -> logSearchBoxError(e));
    }

    private static void notifySearchBoxSuccess(MajorCallback callback, RetrofitResultMessage message) throws Exception {
        if (callback != null) {
            callback.doSuc(message);
        }
    }

    private static void logSearchBoxError(Throwable e) throws Exception {
        AppLogger.error("netlog", "Throwable--" + e.toString());
    }
    /**
     * Same delivery rules as requestAdInfo, but for the top banner location.
     */
    public void requestBannerList(MajorCallback callback) {
        HttpClient.getInstance().getAdList(1, "TOPbanner_homePage_APP")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(message -> notifyTopBannerSuccess(callback, message), e -> logTopBannerError(e));

    }

    private static void notifyTopBannerSuccess(MajorCallback callback, RetrofitResultMessage message) throws Exception {
        if (callback != null) {
            callback.doSuc(message);
        }
    }

    private static void logTopBannerError(Throwable e) throws Exception {
        AppLogger.error("netlog", "Throwable--" + e.toString());
    }

    /**
     * 加载地区招不招生数据
     */
    public Observable<RxResponse<ProvinceZybBean>> getBatchInfo() {
        return HttpClient.getInstance().getProvinceZyb()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns false for a null batch or an empty list. Otherwise it stops at the first entry equal
     * on batch, batch_ex, diploma_id and enroll_stage, marks that entry current and copies its
     * batch_name into recommendBatch. Other entries keep their current flag, so clearCurrentBatch
     * should run first if only one entry may be marked.
     */
    public boolean isBatchValid(RecommendBatch recommendBatch, List<RecommendBatch> batchs) {
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(batchs) || recommendBatch == null) {
            return false;
        }
        for (RecommendBatch batch : batchs) {
            if (batch.getBatch() == recommendBatch.getBatch() && batch.getBatch_ex() == recommendBatch.getBatch_ex() && batch.getDiploma_id() == recommendBatch.getDiploma_id() && batch.getEnroll_stage() == recommendBatch.getEnroll_stage()) {
                batch.setCurrent(true);
                recommendBatch.setBatch_name(batch.getBatch_name());
                return true;
            }
        }
        return false;
    }

    /**
     * A null list is ignored; otherwise every entry is unmarked.
     */
    public void clearCurrentBatch(List<RecommendBatch> batchs) {
        if (batchs == null) {
            return;
        }
        for (RecommendBatch batch : batchs) {
            batch.setCurrent(false);
        }
    }
    /**
     * enroll_stage 3, 2 and 1 pick the home_impact, home_steady and home_guaranteed strings; any
     * other value adds no label. For example, stage 2 and 5 levels give the steady text, a space,
     * 5 and the home_the text, while stage 0 gives a leading space before 5.
     */
    public String getRatioText(Context context, int enroll_stage, int rec_levels_num) {
        String result = "";
        switch (enroll_stage) {
            case 3:
                result += context.getString(R.string.home_impact);
                break;
            case 2:
                result += context.getString(R.string.home_steady);
                break;
            case 1:
                result += context.getString(R.string.home_guaranteed);
                break;
        }
        result += " " + rec_levels_num+context.getString(R.string.home_the);
        return result;
    }

    public Observable<RxResponse<ChartInfo>> getHomeChartInfo(RecommendBatch recommendBatch) {
        // recommendBatch is wrapped as enroll_admission_dimension without a null check, in this
        // method and in getRatioTypeInfo.
        EnrollAdmissionDimension param = new EnrollAdmissionDimension();
        param.setEnroll_admission_dimension(recommendBatch);
        return HttpClient.getInstance().getChartInfo(param)
                .compose(RxSchedulers.applySchedulers());
    }
    public Observable<RxResponse<RatioTypeInfo>> getRatioTypeInfo(RecommendBatch recommendBatch) {
        EnrollAdmissionDimension param = new EnrollAdmissionDimension();
        param.setEnroll_admission_dimension(recommendBatch);
        return HttpClient.getInstance().getRatioType(param)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns the first score whose diploma_id equals the batch's, or null when either argument is
     * null or nothing matches.
     */
    public UserScoreDetailNew.UserDiplomaScore findDiplomaScore(RecommendBatch recommendBatch, List<UserScoreDetailNew.UserDiplomaScore> diplomaScoreList) {
        if (recommendBatch == null || diplomaScoreList == null) {
            return null;
        }
        for (UserScoreDetailNew.UserDiplomaScore diplomaScore : diplomaScoreList) {
            if (diplomaScore.getDiploma_id() == recommendBatch.getDiploma_id()) {
                return diplomaScore;
            }
        }
        return null;
    }

    /**
     * Sends an empty map as the request body.
     */
    public void refreshHomeData() {
        Map<String, String> params = new HashMap<>();
        HttpClient.getInstance().getStatistics(HttpClient.toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> showStatistics(response), throwable -> logStatisticsError(throwable));
    }

    /**
     * Both counts are shown as plain numbers in text; a null data object leaves the previous texts
     * in place.
     */
    private void showStatistics(RxResponse response) throws Exception {
        HomeAttention homeAttention = (HomeAttention) response.getData();
        if (homeAttention != null) {
            focusCountText.set(homeAttention.focusCount + "");
            zybCountText.set(homeAttention.zybCount + "");
        }
    }

    private static void logStatisticsError(Throwable throwable) throws Exception {
        StlLog.error("getStatisticalCount", throwable.toString());
    }
}
