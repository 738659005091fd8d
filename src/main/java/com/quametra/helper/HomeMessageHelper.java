package com.quametra.helper;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.enity.NotifyDataInfo;
import anno.httpconnection.httpslib.message.ResultMessage;

import com.alibaba.fastjson.JSONObject;
import com.quametra.fragment.homemodel.FragmentTabHomeModel;
import com.quametra.handler.MessageHandler;
import com.quametra.handler.NotifyDialogHelper;

/**
 * Home-tab results (also called as HomeMessageDispatcher from HomeFragmentV2): the NCEE
 * countdown, the refresh after it for a logged-in user, and the home notice popup.
 */
public class HomeMessageHelper {

    /** Code 0 shows distance_days in the toolbar count; any other code clears it. */
    public static void applyNceeDistance(FragmentTabHomeModel viewModel, ResultMessage message) {
        if (message.getCode() == 0) {
            viewModel.setSearchHint(JSONObject.parseObject(message.getData()).getInteger("distance_days") + "");
        } else {
            viewModel.setSearchHint("");
        }
    }

    /** The logged-in user's info is fetched again; its result chain refreshes the home data. */
    public static void refreshLoggedInData() {
        MessageHandler.refreshLoginState(true);
    }

    /** "get_dialog_data_home": the home page's notice, shown as its popup. */
    public static void showHomeDialog(Fragment fragment, ResultMessage message) {
        if (message.getCode() != 0 || TextUtils.isEmpty(message.getData()) || fragment.getContext() == null) {
            return;
        }
        NotifyDataInfo info = JSONObject.parseObject(message.getData()).toJavaObject(NotifyDataInfo.class);
        NotifyDialogHelper.handleNotify(fragment.getContext(), info, null);
    }
}
