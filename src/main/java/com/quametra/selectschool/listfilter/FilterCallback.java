package com.quametra.selectschool.listfilter;

import com.alibaba.fastjson.JSONObject;

/**
 * Receives the filter built when the user confirms the filter page.
 */
public interface FilterCallback {
    void onFilterConfirm(JSONObject filter);
}
