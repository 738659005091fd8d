package com.quametra.update;

import android.content.Intent;
import android.text.TextUtils;

import anno.httpconnection.httpslib.message.ResultMessage;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.veltenor.ai.update.UpdateRequester;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Version check and update start. The check goes to the server as UpdateRequester sends it; its
 * reply arrives on the EventBus under the caller's tag (data: lastest_version, update_type,
 * description, download_url), where the screens show the dialog and this keeps the package link
 * that startUpdate hands to UpdateService.
 */
public class UpdateManager {
    private static UpdateManager instance;
    private String pendingTag;
    private String downloadUrl;

    public static synchronized UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    public void checkVersion(String url, Map<String, Object> params, String tag) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pendingTag = tag;
        UpdateRequester.getInstance().sendRequest(url, params, tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionResult(ResultMessage message) {
        if (message.getUrlCode() == null || !message.getUrlCode().equals(pendingTag)
                || message.getCode() != 0 || TextUtils.isEmpty(message.getData())) {
            return;
        }
        downloadUrl = JSONObject.parseObject(message.getData()).getString("download_url");
    }

    /** Starts downloading the newest package (none known yet: nothing happens). */
    public void startUpdate() {
        startUpdate(downloadUrl);
    }

    /** Starts downloading the package at that link (the start check's answer names it). */
    public void startUpdate(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        Intent intent = new Intent(Utils.getApp(), UpdateService.class);
        intent.putExtra("url", downloadUrl);
        Utils.getApp().startService(intent);
    }
}
