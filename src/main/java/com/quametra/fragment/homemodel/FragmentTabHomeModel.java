/*
 * Drives the home tab: builds the banner carousel, the function grid, the search box hint, the
 * left and right fixed ads, the marquee and the bottom ads, and reports ad clicks and on-screen
 * durations through EventTracker. The constructor creates the sub-models and fires a home module
 * request, then init stores the fragment and binding and fills the page from cached
 * UserDataManager data plus a default banner. loadAdsFromJson and loadBannerJson later replace the
 * placeholders with server ads. The binding, fragment, current fixed ads and both exposure start
 * times are static, so the static tracking methods called while scrolling read whatever init and
 * the ad loaders stored last; init must run before any method that touches them.
 */
package com.quametra.fragment.homemodel;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.enity.AdInfo;
import anno.httpconnection.httpslib.enity.AdInfoList;
import anno.httpconnection.httpslib.enity.HeighSalaryMajorList;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.HomeItemMessage;
import anno.httpconnection.httpslib.message.HomeResultMessage;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ListItemMessage;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;
import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.web.WebLauncher;
import com.quametra.analytics.EventTracker;
import com.quametra.analytics.HomeAdStatistics;
import com.quametra.helper.BottomAdHelper;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.quametra.adapter_model.Ad2ViewModel;
import com.quametra.adapter_model.CommonViewModel;
import com.quametra.adapter_model.GrideViewModel;
import com.quametra.databinding.FragmentHomeTotalBinding;
import com.quametra.fragment.TabHomeFragment;
import com.quametra.widget.CustomToolbarVM;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class FragmentTabHomeModel extends BaseViewModel{

    /**
     * Page shown by the banner pager; onBannerTick moves it forward and wraps it to 0.
     */
    public ObservableInt currentBannerIndex = new ObservableInt(0);
    public ItemBinding<CommonViewModel> commonItemBinding = ItemBinding.of(20, R.layout.common_image_fragment_round);
    public ObservableList<CommonViewModel> commonItems = new ObservableArrayList<>();
    /**
     * Number of banner pages; init sets 1 for the placeholder and refreshBannerView sets it to the
     * real item count.
     */
    public ObservableInt bannerCount = new ObservableInt();

    public ItemBinding<GrideViewModel> gridItemBinding = ItemBinding.of(20, R.layout.custom_module_layout);
    public ObservableList<GrideViewModel> gridItems = new ObservableArrayList<>();

    public ItemBinding<Ad2ViewModel> ad2ItemBinding = ItemBinding.of(20, R.layout.add2_image_fragment_round);
    public ObservableList<Ad2ViewModel> ad2Items = new ObservableArrayList<>();

    public ObservableField<Boolean> hasUnread = new ObservableField<>(false);

    public ObservableField<HomeNceeListModel> nceeListModelField = new ObservableField<>();
    public ObservableField<FragmentTabHomeSchoolModel> schoolModelField = new ObservableField<>();
    public ObservableField<FragmentTabHomeSchoolHeightModel> schoolHeightModelField = new ObservableField<>();
    public ObservableField<CustomToolbarVM> toolbarField = new ObservableField<>();
    public ObservableField<FragmentTabHomeMarqueeModel> marqueeModelField = new ObservableField<>();

    /**
     * Snapshot of the stored user; loadHomeData and loadSchoolHeightData read it again before
     * handing it on.
     */
    UserInfo userInfo = UserDataManager.getUserInfo();//用户信息

    public ObservableField<Boolean> loginState = new ObservableField<>(false);//登录状态

    /**
     * False while a pull-to-refresh is in progress, so the layout cannot start a second one.
     */
    public ObservableBoolean refreshable = new ObservableBoolean(true);//是否可刷新
    public ObservableField<Integer> pageIndex = new ObservableField<>(0);

    /**
     * Disables refresh, marks a login refresh as pending and posts an "update_login" message on
     * the default EventBus for whoever handles it.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshable.set(false);
            pendingLogin = true;
            JSNewMessage jsNewMessage = new JSNewMessage();
            jsNewMessage.setMessage("update_login");
            EventBus.getDefault().post(jsNewMessage);
            // After one second refresh is re-enabled only if pendingLogin is still true, so code
            // that clears the flag keeps refresh disabled.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pendingLogin){
                        refreshable.set(true);
                    }
                }
            }, 1000);
        }
    });

    /**
     * Id, title and skip URL of the ad in the left slot, read by onLeftAdClick; rightAdMessage
     * plays the same role for the right slot.
     */
    public ListItemMessage leftAdMessage = new ListItemMessage();
    public ListItemMessage rightAdMessage = new ListItemMessage();
    public ObservableField<Drawable> leftAdImage = new ObservableField<>();
    public ObservableField<Drawable> rightAdImage = new ObservableField<>();
    /**
     * Glide delivers the loaded drawable here, and setting the observable field redraws the bound
     * image.
     */
    SimpleTarget<Drawable> leftAdTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
            leftAdImage.set(drawable);
        }
    };
    SimpleTarget<Drawable> rightAdTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
            rightAdImage.set(drawable);
        }
    };
    public BindingCommand leftAdCommand = new BindingCommand(() -> onLeftAdClick());
    public BindingCommand rightAdCommand = new BindingCommand(() -> onRightAdClick());

    /**
     * Set by refreshCommand and checked by its delayed re-enable.
     */
    boolean pendingLogin;

    /**
     * Subscription of the carousel interval; null while no timer exists.
     */
    Disposable bannerTimer = null;
    /**
     * Lets refreshBannerView skip starting a second timer while one is running; onBannerTick
     * clears it when there is nothing to show.
     */
    boolean carouselRunning = false;
    /**
     * Static so the static exposure methods can measure views; set by init.
     */
    static FragmentHomeTotalBinding binding;
    List<AdInfo> bannerList = new ArrayList<>();
    FragmentTabHomeModel homeModel;
    static TabHomeFragment homeFragment;
    HomeResultMessage homeResult;
    CustomToolbarVM toolbar;
    FragmentTabHomeSchoolModel schoolModel;
    FragmentTabHomeSchoolHeightModel schoolHeightModel;
    FragmentTabHomeMarqueeModel marqueeModel;
    /**
     * The ads currently in the fixed slots, reported by trackFixedAdExposure; an id of 0 marks a
     * placeholder.
     */
    static AdInfo rightAdInfo;
    static AdInfo leftAdInfo;
    /**
     * Ads of the lower fixed strip, in display order; trackBottomAd divides the grid width by this
     * list's size to find which ad sits at a given x.
     */
    static List<AdInfo> bottomAdList = new ArrayList<>();
    //固定广告位开始计时的时间，0表示未计时
    static long fixedAdStartTime = 0L;
    //中下固定广告位需要上报曝光的广告
    static List<AdInfo> closeAdList = new ArrayList<>();
    //中下固定广告位开始计时的时间，0表示未计时
    static long bottomAdStartTime = 0L;
    Application application;

    /**
     * Search hint and link start as defaults and are replaced once ads arrive. homeFragment is
     * static, so it is null here until some init has run.
     */
    public FragmentTabHomeModel(Application application) {
        super(application);
        toolbar = new CustomToolbarVM(application);
        toolbar.setup(AppUrls.searchUrl,"搜索院校",homeFragment,0);
        toolbarField.set(toolbar);
        schoolModel = new FragmentTabHomeSchoolModel(application);
        schoolHeightModel = new FragmentTabHomeSchoolHeightModel(application);
        marqueeModel = new FragmentTabHomeMarqueeModel(application);

        this.application = application;

        AppEventManager.getInstance().getController().sendRequest(ApiConstants.homeModuleUrl, null,
                "get_home_module_data");
    }

    /**
     * Must be called once the fragment's binding exists, because every later loader reads the
     * static binding and homeFragment.
     */
    public void init(TabHomeFragment homeFragment_, FragmentHomeTotalBinding binding_, FragmentTabHomeModel homeModel) {
        binding=binding_;
        this.homeModel = homeModel;
        homeFragment = homeFragment_;
        toolbar.setFragment(homeFragment);
        pendingLogin = pendingLogin;
        carouselRunning = false;
        loadHomeData();
        // One page for the default image until loadBannerJson fills the carousel.
        bannerCount.set(1);//先放一张默认的图
        binding.refreshLayout.setOverScrollRefreshShow(false);
        pageIndex.set(1);
        // A null JSON string takes the default banner path, so the carousel shows one image
        // straight away.
        loadBannerJson(homeFragment,null,binding);

    }

    /**
     *首页数据
     *
     */
    public void loadHomeData(){
        // Login state is refreshed first, because the school model receives this userInfo.
        userInfo = UserDataManager.getUserInfo();
        loginState.set(userInfo.isLogin());
        HomeResultMessage homeResult = UserDataManager.getHomeResult();
        loadHomeResult(homeFragment,homeResult);

        // The school model needs its data before refreshItems builds items and loadScore reads the
        // score.
        schoolModel.setData(homeFragment,homeResult,userInfo);

        schoolModel.refreshItems();
        schoolModel.loadScore();
        schoolModelField.set(schoolModel);
    }

    /**
     * 显示功能列表
     * @param homeResult
     */
    public void loadFuncList(HomeResultMessage homeResult){
        // The grid is rebuilt from scratch; a null result or null func list throws inside the try,
        // the exception is swallowed and the grid stays empty.
        gridItems.clear();

        try {
            for (HomeItemMessage homeItemMessage : homeResult.getFunc_list()){
                GrideViewModel grideViewModel = new GrideViewModel(application);
                grideViewModel.setData(homeFragment,homeItemMessage);
                gridItems.add(grideViewModel);
            }
        }catch (Exception e){

        }
    }

    /**
     * Parses the NCEE list with the fragment's host context and publishes the new model through
     * nceeListModelField.
     */
    public void loadNceeList(String nceeListJson){
        HomeNceeListModel nceeListModel = new HomeNceeListModel(application);
        nceeListModel.parseList(homeFragment.hostContext, nceeListJson);
        nceeListModelField.set(nceeListModel);
    }

    /**
     * The JSON text is handed to the toolbar unchanged.
     */
    public void setSearchHint(String json){
        toolbar.setCount(json);
    }


    /**
     * 左侧广告被点击
     */
    private void onLeftAdClick() {

            // An id of 0 marks the placeholder ad, so a click on it sends no tracking event but
            // still opens its URL.
            if (leftAdMessage.getId() != 0) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ad_id", "" + leftAdMessage.getId());
            EventTracker.track("WMZY-APP-10204", hashMap, "click", EventTracker.DEFAULT_VALUE);
            }

            // The URL is the ad's skip URL, copied into leftAdMessage by showLeftAd.
            WebLauncher.start(homeFragment.getContext(), leftAdMessage.getUrl(), "", false);

    }

    /**
     * 右侧广告被点击
     */
    private void onRightAdClick() {

        // Same rule as the left slot: no click event for the placeholder with id 0.
        if (rightAdMessage.getId() != 0) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ad_id", "" + rightAdMessage.getId());
            EventTracker.track("WMZY-APP-10206", hashMap, "click", EventTracker.DEFAULT_VALUE);
        }

        WebLauncher.start(homeFragment.getContext(), rightAdMessage.getUrl(), "", false);

    }



    /**
     * 刷新首页，Bean方式
     * @param msg
     */
    public void loadHomeResult(TabHomeFragment homeFragment_, HomeResultMessage msg){
        // The grid is rebuilt before homeResult is stored; a null msg leaves the grid empty, and
        // loadAdsFromJson then falls back to the default search URL.
        loadFuncList(msg);
        homeFragment = homeFragment_;
        homeResult = msg;

        schoolModel.setHomeResult(msg);

        if (msg == null) {
            UserDataManager.getHomeResult();
        }
    }

    //通用图片轮播控制
    public void startBannerTimer() {
        // Disposing any previous timer first keeps only one interval ticking.
        stopBannerTimer();
        carouselRunning = true;
        // Ticks every 3 seconds and is observed on the Android main thread, so the bound index
        // changes on the UI thread.
        bannerTimer = io.reactivex.Observable.interval(3, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Long>) tick -> onBannerTick(tick));
    }

    /**
     * With 3 items the index runs 0, 1, 2, 0. If the list is null or empty the timer disposes
     * itself and clears carouselRunning, so the next refreshBannerView starts a new one.
     */
    private void onBannerTick(Long tick) throws Exception {
        if (commonItems != null && commonItems.size() > 0) {
            int index = currentBannerIndex.get();
            if (index < commonItems.size() - 1) {
                currentBannerIndex.set(index+1);
            } else {
                currentBannerIndex.set(0);
            }
        } else {
            carouselRunning = false;
            if (bannerTimer != null) {
                bannerTimer.dispose();
            }
        }
    }

    /**
     * Safe to call repeatedly; nulling the field lets startBannerTimer tell that nothing is
     * running.
     */
    public void stopBannerTimer() {
        if (bannerTimer != null) {
            bannerTimer.dispose();
            bannerTimer = null;
        }
    }

    /**
     * Empties and drops the three item lists; onBannerTick checks commonItems for null, so a
     * running carousel then stops itself.
     */
    public void releaseResources(){
        commonItems.clear();
        commonItems = null;
        gridItems.clear();
        gridItems = null;
        ad2Items.clear();
        ad2Items = null;
    }

    /**
     * Rebuilds the recommended school items when the tab comes back.
     */
    public void onResume(){
        schoolModel.refreshItems();
    }

    /**
     * Re-reads the stored score when the tab is paused.
     */
    public void onPause(){
        schoolModel.loadScore();
    }

    public void onDestroy(){
    }

    /**
     * Sorts the ad list into slots by substring match on each ad's location; one ad can match
     * several slots. A parse failure is logged and leaves all lists empty, so every slot gets its
     * placeholder.
     */
    public void loadAdsFromJson(TabHomeFragment fragment, String jsonObject,FragmentHomeTotalBinding binding_){
        List<AdInfo> listMarquee = new ArrayList<>();
        List<AdInfo> listToolbar = new ArrayList<>();
        List<AdInfo> listLeft = new ArrayList<>();
        List<AdInfo> listRight = new ArrayList<>();
        List<AdInfo> listButton = new ArrayList<>();
        try{
            JSONObject json = JSONObject.parseObject(jsonObject);
            AdInfoList adInfoList = json.toJavaObject(AdInfoList.class);


            if (adInfoList.getAd_list() != null){
                for (AdInfo adInfo : adInfoList.getAd_list()){

                    if (adInfo.getLocation().contains("MIDleftbanner_homePage_APP")) {//左侧
                        listLeft.add(adInfo);
                    }

                    if (adInfo.getLocation().contains("MIDrightbanner_homePage_APP")) {//右侧
                        listRight.add(adInfo);
                    }

                    if (adInfo.getLocation().contains("searchBox_homePage_APP")) {//搜索框
                        listToolbar.add(adInfo);
                    }

                    if (adInfo.getLocation().contains("yellowStrip_homePage_APP")) {//跑马灯广告
                        listMarquee.add(adInfo);
                    }

                    if (adInfo.getLocation().contains("MIDBOTbanner_homePage_APP")) {//底部广告
                        listButton.add(adInfo);
                    }


                }
            }



        }catch (Exception e){
            e.printStackTrace();
        }

        //搜索框
        String searchLink = homeResult != null ? homeResult.getSearch().getLink() : AppUrls.searchUrl;
        // Only the first search-box ad is used; its content becomes the hint and its id goes to
        // the toolbar.
        if (listToolbar.size()>0){
            // The search link comes from homeResult, or the default search URL while no home result is cached.
            toolbar.setup(searchLink,listToolbar.get(0).getContent(),homeFragment,listToolbar.get(0).getId());
        }else {
            toolbar.setup(searchLink,"搜索院校",homeFragment,0);
        }
        //左侧
        if (listLeft.size()>0){
           // Only the first left ad is shown.
           showLeftAd(listLeft.get(0));
        } else {

            // Placeholder with id 0 and empty image URL: showLeftAd then uses the bundled drawable
            // and clicks send no event.
            AdInfo adInfo = new AdInfo();
            adInfo.setId(0);adInfo.setImg_url("");
            showLeftAd(adInfo);
        }
        //右侧
        if (listRight.size()>0){
            showRightAd(listRight.get(0));
        } else {

            AdInfo adInfo = new AdInfo();
            adInfo.setId(0);adInfo.setImg_url("");
            showRightAd(adInfo);
        }

        //跑马灯
        marqueeModel.loadAds(listMarquee);
        marqueeModelField.set(marqueeModel);

        //底部广告
        bottomAdList = listButton;
        BottomAdHelper.bind(application, homeModel, binding_, homeFragment,listButton);

    }

    public void showLeftAd(AdInfo data){
        // This runs before leftAdInfo is replaced, so a flush here reports the time under the
        // previous left and right ads.
        trackFixedAdExposure();
        leftAdInfo = data;
        // The tile size follows the screen width, not the parent's width.
        WindowManager wm = (WindowManager)homeFragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();//手机屏幕的宽度

        leftAdMessage.setId(data.getId());
        leftAdMessage.setTitle(data.getTitle());
        leftAdMessage.setUrl(data.getSkip_url());

        // A null or empty image URL falls back to the bundled app_ad_info drawable instead of
        // asking Glide.
        if (data.getImg_url() != null && !data.getImg_url().isEmpty()){

            Glide.with(homeFragment).load(data.getImg_url()).into(leftAdTarget);
        } else{
            leftAdImage.set(homeFragment.getResources().getDrawable(R.drawable.app_ad_info));
        }

        // Scales a 330 by 160 tile laid out on a 750-wide design. With a 1080 px screen: width
        // 1080*330/750 = 475, height 475*160/330 = 230.
        int leftRoundWidth = (int)(width * 330.0f/750.0f);
        int leftRoundHeight = (int)(leftRoundWidth * 160.0f/330f);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(leftRoundWidth,leftRoundHeight);
        binding.firstRoundImage.setLayoutParams(layoutParams1);

        // Gap between the two tiles, 30 of 750 design units; on a 1080 px screen that is 43 px,
        // with the same height as the tile.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams((int)(width * 30.0f/750.0f),leftRoundHeight);
        binding.placeholderView.setLayoutParams(layoutParams3);
    }
    /**
     * 便于重复调用的广告曝光代码
     */
    public static void trackFixedAdExposure(){


        //获取固定位置
        int[] topLoc = new int[2];
        //获取headerView的y
        int[] header = new int[2];
        //获取scrollview的y
        int[] scroll = new int[2];


        binding.secondRelativeLayout.getLocationOnScreen(topLoc);
        binding.linearLayout.getLocationOnScreen(header);
        binding.scrollView.getLocationOnScreen(scroll);

        if (header[1] + 40 - scroll[1] <0){//没有显示出来了
            if (fixedAdStartTime != 0) {
                // Milliseconds since timing began, narrowed to int.
                int count = (int)(System.currentTimeMillis() - fixedAdStartTime);
                trackFixedAdExposures(rightAdInfo,leftAdInfo, count);
                fixedAdStartTime = 0;
                AppLogger.d("固定广告位","已遮挡,不用计时 并保存是时长");
            }

        }else {//显示出来了
            if (HomeAdStatistics.pauseTime == 0 && fixedAdStartTime != 0 && fixedAdStartTime!=0){
                int count = (int)(System.currentTimeMillis() - fixedAdStartTime);

                trackFixedAdExposures(rightAdInfo,leftAdInfo, count);
                fixedAdStartTime = 0;
                AppLogger.d("固定广告位","已改变,不用计时 并保存是时长");
            }

            // Starts timing whenever no timer is running, including right after a flush above.
            if (fixedAdStartTime == 0){//没有被遮挡,继续计时

                fixedAdStartTime = System.currentTimeMillis();
                AppLogger.d("固定广告位","无遮挡,需要计时");
            }
        }


    }
    /**
     * Unlike showLeftAd this does not flush the timer; loadAdsFromJson calls showLeftAd first, so
     * the flush there already covers the outgoing right ad.
     */
    public void showRightAd(AdInfo data){

        rightAdInfo = data;

        WindowManager wm = (WindowManager) homeFragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();//手机屏幕的宽度

        rightAdMessage.setId(data.getId());
        rightAdMessage.setTitle(data.getTitle());
        rightAdMessage.setUrl(data.getSkip_url());

        if (data.getImg_url() != null && !data.getImg_url().isEmpty()){

            Glide.with(homeFragment).load(data.getImg_url()).into(rightAdTarget);
        } else{
            rightAdImage.set(homeFragment.getResources().getDrawable(R.drawable.app_ad_info));
        }
        // Same 330 by 160 sizing on a 750-wide design as the left tile.
        int rightRoundWidth = (int) (width * 330.0f/750.0f);
        int rightRoundHeight = (int)(rightRoundWidth * 160.0f/330.0f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(rightRoundWidth,rightRoundHeight);
        binding.secondRoundImage.setLayoutParams(layoutParams2);
    }


    /**
     * Fills the carousel from ad JSON; null or empty text, an empty object, a missing ad_list and
     * any parse error all lead to the single default banner. commonItems is cleared only when text
     * is present, and refreshBannerView appends to it.
     */
    public void loadBannerJson(TabHomeFragment homeFragment,String jsonObject,FragmentHomeTotalBinding binding_){

        try{
            bannerList = new ArrayList<>();
            if (jsonObject != null && !jsonObject.isEmpty()){

                commonItems.clear();


                JSONObject json = JSONObject.parseObject(jsonObject);
                if (json.isEmpty()){
                    useDefaultBanner();
                    refreshBannerView();
                    return;
                }
                bannerList = new ArrayList<>();

                AdInfoList adInfoList = json.toJavaObject(AdInfoList.class);

                    if (adInfoList.getAd_list() == null){
                        useDefaultBanner();

                        refreshBannerView();
                        return;
                    }

                // Ads keep their server order, so pager positions match bannerList indexes for
                // trackBannerExposure.
                for (AdInfo adInfo : adInfoList.getAd_list()){
                    bannerList.add(adInfo);
                }

                refreshBannerView();

            }else {
                useDefaultBanner();
                refreshBannerView();
            }



        }catch (Exception e){
        e.printStackTrace();
            useDefaultBanner();
            refreshBannerView();
        }
    }
    /**
     * A single ad with only an image URL; its id is left unset.
     */
    private void useDefaultBanner(){
        bannerList = new ArrayList<>();

        AdInfo defaultAd = new AdInfo();
        defaultAd.setImg_url("https://cdn.example/app-static/images/default_banner.jpg");

        bannerList.add(defaultAd);
    }

    /**
     * Builds one item per banner, then sizes the pager. With a 1080 px screen at density 3: width
     * 1080-90 = 990, height 276*990/690 = 396, the 690 by 276 design ratio.
     */
    private void refreshBannerView(){

        WindowManager wm = (WindowManager) homeFragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();//手机屏幕的宽度
        DisplayMetrics dm = new DisplayMetrics();
        homeFragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;


        for (AdInfo adInfo : bannerList){
            CommonViewModel fmCommonViewModel = new CommonViewModel(application);
            fmCommonViewModel.loadAd(homeFragment.getContext(),adInfo);
            commonItems.add(fmCommonViewModel);
        }
        bannerCount.set(commonItems.size());
        //将轮播图的高度按照宽度进行缩放
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(width - 30 * density),(int)(276 * (width - 30 * density)/690f));
        binding.viewPager.setLayoutParams(layoutParams);
        // The scaling pivot is the 30 dp margin taken off the width.
        binding.viewPager.setPivotX(30 * density);

        // Starts the carousel only if no timer is running, so repeated loads do not stack timers.
        if (!carouselRunning){
            startBannerTimer();
        }

    }

    /**
     * 轮播图广告曝光跟踪，用adinfo获取id
     */
    public void trackBannerExposure(int position,int count){

        if (bannerList.size() > position){
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ad_id", "" + bannerList.get(position).getId());
            hashMap.put("count", "" + count);
            AppLogger.d("轮播广告图片的", "第" + position + "张几" + count + "毫秒");
            EventTracker.track("WMZY-APP-10119", hashMap, "exposure", EventTracker.DEFAULT_VALUE);
        }

    }
    /**
     * 中下固定广告位的曝光跟踪
     */
    public static void trackBottomAdExposure(List<AdInfo> list,int count){
        for (AdInfo adInfo : list){
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ad_id", "" + adInfo.getId());
            hashMap.put("count", "" + count);
            AppLogger.d("中下固定广告位", adInfo.getId() + "的几" + count + "毫秒");
            EventTracker.track("WMZY-APP-10238", hashMap, "exposure", EventTracker.DEFAULT_VALUE);
        }

    }

    /**
     * Elapsed milliseconds of the lower strip's timer, or 0 when it is not running.
     */
    private static int bottomAdElapsed(){
        return bottomAdStartTime == 0 ? 0 : (int)(System.currentTimeMillis() - bottomAdStartTime);
    }

    /**
     * Reports the same duration for both fixed slots, right first; a null ad or a placeholder with
     * id 0 is skipped.
     */
    public static void trackFixedAdExposures(AdInfo rightAdInfo,AdInfo leftAdInfo,int count){
        if (rightAdInfo != null && rightAdInfo.getId()!=0){
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ad_id", "" + rightAdInfo.getId());
            hashMap.put("count","" + count);

            AppLogger.d("固定广告位置", "固定位置右几" + count + "毫秒");
            EventTracker.track("WMZY-APP-10205", hashMap, "exposure", EventTracker.DEFAULT_VALUE);
        }


        if (leftAdInfo != null && leftAdInfo.getId()!=0){
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ad_id", "" + leftAdInfo.getId());
            hashMap.put("count","" + count);

            AppLogger.d("固定广告位置", "固定位置左几" + count + "毫秒");
            EventTracker.track("WMZY-APP-10203", hashMap, "exposure", EventTracker.DEFAULT_VALUE);
        }
    }

    /**
     * Reloads the stored high-salary major lists and the user, then rebuilds and republishes the
     * school height section.
     */
    public void loadSchoolHeightData(){
        List<HeighSalaryMajorList> list = UserDataManager.getHighSalaryMajorLists();
        userInfo = UserDataManager.getUserInfo();
        schoolHeightModel.setData(homeFragment,list,userInfo);
        schoolHeightModel.refreshItems();
        schoolHeightModelField.set(schoolHeightModel);
    }

    /**
     * The stored school list (or the NCEE type that tags its schools) changed: the recommended
     * schools are built again from it.
     */
    public void loadSchoolList(){
        schoolModel.refreshItems();
        schoolModelField.set(schoolModel);
    }

    /** The stored score changed: the school section's score text is read again. */
    public void loadUserScore(){
        schoolModel.loadScore();
    }

    //中下固定广告位
    public static void trackBottomAd(int position){
            try {

                // An empty list returns early, before the list size is used as a divisor.
                if (bottomAdList.size() <= 0 ){
                    return;
                }

                // Holds only the ad reported by this call.
                closeAdList.clear();

                Display display = homeFragment.getActivity().getWindowManager().getDefaultDisplay();

                int screenWidth = display.getWidth();//屏幕宽度
                int screenHeight = display.getHeight();//屏幕高度

                AppLogger.d("中下固定广告", "width = " + screenWidth + ",height = " + screenHeight);

                //Android滚动条下来获取当前控件的X,Y坐标
                int[] gridLoc = new int[2];

                int[] header = new int[2];
                binding.scrollView.getLocationOnScreen(header);

                int[] startLoc = new int[2];
                binding.horizontalScrollView.getLocationOnScreen(startLoc);

                //主要是取这个控件
                binding.gridView.getLocationOnScreen(gridLoc);

                // Each ad is taken to have an equal share of the grid's width.
                int everyWidth = (binding.gridView.getWidth() / bottomAdList.size());
                int totalHeight = binding.gridView.getHeight();

                //整个区控件完全被显示 Or 完全被遮挡
                if (gridLoc[1] + totalHeight <= screenHeight && gridLoc[1] >= header[1]) {
                    if (HomeAdStatistics.pauseTime == 0 && bottomAdStartTime != 0 && bottomAdStartTime!=0){
                        // Index of the last ad reaching the screen's right edge, with 40 px slack.
                        // Screen 1080, grid x -200, slot 300: (1080+200+40)/300 = 4, minus 1 gives
                        // index 3.
                        int position0 = (screenWidth - gridLoc[0] + 40)/everyWidth;
                        position0 = position0 - 1;

                        // An index past the end means the grid does not reach that far, so nothing
                        // is reported.
                        if (position0 >= bottomAdList.size()) return;
                        closeAdList.add(bottomAdList.get(position0));
                        trackBottomAdExposure(closeAdList,bottomAdElapsed());
                        bottomAdStartTime = 0;
                        AppLogger.d("中下固定广告位", "已改变,不用计时 并保存是时长");
                    }

                    //再看最后一个是否被遮挡
                    int full = screenWidth - gridLoc[0] + 40;
                    // A remainder between 1 and 39 means an ad is cut off within 40 px of the
                    // edge. Grid x -190 gives 1310 % 300 = 10, so position1 is 4 and side 1
                    // reports index 2, side 2 index 4.
                    if (everyWidth != 0 && full % everyWidth > 0 && full % everyWidth < 40){


                        int position1 = (screenWidth - gridLoc[0] + 40)/everyWidth;

                        if (position == 1){

                            position1 = position1 - 2;
                            if (position1 < 0) return;
                            closeAdList.add(bottomAdList.get(position1));
                            trackBottomAdExposure(closeAdList,bottomAdElapsed());
                            bottomAdStartTime = 0;
                            AppLogger.d("中下固定广告位1", "已遮挡,不用计时 并保存是时长");
                        }else if (position == 2){
                            if (position1 >= bottomAdList.size()) return;
                            closeAdList.add(bottomAdList.get(position1));
                            trackBottomAdExposure(closeAdList,bottomAdElapsed());
                            bottomAdStartTime = 0;
                            AppLogger.d("中下固定广告位2", "已遮挡,不用计时 并保存是时长");
                        }
                    }

                    // Starts timing when shown and not already timing, including right after a
                    // flush above.
                    if (bottomAdStartTime == 0){//没有被遮挡,继续计时

                        bottomAdStartTime = System.currentTimeMillis();
                        AppLogger.d("中下固定广告位", "无遮挡,需要计时");
                    }

                }else {
                    // The strip is partly or fully off screen: a running timer is reported for the
                    // edge ad and stopped.
                    if (bottomAdStartTime  != 0){
                        int position2 = (screenWidth - gridLoc[0] + 40)/everyWidth;
                        position2 = position2 - 1;
                        if (position2 >= bottomAdList.size()) return;
                        closeAdList.add(bottomAdList.get(position2));
                        trackBottomAdExposure(closeAdList,bottomAdElapsed());
                        bottomAdStartTime = 0;
                        AppLogger.d("中下固定广告位", "已遮挡,不用计时 并保存是时长");
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }



    }

}
