/*
 * Backs a message-category screen with two entries, service notices and activity notices. Each
 * entry opens the same list activity with its own title and article_type and logs a click event.
 * init must run before either command, since both start activities from the stored context, and it
 * also builds the push-setting stripe model that needs that context. The count fields start at
 * "0", and the two notice lists are only stored here.
 */
package com.quametra.model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.NotifyDataInfo;

import com.quametra.analytics.EventTracker;
import com.quametra.activity.MessageKindListActivity;
import com.quametra.module_login.model.ToolBarModel;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityMessageKindModel extends BaseViewModel {
    public ObservableField<String> serviceCount = new ObservableField<>("0");
    public ObservableField<String> activityCount = new ObservableField<>("0");
    public ObservableField<ToolBarModel> toolBarModel = new ObservableField<>();
    /**
     * Set only after init has built the stripe, so bindings read null until then.
     */
    public ObservableField<PushSettingYellowStripeModel> stripeModelField = new ObservableField<>();
    PushSettingYellowStripeModel stripeModel;
    Context context;

    public BindingCommand serviceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(context, MessageKindListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "服务公告");
            // article_type 0 pairs with msg_type "0" in the tracked event below, so both record
            // the same category.
            bundle.putInt("article_type", 0);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
            HashMap<String,String> hashMap=new HashMap<>();
            hashMap.put("msg_type","0");
            EventTracker.track("WMZY-APP-10112",hashMap,"click",null);
        }
    });

    public BindingCommand activityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(context, MessageKindListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "活动通知");
            // Mirrors serviceCommand with article_type 1 and msg_type "1".
            bundle.putInt("article_type", 1);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
            HashMap<String,String> hashMap=new HashMap<>();
            hashMap.put("msg_type","1");
            EventTracker.track("WMZY-APP-10112",hashMap,"click",null);
        }
    });

    List<NotifyDataInfo> serviceNotifyList = null;
    List<NotifyDataInfo> activityNotifyList = null;
    Application application;

    public ActivityMessageKindModel(Application application) {
        super(application);
        this.application = application;
        ToolBarModel model = new ToolBarModel(application);
        model.setTitle("消息");
        toolBarModel.set(model);
    }

    public void init(Context context) {
        this.context = context;
        // A fresh stripe model is made on each init call and updated with the given context before
        // it is published.
        stripeModel = new PushSettingYellowStripeModel(application);
        stripeModel.updateStripe(context);
        stripeModelField.set(stripeModel);
    }

    public void setServiceNoticeList(List<NotifyDataInfo> serviceNotifyList) {
        this.serviceNotifyList = null;
        // Keeps the caller's list reference rather than a copy, so later changes the caller makes
        // to that list show through.
        this.serviceNotifyList = serviceNotifyList;
    }


    public void setActivityNoticeList(List<NotifyDataInfo> activityNotifyList) {
        this.activityNotifyList = null;
        this.activityNotifyList = activityNotifyList;
    }
}
