/*
 * Hosts the settings screen and reacts to the version-check result. Results arrive as EventBus
 * ResultMessage events on the main thread. For url code post_get_version_set with code 0, the data
 * is parsed as JSON. A missing or empty lastest_version shows the already-newest toast. Otherwise
 * a dialog shows "V" plus the version and its description, with an update button that calls
 * UpdateManager.startUpdate. update_type 1 passes true as the dialog's second argument and every
 * other value passes false. The second listener does nothing in either branch.
 */
package com.quametra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.databinding.ActivityMySettingBinding;
import com.quametra.myoptions.optionsmodel.ActivityMySettingModel;
import com.quametra.update.UpdateManager;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class MySetingActivity  extends BaseActivity<ActivityMySettingBinding, ActivityMySettingModel>  {
    /**
     * Assigned in initData and used to load the dialog drawable.
     */
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        context=this;
        viewModel.init(this,binding);
        //设置通知栏颜色
        ActivityUtils.setTranslucentStatus(this);
    }

    @Override
    public void finish() {
        // The caller always receives RESULT_CANCELED with an empty Intent, however the screen is
        // closed.
        Intent intent=new Intent();
        setResult(RESULT_CANCELED,intent);
        super.finish();
        EventBus.getDefault().unregister(this);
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

    @Subscribe(threadMode = ThreadMode.MAIN)  //接收eventbus参数
    public void getMessage(ResultMessage resultMessage) {
        switch (resultMessage.getUrlCode()) {
            case "post_get_version_set": {
                // A non-zero code is ignored: no toast and no dialog.
                if (resultMessage.getCode() == 0) {
                    JSONObject jsonObject = JSONObject.parseObject(resultMessage.getData());
                    // A missing key gives null, which the next check handles like an empty string.
                    String version = jsonObject.getString("lastest_version");
                    if (null == version || version.isEmpty()) {
                        ToastUtils.showToast(this,getString(R.string.update_newest_version));
                        return;
                    }
                    // update_type must be present: getInteger returns an Integer, and unboxing a
                    // missing value throws NullPointerException out of this handler.
                    int updateType = jsonObject.getInteger("update_type");
                    // Example: update_type 1 opens the dialog with true, while 0 or 2 open the
                    // same dialog with false; the button and listeners are identical in both
                    // branches.
                    if (updateType == 1) {
                        MaterialDialogHelper.showIconDialog(this, true
                                , context.getResources().getDrawable(R.drawable.dialog_updat)
                                , "V" + version, jsonObject.getString("description")
                                , R.string.update_now, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UpdateManager.getInstance().startUpdate();
                                    }
                                }, new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                    }

                                });
                    } else {
                        MaterialDialogHelper.showIconDialog(this, false
                                , context.getResources().getDrawable(R.drawable.dialog_updat)
                                , "V" + version, jsonObject.getString("description")
                                , R.string.update_now, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UpdateManager.getInstance().startUpdate();
                                    }
                                }, new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                    }
                }

            }
        }
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_setting;
    }
}
