/*
 * Hosts an in-app web page inside a fragment. onCreateView inflates the layout, and initWebView
 * builds the WebView, progress bar and top bar, sets up the WebView, and installs the JavaScript
 * bridge and the view and chrome clients. Pages load through loadUrlWithCookieMap, which stores
 * the cookie map in cookieParams, signs own-host URLs and writes cookies before loading. The
 * WebViewClient writes those cookies again at page start and page finish, and it shares the
 * pageLoading flag with the retry view to switch between the page and a retry screen. File-chooser
 * requests keep a callback in filePathCallback until onActivityResult answers it under request
 * code 1011.
 */
package com.veltenor.ai.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aona.architecture.commen.ipin.web.PageFragment;
import aona.architecture.commen.ipin.web.WebActivity;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.veltenor.ai.app.AppApplication;
import com.veltenor.ai.util.DebugConfig;
import com.veltenor.ai.util.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 内嵌 web
 */

public class BaseWebFragment extends PageFragment implements View.OnClickListener, View.OnLongClickListener {
    /*Web*/
    protected IpinWebView webView;
    protected FrameLayout topRightContainer;//顶部标题右边
    protected RelativeLayout topLeftContainer;//顶部标题左边
    protected String currentUrl;
    protected String title;
    protected String url;
    private View rootView;
    private FrameLayout webContainer;
    private Context context;
    /**
     * Appended to the WebView's default user agent in initWebView, with its leading space
     * separating it from the existing string.
     */
    private final String userAgentSuffix = " daodaoApp";
    private View retryView;
    private ViewStub retryViewStub;
    protected WebProgressBar progressBar = null;
    protected boolean initialized = false;
    protected TextView titleView;
    /**
     * Last non-empty cookie map given to loadUrlWithCookieMap. syncCookies writes it again
     * whenever an own-host page starts or finishes.
     */
    protected HashMap<String, String> cookieParams = new HashMap<>();

    public BaseWebFragment() {
    }

