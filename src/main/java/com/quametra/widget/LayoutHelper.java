package com.quametra.widget;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Prepares a freshly created screen layout: the window insets (status bar) are dispatched to it
 * again so its views that fit the system windows lay out below the status bar.
 */
public class LayoutHelper {

    public static void init(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
