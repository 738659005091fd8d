/*
 * Builds paged requests for push-message lists and turns the JSON replies into sorted lists on the
 * message view models. The two request methods encode their parameters into a query string on the
 * shared list URL and send it through the shared connection along with a tag string. The handle
 * methods take the matching ResultMessage later and parse its data with fastjson into
 * NotifyMsgList. They then sort message_list by NotifyDataInfo's natural order and pass it to the
 * model they are given. The tags separate requests that share one URL.
 */
package com.veltenor.ai.activity.message;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.NotifyDataInfo;
import anno.httpconnection.httpslib.enity.NotifyMsgList;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ApiConfig;

import aona.architecture.commen.ipin.client.ConnectionHolder;

import com.alibaba.fastjson.JSONObject;
import com.quametra.activity.MessageKindActivity;
import com.quametra.activity.MessageKindListActivity;
import com.quametra.model.ActivityMessageKindModel;
import com.quametra.model.MessageKindListModel;
import com.veltenor.ai.base.QueryStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 消息中心 */
public class NotifyMessageHelper {
  /**
   * Only msg_center_type 0 and 1 send anything; any other value builds the query and returns
   * without a request. Types 0 and 1 use the same URL and parameters and differ only in the tag.
   */
  public static void requestPushMessageList(int msg_center_type, int page, int page_size) {
    Map<String, Object> map = new HashMap<>();
    map.put("msg_center_type", msg_center_type);
    map.put("page", page);
    map.put("page_size", page_size);
    String queryString = QueryStringBuilder.buildQueryString(map);

    if (msg_center_type == 0) {
      ConnectionHolder.getInstance()
          .getConnection()
          .sendRequest(
              ApiConfig.pushMsgListUrl + "?" + queryString,
              null,
              "get_push_msg_list0");
    } else if (msg_center_type == 1) {
      ConnectionHolder.getInstance()
          .getConnection()
          .sendRequest(
              ApiConfig.pushMsgListUrl + "?" + queryString,
              null,
              "get_push_msg_list1");
    }
  }

  public static void handleServiceNoticeResult(
      MessageKindActivity activity, ActivityMessageKindModel model, ResultMessage msg) {
    try {

      // A non-zero code leaves the model unchanged, and any exception while parsing is caught and
      // printed, so the lists and counts keep their previous values.
      if (msg.getCode() == 0) {
        UserInfoStore.loadUserInfo();
        NotifyMsgList notifyMsgList = JSONObject.parseObject(msg.getData()).toJavaObject(NotifyMsgList.class);

        if (notifyMsgList != null) {
          if (notifyMsgList.getMessage_list() != null) {
            List<NotifyDataInfo> serviceNoticeList = notifyMsgList.getMessage_list();
            // Sorts in place with NotifyDataInfo's compareTo, so the model receives the same list
            // object, reordered.
            Collections.sort(serviceNoticeList);
            model.setServiceNoticeList(serviceNoticeList);
          }
          // The total is stored even when message_list is absent, as a decimal string; for
          // example, a total of 7 becomes "7".
          model.serviceCount.set(notifyMsgList.getTotal() + "");
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void handleActivityNoticeResult(
      MessageKindActivity activity, ActivityMessageKindModel model, ResultMessage msg) {

    try {

      if (msg.getCode() == 0) {
        NotifyMsgList notifyMsgList = JSONObject.parseObject(msg.getData()).toJavaObject(NotifyMsgList.class);

        if (notifyMsgList != null) {
          if (notifyMsgList.getMessage_list() != null) {
            List<NotifyDataInfo> activityNoticeList = notifyMsgList.getMessage_list();
            Collections.sort(activityNoticeList);
            model.setActivityNoticeList(activityNoticeList);
          }
          // Same rule as the service count: the total is set whether or not a list came back.
          model.activityCount.set(notifyMsgList.getTotal() + "");
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Unlike requestPushMessageList, it accepts any type value, adds msg_id 0 and uses one tag for
   * every type.
   */
  public static void requestPushMessageListByType(
      int msg_center_type, int page, int page_size) {
    Map<String, Object> map = new HashMap<>();
    UserInfoStore.loadUserInfo();
    map.put("msg_id", 0);
    map.put("msg_center_type", msg_center_type);
    map.put("page", page);
    map.put("page_size", page_size);
    String queryString = QueryStringBuilder.buildQueryString(map);
    ConnectionHolder.getInstance()
        .getConnection()
        .sendRequest(
            ApiConfig.pushMsgListUrl + "?" + queryString,
            null,
            "get_push_msg_listtyp");
  }

  public static void handleMessageListResult(
      MessageKindListActivity activity, MessageKindListModel model, ResultMessage msg) {
    try {
      // On success with a list, the sorted list is handed over; on success with no body or no
      // list, an empty list is passed to onDataLoaded. A non-zero code or any exception calls
      // updateEmptyState instead.
      if (msg.getCode() == 0) {
        NotifyMsgList notifyMsgList = JSONObject.parseObject(msg.getData()).toJavaObject(NotifyMsgList.class);
        if (notifyMsgList != null) {
          if (notifyMsgList.getMessage_list() != null) {
            List<NotifyDataInfo> dataList = notifyMsgList.getMessage_list();
            Collections.sort(dataList);
            model.onDataLoaded(activity, dataList);
          } else {
            model.onDataLoaded(activity, new ArrayList<>());
          }
        } else {
          model.onDataLoaded(activity, new ArrayList<>());
        }
      } else {
        model.updateEmptyState();
      }
    } catch (Exception e) {
      e.printStackTrace();
      model.updateEmptyState();
    }
  }
}
