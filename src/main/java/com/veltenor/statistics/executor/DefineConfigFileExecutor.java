/*
 * Loads a JSON event configuration from the asset "smap.txt" into a ConfigFileBean and indexes its
 * view, click and exposure lists into maps keyed by event id. load must run before the find
 * methods; until it succeeds, every lookup returns null. Entries with an empty name are not
 * indexed, and each indexed entry is stamped with its section's type as its event category. When
 * two entries share an event id, the later one in the list replaces the earlier in the map.
 */
package com.veltenor.statistics.executor;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.statistics.bean.ConfigFileBean;
import com.veltenor.statistics.bean.KeyListBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class DefineConfigFileExecutor {

    private static final String FILE_PATH = "smap.txt";

    private Application mApplication;

    /**
     * 页面ID — 业务字段映射Key:页面ID  Value:页面业务Model
     */
    private HashMap<String, ConfigFileBean.ViewModel.ListModel> mPageMap = new HashMap<>();
    /**
     * 点击事件ID — 业务字段映射Key:事件ID  Value:点击业务Model
     */
    private HashMap<String, ConfigFileBean.ClickModel.ListModelX> mClickMap = new HashMap<>();

    /**
     * 其他事件ID — 业务字段映射
     */
    private HashMap<String, ConfigFileBean.OtherModel.ListModelXX> ortherMap = new HashMap<>();
    /**
     * 需要额外上报的Key Map
     */
    private HashMap<String, KeyListBean> mExtraKeysMap = new HashMap<>();

    public DefineConfigFileExecutor(Application application) {
        this.mApplication = application;
    }

    /**
     * 解析Json文件
     */
    public boolean load() {
        // A missing or unreadable asset makes load return false before any parsing.
        InputStream is;
        try {
            is = mApplication.getAssets().open(FILE_PATH);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        InputStreamReader inputStreamReader = new InputStreamReader(is);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        String line;
        StringBuilder builder = new StringBuilder();
        JSONObject jsonObject = null;
        try {
            // readLine drops line breaks, so the lines are joined with no separator, and the JSON
            // is parsed as one string.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            jsonObject = JSONObject.parseObject(builder.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
                inputStreamReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Only IOException is caught above, so a read failure leaves jsonObject null and load
        // reports false.
        if (jsonObject == null) {
            return false;
        }
        parseJSONObject(jsonObject);
        return true;
    }

    /**
     * 解析业务配置文件
     */
    private void parseJSONObject(JSONObject configFileJSONObject) {
        ConfigFileBean configFileBean = JSONObject.toJavaObject(configFileJSONObject, ConfigFileBean.class);
        // Unlike the other two lists, view entries get their category set before the name check,
        // so skipped entries are stamped too.
        for (ConfigFileBean.ViewModel.ListModel list : configFileBean.getView().getList()) {
            list.setEvent_category(configFileBean.getView().getType());
            if (!TextUtils.isEmpty(list.getName())) {
                mPageMap.put(list.getEvent_id(), list);
            }
        }
        for (ConfigFileBean.ClickModel.ListModelX list : configFileBean.getClick().getList()) {
            if (!TextUtils.isEmpty(list.getName())) {
                list.setEvent_category(configFileBean.getClick().getType());
                // For example, two click entries with event_id "a" leave only the second one in
                // mClickMap.
                mClickMap.put(list.getEvent_id(), list);
            }
        }
        // The exposure section is stored in ortherMap, which findExposureKeyByName reads.
        for (ConfigFileBean.OtherModel.ListModelXX list : configFileBean.getExposure().getList()) {
            if (!TextUtils.isEmpty(list.getName())) {
                list.setEvent_category(configFileBean.getExposure().getType());
                ortherMap.put(list.getEvent_id(), list);
            }
        }
    }

    /**
     * 使用控件ID获取配置文件中的ViewBean
     */
    public ConfigFileBean.ClickModel.ListModelX findClickKeyById(String classPathId) {
        // Returns null for an id that was not indexed or before load has run.
        return mClickMap.get(classPathId);
    }

    /**
     * 寻找匹配的页面Key
     */
    public ConfigFileBean.ViewModel.ListModel findPageKeyByName(String pageId) {
        return mPageMap.get(pageId);
    }

    /**
     * The map key is the entry's event id, so targetEventName must be an event id.
     */
    public ConfigFileBean.OtherModel.ListModelXX findExposureKeyByName(String targetEventName) {
        return ortherMap.get(targetEventName);
    }
}
