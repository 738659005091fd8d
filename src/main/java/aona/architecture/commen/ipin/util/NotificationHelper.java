/*
 * Builds system notifications for push messages. Comment and tip pushes that carry a URL open the
 * web screen with the URL, title and push identifiers as extras, while pushes without one, and
 * plain text tips, open the message centre. Every path ends in show, which assigns an ID from a
 * random start plus a running count, wraps the intent in a PendingIntent and posts it on a single
 * "push" channel. A model whose isShowNotification is false produces no notification.
 */
package aona.architecture.commen.ipin.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import aona.architecture.commen.ipin.push.CommentModel;
import aona.architecture.commen.ipin.push.TipModel;
import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.activity.MessageKindActivity;

/**
 * Notification 助手类
 */
public class NotificationHelper {
    /**
     * Set once per process to 0..99, so IDs start at a different number each run.
     */
    private static int randomOffset;
    /**
     * Incremented on each notification; added to the offset for the next ID.
     */
    private static int shown;
    private static final String CHANNEL = "push";

    static {
        // Math.random is below 1, so the cast gives an integer from 0 to 99.
        randomOffset = (int) (Math.random() * 100);
    }

    public static void showCommentNotification(Context context, CommentModel model) {
        if (!model.isShowNotification()) {
            return;
        }
        // The comment model supplies its own message ID and hide-title-bar flag, while the tip
        // path below passes its push ID as the message ID and always shows the title bar.
        String url = model.getmUrl();
        String pushTitle = model.getmTitle();
        String pushMessage = model.getmMsg();
        String msgId = model.getMsgId();
        String pushId = model.getPushId();
        String pushType = model.getPushType();
        String adId = "";
        // An empty or null URL sends the push to the message centre instead of a web page.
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
        String msgId = model.getPushId();
        String pushId = model.getPushId();
        String pushType = model.getPushType();
        // The ad ID is read here but only passed along to the no-link path.
        String adId = model.getmAdsId();

        // Same routing as for comments: no URL goes to the message centre, a URL goes to the web
        // screen.
        if (TextUtils.isEmpty(url)) {
            showPushNotification(context, pushTitle, pushMessage, pushId, pushType, adId);
        } else {
            showNotification(context, url, pushTitle, pushMessage, msgId, pushId, pushType);
        }
    }

    public static void showSimpleTip(Context context, TipModel model) {
        // Skips the isShowNotification check, so the tip is always shown.
        showTextNotification(context, model.getmTitle(), model.getContent());
    }

    private static void showNotification(Context context, String url, String pushTitle, String pushMessage, String msgId, String pushId, String pushType) {
        // Fixed to false, so tip pushes always show the web screen's title bar.
        showNotificationWithBar(context, url, pushTitle, pushMessage, msgId, pushId, pushType, false);
    }

    /**
     * Opening it opens the message centre.
     */
    public static void showTextNotification(Context context, String title, String content){
        show(context, title, content, new Intent(context, MessageKindActivity.class));
    }

    /**
     * A push without a link: opening it opens the message centre, where the push is listed.
     */
    private static void showPushNotification(Context context, String title, String message, String id, String type, String adid) {
        show(context, title, message, new Intent(context, MessageKindActivity.class));
    }

    /**
     * Opening it opens the link in the app's web screen, with or without its title bar.
     */
    private static void showNotificationWithBar(Context context, String url, String pushTitle, String pushMessage, String msgId, String pushId, String pushType, boolean hideTitleBar) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_url", url);
        intent.putExtra("key_title", pushTitle);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hidden_tool_bar", hideTitleBar);
        intent.putExtra("bundle", bundle);
        // The message ID always travels with the intent, even when it is null.
        intent.putExtra("cn.jpush.android.MSG_ID", msgId);
        intent.putExtra("intent_from", "push");
        // Push ID and type are attached only together and only when the push ID is non-empty.
        if (!TextUtils.isEmpty(pushId)) {
            intent.putExtra("push_id", pushId);
            intent.putExtra("push_type", pushType);
        }
        show(context, pushTitle, pushMessage, intent);
    }

    private static void show(Context context, String title, String content, Intent intent) {
        // Starting an activity from a notification's context outside an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same ID serves as the PendingIntent request code and the notification ID. For
        // example, with offset 42 the first three notifications get 42, 43 and 44, so each gets
        // its own PendingIntent and FLAG_UPDATE_CURRENT does not overwrite an earlier
        // notification's extras.
        int id = randomOffset + shown++;
        // FLAG_IMMUTABLE sets the mutability that recent Android versions require every
        // PendingIntent to declare.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating one that already exists does not add a
        // second, so calling this on every post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Auto-cancel removes the notification once it is tapped; the small icon is the app's
        // launcher icon.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }


}
