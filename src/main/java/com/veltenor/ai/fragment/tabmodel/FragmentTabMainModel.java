/*
 * Keeps the logged-in user's profile in step with the server for a tabbed pager fragment.
 * bindFragment stores the fragment and calls requestUserInfo only for a logged-in user.
 * requestUserInfo fetches the user record with the auth headers and handles the reply in the
 * success consumer. A good reply is merged into the stored UserInfo and may send the user on to
 * finish their details or role. A failing code shows its message, and some codes end the session
 * and open login. Each handled reply then posts an update_date event on EventBus, while request
 * errors are only logged.
 */
package com.veltenor.ai.fragment.tabmodel;

import android.app.Application;
import android.content.Intent;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserInfoData;
import anno.httpconnection.httpslib.enity.UserInfoDetail;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.RxSchedulers;

import com.ai.module_login.LoginActivity;
import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.veltenor.ai.activity.ChooseRoleActivity;
import com.veltenor.ai.activity.ChooseUserRoleActivity;
import com.veltenor.ai.fragment.BaseTabPagerFragment;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class FragmentTabMainModel extends BaseViewModel {
    public FragmentTabMainModel(Application application) {
        super(application);
    }
    BaseTabPagerFragment fragment;

    /**
     * The fragment must be stored before the request, because the reply handlers use it for toasts
     * and navigation.
     */
    public void bindFragment(BaseTabPagerFragment fragment) {
        this.fragment = fragment;
        UserInfo userInfo= UserInfoStore.loadUserInfo();
        if(userInfo!=null&&userInfo.isLogin()){
            requestUserInfo();
        }
    }

    public void requestUserInfo(){
        UserInfo userInfo= UserInfoStore.loadUserInfo();
        // The login check is repeated here because this method is public and can be called
        // directly, without bindFragment.
        if(userInfo==null||!userInfo.isLogin()){

            return;
        }
        Map<String, Object> map = new HashMap<>();
        String dsj = JSONObject.toJSONString(map);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), dsj);
        // The userInfo captured by the handler is the instance loaded just above. The success path
        // writes the fetched parts into that same object before saving it.
        HttpRequestManager.createService(ApiService.class).getUserInfo(HttpRequestManager.getAuthHeaders()).compose(RxSchedulers.applySchedulers()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                handleResult((RetrofitResultMessage) o);
            }

            public void handleResult(RetrofitResultMessage retrofitResultMessage) {
                Logger.error("ipin", "KnowledgeSystem--" + retrofitResultMessage.toString());
                if (retrofitResultMessage == null) {
                    ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.save_fail1));
                }
                if (retrofitResultMessage.getCode() != 0) {
                    ToastUtils.showToast(fragment.getContext(), retrofitResultMessage.getMessage());
                    // token no longer valid: clear the stored user and ask for a new login
                    if(retrofitResultMessage.getCode()==102815||retrofitResultMessage.getCode()==102812||retrofitResultMessage.getCode()==102814||retrofitResultMessage.getCode()==102816){
                        // Saving a new UserInfo replaces the stored session with an empty one. The
                        // token_out event then informs listeners, and the login screen opens with
                        // is_first set to 1.
                        UserInfoStore.saveUserInfo(new UserInfo());
                        EventBus.getDefault().post(new JSNewMessage(3,"token_out",""));
                        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                        intent.setAction("android.intent.action.VIEW");
                        intent.putExtra("is_first",1);
                        fragment.startActivityForResult(intent, 0);
                    }
                } else {
                    JSONObject jsonObject = retrofitResultMessage.getData();
                    // The data object is read as user_detail and user_info objects plus a
                    // jiguang_token string, and these replace the matching parts of the stored
                    // user.
                    UserInfoDetail userInfoDetail = jsonObject.getJSONObject("user_detail").toJavaObject(UserInfoDetail.class);
                    UserInfoData userInfoData = jsonObject.getJSONObject("user_info").toJavaObject(UserInfoData.class);
                    userInfo.setJiguang_token(jsonObject.getString("jiguang_token"));
                    userInfo.setUser_detail(userInfoDetail);
                    userInfo.setUser_info(userInfoData);
                    UserInfoStore.saveUserInfo(userInfo);
                    // The detail flag is checked first, so when both flags are set only
                    // ChooseRoleActivity opens, with is_title false. The role-tag screen opens
                    // only when the details need nothing.
                    if (userInfoData.isNeed_complete_detail()) {
                        Intent intent = new Intent(fragment.getContext(), ChooseRoleActivity.class);
                        intent.putExtra("is_title", false);
                        intent.setAction("android.intent.action.VIEW");
                        fragment.startActivityForResult(intent, 0);
                    } else if (userInfoData.isNeed_complete_role_tag()) {
                        Intent intent = new Intent(fragment.getContext(), ChooseUserRoleActivity.class);
                        intent.setAction("android.intent.action.VIEW");
                        fragment.startActivityForResult(intent, 0);
                    }
                }
                // This is posted after both the failure and success branches, so listeners are
                // told to refresh whatever code came back.
                JSNewMessage jsNewMessage = new JSNewMessage();
                jsNewMessage.setMessage("update_date");
                EventBus.getDefault().post(jsNewMessage);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                handleError((Throwable) o);
            }

            public void handleError(Throwable th) {
                // Errors from the request stream only reach this log, and no toast or state change
                // follows.
                Logger.error("ipin", "Throwable--" + th.toString());
            }
        });
    }
}
