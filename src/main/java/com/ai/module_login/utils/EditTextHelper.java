/*
 * Focuses an edit text, first making it focusable by key and touch so requestFocus can take, and
 * keeps the soft keyboard shown when an activity is given.
 */
package com.ai.module_login.utils;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.EditText;

public class EditTextHelper {
    public static void focusEditText(EditText editText, Activity activity) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        if (null != activity) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
