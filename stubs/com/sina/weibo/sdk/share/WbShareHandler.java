// Stand-in for the Weibo SDK (com.sina.weibo.sdk, not served). There is no Weibo client to hand a
// share to: registerApp answers whether WbSdk.install ran, and shareMessage keeps the message as the
// last one shared, for a run to read (and logs it: [weibo]).
package com.sina.weibo.sdk.share;

import android.app.Activity;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private static WeiboMultiMessage lastShared;

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return WbSdk.isInstalled();
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        synchronized (WbShareHandler.class) {
            lastShared = message;
        }
        BaseMediaObject shared = message.mediaObject != null ? message.mediaObject : message.imageObject;
        System.out.println("[weibo] share " + (shared != null ? "title=" + shared.title + " text=" + shared.description + " url=" + shared.actionUrl
                : "text=" + (message.textObject != null ? message.textObject.text : null)));
    }

    public static synchronized WeiboMultiMessage getLastShared() {
        return lastShared;
    }
}
