package com.veltenor.statistics;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * 用户画像数据统计
 */
public interface IPortrayal {
    /**
     * Page hooks come in Activity and Fragment pairs, so an implementation must handle both. Only
     * create and resume take a page name, while pause and destroy identify the page by instance
     * alone.
     */
    void onPageResume(Activity page, String pageName);
    void onPageCreate(Activity page, String pageName);
    void onPageDestroy(Activity page);
    void onPagePause(Activity page);
    void onPageResume(Fragment page, String pageName);
    void onPageCreate(Fragment page, String pageName);
    void onPageDestroy(Fragment page);
    void onPagePause(Fragment page);
    /**
     * 自定义事件统计
     * @param eventId 事件ID
     * @param properties 事件属性，为K-V形式
     * @param partCode 模块编号
     * @param eventCode 执行动作编号
     */
    void onEvent(String eventId, HashMap<String, String> properties, String partCode, String eventCode);
    /**
     * 自定义事件统计
     * @param view 控件绑定的view
     */
    void onEventClick(View view);
    /**
     * 自定义事件统计
     * @param eventId 事件ID
     */
    void onEventClick(String eventId);

    void handleSaveFile(boolean isGrant);
}
