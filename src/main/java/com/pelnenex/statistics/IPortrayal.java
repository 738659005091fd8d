/*
 * Contract for analytics calls. The page lifecycle hooks come in matching Fragment and Activity
 * overloads: create and resume take a page event id, while pause and destroy take none.
 */
package com.pelnenex.statistics;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public interface IPortrayal {

    void onPageCreate(Fragment fragment, String pageEventId);

    void onPageResume(Fragment fragment, String pageEventId);

    void onPagePause(Fragment fragment);

    void onPageDestroy(Fragment fragment);

    void onPageCreate(Activity activity, String pageEventId);

    void onPageResume(Activity activity, String pageEventId);

    void onPagePause(Activity activity);

    void onPageDestroy(Activity activity);

    void onEventClick(String eventId);

    void onEventClick(View view);

    /**
     * This is the only method with extra parameters: a map of parameters, a page event id and a
     * duration id.
     */
    void onEvent(String eventId, HashMap<String, String> paramsMap, String page_event_id, String duration_id);

    void handleSaveFile(boolean isFromLogin);
}
