/*
 * Backs a home screen that shows a target list and up to four of the user's recent tags as
 * clickable chips. requestTargets fetches the data, and applyTargetData publishes the list through
 * tagList. For a logged-in user, applyTargetData also stores the tag history and fills the four
 * name and visibility slots from it. The click commands read that stored history, so the tag chips
 * do nothing until a response has been applied. A target click opens TargetAct for a logged-in
 * user and a login screen otherwise.
 */
package com.quametra.fragment.mymodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import anno.httpconnection.httpslib.enity.TargetInfo;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.utils.ApiConstants;
import aona.architecture.commen.ipin.web.WebLauncher;

import com.blankj.utilcode.util.Utils;
import com.quametra.activity.TargetAct;
import com.lorvavan.lib_common.retrofit.RxResponse;
import com.lorvavan.lib_common.util.StlLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentMainModel extends BaseViewModel {

    /**
     * Set to targetInfo.list on every successful load, whether or not the user is logged in.
     */
    public MutableLiveData tagList;
    public ObservableField firstTagName, secondTagName, thirdTagName, fourthTagName;
    public ObservableInt firstTagVisibility, secondTagVisibility, thirdTagVisibility, fourthTagVisibility;
    /**
     * Same list object as targetInfo.history, assigned only while logged in; the four tag click
     * handlers read indices 0 to 3 from it.
     */
    private List<TargetInfo.Tag> historyTags;
    public BindingCommand onTargetClick, onFirstTagClick, onSecondTagClick, onThirdTagClick, onFourthTagClick;
    public FragmentMainModel(@NonNull Application application){
        super(application);
        firstTagVisibility = new ObservableInt(View.INVISIBLE);
        secondTagVisibility = new ObservableInt(View.INVISIBLE);
        thirdTagVisibility = new ObservableInt(View.INVISIBLE);
        fourthTagVisibility = new ObservableInt(View.INVISIBLE);

        firstTagName = new ObservableField("");
        secondTagName = new ObservableField("");
        thirdTagName = new ObservableField("");
        fourthTagName = new ObservableField("");

        tagList = new MutableLiveData();

        // Each command wraps a private method so the bound layout can trigger it on click.
        onTargetClick = new BindingCommand(() -> openTargetPage());
        onFirstTagClick = new BindingCommand(() -> openFirstTagWayList());
        onSecondTagClick = new BindingCommand(() -> openSecondTagWayList());
        onThirdTagClick = new BindingCommand(() -> openThirdTagWayList());
        onFourthTagClick = new BindingCommand(() -> openFourthTagWayList());
    }

    /**
     * For a logged-in user, opens TargetAct. Otherwise it loads the login activity by class name
     * and starts it from the application context. Any exception, such as the class not being
     * found, is swallowed, so the click then does nothing.
     */
    private void openTargetPage(){
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            startActivity(TargetAct.class);
        }
        else {
            try {
                Class clz = Class.forName("com.quametra.module_login.LoginActivity");
                Intent intent = new Intent(Utils.getApp(), clz);
                // Hands the ApiConstants.isWmzy value to the login screen under the "WMZY_FLAG"
                // key.
                intent.putExtra("WMZY_FLAG", ApiConstants.isWmzy);
                // Started from the application context, so it needs a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(intent);
            }
            catch (Exception e) {
            }
        }
    }

    /**
     * Needs a logged-in user and at least one history tag. With type 3, tagId 12 and tagName "a
     * b", the URL ends "way-list?typeId=3&tagId=12&tagName=a+b", because URLEncoder turns the
     * space into '+'.
     */
    private void openFirstTagWayList(){
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            if (historyTags != null && !historyTags.isEmpty()) {
                TargetInfo.Tag tag = historyTags.get(0);
                String url = ApiConstants.BASE_URL + "/daodao/goal/way-list?typeId=" + tag.type +
                        "&tagId=" + tag.tagId + "&tagName=" + encodeTagName(tag.tagName);
                WebLauncher.start(Utils.getApp(), url, "", false);
            }
        }
    }

    private void openSecondTagWayList(){
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            // Requiring a size above 1 guards get(1); without this check, a one-tag history would
            // throw IndexOutOfBoundsException.
            if (historyTags != null && historyTags.size() > 1) {
                TargetInfo.Tag tag = historyTags.get(1);
                String url = ApiConstants.BASE_URL + "/daodao/goal/way-list?typeId=" + tag.type +
                        "&tagId=" + tag.tagId + "&tagName=" + encodeTagName(tag.tagName);
                WebLauncher.start(Utils.getApp(), url, "", false);
            }
        }
    }

    private void openThirdTagWayList(){
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            if (historyTags != null && historyTags.size() > 2) {
                TargetInfo.Tag tag = historyTags.get(2);
                String url = ApiConstants.BASE_URL + "/daodao/goal/way-list?typeId=" + tag.type +
                        "&tagId=" + tag.tagId + "&tagName=" + encodeTagName(tag.tagName);
                WebLauncher.start(Utils.getApp(), url, "", false);
            }
        }
    }

    private void openFourthTagWayList(){
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            if (historyTags != null && historyTags.size() > 3) {
                TargetInfo.Tag tag = historyTags.get(3);
                String url = ApiConstants.BASE_URL + "/daodao/goal/way-list?typeId=" + tag.type +
                        "&tagId=" + tag.tagId + "&tagName=" + encodeTagName(tag.tagName);
                WebLauncher.start(Utils.getApp(), url, "", false);
            }
        }
    }

    /**
     * Posts an empty parameter map as the request body and applies the shared scheduler
     * transformer. Success goes to applyTargetData, and any error is only logged.
     */
    public void requestTargets(){
        HashMap params = new HashMap();
        HttpClient.getApi().getTargetInfo(HttpClient.toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(rxResponse -> applyTargetData(rxResponse),
                        throwable -> logLoadError(throwable));
    }

    /**
     * Casts the response data to TargetInfo, so any other payload type throws ClassCastException
     * here.
     */
    private void applyTargetData(RxResponse rxResponse) throws Exception{
        TargetInfo targetInfo = (TargetInfo) rxResponse.getData();
        tagList.setValue(targetInfo.list);
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            historyTags = targetInfo.history;
            // The cascade maps the history size to visible slots. A size of 1 shows only the first
            // chip, 2 shows two chips and 3 shows three. A size of 4 or more shows all four chips,
            // so a history of 6 fills four slots and ignores the last two.
            if (targetInfo.history != null && !targetInfo.history.isEmpty()) {
                firstTagVisibility.set(View.VISIBLE);
                firstTagName.set(targetInfo.history.get(0).tagName);
                if (targetInfo.history.size() > 3) {
                    secondTagName.set(targetInfo.history.get(1).tagName);
                    thirdTagName.set(targetInfo.history.get(2).tagName);
                    fourthTagName.set(targetInfo.history.get(3).tagName);

                    secondTagVisibility.set(View.VISIBLE);
                    thirdTagVisibility.set(View.VISIBLE);
                    fourthTagVisibility.set(View.VISIBLE);
                }
                else if (targetInfo.history.size() > 2) {
                    secondTagName.set(targetInfo.history.get(1).tagName);
                    thirdTagName.set(targetInfo.history.get(2).tagName);

                    secondTagVisibility.set(View.VISIBLE);
                    thirdTagVisibility.set(View.VISIBLE);
                }
                else if (targetInfo.history.size() > 1) {
                    secondTagName.set(targetInfo.history.get(1).tagName);
                    secondTagVisibility.set(View.VISIBLE);
                }
            }
        }
        else {
            // A logged-out user gets all four chips hidden while historyTags keeps its value; the
            // click handlers check login again, so hidden chips cannot navigate.
            firstTagVisibility.set(View.INVISIBLE);
            secondTagVisibility.set(View.INVISIBLE);
            thirdTagVisibility.set(View.INVISIBLE);
            fourthTagVisibility.set(View.INVISIBLE);
        }
    }

    /**
     * String.valueOf turns a null name into the text "null". UTF-8 is always available on the
     * platform, so the catch branch, which returns the raw text, serves only to satisfy the
     * checked exception.
     */
    private static String encodeTagName(Object name) {
        try {
            return URLEncoder.encode(String.valueOf(name), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(name);
        }
    }
    /**
     * Writes the throwable's text under the "getRolling" tag; the screen state is left unchanged
     * on failure.
     */
    private static void logLoadError(Throwable throwable)throws Exception{
        StlLog.error("getRolling",throwable.toString());
    }
}
