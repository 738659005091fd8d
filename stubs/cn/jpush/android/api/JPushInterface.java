// Stand-in for the JPush Android SDK (cn.jpush.android, not served). There is no push server: init
// registers the device (a registration id kept in the app's preferences), alias operations are
// kept there too, and each outcome is broadcast to the app's JPushMessageReceiver as the SDK
// reports it. A run (a test or driver) delivers a push with deliverNotification: the notification
// is shown and reported as arrived, and tapping it reports it as opened.
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String CHANNEL = "jpush";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String registrationId = prefs.getString("registration_id", null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", registrationId).apply();
        }
        send(context, event(context, JPushMessageReceiver.EVENT_REGISTER).putExtra("registration_id", registrationId));
        send(context, event(context, JPushMessageReceiver.EVENT_CONNECTED).putExtra("connected", true));
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        send(context, event(context, JPushMessageReceiver.EVENT_ALIAS)
                .putExtra("alias", alias).putExtra("sequence", sequence).putExtra("error_code", 0));
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        send(context, event(context, JPushMessageReceiver.EVENT_ALIAS)
                .putExtra("sequence", sequence).putExtra("error_code", 0));
    }

    /** The alias set for this device, or null. */
    public static String getAlias(Context context) {
        return prefs(context).getString("alias", null);
    }

    /**
     * Delivers a push as the SDK does: shows the notification (a tap reports it opened) and reports
     * it arrived. extras is the push's JSON object text. Returns the notification id.
     */
    public static int deliverNotification(Context context, String msgId, String title, String content, String extras) {
        int notificationId = (int) (System.currentTimeMillis() & 0x7fffffff);
        Intent opened = notificationEvent(context, JPushMessageReceiver.EVENT_OPENED, msgId, notificationId, title, content, extras);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent tap = PendingIntent.getBroadcast(context, notificationId, opened, flags);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(notificationId, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build());
        send(context, notificationEvent(context, JPushMessageReceiver.EVENT_ARRIVED, msgId, notificationId, title, content, extras));
        return notificationId;
    }

    private static Intent notificationEvent(Context context, String event, String msgId, int notificationId,
                                            String title, String content, String extras) {
        return event(context, event).putExtra("msg_id", msgId).putExtra("notification_id", notificationId)
                .putExtra("title", title).putExtra("content", content).putExtra("extras", extras);
    }

    private static Intent event(Context context, String event) {
        return new Intent(JPushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_EVENT, event);
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
