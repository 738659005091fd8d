/*
 * Fetches the mine page's notify data, rebroadcasts it on EventBus as a ResultMessage, and, once a
 * subscriber passes that message to handleDialogData, parses it and shows it; the two methods are
 * linked only through that EventBus round trip.
 */
package com.quametra.handler;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.enity.NotifyDataInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;

import aona.architecture.commen.ipin.api.RxSchedulers;

import com.alibaba.fastjson.JSONObject;
import com.quametra.fragment.mymodel.FragmentTabMyModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The mine tab's notice popup ("dialog data"): the notify data of the mine page (push_page 2)
 * arrives as the EventBus result "get_dialog_data_my" and is shown by NotifyDialogHelper.
 */
public class DialogDataHelper {
    /**
     * Page id sent with the notify request.
     */
    private static final int MINE_PAGE = 2;

    @SuppressLint("CheckResult")
    public static void requestDialogData() {
        // A missing data object becomes a null payload; request errors are only printed, so
        // nothing is posted on failure.
        HttpClient.getInstance().getNotifyData(MINE_PAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> EventBus.getDefault().post(new ResultMessage(result.getCode(), result.getMessage(),
                                result.getData() == null ? null : result.getData().toJSONString(), null, "get_dialog_data_my")),
                        Throwable::printStackTrace);
    }

    public static void handleDialogData(Fragment fragment, FragmentTabMyModel viewModel, ResultMessage message) {
        // Stops on an error code, empty data, or a fragment with no context.
        if (message.getCode() != 0 || TextUtils.isEmpty(message.getData()) || fragment.getContext() == null) {
            return;
        }
        NotifyDataInfo info = JSONObject.parseObject(message.getData()).toJavaObject(NotifyDataInfo.class);
        NotifyDialogHelper.handleNotify(fragment.getContext(), info, null);
    }
}
