/*
 * Shows one category of notice messages; its title and article_type come from the "bundle" extra.
 * After the model is set up, it shows notifyDataList directly when that list has items, and
 * otherwise calls loadPage(true). Results with url code get_push_msg_listtyp arrive over EventBus
 * on the main thread. onPause reports the message type and the EventTracker count as event
 * WMZY-APP-10114. finish always returns RESULT_CANCELED to the caller.
 */
package com.quametra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.enity.NotifyDataInfo;
import anno.httpconnection.httpslib.message.ResultMessage;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.veltenor.ai.R;
import com.quametra.analytics.EventTracker;
import com.veltenor.ai.activity.message.NotifyMessageHelper;
import com.quametra.databinding.MessageKindListBinding;
import com.quametra.model.MessageKindListModel;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class MessageKindListActivity extends BaseActivity<MessageKindListBinding, MessageKindListModel> {
    Context context;
    /**
     * Copied from the bundle in initData so onPause can report it; 0 until then.
     */
    int articleType=0;
    List<NotifyDataInfo> notifyDataList = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        super.initData();
        context=this;
        Intent intent = getIntent();
        Bundle bundle =intent.getBundleExtra("bundle");
        // Bundle.getInt gives 0 when article_type is missing, the same as the field's starting
        // value.
        articleType=bundle.getInt("article_type");
        viewModel.init(this, binding,bundle.getString("title"),bundle.getInt("article_type"));
            // A null or empty list falls through to loadPage(true), so the screen fetches data
            // rather than showing nothing.
            if (notifyDataList != null && notifyDataList.size() > 0) {
                ((MessageKindListModel) viewModel).onDataLoaded(this,notifyDataList);
            } else {
                viewModel.loadPage(true);
            }
        //设置通知栏颜色
        ActivityUtils.setTranslucentStatus(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.getInstance().resume();
        AppLogger.d("recycle_life","onResume: MessageKindListActivity");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.d("recycle_life","onStop: MessageKindListActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        HashMap map = new HashMap();

        // Both values are sent as strings, e.g. article_type 2 becomes "2".
        map.put("msg_type", articleType + "");
        map.put("count", EventTracker.getInstance().getCount() + "");
        EventTracker.track("WMZY-APP-10114", map, "view", EventTracker.currentPage);
        EventTracker.getInstance().pause(this);
    }

    @Override
    public void finish() {
        Intent intent=new Intent();
        // Every way of closing, including back, reports RESULT_CANCELED with an empty Intent.
        setResult(RESULT_CANCELED,intent);
        super.finish();
        // Unregistering as soon as finish is called stops result events from reaching the screen
        // while it closes.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //接收eventbus参数
    public void getMessage(ResultMessage resultMessage) {
        switch (resultMessage.getUrlCode()) {
            case "get_push_msg_listtyp": {
                // A non-zero code shows the empty state instead of handing the result to
                // NotifyMessageHelper.
                if(resultMessage.getCode() == 0) {
                    NotifyMessageHelper.handleMessageListResult(this,viewModel,resultMessage);
                } else {
                    viewModel.updateEmptyState();

                }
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
        return R.layout.message_kind_list;
    }
}
