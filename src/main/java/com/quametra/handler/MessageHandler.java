package com.quametra.handler;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.HeighSalaryMajorList;
import anno.httpconnection.httpslib.enity.NceeTypeConfig;
import anno.httpconnection.httpslib.enity.NewSchoolList;
import anno.httpconnection.httpslib.enity.PermDisplayInfo;
import anno.httpconnection.httpslib.enity.RecommendBatch;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserInfoData;
import anno.httpconnection.httpslib.enity.UserInfoDetail;
import anno.httpconnection.httpslib.enity.UserScoreDetail;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.session.SessionManager;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.web.PageFragment;
import aona.architecture.commen.ipin.web.WebFragment;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.quametra.update.UpdateManager;
import com.veltenor.ai.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the server results the main screen receives on the EventBus (ResultMessage, told apart
 * by url code): each handleX keeps the result's data where the screens read it (the stored user,
 * UserDataManager, SessionManager), and the update/refresh methods ask the screens to re-read it.
 * A result with a non-zero code or no data changes nothing.
 */
public class MessageHandler {
    /** Latest home banner ads and marquee ads (their JSON text), posted to the home screens. */
    private static String bannerAds = "";
    private static String marqueeAds = "";

    private static JSONObject dataOf(ResultMessage message) {
        if (message.getCode() != 0 || TextUtils.isEmpty(message.getData())) {
            return null;
        }
        return JSONObject.parseObject(message.getData());
    }

    /**
     * The user's account info (the "user_info" of get_user_info, or the whole data of
     * get_user_info_perm): stored with the user, with the need-complete-detail flag and, where the
     * answer holds it, the need-complete-score flag.
     */
    public static void handleUserInfo(ResultMessage message, Activity activity) {
        JSONObject data = dataOf(message);
        if (data == null) {
            return;
        }
        if (data.containsKey("user_info")) {
            data = data.getJSONObject("user_info");
        }
        UserInfoData info = data.toJavaObject(UserInfoData.class);
        UserInfo userInfo = UserDataManager.getUserInfo();
        userInfo.setUser_info(info);
        userInfo.setNeedCompleteDetail(info.isNeed_complete_detail());
        if (data.containsKey("need_complete_score")) {
            userInfo.setNeedCompleteScore(data.getBooleanValue("need_complete_score"));
        }
        // the push alias of the user (WmzyApplication.initJPushSetting sets it)
        userInfo.setJiguang_token(data.getString("jiguang_token"));
        if (!TextUtils.isEmpty(info.getMobile())) {
            userInfo.setMobile(info.getMobile());
        }
        UserDataManager.saveUserInfo(userInfo);
    }

    /**
     * Account info and permission display in one result (the answer of refreshLoginState(true));
     * then the tabs show the user again ("update_login1", as after a logout).
     */
    public static void handleUserInfoPerm(ResultMessage message, Activity activity) {
        handleUserInfo(message, activity);
        handleUserPermAll(message);
        EventBus.getDefault().post(new JSNewMessage(0, "update_login1", ""));
    }

    /** The user's permissions: the VIP display ("perm_display_info") is kept with the user. */
    public static void handleUserPermAll(ResultMessage message) {
        JSONObject data = dataOf(message);
        if (data == null || !data.containsKey("perm_display_info")) {
            return;
        }
        UserInfo userInfo = UserDataManager.getUserInfo();
        userInfo.setPermDisplayInfo(data.getObject("perm_display_info", PermDisplayInfo.class));
        UserDataManager.saveUserInfo(userInfo);
    }

    /**
     * The user's profile: stored with the user as its own year, school, role, region and email
     * (what the mine tab and the profile form show); then the tabs show the user again.
     */
    public static void handleUserDetail(ResultMessage message) {
        JSONObject data = dataOf(message);
        if (data == null) {
            return;
        }
        UserInfo userInfo = UserDataManager.getUserInfo();
        userInfo.setUser_detail(data.toJavaObject(UserInfoDetail.class));
        userInfo.setEcademicYear(data.getLongValue("academic_year"));
        userInfo.setOwnSchoolName(data.getString("k12_sch_name"));
        userInfo.setOwnGradeName(data.getString("k12_grade_id_desc"));
        userInfo.setOwnRole(data.getLongValue("role"));
        userInfo.setOwnProvinceId(data.getString("province_id"));
        userInfo.setOwnCityId(data.getString("city_id"));
        userInfo.setOwnRegionId(data.getString("region_id"));
        userInfo.setOwnEmail(data.getString("contact_email"));
        UserDataManager.saveUserInfo(userInfo);
        EventBus.getDefault().post(new JSNewMessage(0, "update_login1", ""));
    }

