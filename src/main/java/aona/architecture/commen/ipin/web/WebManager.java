package aona.architecture.commen.ipin.web;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;

import java.util.LinkedList;

/**
 * Keeps one ready WebView so that a page asking for a cached view opens without building one.
 * Pooled views live on a MutableContextWrapper that points at the activity while in use and at
 * the application context while waiting.
 */
public class WebManager {
    private static final int POOL_SIZE = 1;
    private static WebManager instance;
    private final LinkedList<IpinWebView> pool = new LinkedList<>();

    private WebManager() {
    }

    public static synchronized WebManager getInstance() {
        if (instance == null) {
            instance = new WebManager();
        }
        return instance;
    }

    /**
     * Builds the pooled view up front; called on the main thread.
     */
    public void init() {
        if (pool.isEmpty()) {
            pool.add(new IpinWebView(new MutableContextWrapper(Utils.getApp())));
        }
    }

    public IpinWebView obtainWebView(Activity activity, boolean useCache) {
        if (useCache && !pool.isEmpty()) {
            IpinWebView webView = pool.removeFirst();
            webView.clearHistory();
            ((MutableContextWrapper) webView.getContext()).setBaseContext(activity);
            return webView;
        }
        return new IpinWebView(new MutableContextWrapper(activity));
    }

    /**
     * Detaches the view and clears its page; it goes back to the pool while there is room,
     * otherwise it is destroyed.
     */
    public void releaseWebView(IpinWebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeJavascriptInterface("NativeController");
        Context context = webView.getContext();
        if (pool.size() < POOL_SIZE && context instanceof MutableContextWrapper) {
            webView.loadUrl("about:blank");
            webView.clearHistory();
            ((MutableContextWrapper) context).setBaseContext(Utils.getApp());
            pool.add(webView);
        } else {
            webView.destroy();
        }
    }
}
