// Stand-in for the JPush Android SDK (cn.jpush.android, not served): the app's receiver of SDK
// events. The app declares its subclass in the manifest with an intent filter for ACTION
// ("cn.jpush.android.intent.RECEIVE_MESSAGE"); JPushInterface broadcasts each event to the app's
// package under that action, and onReceive hands it to the matching callback.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Dispatches each broadcast by its event extra to one callback, rebuilding the message objects
 * from the intent's extras; an unknown or missing event is ignored.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EVENT = "event";
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_CONNECTED = "connected";
    public static final String EVENT_ALIAS = "alias";
    public static final String EVENT_ARRIVED = "notification_arrived";
    public static final String EVENT_OPENED = "notification_opened";

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (EVENT_REGISTER.equals(event)) {
            onRegister(context, intent.getStringExtra("registration_id"));
        } else if (EVENT_CONNECTED.equals(event)) {
            onConnected(context, intent.getBooleanExtra("connected", false));
        } else if (EVENT_ALIAS.equals(event)) {
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra("alias"),
                    intent.getIntExtra("sequence", 0), intent.getIntExtra("error_code", 0)));
        } else if (EVENT_ARRIVED.equals(event)) {
            onNotifyMessageArrived(context, notification(intent));
        } else if (EVENT_OPENED.equals(event)) {
            onNotifyMessageOpened(context, notification(intent));
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra("msg_id");
        message.notificationId = intent.getIntExtra("notification_id", 0);
        message.notificationTitle = intent.getStringExtra("title");
        message.notificationContent = intent.getStringExtra("content");
        message.notificationExtras = intent.getStringExtra("extras");
        return message;
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /**
     * No event in this stub reaches this callback or the tag, mobile-number and command callbacks
     * below; the SDK reports those outcomes through them.
     */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }
}
