package com.quametra.handler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import anno.httpconnection.httpslib.enity.NotifyDataInfo;
import anno.httpconnection.httpslib.log.AppLogger;

import aona.architecture.commen.ipin.web.WebLauncher;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The notify popup of a page (get_notify_data / dialog data): the notice's popup picture shown as
 * an image dialog once it has loaded; tapping the picture opens the notice's jump_url, the other
 * button only closes it. A notice with id 0 (or no picture) shows nothing.
 */
public class NotifyDialogHelper {

    /** A notice came with the page's config (the knowledge-system data): its popup is shown. */
    public static void handleNotify(Context context, NotifyDataInfo info, JSONObject config) {
        if (info.getId() == 0 || TextUtils.isEmpty(info.getPopup_pic_url())) {
            handleConfig(context, config);
            return;
        }
        Glide.with(context).load(info.getPopup_pic_url()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                MaterialDialogHelper.showImageDialog(context, false, resource,
                        v -> WebLauncher.start(context, info.getJump_url(), info.getTitle(), false), null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** No notice to show: the config (knowledge-system data) brings no popup of its own. */
    public static void handleConfig(Context context, JSONObject config) {
        AppLogger.d("notify", "no notice popup; config " + config);
    }
}
