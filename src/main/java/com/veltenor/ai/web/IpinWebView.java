/*
 * A WebView subclass whose destroy also sets a static field of the platform class BrowserFrame to
 * null, after calling the superclass. The field is found by reflection once, when the class loads.
 * If that lookup fails, destroy only calls the superclass.
 */
package com.veltenor.ai.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.lang.reflect.Field;

public class IpinWebView extends WebView {

    public IpinWebView(Context context) {
        super(context);
    }

    public IpinWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IpinWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void destroy() {
        super.destroy();
        try {
            if (configCallbackField != null)
                configCallbackField.set(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Field configCallbackField;
    private static final long zoomControlsTimeout;

    static {
        // Any reflection failure leaves configCallbackField null, which destroy checks before
        // using it.
        try {
            Class<?> browserFrameClass = Class.forName("android.webkit.BrowserFrame");
            configCallbackField = browserFrameClass.getDeclaredField("sConfigCallback");
            configCallbackField.setAccessible(true);
        } catch (Exception ignored) {
        }
        zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    }
}
