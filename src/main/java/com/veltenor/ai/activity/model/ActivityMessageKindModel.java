/*
 * View model for the message center screen, which has two entries: service notices and activity
 * notices. Creating it requests page 1 of type 0 with page size 10 through NotifyMessageHelper.
 * That helper's handlers later fill the counts and lists here through the public fields and
 * setters. initToolBar must run before either command fires, because the commands start activities
 * from the context it stores.
 */
package com.veltenor.ai.activity.model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.NotifyDataInfo;

import com.quametra.activity.MessageKindListActivity;
import com.veltenor.ai.activity.message.NotifyMessageHelper;
import com.veltenor.ai.weight.ToolMyBarModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityMessageKindModel extends BaseViewModel {
  Application application;
  Context context;
  /**
   * Both counts start at "0" and are replaced by the server total as a string.
   */
  public ObservableField<String> serviceCount = new ObservableField<>("0");
  public ObservableField<String> activityCount = new ObservableField<>("0");
  public ObservableField<ToolMyBarModel> toolBarModel = new ObservableField<>();
  public BindingCommand serviceNoticeCommand =
      new BindingCommand(
          new BindingAction() {
            @Override
            public void call() {
              // Both commands open the same list activity and differ only in title and
              // article_type: 0 for service notices and 1 for activity notices. These match the
              // msg_center_type values used in the requests.
              Intent intent = new Intent(context, MessageKindListActivity.class);
              Bundle bundle = new Bundle();
              bundle.putString("title", "服务公告");
              bundle.putInt("article_type", 0);
              intent.putExtra("bundle", bundle);
              context.startActivity(intent);
              Map<String, String> event_msg = new HashMap<>();
              event_msg.put("msg_type", "0");
            }
          });
  public BindingCommand activityNoticeCommand =
      new BindingCommand(
          new BindingAction() {
            @Override
            public void call() {
              Intent intent = new Intent(context, MessageKindListActivity.class);
              Bundle bundle = new Bundle();
              bundle.putString("title", "活动通知");
              bundle.putInt("article_type", 1);
              intent.putExtra("bundle", bundle);
              context.startActivity(intent);
              Map<String, String> event_msg = new HashMap<>();
              event_msg.put("msg_type", "1");
            }
          });

  /**
   * Both lists stay null until a successful reply that carries a message list arrives.
   */
  List<NotifyDataInfo> serviceNoticeList = null;
  List<NotifyDataInfo> activityNoticeList = null;

  public ActivityMessageKindModel(Application application) {
    super(application);
    this.application = application;
    // Only type 0 is requested here.
    NotifyMessageHelper.requestPushMessageList(0, 1, 10);
  }

  public void initToolBar(Context context) {
    this.context = context;
    ToolMyBarModel toolAcBarModel = new ToolMyBarModel(application);
    toolAcBarModel.setText("消息中心");
    toolBarModel.set(toolAcBarModel);
  }

  public void setServiceNoticeList(List<NotifyDataInfo> serviceNoticeList) {
    this.serviceNoticeList = null;
    this.serviceNoticeList = serviceNoticeList;
  }

  public void setActivityNoticeList(List<NotifyDataInfo> activityNoticeList) {
    this.activityNoticeList = null;
    this.activityNoticeList = activityNoticeList;
  }
}
