// Stand-in for the QQ open SDK (com.tencent.tauth, not served). There is no QQ app to hand a share
// to: the request is taken and kept as the pending share, and its outcome comes from a run (a test
// or driver) through completePendingShare / failPendingShare / cancelPendingShare, which answer
// the request's IUiListener on the main thread as the SDK would. Each request is logged ([qq]).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private static Bundle pendingParams;
    private static IUiListener pendingListener;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        System.out.println("[qq] shareToQQ " + params);
        take(params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        System.out.println("[qq] shareToQzone " + params);
        take(params, listener);
    }

    private static synchronized void take(Bundle params, IUiListener listener) {
        pendingParams = params;
        pendingListener = listener;
    }

    /** The parameters of the share waiting for its outcome, or null. */
    public static synchronized Bundle getPendingShare() {
        return pendingParams;
    }

    public static void completePendingShare(final Object response) {
        final IUiListener listener = takeListener();
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(response);
                }
            });
        }
    }

    public static void failPendingShare(final UiError error) {
        final IUiListener listener = takeListener();
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
        }
    }

    public static void cancelPendingShare() {
        final IUiListener listener = takeListener();
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel();
                }
            });
        }
    }

    private static synchronized IUiListener takeListener() {
        IUiListener listener = pendingListener;
        pendingListener = null;
        pendingParams = null;
        return listener;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
