package com.quametra.analytics;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;

import com.veltenor.statistics.IPortrayal;
import com.veltenor.statistics.Portrayal;

import java.util.HashMap;
import java.util.Map;

/**
 * Event tracking of the app: events go to the Portrayal client (which uploads them), the user's id
 * rides along as a base parameter, and the shared instance times the stay on a page (resume to
 * pause, in milliseconds).
 */
public class EventTracker {
    /** Route of the page the user is on, sent as the value of events that name their page. */
    public static String currentPage = "";
    /** Value of events that carry no page or channel. */
    public static final String DEFAULT_VALUE = "";

    private static EventTracker instance;

    private long resumeTime;
    private long count;

    public static void track(String eventId, Map<String, String> params, String type, String value) {
        IPortrayal client = Portrayal.getClient();
        if (client != null) {
            client.onEvent(eventId, params == null ? new HashMap<>() : new HashMap<>(params), type, value);
        }
    }

    /** Starts a fresh page timer for the page being opened. */
    public static void init() {
        instance = new EventTracker();
    }

    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    /** Events from now on carry the logged-in user's id. */
    public static void updateUser() {
        UserInfo userInfo = UserDataManager.getUserInfo();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userInfo != null && userInfo.isLogin() && userInfo.getUserID() != null ? userInfo.getUserID() : "");
        Portrayal.setBaseParam(params);
    }

    /** After a login, a logout or a return: events carry the user now stored (none after a logout). */
    public static void reset() {
        updateUser();
    }

    public void resume() {
        resumeTime = System.currentTimeMillis();
    }

    public void pause(Activity activity) {
        count = getCount();
        resumeTime = 0;
        IPortrayal client = Portrayal.getClient();
        if (client != null) {
            client.onPagePause(activity);
        }
    }

    /** Milliseconds on the page: the time kept at the last pause plus the running stretch. */
    public long getCount() {
        return resumeTime == 0 ? count : count + System.currentTimeMillis() - resumeTime;
    }

    /** The fragment's page is left (e.g. for the message centre): its page stay ends. */
    public void report(Fragment fragment) {
        IPortrayal client = Portrayal.getClient();
        if (client != null) {
            client.onPagePause(fragment);
        }
    }
}
