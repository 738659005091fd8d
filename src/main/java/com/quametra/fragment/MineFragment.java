/*
 * Drives a personal page. initData binds the view model, pads the top layout by the status bar
 * height, and wires a share entry that opens a web page only after a login check passes. The
 * fragment measures how long the page stays visible: onResume stamps resumeTime, and onPause sends
 * the elapsed milliseconds as a tracking event. setMenuVisibility routes tab visibility changes
 * into those same two methods. EventBus messages refresh user info and handle permission and
 * dialog data results, and an activity result of 0 is posted again as a back_data message.
 */
package com.quametra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebLauncher;

import com.veltenor.ai.R;
import com.quametra.databinding.FragmentMyTotalNewBinding;
import com.quametra.fragment.mymodel.FragmentTabMyModel;
import com.quametra.handler.DialogDataHelper;
import com.quametra.handler.MessageHandler;
import com.quametra.analytics.EventTracker;
import com.quametra.utils.AnalyticsHelper;
import com.lorvavan.lib_common.util.DisplayUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMyTotalNewBinding, FragmentTabMyModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_total_new;
    }


    // data-binding variable id
    @Override
    public int initVariableId() {
        return 19;
    }

    /**
     * resumeTime stays 0 until the first onResume, which lets setMenuVisibility and onPause tell
     * that the fragment has never resumed; isTiming keeps one visit from being reported twice.
     */
    long resumeTime = 0;
    long durationMs = 0;
    boolean isTiming = false;

    boolean isVisibleToUser = false;

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.d("recycle_life", "onResume: TabMyFragment");
        resumeTime = System.currentTimeMillis();
        isTiming = true;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.isVisibleToUser = menuVisible;
        // Visibility changes before the first resume are ignored. After that, showing the fragment
        // restarts timing and hiding it ends timing, so switching tabs counts as a visit even
        // while the host stays resumed.
        if (resumeTime == 0)
            return;
        if (menuVisible) {
            onResume();
        } else {
            onPause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause with no timing running, such as an activity pause after the tab was already
        // hidden, sends nothing.
        if (resumeTime == 0 || !isTiming)
            return;
        isTiming = false;
        // For example, resuming at 10000 and pausing at 13500 gives durationMs 3500, which is sent
        // as the string "3500" under count.
        durationMs = (int) (System.currentTimeMillis() - resumeTime);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("count", durationMs + "");
        EventTracker.track("WMZY-APP-10305", paramsMap, "view", EventTracker.DEFAULT_VALUE);
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.bindView(this, binding);
        AnalyticsHelper.setupView(binding.shareEntry);
        // Top padding equals the status bar height so the content starts below the bar.
        binding.topLayout.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0);
        binding.shareEntry.setOnClickListener(this::onShareClick);

    }

    private void onShareClick(View view) {
        // The page opens only when checkLogin returns true; its URL is the API base plus a fixed
        // path.
        if (AnalyticsHelper.checkLogin(getActivity()))
            WebLauncher.start(getActivity(), ApiConstants.BASE_URL + "/share-friend-reports", "", false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        /*更新个人信息*/
        if (message.getMessage().equals("update_login1")) {
            // The login update and the token-out message lead to the same refresh, so the page
            // reflects both login and logout.
            viewModel.refreshUserInfo();
        } else if (message.getMessage().equals("token_out1")) {
            viewModel.refreshUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage message) {
        String code = message.getUrlCode();
        // Result codes other than the two cases below are ignored.
        switch (code) {
            case "user_perm_all1":
                MessageHandler.handleUserPermAll(message);
                // Dialog data is requested only for a logged-in user, and only after the
                // permission result has been handled.
                if (UserDataManager.getInstance().isLogin()) {
                    DialogDataHelper.requestDialogData();
                }
                break;
            case "get_dialog_data_my":
                DialogDataHelper.handleDialogData(this, viewModel, message);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED; for any request code this posts back_data with empty data
        // to every subscriber.
        if (resultCode == 0) {
            EventBus.getDefault().post(new JSNewMessage(0, "back_data", ""));
        }
    }
}
