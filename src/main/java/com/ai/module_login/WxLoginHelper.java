/*
 * Drives WeChat sign-in in three steps. initWxApi starts the WeChat authorization,
 * fetchAccessToken trades the returned code for ids and an access token, and fetchUserInfo uses
 * those stored values to read the nickname and avatar. Each fetch saves its results into
 * UserInfoStore. It then posts a ResultMessage with code 0, or with the error code, tagged with
 * the caller's urlCode so EventBus subscribers can tell the requests apart. fetchUserInfo needs
 * fetchAccessToken to have saved the token and open id first.
 */
package com.ai.module_login;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserInfoDetail;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.network.IRequest;
import anno.httpconnection.httpslib.network.ResponseHandler;

import aona.architecture.commen.ipin.wechat.ShareParams;
import aona.architecture.commen.ipin.wechat.WeChatShare;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class WxLoginHelper {
    /**
     * Created lazily on the first initWxApi call and reused afterwards.
     */
    private static WeChatShare wxApi;

    public static void initWxApi() {
        if (wxApi == null) {
            wxApi = new WeChatShare(IpinClient.getInstance().getContext());
        }

        // Login starts on every call, not only when the API is first created.
        wxApi.loginWithWeChat();
    }

    /**
     * 请求获取访问令牌
     */
    public static void fetchAccessToken(ShareParams params,final String urlCode) {
        IRequest httpRequest = (IRequest) IpinClient.getInstance().getService("httpRequest");
        // params.getContent() supplies the authorization code, which is joined into the query
        // string as is.
        httpRequest.post("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WeChatShare.appId
                + "&secret=YOUR_WECHAT_APP_SECRET&code=" + params.getContent() + "&grant_type=authorization_code", null, false, new ResponseHandler() {
            @Override
            public void onSuccess(JSONObject message) {
                // A null response returns without posting, so subscribers waiting on this urlCode
                // get no event.
                if (message == null) {
                    return;
                }
                // 保存用户信息
                UserInfo userInfo = UserInfoStore.loadUserInfo();
                userInfo.setUnion_id(message.getString("unionid"));
                userInfo.setWx_open_id(message.getString("openid"));
                userInfo.setAccess_token(message.getString("access_token"));
                UserInfoStore.saveUserInfo(userInfo);

                ResultMessage msg = new ResultMessage();
                msg.setCode(0);
                msg.setUrlCode(urlCode);
                EventBus.getDefault().post(msg);
            }

            @Override
            public void onError(int code) {
                // The error code is posted as the message code, so subscribers handle it like any
                // non-zero failure.
                ResultMessage msg = new ResultMessage();
                msg.setCode(code);
                msg.setUrlCode(urlCode);
                EventBus.getDefault().post(msg);
            }
        });
    }


    public static void fetchUserInfo(final String urlCode) {
        final UserInfo info = UserInfoStore.loadUserInfo();
        IRequest httpRequest = (IRequest) IpinClient.getInstance().getService("httpRequest");
        // Token and open id come from the stored info; if they were never saved, string
        // concatenation inserts the text null.
        httpRequest.post("https://api.weixin.qq.com/sns/userinfo?access_token=" + info.getAccess_token() + "&openid=" +
                info.getWx_open_id() + "&lang=zh_CN", null, false, new ResponseHandler() {
            @Override
            public void onSuccess(JSONObject message) {
                if (message == null) {
                    return;
                }

                // 保存用户信息
                UserInfo userInfo = UserInfoStore.loadUserInfo();
                // A fresh UserInfoDetail replaces any existing one, so earlier detail fields other
                // than nickname and avatar are dropped.
                UserInfoDetail userInfoDetail = new UserInfoDetail();
                userInfoDetail.setNickname(message.getString("nickname"));
                userInfoDetail.setHead_img_url(message.getString("headimgurl"));
                userInfo.setUser_detail(userInfoDetail);
                UserInfoStore.saveUserInfo(userInfo);

                ResultMessage msg = new ResultMessage();
                msg.setCode(0);
                msg.setUrlCode(urlCode);
                EventBus.getDefault().post(msg);
            }

            @Override
            public void onError(int code) {
                ResultMessage msg = new ResultMessage();
                msg.setCode(code);
                msg.setUrlCode(urlCode);
                EventBus.getDefault().post(msg);
            }
        });
    }
}
