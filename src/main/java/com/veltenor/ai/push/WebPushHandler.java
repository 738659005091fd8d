/*
 * Opens the link carried by a web push. type "internal_web" opens the app's WebActivity with the
 * title, top-bar flag and push metadata in its extras. type "sys_web" sends an ACTION_VIEW Intent
 * for the URL for the system to resolve. Any non-empty url returns true, including for other
 * types, which open nothing.
 */
package com.veltenor.ai.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import anno.httpconnection.httpslib.log.Logger;

import aona.architecture.commen.ipin.push.WebModel;
import aona.architecture.commen.ipin.web.WebActivity;

public class WebPushHandler {

    public static boolean handle(Context context, WebModel model) {
        Logger.error("Jiguang","handleWebPush");
        // Null inputs or an empty url return false, which handleMessage reports as not handled.
        if (context == null || model == null) return false;

        String type = model.getType();// 链接类型
        String url = model.getUrl();
        boolean isNeedLogin = model.isNeedLogin(); // 需要登录
        String title = model.getTitle();// 消息名称
        String msg = model.getMsg();// 推送内容

        String msgId = model.getMsgId();
        String pushType = model.getPushType();
        long advertisementId = model.getAdvertisementId();

        if (TextUtils.isEmpty(url)) return false;

        if ("internal_web".equals(type)) {
            showInternalWebNotification(context, url, title, msg, msgId, String.valueOf(advertisementId), pushType, model.isHideTopBar());

        } else if ("sys_web".equals(type)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the Context may be a receiver or another non-activity
            // Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * 在应用内的 WebActivity 中打开推送链接
     */
    private static void showInternalWebNotification(Context context, String url, String title, String content,
                                          String msgId, String pushId, String pushType, boolean hiddenTooBar) {
        Logger.error("Jiguang","处理消息方法showNotificationForInternalWeb");
        // Besides the custom action, setClass names WebActivity explicitly as the target.
        Intent intent = new Intent("com.quametra.action.web");
        intent.setClass(context, WebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle data = new Bundle();
        data.putString("key_url", url);
        data.putString("key_title", title);
        data.putBoolean("hidden_tool_bar", hiddenTooBar);
        data.putString("cn.jpush.android.MSG_ID", msgId);
        data.putString("intent_from", "push");
        // pushId comes from String.valueOf of a long, so even 0 becomes "0". On calls from handle
        // this check therefore always passes, and push_id and push_type are always added.
        if (!TextUtils.isEmpty(pushId)) {
            data.putString("push_id", pushId);
            data.putString("push_type", pushType);
        }
        intent.putExtras(data);

        context.startActivity(intent);
    }

}
