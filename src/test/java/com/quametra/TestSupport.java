package com.quametra;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import standin.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stand-in server, consent, running the looper, finding views. */
public final class TestSupport {
    private static final Map<WebView, String> loaded = new HashMap<>();

    private TestSupport() {
    }

    /** The stand-in API server on the port of the app.host setting (surefire sets it). */
    public static ApiServer startServer() throws Exception {
        return ApiServer.start(android.net.Uri.parse(System.getProperty("app.host")).getPort());
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Consent as the main screen stores it, so a test starts past the policy dialog. */
    public static void agree() {
        app().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("privacy_policy_agree", true).commit();
    }

    /**
     * Runs the main looper for about ms while background threads (HTTP calls) go on; each URL a
     * WebView was asked to load counts as loaded, as the host's browser engine would report it.
     */
    public static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Reports the pages the WebViews under v were asked to load as loaded. */
    public static void finishPageLoads(View v) {
        if (v instanceof WebView) {
            WebView web = (WebView) v;
            ShadowWebView shadow = shadowOf(web);
            String url = shadow.getLastLoadedUrl();
            if (url != null && !url.equals(loaded.get(web)) && shadow.getWebViewClient() != null) {
                loaded.put(web, url);
                shadow.getWebViewClient().onPageStarted(web, url, null);
                shadow.getWebViewClient().onPageFinished(web, url);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) finishPageLoads(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The next activity the app started, created and resumed, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext() throws ClassNotFoundException {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The class name of the next activity the app started, or null; the intent is taken. */
    public static String nextStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The visible view with that id name or text under v, or null. */
    public static View find(View v, String key) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                if (key.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
            } catch (Exception ignored) {
            }
        }
        if (v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View find(Activity a, String key) {
        return find(a.getWindow().getDecorView(), key);
    }

    /** The first view of that class under v, or null. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The showing dialog that holds a view with that id name or text, or null. */
    public static Dialog dialogWith(String key) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && find(d.getWindow().getDecorView(), key) != null) return d;
        }
        return null;
    }
}
