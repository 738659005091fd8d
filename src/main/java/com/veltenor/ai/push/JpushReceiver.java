/*
 * Receives JPush callbacks and turns tapped notifications into app actions. handleMessage decodes
 * the notification extras into a PushNotifyModel and branches on its action. It then decodes the
 * same extras again into that branch's model and either opens a link via WebPushHandler or shows a
 * notification through NotificationHelper. onNotifyMessageOpened feeds it, waiting for the welcome
 * screen when MainActivity is not running; the router activities also call it. Alias callbacks
 * record registration state in the "user_info" preferences and retry after a delay on error code
 * 6022, while the other callbacks only log.
 */
package com.veltenor.ai.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import anno.httpconnection.httpslib.log.Logger;

import aona.architecture.commen.ipin.push.CommentModel;
import aona.architecture.commen.ipin.push.TipModel;
import aona.architecture.commen.ipin.push.WebModel;
import aona.architecture.commen.ipin.util.NotificationHelper;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quametra.push.PushNotifyModel;
import com.quametra.MainActivity;
import com.quametra.welcome.WelcomeActivity;

public class JpushReceiver extends JPushMessageReceiver {

    /**
     * Returns true only on the web branch, and only when WebPushHandler reports that it opened the
     * link. Every other action, a missing action and any exception return false.
     */
    public static boolean handleMessage(Context context, String nTitle, String nContent, String msgId, JSONObject extras) {
        Logger.error("Jiguang","处理消息信息"+extras);

        boolean isUserPush = false;

        // Null extras mean there is nothing to route, for example a notification sent without
        // custom fields.
        if(extras == null){
            return false;
        }

        PushNotifyModel model = null;
        try {
            model = new PushNotifyModel();
            model.decode(extras);
            model.setMsgId(msgId);
            String action = model.getAction();
            // Extras without an action, such as {"url":"..."}, stop here with false.
            if (TextUtils.isEmpty(action)) return false;

            boolean isWmzy = model.isWmzy();
            long advertisementId = model.getAdvertisementId();
            // The update action is only logged: nothing is shown and false is returned.
            if (PushNotifyModel.VALUE_ACTION_UPDATE.equals(action)) {
                Logger.error("Jiguang","VALUE_ACTION_UPDATE");
            } else if (PushNotifyModel.VALUE_ACTION_WEB.equals(action)) {
                Logger.error("Jiguang","VALUE_ACTION_WEB");
                WebModel m = new WebModel();
                m.decode(extras);
                m.setMsgId(msgId);
                // This is the only branch whose result becomes the return value.
                isUserPush = WebPushHandler.handle(context, m);
            } else if (PushNotifyModel.VALUE_ACTION_COMMENT.equals(action)) {
                Logger.error("Jiguang","VALUE_ACTION_COMMENT");
                CommentModel m = new CommentModel();
                m.decode(extras);
                m.setMsgId(msgId);
                NotificationHelper.showCommentNotification(context, m);
            } else if (PushNotifyModel.VALUE_ACTION_TIPS.equals(action)) {
                Logger.error("Jiguang","VALUE_ACTION_TIPS");
                TipModel m = new TipModel();
                m.decode(extras);
                m.setMsgId(msgId);
                NotificationHelper.showTipNotification(context, m);
            } else if(PushNotifyModel.VALUE_ACTION_OPEN_MSG_LIST.equals(action)){
                Logger.error("Jiguang","VALUE_ACTION_OPEN_MSG_LIST");
                TipModel m = new TipModel();
                m.decode(extras);
                m.setMsgId(msgId);
                NotificationHelper.showSimpleTip(context, m);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUserPush;
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage data) {
        Logger.error("ipin", "[onNotifyMessageArrived] " + data);
    }

    @Override
    public void onNotifyMessageOpened(Context context, final NotificationMessage data) {
        Logger.error("Jiguang", "通知点击");
        if (data == null) return;

        final String msgId = data.msgId;
        final JSONObject extras;
        final String title;
        final String content;
        try {
            // notificationExtras is parsed with fastjson. A parse error lands in the catch below,
            // and the message is then not handled at all.
            extras = JSONObject.parseObject(data.notificationExtras);
            title = data.notificationTitle;
            content = data.notificationContent;
            // A null MainActivity.instance is treated as the app not running. The welcome screen
            // is then started with NEW_TASK, because a receiver Context has no task of its own,
            // and handling is delayed 6000 ms.
            if(MainActivity.instance == null) {
                Intent intent = new Intent(context, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                // new Handler() posts to the Looper of the thread running this callback. The
                // delayed runnable reuses the final title, content, msgId and extras captured
                // above.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleMessage(context,title,content,msgId,extras);
                    }
                },6000);
            }else {
                handleMessage(context, title, content, msgId, extras);
            }
        } catch (Exception e) {
            Logger.error("Jiguang","parse extra fail" );
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.error("Jiguang-onTagOperator",jPushMessage.toString());
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.error("Jiguang-CheckOperator",jPushMessage.toString());
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * A non-null alias is handled as the result of setting an alias and a null alias as the result
     * of deleting one. On success, is_register is stored as true or false to match.
     */
    @Override
    public void onAliasOperatorResult(Context context, final JPushMessage jPushMessage) {
        Logger.error("Jiguang-AliasOperator",jPushMessage.toString());
        jPushMessage.getAlias();
        if(jPushMessage.getAlias() != null){
            if(jPushMessage.getErrorCode() == 0){
                SharedPreferences sharedPreferences = context.getSharedPreferences("user_info",Context.MODE_PRIVATE);
                // commit() writes synchronously, so the flag is saved before the callback returns.
                sharedPreferences.edit().putBoolean("is_register",true).commit();
            }else if(jPushMessage.getErrorCode() == 6022){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JPushInterface.setAlias(context,jPushMessage.getSequence(),jPushMessage.getAlias());
                    }
                },20000);
            }
        }else {
            if(jPushMessage.getErrorCode() == 0){
                SharedPreferences sharedPreferences = context.getSharedPreferences("user_info",Context.MODE_PRIVATE);
                sharedPreferences.edit().putBoolean("is_register",false).commit();
            }else if(jPushMessage.getErrorCode() == 6022){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JPushInterface.deleteAlias(context,jPushMessage.getSequence());
                    }
                },20000);
            }
        }
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.error("Jiguang-MobileOperator",jPushMessage.toString());
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.error("ipin", "[onConnected] " + isConnected);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.error("ipin", "[onRegister] " + registrationId);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Logger.error("ipin", "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.error("ipin", "[onCommandResult] " + cmdMessage);
    }

}
