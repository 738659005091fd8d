package com.veltenor.statistics;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veltenor.statistics.bean.ConfigFileBean;
import com.veltenor.statistics.bean.PageSBean;
import com.veltenor.statistics.bean.PortrayalBeanFactory;
import com.veltenor.statistics.executor.DefineConfigFileExecutor;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The tracking client. Events and page stays are collected with the base parameters and uploaded
 * as one JSON batch {"base":{..},"events":[{event_id, event_type, page, params, duration, time}]}
 * through the configured network fetcher: when a page is left, or when BATCH_SIZE events wait.
 * Event ids of pages and clicks are looked up in the smap.txt event map; names not in the map are
 * reported under their own name.
 */
public class Portrayal implements IPortrayal {
    private static final int BATCH_SIZE = 10;
    private static final HashMap<String, Object> baseParams = new HashMap<>();
    private static Portrayal client;

    private final PortrayalConfig config;
    private final DefineConfigFileExecutor eventMap;
    private final IdentityHashMap<Object, PageSBean> openPages = new IdentityHashMap<>();
    private JSONArray pending = new JSONArray();

    private Portrayal(Application application, PortrayalConfig config) {
        this.config = config;
        this.eventMap = new DefineConfigFileExecutor(application);
        eventMap.load();
    }

    public static void init(Application application, PortrayalConfig config) {
        client = new Portrayal(application, config);
    }

    /**
     * Null until init has run.
     */
    public static IPortrayal getClient() {
        return client;
    }

    /**
     * Merges the parameters into those sent with every batch; a key set again takes the new value.
     */
    public static void setBaseParam(HashMap<String, Object> params) {
        synchronized (baseParams) {
            baseParams.putAll(params);
        }
    }

    @Override
    public void onPageCreate(Activity page, String pageName) {
        // A stay is counted from resume to pause.
    }

    @Override
    public void onPageCreate(Fragment page, String pageName) {
        // A stay is counted from resume to pause.
    }

    @Override
    public void onPageResume(Activity page, String pageName) {
        openPage(page, pageName);
    }

    @Override
    public void onPageResume(Fragment page, String pageName) {
        openPage(page, pageName);
    }

    @Override
    public void onPagePause(Activity page) {
        closePage(page);
    }

    @Override
    public void onPagePause(Fragment page) {
        closePage(page);
    }

    @Override
    public void onPageDestroy(Activity page) {
        dropPage(page);
    }

    @Override
    public void onPageDestroy(Fragment page) {
        dropPage(page);
    }

    @Override
    public void onEvent(String eventId, HashMap<String, String> properties, String partCode, String eventCode) {
        JSONObject event = newEvent(eventId, partCode, eventCode);
        if (properties != null) {
            event.put("params", new JSONObject(new HashMap<String, Object>(properties)));
        }
        add(event, false);
    }

    /**
     * The view's id name is the key of its entry in the click map.
     */
    @Override
    public void onEventClick(View view) {
        if (view.getId() == View.NO_ID) {
            return;
        }
        try {
            onEventClick(view.getResources().getResourceEntryName(view.getId()));
        } catch (Resources.NotFoundException e) {
            // an id made in code has no name to look up
        }
    }

    @Override
    public void onEventClick(String eventId) {
        ConfigFileBean.ClickModel.ListModelX entry = eventMap.findClickKeyById(eventId);
        if (entry != null) {
            add(newEvent(entry.getEvent_id(), entry.getEvent_category(), entry.getName()), false);
        } else {
            add(newEvent(eventId, "click", null), false);
        }
    }

    /**
     * Events are uploaded, not kept in a file, so there is nothing to save.
     */
    @Override
    public void handleSaveFile(boolean isGrant) {
    }

    private synchronized void openPage(Object page, String pageName) {
        PageSBean bean = PortrayalBeanFactory.obtain();
        bean.pageName = pageName;
        ConfigFileBean.ViewModel.ListModel entry = eventMap.findPageKeyByName(pageName);
        bean.eventId = entry != null ? entry.getEvent_id() : pageName;
        bean.resumeTime = System.currentTimeMillis();
        openPages.put(page, bean);
    }

    private void closePage(Object page) {
        PageSBean bean;
        synchronized (this) {
            bean = openPages.remove(page);
        }
        if (bean != null) {
            JSONObject event = newEvent(bean.eventId, "view", bean.pageName);
            event.put("duration", System.currentTimeMillis() - bean.resumeTime);
            recycle(bean);
            add(event, true);
        } else {
            flush();
        }
    }

    private synchronized void dropPage(Object page) {
        PageSBean bean = openPages.remove(page);
        if (bean != null) {
            recycle(bean);
        }
    }

    private static void recycle(PageSBean bean) {
        LinkedBlockingQueue<PageSBean> used = new LinkedBlockingQueue<>();
        used.add(bean);
        PortrayalBeanFactory.enqueue(used);
    }

    private static JSONObject newEvent(String eventId, String type, String page) {
        JSONObject event = new JSONObject();
        event.put("event_id", eventId);
        event.put("event_type", type);
        event.put("page", page);
        event.put("time", System.currentTimeMillis());
        return event;
    }

    private void add(JSONObject event, boolean upload) {
        boolean full;
        synchronized (this) {
            pending.add(event);
            full = pending.size() >= BATCH_SIZE;
        }
        if (upload || full) {
            flush();
        }
    }

    /**
     * Hands the waiting events to the network fetcher as one batch.
     */
    private void flush() {
        JSONArray events;
        synchronized (this) {
            if (pending.isEmpty() || config.getNetworkFetcher() == null) {
                return;
            }
            events = pending;
            pending = new JSONArray();
        }
        JSONObject batch = new JSONObject();
        synchronized (baseParams) {
            batch.put("base", new JSONObject(new HashMap<>(baseParams)));
        }
        batch.put("events", events);
        config.getNetworkFetcher().fetch(batch.toJSONString());
    }
}
