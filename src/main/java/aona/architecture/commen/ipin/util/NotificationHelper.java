package aona.architecture.commen.ipin.util;

import android.content.Context;
import android.text.TextUtils;

import aona.architecture.commen.ipin.push.CommentModel;
import aona.architecture.commen.ipin.push.TipModel;

/**
 * Notification 助手类
 */
public class NotificationHelper {
    /**
     * Value from 0 to 99, fixed once when the class loads.
     */
    private static int randomOffset;

    static {
        randomOffset = (int) (Math.random() * 100);
    }

    public static void showCommentNotification(Context context, CommentModel model) {
        // Models that opt out are dropped before any field is read.
        if (!model.isShowNotification()) {
            return;
        }
        String url = model.getmUrl();
        String pushTitle = model.getmTitle();
        String pushMessage = model.getmMsg();
        String msgId = model.getMsgId();
        String pushId = model.getPushId();
        String pushType = model.getPushType();
        String adId = "";
        // With no URL a plain push notification is shown, and comment notifications pass an empty
        // ad id.
        if (TextUtils.isEmpty(url)) {
            showPushNotification(context, pushTitle, pushMessage, pushId, pushType, adId);
        } else {
            showNotificationWithBar(context, url, pushTitle, pushMessage, msgId, pushId, pushType, model.isHideTopBar());
        }
    }

    public static void showTipNotification(Context context, TipModel model) {
        if (!model.isShowNotification()) {
            return;
        }

        String url = model.getmUrl();
        String pushTitle = model.getmTitle();
        String pushMessage = model.getContent();
        // Tip notifications use the push id as the message id as well.
        String msgId = model.getPushId();
        String pushId = model.getPushId();
        String pushType = model.getPushType();
        String adId = model.getmAdsId();

        if (TextUtils.isEmpty(url)) {
            showPushNotification(context, pushTitle, pushMessage, pushId, pushType, adId);
        } else {
            // Tip notifications always keep the top bar, while comment notifications take
            // model.isHideTopBar().
            showNotification(context, url, pushTitle, pushMessage, msgId, pushId, pushType);
        }
    }

    public static void showSimpleTip(Context context, TipModel model) {
        showTextNotification(context, model.getmTitle(), model.getContent());
    }

    private static void showNotification(Context context, String url, String pushTitle, String pushMessage, String msgId, String pushId, String pushType) {
        showNotificationWithBar(context, url, pushTitle, pushMessage, msgId, pushId, pushType, false);
    }

    public static void showTextNotification(Context context, String title, String content){

    }

    private static void showPushNotification(Context context, String title, String message, String id, String type, String adid) {

    }

    private static void showNotificationWithBar(Context context, String url, String pushTitle, String pushMessage, String msgId, String pushId, String pushType, boolean hideTitleBar) {

    }


}
