/*
 * Shows the "my" tab, handing its binding and this fragment to FragmentTabMyModel in initData.
 * While alive, the fragment listens on the default EventBus, where user-related messages make the
 * view model reload user info and "mine_dialog" brings up the notification popup. Returning from a
 * screen started with request code 0 posts a "back_data" message. The onResume, onPause and onStop
 * overrides only log lifecycle steps under the "recycle_life" tag.
 */
package com.veltenor.ai.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.stats.StatsTracker;

import com.veltenor.ai.R;
import com.veltenor.ai.databinding.FragmentMyTotalNewBinding;
import com.veltenor.ai.fragment.notify.TabMyNotifyPopup;
import com.veltenor.ai.fragment.tabmodel.FragmentTabMyModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMyFragment extends BaseFragment<FragmentMyTotalNewBinding, FragmentTabMyModel> {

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
    public void onResume() {
        // Logged before super.onResume(), while onPause and onStop log after their super calls.
        Logger.error("recycle_life","onResume: TabMyFragment");
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        // Messages are matched by exact string, and getMessage() must not be null. "update_date"
        // also calls StatsTracker.reportBaseParams(), while "update_logout" only runs viewModel.refreshUserInfo().
        if (message.getMessage().equals("update_date")) {
            viewModel.refreshUserInfo();
            StatsTracker.reportBaseParams();
        }else  if (message.getMessage().equals("update_logout")) {
            viewModel.refreshUserInfo();
        }else if (message.getMessage().equals("mine_dialog")) {
            // Loads the popup through TabMyNotifyPopup with this fragment as host.
            TabMyNotifyPopup.loadNotify(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.error("recycle_life","onStop: TabMyFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.error("recycle_life","onPause: TabMyFragment");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_total_new;
    }

    @Override
    public int initVariableId() {
        // BaseFragment sets the view model into the layout under this data-binding variable id.
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base class has created binding and viewModel, since both are passed
        // straight to the view model.
        viewModel.init(this, binding);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return to request code 0, cancelled or not, posts
        // "back_data".
        if(requestCode == 0){
            EventBus.getDefault().post(new JSNewMessage(0,"back_data",""));
        }
    }
}
