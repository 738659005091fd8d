/*
 * Share helpers are created on first use and reused for later actions. The three request methods
 * post their outcome on EventBus rather than returning it, so callers subscribe there and match on
 * urlCode. Share results travel the other way: dispatchState sends a store key and outcome to
 * every registered ShareDialog.ShareCallback. Login state is ended by setEnabled(false) and
 * checked by checkLogin through AnalyticsHelper.
 */
package aona.architecture.commen.ipin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import anno.httpconnection.httpslib.HttpRequestManager;
import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.api.ApiParamUtil;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.network.IRequest;
import anno.httpconnection.httpslib.network.ResponseHandler;
import anno.httpconnection.httpslib.result.LoginResult;
import anno.httpconnection.httpslib.session.UserSession;
import anno.httpconnection.httpslib.utils.ApiConfig;
import android.text.TextUtils;

import aona.architecture.commen.ipin.share.ShareBase;
import aona.architecture.commen.ipin.share.params.ShareParams;
import aona.architecture.commen.ipin.share.qq.QQShareInfo;
import aona.architecture.commen.ipin.share.qq.QQShareManager;
import aona.architecture.commen.ipin.share2.ShareContent;
import aona.architecture.commen.ipin.share2.WeiboShareManager;
import aona.architecture.commen.ipin.token.TokenInfo;
import aona.architecture.commen.ipin.widgets.dialog.ShareDialog;
import aona.architecture.commen.ipin.wechat.WeChatShare;

import com.alibaba.fastjson.JSONObject;
import com.quametra.utils.AnalyticsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Routes share actions to the WeChat, QQ and Weibo helpers. Request results are wrapped as
 * ResultMessage, tagged with the caller's urlCode and posted on EventBus.
 */
@SuppressWarnings("ALL")
public class IpinControllerImpl implements IpinController {

    /**
     * Used to build the share helpers; shareImage passes the application context taken from it.
     */
    private Context appContext;
    /**
     * Callbacks are kept in add order until removed. Adding one twice makes it fire twice.
     */
    private List<ShareDialog.ShareCallback> listeners = new ArrayList<>();
    /**
     * Filled from IpinClient's account manager by the first sendRequest or sendRequestWithResult
     * call.
     */
    private UserSession httpClient;
    private WeChatShare shareHelper;
    private HashSet<Object> registeredObjects = new HashSet<>();
    /**
     * Created by the first shareQq or shareLinkDirect call and reused by both.
     */
    private QQShareManager linkHelper = null;

