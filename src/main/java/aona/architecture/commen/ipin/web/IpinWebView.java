/*
 * WebView that, on destroy, uses reflection to set a private static field of the platform's
 * BrowserFrame class to null. The field is looked up once in the static initializer. If that
 * lookup fails the field stays null, and destroy then does nothing extra.
 */
package aona.architecture.commen.ipin.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.lang.reflect.Field;

/**
 * Web view
 *
 */
public class IpinWebView extends WebView {
    private static Field configCallbackField;
    private static final long zoomControlsTimeout;

    static {
        try {
            configCallbackField = Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback");
            configCallbackField.setAccessible(true);
        } catch (Exception e) {
            // the field may not exist on this platform; nothing to clear then
        }
        zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    }

    public IpinWebView(Context context) {
        super(context);
    }

    public IpinWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public IpinWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void destroy() {
        super.destroy();
        try {
            if (configCallbackField != null) {
                // The field is static, so the target object is null, and super.destroy has already
                // run. Any reflection failure here is rethrown unchecked.
                configCallbackField.set(null, null);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
