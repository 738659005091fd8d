/*
 * Shows the message categories screen and refreshes its notice data each time it resumes. onResume
 * makes two requestPushMessageList calls that differ only in their first argument. Results with
 * url codes get_push_msg_list0 and get_push_msg_list1 arrive over EventBus on the main thread and
 * go, with the view model, to the matching NotifyMessageHelper handler. EventTracker is
 * initialised in onCreate and resumed in onResume. In onPause its count is reported as event
 * WMZY-APP-10110, and then the tracker is paused.
 */
package com.quametra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.ResultMessage;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.veltenor.ai.R;
import com.quametra.analytics.EventTracker;
import com.veltenor.ai.activity.message.NotifyMessageHelper;
import com.quametra.databinding.ActivityMessageKindBinding;
import com.quametra.model.ActivityMessageKindModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class MessageKindActivity  extends BaseActivity<ActivityMessageKindBinding, ActivityMessageKindModel> {
    /**
     * Assigned in initData; null before that.
     */
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Initialised here, before onResume and onPause first call EventTracker.getInstance().
        EventTracker.init();
    }

    @Override
    public void initData() {
        super.initData();
        context=this;
        viewModel.init(this);
        //设置通知栏颜色
        ActivityUtils.setTranslucentStatus(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.getInstance().resume();
        AppLogger.d("recycle_life","onResume: MessageKindActivity");
        // The counts are requested on every resume, so they follow the lists read in between.
        NotifyMessageHelper.requestPushMessageList(0, 1, 10);
        NotifyMessageHelper.requestPushMessageList(1, 1, 10);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // finish() may already have unregistered this activity, so the check skips a second
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HashMap map = new HashMap();
        AppLogger.d("recycle_life","onPause: MessageKindActivity");
        // The count is read and sent with the view event before pause(this) is called on the
        // tracker.
        map.put("count", EventTracker.getInstance().getCount() + "");
        EventTracker.track("WMZY-APP-10110", map, "view", EventTracker.currentPage);
        EventTracker.getInstance().pause(this);
    }

    @Override
    public void finish() {
        new Intent();
        super.finish();
        // Unregisters on finish as well as in onDestroy, so no results are handled once the screen
        // is closing.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //接收eventbus参数
    public void getMessage(ResultMessage resultMessage) {
        // Each list request code goes to its own NotifyMessageHelper handler.
        switch (resultMessage.getUrlCode()) {
            case "get_push_msg_list0": {
                NotifyMessageHelper.handleServiceNoticeResult(this,viewModel,resultMessage);
            }
            break;
            case "get_push_msg_list1": {
                NotifyMessageHelper.handleActivityNoticeResult(this,viewModel,resultMessage);
            }
            break;

        }
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_kind;
    }
}