    public IpinControllerImpl(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void handleAction(int action, Activity activity, ShareBase object) {

        if (1 == action) {
            shareWebpage(activity, (TokenInfo) object);
        } else if (5 == action) {
            shareImage(activity, (ShareContent) object);
        } else if (3 == action) {
            shareQq(activity, (QQShareInfo) object);
        } else if (4 == action) {
            shareLinkDirect(activity, (QQShareInfo) object);
        } else if (2 == action) {
            shareMiniProgram(activity, (ShareParams) object);
        }
    }

    private void shareWebpage(Activity activity, TokenInfo object) {
        // A null activity or null token info makes this do nothing.
        if (null != object && null != activity) {

            if (shareHelper == null) {
                shareHelper = new WeChatShare(appContext);
            }


            // Only "url" shares with the icon; "image", any other type and a null type all share
            // the bitmap.
            if ("url".equals(object.getShareType())) {
                // The helper's return value is turned into a string and set as the Logger tag.
                Logger.setTag(shareHelper.shareWebpageWithIcon(object.getRefreshToken(),
                        object.getAccessToken(), object.getOpenId(), object.isValid()
                ) + "");
            } else if ("image".equals(object.getShareType())) {
                Logger.setTag(shareHelper.shareWebpageWithBitmap(object.getRefreshToken(),
                        object.getAccessToken(), object.getOpenId(), object.getBitmap(), object.isValid()
                ) + "");
            } else {
                Logger.setTag(shareHelper.shareWebpageWithBitmap(object.getRefreshToken(),
                        object.getAccessToken(), object.getOpenId(), object.getBitmap(), object.isValid()
                ) + "");
            }

        }
    }

    private void shareImage(Activity activity, ShareContent object) {
        // Every share type except "image" is sent as "web". A null object or null share type
        // throws NullPointerException here.
        WeiboShareManager.getInstance(appContext.getApplicationContext())
                .share(activity, object, !object.getShareType().equals("image") ? "web" : "image");
    }

    private void shareQq(Activity activity, QQShareInfo object) {

        if (linkHelper == null) {
            linkHelper = new QQShareManager(appContext);
        }
        linkHelper.share(activity, object);
    }

    private void shareLinkDirect(Activity activity, QQShareInfo object) {

        if (linkHelper == null) {
            linkHelper = new QQShareManager(appContext);
        }
        linkHelper.shareToQzone(activity, object);
    }

    private void shareMiniProgram(Activity activity, ShareParams object) {
        // As in shareWebpage, a null activity or null params makes this do nothing.
        if (null != object && null != activity) {


            if (shareHelper == null) {
                shareHelper = new WeChatShare(appContext);
            }

            // The page path goes before the mini program's user name.
            Logger.error("小程序分享", "  mUrl:" + object.getThumb() + "  Title:" + object.getTitle() + "  Description:" + object.getDescription() + "   Path:" + object.getPath() + "   username:" + object.getWebpageUrl());
            Logger.setTag(shareHelper.shareMiniProgram(object.getThumb(),
                    object.getTitle(), object.getDescription(), object.getPath(),
                    object.getWebpageUrl()) + "");


        }
    }


    @Override
    public void sendRequestWithResult(String url, Map<String, Object> params, String urlCode) {
        if (null == httpClient) {
            httpClient = IpinClient.getInstance().getAccountManager();
        }

        HttpRequestManager requestManager = (HttpRequestManager) IpinClient.getInstance().getService("httpRequest");
        requestManager.post(url, params, true, new ResponseHandler() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LoginResult result = new LoginResult();
                // A null reply posts nothing, so no subscriber hears about this urlCode.
                if (null == jsonObject) {
                    return;
                }
                // fastjson maps the whole reply onto ResultMessage, then urlCode is set so
                // subscribers can tell which request it answers.
                ResultMessage message = jsonObject.toJavaObject(ResultMessage.class);
                message.setUrlCode(urlCode);

                EventBus.getDefault().post(message);
            }

            @Override
            public void onError(int states) {
                LoginResult result = new LoginResult();
                // On error the message carries only the urlCode and the status code.
                ResultMessage message = new ResultMessage();
                message.setUrlCode(urlCode);
                message.setCode(states);
                EventBus.getDefault().post(message);
            }
        });
    }

    @Override
    public void sendRequest(String baseurl, Map<String, Object> params, String urlCode) {
        if (null == httpClient) {
            httpClient = IpinClient.getInstance().getAccountManager();
        }

        HttpRequestManager requestManager = (HttpRequestManager) IpinClient.getInstance().getService("httpRequest");
        // Success and error handling match sendRequestWithResult; only the request call differs.
        requestManager.postWithCache(baseurl, params, true, new ResponseHandler() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LoginResult result = new LoginResult();
                if (null == jsonObject) {
                    return;
                }
                ResultMessage message = jsonObject.toJavaObject(ResultMessage.class);
                message.setUrlCode(urlCode);

                EventBus.getDefault().post(message);
            }


            @Override
            public void onError(int states) {
                LoginResult result = new LoginResult();
                ResultMessage message = new ResultMessage();
                message.setUrlCode(urlCode);
                message.setCode(states);
                EventBus.getDefault().post(message);
            }
        });
    }


    @Override
    public void loginByMobile(String mobile, String code, String urlCode) {

        final String loginUrl = ApiConfig.loginUrl;
        IRequest request = (IRequest) IpinClient.getInstance().getService("httpRequest");
        // Uses the IRequest interface and passes false as the third argument, where the other two
        // request methods pass true.
        request.postWithCache(
                loginUrl, buildLoginParams(mobile, code, urlCode), false, new ResponseHandler() {

                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                        if (null == jsonObject) {
                            return;
                        }
                        ResultMessage message = JSONObject.toJavaObject(jsonObject, ResultMessage.class);
                        message.setUrlCode(urlCode);
                        EventBus.getDefault().post(message);
                    }

                    @Override
                    public void onError(int states) {
                        // Only the status code and urlCode are set; the three middle fields are
                        // null.
                        ResultMessage message = new ResultMessage(states, null, null, null, urlCode);
                        EventBus.getDefault().post(message);
                    }
                });
    }

    /**
     * An empty, null or "login_pwd" urlCode selects password login: code becomes the password and
     * mobile_ver_code is blank. Any other urlCode treats code as a verification code and blanks
     * the password. Example: urlCode "login_sms" with code "1234" gives is_pwd_login false,
     * mobile_ver_code "1234" and password "".
     */
    public HashMap<String, Object> buildLoginParams(String phoneNumber, String code, String urlCode) {
        HashMap<String, Object> loginParams = ApiParamUtil.newParamMap();
        loginParams.put("mobile", phoneNumber);
        if (TextUtils.isEmpty(urlCode) || urlCode.equals("login_pwd")) {
            loginParams.put("is_pwd_login", true);
            loginParams.put("password", code);
            loginParams.put("mobile_ver_code", "");
        } else {
            loginParams.put("is_pwd_login", false);
            loginParams.put("mobile_ver_code", code);
            loginParams.put("password", "");
        }
        return loginParams;
    }

    @Override
    public void addListener(ShareDialog.ShareCallback callback) {
        listeners.add(callback);
    }

    @Override
    public void removeListener(ShareDialog.ShareCallback callback) {
        // Removes only the first matching entry, so a callback added twice still fires once after
        // a single removal.
        listeners.remove(callback);
    }

    @Override
    public void dispatchState(String key, boolean states) {
        // Each listener gets the key and the outcome as "true" or "false", in add order. If a
        // callback adds or removes a listener during this loop, the ArrayList iterator throws
        // ConcurrentModificationException.
        for (ShareDialog.ShareCallback callback : listeners) {
            callback.onShareResult(key, String.valueOf(states));
        }

    }

    /** false ends the logged-in session: the empty user is stored and "Login_out" posted. */
    @Override
    public void setEnabled(boolean enabled) {
        // Passing true does nothing.
        if (!enabled) {
            UserDataManager.saveUserInfo(new UserInfo());
            EventBus.getDefault().post(new JSNewMessage(3, "Login_out", ""));
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /** True while a user is logged in; otherwise the login screen opens over the top screen. */
    @Override
    public boolean checkLogin() {
        return AnalyticsHelper.checkLogin(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Sends the WeChat auth request; the code comes back through the app's WXEntryActivity.
     */
    @Override
    public void wxLogin() {
        if (shareHelper == null) {
            shareHelper = new WeChatShare(appContext);
        }
        shareHelper.loginWithWeChat();
    }
}
