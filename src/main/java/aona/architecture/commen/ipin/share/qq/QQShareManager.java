/*
 * Sends QQ and Qzone shares through one Tencent SDK instance made per manager and reports the
 * outcome to the current connection. share turns a QQShareInfo type into request keys and calls
 * shareToQQ. shareToQzone builds its bundle directly and posts the call to the main handler. For
 * both paths this manager is the listener, so results arrive in onComplete, onError or onCancel,
 * which dispatch ShareDialog.shareQq with true on success or cancel and false on error.
 */
package aona.architecture.commen.ipin.share.qq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.DaemonThreads;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.R;
import aona.architecture.commen.ipin.client.ConnectionHolder;
import aona.architecture.commen.ipin.widgets.dialog.ShareDialog;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQShareManager implements IUiListener {
    private Context context;
    private Tencent tencent;

    public QQShareManager(Context context) {
        this.context = context;
        // Both share paths reuse this one instance for the life of the manager.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    public void share(final Activity activity, QQShareInfo info) {
        Bundle bundle = new Bundle();
        // A switch on a String throws NullPointerException when the type is null. Any type other
        // than the three cases, such as "mini", shares nothing and reports no result.
        switch (info.getType()) {
            case "image":
                bundle.putString("imageLocalUrl", info.getImageLocalUrl());
                // Image requests carry only the local file, while url and web requests also carry
                // targetUrl and use req_type 1.
                bundle.putInt("req_type", 5);
                shareToQQ(activity, bundle, info);
                break;
            case "url":
                bundle.putString("targetUrl", info.getTargetUrl());
                bundle.putInt("req_type", 1);
                bundle.putString("imageLocalUrl", info.getImageLocalUrl());
                shareToQQ(activity, bundle, info);
                break;
            case "web":
                bundle.putString("targetUrl", info.getTargetUrl());
                bundle.putInt("req_type", 1);
                bundle.putString("imageLocalUrl", info.getImageLocalUrl());
                shareToQQ(activity, bundle, info);
                break;
        }
    }

    private void shareToQQ(Activity activity, Bundle bundle, QQShareInfo info) {
        bundle.putString("title", info.getTitle());
        bundle.putString("summary", info.getSummary());
        bundle.putString("imageUrl", info.getImageLocalUrl());
        bundle.putString("appName", info.getAppName());
        bundle.putInt("cflag", 2);
        new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Logger.debug("share", "QQManager#share#shareToQQ#onComplete" + o.toString());
                ToastUtils.showToast(context, context.getString(R.string.wechat_send_success));
                ConnectionHolder.getInstance().getConnection().dispatchState(ShareDialog.shareQq, true);
            }

            @Override
            public void onError(UiError uiError) {
                Logger.debug("share", "QQManager#share#shareToQQ#onError" + uiError.errorMessage);
                ConnectionHolder.getInstance().getConnection().dispatchState(ShareDialog.shareQq, false);
            }

            @Override
            public void onCancel() {
                Logger.debug("share", "QQManager#share#shareToQQ#cancel");
                ConnectionHolder.getInstance().getConnection().dispatchState(ShareDialog.shareQq, true);
            }
        };
        // Passing this makes the manager's own callbacks below receive the result.
        tencent.shareToQQ(activity, bundle, this);
    }

    public void shareToQzone(final Activity activity, QQShareInfo info) {
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("appName", info.getAppName());
        bundle.putString("title", info.getTitle());
        bundle.putString("summary", info.getSummary());
        // The list is the info's own instance, so a non-empty local path is added both to the
        // request and to the QQShareInfo.
        ArrayList<String> imageUrls = info.getImageList();
        if (!TextUtils.isEmpty(info.getImageLocalUrl()))
            imageUrls.add(info.getImageLocalUrl());
        bundle.putStringArrayList("imageUrl", imageUrls);
        bundle.putString("targetUrl", info.getTargetUrl());
        // Posting to the main handler means callers may start a Qzone share from any thread.
        DaemonThreads.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                tencent.shareToQzone(activity, bundle, QQShareManager.this);
            }
        });
    }

    /**
     * On success it shows the send-success toast and dispatches true.
     */
    @Override
    public void onComplete(Object o) {
        Logger.debug("share", "QQManager#share#shareToQQ#onComplete" + o.toString());
        ToastUtils.showToast(context, context.getString(R.string.wechat_send_success));
        ConnectionHolder.getInstance().getConnection().dispatchState(ShareDialog.shareQq, true);
    }

    @Override
    public void onError(UiError uiError) {
        Logger.debug("share", "QQManager#share#shareToQQ#onError" + uiError.errorMessage);
        ToastUtils.showToast(context, uiError.errorMessage);
        ConnectionHolder.getInstance().getConnection().dispatchState(ShareDialog.shareQq, false);
    }

    /**
     * A cancel dispatches true like a success but shows no toast, so the dispatched state alone
     * cannot tell cancel from success.
     */
    @Override
    public void onCancel() {
        Logger.debug("share", "QQManager#share#shareToQQ#cancel");
        ConnectionHolder.getInstance().getConnection().dispatchState(ShareDialog.shareQq, true);
    }
}