    public static void handleUserScore(ResultMessage message) {
        JSONObject data = dataOf(message);
        if (data == null) {
            return;
        }
        UserDataManager.saveUserScoreDetail(data.toJavaObject(UserScoreDetail.class));
    }

    /** A changed batch becomes the chosen batch of its province. */
    public static void handleUserBatch(ResultMessage message) {
        JSONObject data = dataOf(message);
        if (data == null) {
            return;
        }
        SessionManager.saveSelectedBatch(ActivityUtils.getTopActivity(), data.toJavaObject(RecommendBatch.class));
    }

    public static void handleNceeTypeConfig(ResultMessage message) {
        JSONObject data = dataOf(message);
        if (data == null) {
            return;
        }
        UserDataManager.setNceeTypeConfig(data.toJavaObject(NceeTypeConfig.class));
    }

    /** Recommended schools ("list"). */
    public static void handleRecommend(ResultMessage message) {
        JSONObject data = dataOf(message);
        if (data == null || data.getJSONArray("list") == null) {
            return;
        }
        UserDataManager.setNewSchoolList(data.getJSONArray("list").toJavaList(NewSchoolList.class));
    }

    /** High-salary majors ("list"), then the home screens are told. */
    public static void handleMajorRankSalary(ResultMessage message) {
        JSONObject data = dataOf(message);
        if (data == null || data.getJSONArray("list") == null) {
            return;
        }
        UserDataManager.setHighSalaryMajorLists(data.getJSONArray("list").toJavaList(HeighSalaryMajorList.class));
        EventBus.getDefault().post(new JSNewMessage(0, "update_heigh_major_ist", ""));
    }

    public static void handleBannerAdList(ResultMessage message) {
        if (dataOf(message) != null) {
            bannerAds = message.getData();
        }
    }

    public static void handleMarqueeAdList(ResultMessage message) {
        if (dataOf(message) != null) {
            marqueeAds = message.getData();
        }
    }

    /** The news list goes to the home screens with the message. */
    public static void handleNewsList(ResultMessage message) {
        if (dataOf(message) != null) {
            EventBus.getDefault().post(new JSNewMessage(0, "update_newslist", message.getData()));
        }
    }

    public static void handleShengwang(ResultMessage message) {
        AppLogger.d("shengwang", message.getData());
    }

    /**
     * The newest version ("lastest_version"); when there is one the update dialog opens on the
     * top screen (update_type 1 = may be put off), and its button starts the download.
     */
    public static void handleVersion(ResultMessage message) {
        JSONObject data = dataOf(message);
        Activity activity = ActivityUtils.getTopActivity();
        if (data == null || TextUtils.isEmpty(data.getString("lastest_version")) || activity == null) {
            return;
        }
        MaterialDialogHelper.showIconDialog(activity, data.getIntValue("update_type") == 1,
                ContextCompat.getDrawable(activity, R.drawable.dialog_updat),
                "V" + data.getString("lastest_version"), data.getString("description"),
                R.string.update_now, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpdateManager.getInstance().startUpdate(data.getString("download_url"));
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
    }

    public static void updateBanner() {
        EventBus.getDefault().post(new JSNewMessage(0, "update_bannerlist", bannerAds));
    }

    public static void updateMarquee() {
        EventBus.getDefault().post(new JSNewMessage(0, "update_marquee_newslist", marqueeAds));
    }

    /**
     * Logged in: the user's info is fetched again (its result starts the main screen's chain:
     * detail, permissions, exam-type config); else the home data is.
     */
    public static void refreshLoginState(boolean isLogin) {
        if (isLogin) {
            AppEventManager.getInstance().getController().sendRequest(ApiConstants.USER_INFO, null, "get_user_info");
        } else {
            refreshState();
        }
    }

    /** Fetches the home module data again ("get_home_module_data"; the home tab shows it). */
    public static void refreshState() {
        AppEventManager.getInstance().getController().sendRequest(ApiConstants.homeModuleUrl, null, "get_home_module_data");
    }

    /** The home screens show the kept banner and marquee ads again. */
    public static void reload() {
        updateBanner();
        updateMarquee();
    }

    /** Forgets the ad lists kept for the previous user. */
    public static void reset() {
        bannerAds = "";
        marqueeAds = "";
    }

    /**
     * The web page fragment of a tab: the one already added under this tag, or a new one with the
     * given arguments (its "url" is the page).
     */
    public static PageFragment createWebFragment(Fragment host, String tag, Bundle args) {
        Fragment existing = host.getChildFragmentManager().findFragmentByTag(tag);
        if (existing instanceof PageFragment) {
            return (PageFragment) existing;
        }
        if (args.containsKey("url")) {
            args.putString("key_url", args.getString("url"));
        }
        return WebFragment.newInstance(args);
    }
}