    /**
     * Only records the address (also as returnUrl) and extracts loc_name; nothing is loaded here.
     * Empty input leaves all three fields unchanged.
     */
    public void setStartUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        returnUrl = url;
        parseLocName(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_web, container, false);
        initWebView();
        initTopBarLeft(topLeftContainer);
        context = getActivity();
        this.title = null;
        this.pageTag = null;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creates the CookieSyncManager instance before any syncCookies call flushes through it.
        CookieSyncManager.createInstance(AppApplication.mContext);
        Log.e("webview", "BaseWebFragment#onActivityCreated");
    }

    /**
     * titleView is assigned in initWebView, so this must only be called after onCreateView.
     */
    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    /**
     * 网络错误retry
     */
    private void ensureRetryView() {
        if (retryView == null) {
            retryViewStub = (ViewStub) rootView.findViewById(R.id.vs_retry);
            retryView = retryViewStub.inflate();
            retryView.findViewById(R.id.btn_fail_retry).setOnClickListener(this);
        }
    }

    /**
     * Even a hide request inflates the stub, so the first onPageStarted creates the retry view.
     */
    private void showRetryView(boolean isShow) {
        ensureRetryView();
        retryView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private String photoPath;

    private void initWebView() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new IpinWebView(getActivity()); // 实例化webview对象
        webView.setLayoutParams(layoutParams);
        webContainer = (FrameLayout) rootView.findViewById(R.id.fl_web_contain);
        webContainer.addView(webView);

        progressBar = new WebProgressBar(getActivity());
        progressBar.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.margin_2)));
        webContainer.addView(progressBar);


        titleView = (TextView) rootView.findViewById(R.id.tv_topbar_title);
        topRightContainer = (FrameLayout) rootView.findViewById(R.id.fl_topbar_right);
        topLeftContainer = (RelativeLayout) rootView.findViewById(R.id.rl_topbar_left_custom);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setSaveFormData(false);
        settings.setAllowFileAccess(true);

        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        //设置UA
        String userAgentString = settings.getUserAgentString();
        settings.setUserAgentString(userAgentString + userAgentSuffix);
        String dir = getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE)
                .getPath();
        //设置数据库缓存路径
        settings.setDatabasePath(getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE)
                .getPath());
        //设置 Application Caches 缓存目录
        settings.setAppCachePath(dir);
        // 15 * 1024 * 1024 = 15,728,640 bytes.
        settings.setAppCacheMaxSize(15 * 1024 * 1024);
        //开启File Scheme
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.getAllowFileAccess();
        settings.setAllowContentAccess(true);
        settings.setBlockNetworkLoads(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);


        // Page scripts reach NativeBridge as window.NativeController. Its methods are called on a
        // WebView background thread, which is why they post UI work to mainHandler.
        webView.addJavascriptInterface(new NativeBridge(), "NativeController");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        }
        // 调试版本允许远程调试 WebView
        if (DebugConfig.isDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // A long press on an image is consumed by returning true. Any other target returns false
        // and gets the default handling.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    hitTestResult.getExtra();
                    return true;
                }
                return false;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Clearing pageLoading keeps the following onPageFinished from revealing the
                // WebView, so the retry view stays in front.
                pageLoading = false;
                webContainer.setVisibility(View.GONE);
                showRetryView(true);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // onPageStarted left the WebView INVISIBLE. It is shown only if no error arrived
                // between start and finish.
                if (pageLoading) {
                    webView.setVisibility(View.VISIBLE);
                }
                progressBar.setVisibility(View.GONE);
                currentUrl = pageUrl;
                if (isOwnHostUrl(pageUrl)) {
                    BaseWebFragment.syncCookies(pageUrl, cookieParams);
                }
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                showRetryView(false);
                webView.setVisibility(View.INVISIBLE);
                webContainer.setVisibility(View.VISIBLE);
                pageLoading = true;

                progressBar.setVisibility(View.VISIBLE);
                if (isOwnHostUrl(pageUrl)) {
                    BaseWebFragment.syncCookies(pageUrl, cookieParams);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String targetUrl) {
                if (TextUtils.isEmpty(targetUrl)) {
                    return false;
                }
                if (targetUrl.contains("http://") || targetUrl.contains("https://")) {
                    view.loadUrl(targetUrl);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(targetUrl));
                        getActivity().startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The "file:" prefix lets Uri.parse in onActivityResult turn this back
                        // into a file URI.
                        photoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra("PhotoPath", photoPath);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(photoFile));
                    } else {
                        takePictureIntent = null;
                    }
                }
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("*/*");
                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                // 1011 must match the request code checked in onActivityResult.
                startActivityForResult(chooserIntent, 1011);

                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String receivedTitle) {
                super.onReceivedTitle(view, receivedTitle);
                // Only a null title is replaced, so a title set with setTitle wins. After the
                // first received title is adopted, later pages keep it.
                if (title == null) {
                    title = receivedTitle;
                    titleView.setVisibility(View.VISIBLE);
                    setTitle(receivedTitle);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The WebView reports progress from 0 to 100 as it loads.
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                Log.e("webview", message + " -- From line " + lineNumber + " of " + sourceID);
            }

            @Override
            public boolean onJsAlert(WebView view, String alertUrl, String message, JsResult result) {
                return super.onJsAlert(view, alertUrl, message, result);
            }

        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Downloads are handed to whatever app views the URL. If no app can, the exception
                // is only logged.
                Uri uri = Uri.parse(downloadUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * Walks back through WebView history first. Only when no history is left does the page close.
     */
    protected void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finishPage();
        }
    }

    /**
     * True from onPageStarted until an error arrives; read in onPageFinished.
     */
    private boolean pageLoading;

    /**
     * Methods exposed to page JavaScript. Each one that touches views or the fragment re-posts to
     * mainHandler and rechecks getActivity() there, because the fragment may have detached by
     * then.
     */
    class NativeBridge {

        @JavascriptInterface
        public void syncInfo(String authInfo) {

        }

        @JavascriptInterface
        public void shareImage(final String sharetitle, final String shareIcon, final String shareLink, final String shareDescript) {

        }

        @JavascriptInterface
        public void shareText(final String title, final String url) {

        }

        @JavascriptInterface
        public void shareUrl(final String title, final String shareIcon, final String shareLink, final String shareDescript,
                             final String targetUrl) {


        }

        @JavascriptInterface
        public void androidPay(final String payInfo, String payType) {

        }

        @JavascriptInterface
        public void openPayShop() {

            Log.e("webview", "--openPayShop");
            if (getActivity() == null) {
                return;
            }
            // webView.getUrl must be read on the UI thread, hence the post before storing it in
            // returnUrl.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    Log.e("webview", "openPayShop...........");
                    returnUrl = webView.getUrl();

                }
            });

        }

        @JavascriptInterface
        public void login() {//登陆
            Log.e("webview", "--login");
            // The login screen is found by class name at run time. If the class is absent, only a
            // stack trace is logged. Request code 0 is not handled by this fragment's
            // onActivityResult beyond the super call.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    returnUrl = webView.getUrl();
                    Class<?> act;
                    try {
                        act = Class.forName("com.ai.module_login.LoginActivity");
                        Bundle b = new Bundle();
                        Intent i = new Intent(getActivity(), act);
                        i.putExtras(b);
                        startActivityForResult(i, 0);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void trigger(String type, String value) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                }
            });
        }

        @JavascriptInterface
        public void goHome() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                }
            });
        }

        //打开系统浏览器
        @JavascriptInterface
        public void callBrowser(final String url) {
            Log.e("webview", "--callBrowser");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(url))
                        return;
                    try {
                        String urlFinal = url;
                        if (!urlFinal.contains("http") && !urlFinal.contains("https")) {
                            urlFinal = "http://" + urlFinal;
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(urlFinal);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
        }

        @JavascriptInterface
        public void closeWeb() {
            Log.e("webview", "--closeWeb");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    String tag = pageTag;
                }
            });
        }

        @JavascriptInterface
        public void goBack() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // Unlike goBackOrFinish, this only steps back in history and never closes the
                    // page.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                }
            });
        }

        @JavascriptInterface
        public void openNewTab(final String url) {
            Log.e("webview", "--openNewTab");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // Opens the URL in a new WebActivity under the "key_url" extra rather than in
                    // this WebView.
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("key_url", url);
                    startActivity(intent);
                }
            });
        }


    }


    /**
     * Reset to null in onCreateView.
     */
    public String pageTag;

    String pendingUrl;


    private boolean retryPending;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps a reference to the current WebView and destroys it after the zoom-controls
        // timeout. The Timer runs on its own thread, so destroyWebView posts the teardown back to
        // the main thread, where WebView calls must happen. Each call starts a new Timer.
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        final WebView oldWebView = webView;
        new Timer().schedule(new TimerTask() {
            public void run() {
                destroyWebView(oldWebView);
            }
        }, timeout);

    }

    /**
     * Stops loading, removes child views, clears the cache and finally destroys. destroy must come
     * last because the WebView cannot be used after it.
     */
    private void destroyWebView(final WebView cWebView) {
        try {
            if (cWebView != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cWebView.stopLoading();
                        cWebView.removeAllViews();
                        cWebView.clearCache(true);
                        cWebView.destroyDrawingCache();
                        cWebView.destroy();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Null or empty cookies give an empty map, which makes loadUrlWithCookieMap fall back to the
     * stored cookieParams.
     */
    public void loadUrlWithCookies(String url, String cookies) {
        HashMap cookieMap = new HashMap();
        if (isEmptyString(cookies)) {
            this.loadUrlWithCookieMap(url, cookieMap);
        } else {
            cookieMap = this.parseCookieString(cookies);
            this.loadUrlWithCookieMap(url, cookieMap);
        }

    }


    public static boolean isEmptyString(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * 解析cookies的字符串到map中
     *
     * @param cookie 存储所有的cookies值的字符串
     */
    private HashMap<String, String> parseCookieString(String cookie) {
        HashMap<String, String> map = new HashMap<String, String>();
        String[] cookies = cookie.split(";");

        for (int i = 0; i < cookies.length; i++) {
            try {
                String str = cookies[i];
                int index = str.indexOf("=");
                map.put(str.substring(0, index), str.substring(index + 1, str.length()));
            } catch (Exception e) {

            }
        }
        return map;
    }

    private String returnUrl, locName;

    // 解析 url 中的 loc_name 参数
    private void parseLocName(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        HashMap<String, String> parameters = parseQuery(url);
        if (parameters != null && !parameters.isEmpty()) {
            String lName = parameters.get("loc_name");
            if (TextUtils.isEmpty(lName)) {
                return;
            }
            locName = lName;
        }
    }

    /**
     * Text after the first "?" is read as key=value pairs separated by "&". The loop handles every
     * pair that has a following "&", and the tail is added after the loop. Trace
     * "h?a=1&loc_name=x": the loop stores a→1 and leaves "loc_name=x", then the tail stores
     * loc_name→x. Without "?", the whole URL is parsed. Values are not URL-decoded, and an
     * exception ends parsing with the pairs found so far.
     */
    private HashMap<String, String> parseQuery(String url) {
        HashMap<String, String> parameters = new HashMap<>();
        try {
            StringBuilder sb = new StringBuilder(url);
            int separat = sb.indexOf("?");
            String stringParams = sb.toString().substring(separat + 1);
            int q;
            while (true) {
                q = stringParams.indexOf('=');
                int w = stringParams.indexOf('&');
                if (w == -1 || stringParams.trim().length() <= 1) {
                    break;
                }
                String fst = stringParams.substring(0, q);
                String sec = stringParams.substring(q + 1, w);
                parameters.put(fst, sec);
                stringParams = stringParams.substring(w + 1);
            }
            if (q != -1) {
                String fst = stringParams.substring(0, q);
                String sec = stringParams.substring(q + 1);
                parameters.put(fst, sec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameters;
    }

    /**
     * 根据url装载页面
     */
    protected void loadUrlWithCookieMap(String url, HashMap<String, String> map) {
        if (map != null && !map.isEmpty()) {
            this.cookieParams = map;
        } else {
            map = this.cookieParams;
        }
        url = signUrl(url);
        parseLocName(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        syncCookies(url, map);
        webView.loadUrl(url);
    }

    /**
     * Only URLs accepted by isOwnHostUrl get the parameters from UrlUtils.createParamMap appended.
     * Others are returned as given.
     */
    private String signUrl(String url) {
        if (!isOwnHostUrl(url)) {
            return url;
        }
        return UrlUtils.appendParams(url, UrlUtils.createParamMap());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1011 || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                results = new Uri[]{data.getData()};
            } else if (photoPath != null) {
                results = new Uri[]{Uri.parse(photoPath)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Plain substring checks, so a match anywhere in the URL, including its query, counts as own
     * host.
     */
    private boolean isOwnHostUrl(String url) {
        return url != null && (url.contains("portal.example") || url.contains("vendor.example") || url.contains("192.168."));
    }

    /**
     * Cookies are set on the host from com.veltenor.ai.web.UrlUtils.extractHost, not on the full
     * URL. It writes app_version, then whatever UrlUtils.setCookie adds, then each map entry, with
     * null or empty values written as "key=". The final sync flushes them. The method is static
     * and synchronized, so concurrent calls write one at a time.
     */
    synchronized public static void syncCookies(String url, final HashMap<String, String> cookieParams) {
        url = com.veltenor.ai.web.UrlUtils.extractHost(url);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        Log.e("H5网络请求", "" + url);
        cookieManager.setCookie(url, "app_version=" + getAppVersion());
        UrlUtils.setCookie(cookieManager, url);
        if (cookieParams != null) {
            Iterator iterator = cookieParams.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (isEmptyString(cookieParams.get(key))) {
                    cookieManager.setCookie(url, key + "=");
                } else {
                    cookieManager.setCookie(url, key + "="
                            + cookieParams.get(key));
                }
            }
        }
        CookieSyncManager.createInstance(AppApplication.mContext).sync();

    }

    /**
     * Reads versionName from the package manager and returns a fixed fallback string if the lookup
     * throws.
     */
    private static String getAppVersion() {
        try {
            return AppApplication.mContext.getPackageManager().getPackageInfo(
                    AppApplication.mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "7.0.4";
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_fail_retry) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            });
        }
    }

    /**
     * Hook for subclasses; it receives topLeftContainer, which initWebView has already looked up.
     */
    protected void initTopBarLeft(RelativeLayout layout) {

    }

    /**
     * data is inserted as a raw JavaScript expression, so it must already be valid script such as
     * a JSON string. The snippet dispatches a non-bubbling UIEvents event named event on document,
     * with evt.data set to that value.
     */
    private void callJavascript(String event, String data) {
        if (getActivity() == null || webView == null) {
            return;
        }
        try {
            String javaScript = "(function () {" +
                    "var evt = document.createEvent('UIEvents');" +
                    "evt.data=" +
                    data +
                    "; evt.initUIEvent('" +
                    event +
                    "', false, false);" +
                    "document.dispatchEvent(evt);" +
                    "})();";
            webView.loadUrl("javascript:" + javaScript);
        } catch (Exception e) {

        }
    }

    /*支付结果回调Handler*/
    Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                HashMap<String, String> payResult = (HashMap<String, String>) msg.obj;
                JSONObject obj = new JSONObject();
                if (payResult.get("resultStatus").equals("9000")) {
                    obj.put("isSuccess", true);
                } else {
                    obj.put("isSuccess", false);
                }
                callJavascript("js_androidPayCallback", obj
                        .toJSONString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //创建图片文件名称
    private File createImageFile() throws IOException {
        // The name is "img_" plus a timestamp. createTempFile adds a random part and ".jpg" inside
        // the public Pictures directory, so two calls within one second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }


    /**
     * Set by onShowFileChooser and cleared in onActivityResult; non-null means the page is waiting
     * for a file choice.
     */
    private ValueCallback<Uri[]> filePathCallback;
}
