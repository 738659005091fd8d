/*
 * Hosts a WebView screen that loads the app's web pages with session cookies and query parameters,
 * lets page scripts call native actions, and reports native results back to the page as DOM
 * events. Loading goes through loadUrl, which adds parameters for the app's own hosts and writes
 * cookies with syncCookies before the request. The WebViewClient writes cookies again on every
 * page start and finish, and switches between the page and a retry view. Page scripts call the
 * NativeController bridge, whose methods post their work to mainHandler. Payment, share and
 * trigger results come back through EventBus or handlers to dispatchEvent, which fires a named
 * event on the page's document. The fragment registers with EventBus in onCreate and unregisters
 * in onDestroy, and its WebView is destroyed after a delay once the view goes away.
 */
package aona.architecture.commen.ipin.web;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.api.ApiParamUtil;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.WebInfoNotify;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.UrlUtils;

import aona.architecture.commen.R;
import aona.architecture.commen.ipin.IpinController;
import aona.architecture.commen.ipin.client.ConnectionHolder;
import aona.architecture.commen.ipin.share.ShareAction;
import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.util.AppHelper;
import aona.architecture.commen.ipin.util.ImageUtils;
import com.veltenor.ai.web.WebProgressBar;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;
import aona.architecture.commen.ipin.widgets.dialog.SaveImageDialog;
import aona.architecture.commen.ipin.widgets.dialog.ShareDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.payment.sdk.AliPay;
import com.payment.sdk.WechatPay;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements WebListener and ShareDialog.ShareCallback so the connection controller and share
 * dialogs can call back into this page; onClick serves the top-bar icons and the retry button.
 */
public class BaseWebFragment extends PageFragment implements View.OnClickListener, View.OnLongClickListener, WebListener, ShareDialog.ShareCallback {

    /**
     * Address of the last page that finished loading; shareWebPage uses it as the share link when
     * shareLink is empty.
     */
    protected String currentPageUrl;

    protected ImageView favIcon;
    protected ImageView shareIcon;
    protected FrameLayout rightContainer;
    protected RelativeLayout leftContainer;
    protected TextView titleView;
    /**
     * Set from outside. A non-empty shareLink always wins over the page address, while shareTitle
     * and shareDesc are used only when the page has no matching meta tag.
     */
    public String shareLink;
    public String shareDesc;
    public String shareTitle;
    /**
     * Host activity, set in onAttach and again in onCreateView; androidPay hands it to the pay
     * SDKs and casts it to Activity for AliPay.
     */
    private Context context;

    /**
     * True from onPageStarted until an error; onReceivedError clears it so the onPageFinished that
     * follows leaves the failed page hidden.
     */
    private boolean pageStarted;
    private View rootView;
    protected IpinWebView webView;
    private FrameLayout webContainer;
    /**
     * Appended to the WebView's default user agent so served pages can detect the app by this
     * suffix.
     */
    private final String userAgentSuffix = " studyApp";
    protected WebProgressBar progressBar = null;

    /**
     * The retry layout is a ViewStub that ensureRetryView inflates on first need; retryView stays
     * null until then.
     */
    private ViewStub retryStub;
    private View retryView;
    protected boolean needRefresh = false;
    /**
     * Pending file-chooser callbacks; each must be answered once with onReceiveValue and then
     * cleared. onShowFileChooser stores the array form, and onActivityResult answers it.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageArray;
    /**
     * When non-empty, appendCommonParams adds it as the "diploma" query value to URLs of the app's
     * hosts.
     */
    protected String diploma;

    /**
     * Extra cookies written on top of the standard ones. loadUrl replaces this map when given a
     * non-empty one and otherwise reuses it, so later page starts, finishes and reloads keep
     * writing the same cookies.
     */
    protected HashMap<String, String> cookieParams = new HashMap<>();
    private SaveImageDialog saveImageDialog;
    /**
     * The "file:" URI of the temp photo made for the last chooser; onActivityResult returns it
     * when a successful chooser result carries no data Uri.
     */
    private String cameraPhotoPath;


    /**
     * url is the address given to setUrl and the last fallback for the share link; locName is the
     * last non-empty loc_name query value that updateLocName saw.
     */
    protected String url;
    protected String title;
    private String locName;
    /**
     * Shared across all instances; each fragment adds itself in onActivityCreated and removes
     * itself in onDestroy.
     */
    public static HashSet<WebListener> listeners = new HashSet<>();
    /**
     * Login state captured in onActivityCreated; onActivityResult compares a fresh load against it
     * to detect a login or logout.
     */
    UserInfo userInfo;
    /**
     * Set to "scoreInfo" by the bridge's syncInfo and cleared in onCreateView; while it is set,
     * closeWeb finishes every activity in ActivityStack instead of only this page.
     */
    public String scoreFlag = null;

    public static void addListener(WebListener listener) {
        listeners.add(listener);
    }

    /**
     * Receives on the main thread the WebInfoNotify that the bridge's trigger posts. EventBus
     * delivers it to every registered subscriber, so each registered fragment fires the event into
     * its own page. Only code 0 with a name accepted by isEventName passes, and the data is
     * wrapped by parsedEventData before dispatch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayMessage(WebInfoNotify webInforNotify) {
        if (webInforNotify.getCode() == 0 && isEventName(webInforNotify.getFunc_name())) {
            dispatchEvent(webInforNotify.getFunc_name(), parsedEventData(webInforNotify.getParams_str()));
        }
    }


    // ------- android_pay-------//
    Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // msg.obj must be a String-to-String map. A different object or a missing
                // "resultStatus" key throws, the catch logs it, and no event reaches the page.
                HashMap<String, String> jsonObj = (HashMap<String, String>) msg.obj;
                JSONObject e = new JSONObject();
                // Only a resultStatus of exactly "9000" counts as success; any other value sends
                // {"isSuccess":false}.
                if (jsonObj.get("resultStatus").equals("9000")) {
                    e.put("isSuccess", true);
                } else {
                    e.put("isSuccess", false);
                }
                // The page learns the outcome from a "js_androidPayCallback" document event whose
                // data is this JSON, for example {"isSuccess":true}.
                BaseWebFragment.this.dispatchEvent("js_androidPayCallback", e.toJSONString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * A second payment path that arrives on EventBus as an android.os.Message. Only what == 1200
     * is handled, and obj must be an Integer in which 0 means success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayMessage(Message message) {
        if (message.what == 1200) {
            try {
                // The event is sent only when AppHelper.isFastClick() returns true; otherwise the
                // message is dropped without a callback to the page.
                if (AppHelper.isFastClick()) {
                    int paySuccess = (Integer) message.obj;
                    JSONObject e = new JSONObject();
                    if (paySuccess == 0) {
                        e.put("isSuccess", true);
                    } else {
                        e.put("isSuccess", false);
                    }
                    BaseWebFragment.this.dispatchEvent("js_androidPayCallback", e.toJSONString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles app-wide JSNewMessage posts on the main thread. "updata_user", which the bridge's
     * syncInfo posts, rewrites cookies for currentUrl and reloads the page now shown.
     * "update_h5_stat" first reloads the stored user and then loads currentUrl itself, returning
     * to that address. Other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage jsNewMessage) {
        if (jsNewMessage.getMessage().equals("updata_user")) {
            syncCookies(currentUrl, cookieParams);
            webView.reload();
        } else if (jsNewMessage.getMessage().equals("update_h5_stat")) {
            userInfo = UserInfoStore.loadUserInfo();
            syncCookies(currentUrl, cookieParams);
            webView.loadUrl(currentUrl);
        }
    }

    /**
     * Stores the address in url and currentUrl and takes its loc_name; empty input changes
     * nothing.
     */
    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only the last branch acts. A URL that contains the mobile-site host text but neither
        // "http:" nor "https:" steps the WebView back, or closes the page when there is no
        // history. Every other URL falls through, and in all cases the URL is still stored below.
        if (url.contains("storage-oss.app-portal.example") && url.contains("https:")) {
        } else if (!url.contains("m.study-app.example")) {
        } else if (url.contains("https:") || url.contains("http:")) {
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finishPage();
            }
        }

        Logger.infoTag("setUrl url " + url);
        this.url = url;
        currentUrl = url;
        updateLocName(url);
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Kept for androidPay, which needs the activity for the pay SDKs.
        this.context = context;
    }

    /**
     * The address that reloads and refreshes return to. setUrl and handleLogout set it, and the
     * bridge's openPayShop and login copy the WebView's current URL into it before leaving the
     * page.
     */
    private String currentUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_web, container, false);
        initWebView();
        setupLeftBar(leftContainer);
        initRightAction(rightContainer);
        context=getActivity();
        title = null;
        ConnectionHolder.getInstance().getConnection();
        IpinController ipin = ConnectionHolder.getInstance().getConnection();
        ipin.addListener(this);
        scoreFlag = null;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Creates the CookieSyncManager singleton before any page loads; syncCookies calls
        // createInstance again and gets the same instance to sync.
        CookieSyncManager.createInstance(IpinClient.getInstance().getContext());
        Logger.error("webview","BaseWebFragment#onActivityCreated");
        addListener(this);
        // Baseline for the login comparison in onActivityResult.
        userInfo=UserInfoStore.loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login activity is started with request 0, and this check runs on resultCode 0
        // (Activity.RESULT_CANCELED) for any request. Only a change in isLogin triggers the
        // refresh: store the new user, post "back_data", write cookies with the new uid and token,
        // and reload.
        if(resultCode==0){
            UserInfo info=UserInfoStore.loadUserInfo();
            Logger.error("activity","------------updata_home -------------------");
            if(info.isLogin()!=userInfo.isLogin()){
                userInfo=UserInfoStore.loadUserInfo();
                EventBus.getDefault().post(new JSNewMessage(0, "back_data", ""));
                syncCookies(currentUrl, cookieParams);
                webView.reload();
            }
        }

        // Every result is forwarded to the IpinController from ConnectionHolder, whatever its
        // code.
        ConnectionHolder.getInstance().getConnection().onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1007) {
            syncCookies(currentUrl, cookieParams);
            webView.reload();
        } else {

            // Request 1 with RESULT_OK closes one level: history back if there is any, otherwise
            // the screen.
            if (resultCode == Activity.RESULT_OK  && 1 == requestCode) {
                goBackOrFinish();
            }
            // From Lollipop on, the chooser uses the Uri[] callback stored by onShowFileChooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Uri[] results = null;

                // Check that the response is a good one
                if (resultCode == Activity.RESULT_OK && requestCode == 1011) {
                    if (uploadMessageArray == null) {
                        return;
                    }

                    if (data == null || data.getData() == null) {
                        // If there is not data, then we may have taken a photo
                        if (cameraPhotoPath != null) {
                            results = new Uri[]{Uri.parse(cameraPhotoPath)};
                        }
                    } else {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }

                // This branch runs for any request code other than 1007. A cancelled chooser, or
                // an unrelated result while a chooser is pending, therefore delivers null. The
                // callback is then cleared so the next chooser starts fresh.
                if (uploadMessageArray != null) {
                    uploadMessageArray.onReceiveValue(results);
                    uploadMessageArray = null;
                }

            } else {
                // Before Lollipop a single Uri is delivered: the data Uri on RESULT_OK, null
                // otherwise, and the callback is cleared.
                if (requestCode == 1011) {
                    if (uploadMessage == null) {
                        return;
                    }

                    Uri result = null;
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data.getData();
                    }

                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // titleView exists only after onCreateView has run initWebView.
        titleView.setText(title);
    }

    /**
     * ViewStub.inflate may run only once, so the inflated view is kept and later calls reuse it;
     * the retry button is routed to onClick.
     */
    private void ensureRetryView() {
        if (retryView == null) {
            retryStub = rootView.findViewById(R.id.vs_retry);
            retryView = retryStub.inflate();
            retryView.findViewById(R.id.btn_fail_retry).setOnClickListener(this);
        }
    }

    /**
     * Calling it with false still inflates the stub the first time, which onPageStarted does on
     * its first load.
     */
    private void showRetryView(boolean show) {
        ensureRetryView();
        retryView.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Creates the WebView in code and adds it, with a progress bar as tall as R.dimen.margin_2, to
     * the web container, then finds the top-bar views. Settings, the JavaScript bridge and all
     * clients are attached here, before any URL is loaded.
     */
    private void initWebView() {
        webView = new IpinWebView(getActivity());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webContainer = rootView.findViewById(R.id.fl_web_contain);
        webContainer.addView(webView);
        progressBar = new WebProgressBar(getActivity());
        progressBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.margin_2)));
        webContainer.addView(progressBar);
        titleView = rootView.findViewById(R.id.tv_topbar_title);
        rightContainer = (FrameLayout) rootView.findViewById(R.id.fl_topbar_right);
        leftContainer = (RelativeLayout) rootView.findViewById(R.id.rl_topbar_left_custom);

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are needed by the bridge and by the pages' event listeners;
        // the cache and database paths point to private app directories.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setSaveFormData(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + userAgentSuffix);


        String appCachePath = getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setAppCachePath(appCachePath);
        // 1024 * 1024 * 15 = 15,728,640 bytes of app cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 15);

        // Pages loaded from file URLs may not read other files or other origins, while content
        // URIs stay readable.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.getAllowFileAccess();
        webSettings.setAllowContentAccess(true);
        webSettings.setBlockNetworkLoads(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, compatibility mode lets https pages load some http
            // subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Page scripts reach JsBridge as window.NativeController; only its @JavascriptInterface
        // methods are exposed.
        webView.addJavascriptInterface(new JsBridge(), "NativeController");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // Remote debugging is turned on only in the dev environment and only on API 29 or higher.
        if (DebugNotifier.isDevEnvironment()) {
            if (Build.VERSION.SDK_INT >= 29) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        // A long press on an image opens the save dialog with the image URL from the hit test; the
        // dialog is created once and reused. Returning true consumes the press for images, and
        // false leaves other targets to the default behavior.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult htr = webView.getHitTestResult();
                if (htr.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    String imageUrl = htr.getExtra();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        if (saveImageDialog == null) {
                            saveImageDialog = new SaveImageDialog(getActivity());
                        }
                        saveImageDialog.setImageSource(imageUrl);
                        saveImageDialog.show();
                    }
                    return true;
                }
                return false;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            // A load error hides the whole web container and shows the retry view; clearing
            // pageStarted keeps the later onPageFinished from showing the failed page.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                pageStarted = false;
                webContainer.setVisibility(View.GONE);
                showRetryView(true);
                super.onReceivedError(view, errorCode, description, failingUrl);
                LoadingDialogHelper.dismissLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageStarted) {
                    webView.setVisibility(View.VISIBLE);
                }
                progressBar.setVisibility(View.GONE);
                currentPageUrl = url;
                Logger.error("webview", "onPageFinished  url = " + url);
                syncCookies(url, cookieParams);
                LoadingDialogHelper.dismissLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showRetryView(false);
                webView.setVisibility(View.INVISIBLE);
                webContainer.setVisibility(View.VISIBLE);
                pageStarted = true;
                progressBar.setVisibility(View.VISIBLE);
                syncCookies(url, cookieParams);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.error("webview", "shouldOverrideUrlLoading  url = " + appendLocName(url));
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                if ((url.contains("http://") || url.contains("https://")) && isOwnHost(url)) {
                    view.loadUrl(url);
                    return true;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getActivity().startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;//没有安装该app
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, and the loading dialog is closed.
                handler.cancel();
                Logger.debug("webview", "onReceivedSslError: ");
                LoadingDialogHelper.dismissLoading();
            }

            // Used only for the log line above. With locName "x", "a?b=1" becomes
            // "a?b=1&loc_name=x" and "a?b=1&" becomes "a?b=1&loc_name=x"; a URL without "?" also
            // gets "&loc_name=x".
            private String appendLocName(String url) {
                if (TextUtils.isEmpty(locName)) {
                    return url;
                }
                StringBuilder urlBuilder = new StringBuilder(url);
                if (url.endsWith("&")) {
                    urlBuilder.append("loc_name=");
                    urlBuilder.append(locName);
                } else {
                    urlBuilder.append("&loc_name=");
                    urlBuilder.append(locName);
                }
                return urlBuilder.toString();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only super is called, so page titles do not reach titleView.
                super.onReceivedTitle(view, title);
            }

            //For Android 5.0+
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // A still-pending callback is answered with null before the new one is stored, so
                // no chooser request is left unanswered.
                if (uploadMessageArray != null) {
                    uploadMessageArray.onReceiveValue(null);
                }
                uploadMessageArray = filePathCallback;



                // Create the File where the photo should go
                File photoFile = null;
                // A camera option is offered only when some activity resolves ACTION_IMAGE_CAPTURE
                // and a temp file could be created. The file's "file:" URI is kept in
                // cameraPhotoPath for onActivityResult and passed as EXTRA_OUTPUT; if creating the
                // file fails, the camera intent is dropped.
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    // Create the File where the photo should go
                    photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException e) {
                        // Error occurred while creating the File
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    } else {
                        takePictureIntent = null;
                    }
                }
                // The chooser's main intent picks openable content of any MIME type; the camera
                // intent, if there is one, appears as an extra initial choice.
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

                // Request code 1011 ties the result to the chooser branch of onActivityResult;
                // returning true tells the WebView that the callback will be answered.
                startActivityForResult(chooserIntent, 1011);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 and drives the bar until onPageFinished hides it.
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                // Page console output goes to the app log with its source and position.
                Logger.error("webview", message + " -- From line " + lineNumber + " of " + sourceID);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                MaterialDialogHelper.showTextDialog(getActivity(), true, getString(R.string.dialog_title), message, R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result.confirm();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result.confirm();
                    }
                });
                return true;
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, final String s1, final String s2, final String s3, final long l) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Inflates the favourite and share icons into the given container, with the favourite icon
     * hidden at first. A null container skips all of this and leaves both icons null.
     */
    protected void initRightAction(ViewGroup container) {
        if (container != null) {
            View rightActionView = View.inflate(container.getContext(), R.layout.layout_web_right_action, container);
            favIcon = rightActionView.findViewById(R.id.iv_web_right_fav);
            favIcon.setVisibility(View.GONE);
            shareIcon = rightActionView.findViewById(R.id.iv_web_right_share);
            shareIcon.setOnClickListener(this);
            favIcon.setOnClickListener(this);
        }
    }

    /**
     * Used by popBackStack and by the request-1 result; the bridge's goBack repeats the same
     * steps.
     */
    protected void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finishPage();
        }
    }

    /**
     * A web page's back stack is its page history: back goes to the previous page, the first page
     * closes the screen.
     */
    @Override
    protected void popBackStack() {
        goBackOrFinish();
    }

    /**
     * Only a non-empty loc_name replaces the stored value, so a URL without one keeps the previous
     * value. For example, "p?loc_name=a&x=1" sets "a", and a later "q?x=2" leaves "a".
     */
    private void updateLocName(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        HashMap<String, String> extraParams = parseParams(url);
        if (extraParams == null || extraParams.isEmpty()) {
            return;
        }

        String locName = extraParams.get("loc_name");
        if (TextUtils.isEmpty(locName)) {
            return;
        }

        this.locName = locName;
    }

    /**
     * Splits the part after the first "?" into pairs. For "p?x=1&loc_name=a", the first pass
     * stores x=1 and leaves "loc_name=a"; with no "&" left the loop ends, and the tail pair is
     * stored after it. Without "?", indexOf gives -1 and the whole string is parsed. A pair with
     * no "=" before its "&" throws in substring, and the catch returns the pairs found so far.
     * Values are not URL-decoded.
     */
    private HashMap<String, String> parseParams(String url) {
        HashMap<String, String> param = new HashMap<String, String>();
        try {
            StringBuilder sb = new StringBuilder(url);
            int begin = sb.indexOf("?");
            String inData = sb.toString().substring(begin + 1);
            int index;
            while (true) {
                index = inData.indexOf('=');// 查找第一个字符'='的位置
                int index2 = inData.indexOf('&');// 查找第一个字符'&'的位置
                // Stops when no "&" remains or when at most one character is left.
                if (index2 == -1 || inData.trim().length() <= 1) {// 如果没有了&了说明到了最后一个
                    break;
                }
                String key = inData.substring(0, index);// 获取第一个=前边的数据
                String value = inData.substring(index + 1, index2);// 获取=后到第一个&之间的值
                param.put(key, value);// 将两个数据放到Map中
                inData = inData.substring(index2 + 1);// 从index2+1开始截取字符串
            }
            // index comes from the last pass; -1 means the tail has no "=" and is dropped.
            if (index != -1) {
                String key = inData.substring(0, index);
                String value = inData.substring(index + 1);
                param.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ConnectionHolder.getInstance().getConnection().removeListener(this);
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        final WebView oldWebView = webView;
        // The Timer runs its task on its own thread, and destroyWebView passes the WebView calls
        // on to mainHandler.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                destroyWebView(oldWebView);
            }
        }, timeout);
    }

    /**
     * Stops loading, drops child views, clears the cache including disk files, and only then
     * destroys the WebView, since it cannot be used after destroy.
     */
    private void destroyWebView(final WebView webView) {
        if (webView != null) {
            try {

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.stopLoading();
                        webView.removeAllViews();
                        webView.clearCache(true);
                        webView.destroyDrawingCache();
                        webView.destroy();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Loads a URL with extra cookies given as "k1=v1;k2=v2". Empty extraParams passes an empty
     * map, so loadUrl falls back to the cookies stored by an earlier load.
     */
    public void loadUrlWithParams(String url, String extraParams) {
        HashMap<String, String> params = new HashMap<String, String>();
        if (TextUtils.isEmpty(extraParams)) {
            loadUrl(url, params);
        } else {
            params = parseCookieString(extraParams);
            loadUrl(url, params);
        }
    }

    /**
     * Splits on ";" and cuts each item at its first "=". "a=1;b=x=y" gives a→1 and b→"x=y". An
     * item without "=" throws in substring and is skipped. Spaces are kept, so "a=1; b=2" stores
     * the key " b".
     */
    private HashMap<String, String> parseCookieString(String cookie) {
        HashMap<String, String> cookieParams = new HashMap<String, String>();
        String[] split = cookie.split(";");
        for (String item : split) {
            try {
                int equalPosition = item.indexOf("=");
                String key = item.substring(0, equalPosition);
                String value = item.substring(equalPosition + 1, item.length());
                cookieParams.put(key, value);
            } catch (Exception e) {

            }
        }
        return cookieParams;
    }

    /**
     * Order matters: parameters are appended first, loc_name is read from the final URL, and
     * cookies are written for its host before loadUrl sends the request. A non-empty map replaces
     * the stored cookieParams, while null or empty reuses them.
     */
    protected void loadUrl(final String url, HashMap<String, String> cookieParam) {
        if (cookieParam != null && !cookieParam.isEmpty()) {
            this.cookieParams = cookieParam;
        } else {
            cookieParam = this.cookieParams;
        }
        String finalUrl = appendCommonParams(url);
        updateLocName(finalUrl);
        if (TextUtils.isEmpty(finalUrl)) {
            return;
        }
        syncCookies(finalUrl, cookieParam);
        webView.loadUrl(finalUrl);
    }


    /**
     * Only URLs accepted by isIpinUrl get parameters; others come back unchanged. The map starts
     * from ApiParamUtil.newParamMap(), checkToken() runs before the URL is built, and diploma is
     * added when set.
     */
    private String appendCommonParams(String originUrl) {
        if (!isIpinUrl(originUrl)) {
            return originUrl;
        }
        Map<String, Object> paramMap = ApiParamUtil.newParamMap();
        IpinClient.getInstance().getAccountManager().checkToken();
        TextUtils.isEmpty(IpinClient.getInstance().getAccountManager().getSessionId());
        if (!TextUtils.isEmpty(diploma)) {
            paramMap.put("diploma", diploma);
        }
        return ApiParamUtil.appendParams(originUrl, paramMap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listeners.remove(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * A plain substring test on the whole URL, so these texts also match when they appear in a
     * path or query; isOwnHost checks the parsed host instead.
     */
    private boolean isIpinUrl(String url) {
        return url != null && (url.contains("campus-guide.example") || url.contains("app-portal.example") || url.contains("192.168."));
    }

    /** A trigger-bridge event name is passed on only when it is a plain name (letters, digits, _ . : -). */
    static boolean isEventName(String name) {
        // String.valueOf turns null into "null", which matches, while an empty name fails.
        // "app.ready:1" passes, and "a b" or "x'y" fails, so a name can never close the quoted
        // initUIEvent argument in dispatchEvent's script.
        return String.valueOf(name).matches("[\\w.:-]+");
    }

    /** The trigger bridge's data as a script that parses it, with % escaped for a javascript: URL. */
    static String parsedEventData(String params) {
        // For params {"p":"5%"} the result is JSON.parse("{\"p\":\"5%25\"}"), and decoding the
        // javascript: URL turns %25 back into %, so the page gets the original text as an object.
        return ("JSON.parse(" + JSON.toJSONString(params) + ")").replace("%", "%25");
    }

    /**
     * Accepts a host equal to one of the three domains or ending in a dot plus one of them, so a
     * subdomain passes but a host that only ends with the same letters without the dot fails.
     * Hosts with the private-network prefix shown and the host of ApiConfig.HOST also pass. Null,
     * or a URL without a parseable host, returns false.
     */
    static boolean isOwnHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String domain : new String[]{"campus-guide.example", "app-portal.example", "study-app.example"}) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return host.startsWith("192.168.") || host.equals(Uri.parse(ApiConfig.HOST).getHost());
    }


    /**
     * Writes cookies for the URL's host. The identity cookies (channel, uid, jwtToken, location
     * and app version) go only to hosts that isOwnHost accepts, while ApiParamUtil.setCookies and
     * the caller's map apply to any host. Without a stored user, uid and jwtToken are empty and
     * both coordinates are 0.0. The method is synchronized on the class, so calls from different
     * instances do not interleave, and the final sync flushes the cookies.
     */
    public static synchronized void syncCookies(String url, HashMap<String, String> cookieParams) {
        String host = UrlUtils.getHost(url);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        Logger.error("H5网络请求", host);

        if (isOwnHost(url)) {
            cookieManager.setCookie(host, "channel_key=" + ApiConfig.appChannel);//当前渠道
            cookieManager.setCookie(host, "uid=" + (userInfo != null ? userInfo.getUserID() : ""));
            cookieManager.setCookie(host, "jwtToken=" + (userInfo != null ? userInfo.getToken() : ""));
            cookieManager.setCookie(host, "longitude=" + (userInfo != null ? userInfo.getLongitude() : 0.0));
            cookieManager.setCookie(host, "latitude=" + (userInfo != null ? userInfo.getLatitude() : 0.0));
            cookieManager.setCookie(host, "app_version=" + getAppVersion());
        }

        ApiParamUtil.setCookies(cookieManager, host);

        if (cookieParams != null) {
            Set<String> keys = cookieParams.keySet();
            for (String key : keys) {
                // An empty or null value writes "key=", giving the cookie an empty value instead
                // of skipping it.
                if (TextUtils.isEmpty(cookieParams.get(key))) {
                    cookieManager.setCookie(host, key + "=");
                } else { //cookie存在值的时候设置
                    cookieManager.setCookie(host, key + "=" + cookieParams.get(key));
                }
            }
        }


        CookieSyncManager.createInstance(IpinClient.getInstance().getContext()).sync();
    }

    /**
     * Reads versionName from the package manager; if that fails, the fixed fallback version is
     * returned.
     */
    private static String getAppVersion() {
        try {
            return IpinClient.getInstance().getContext().getPackageManager()
                    .getPackageInfo(IpinClient.getInstance().getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "7.0.9";
    }

    /**
     * Stores callbackUrl as the reload target before the detach check, then shows the loading
     * dialog and disables the connection controller.
     */
    private void handleLogout(String callbackUrl) {
        currentUrl = callbackUrl;
        if (getActivity() == null) {
            return;
        }
        LoadingDialogHelper.showLoading(getContext());
        IpinController controller = ConnectionHolder.getInstance().getConnection();
        if (controller == null) {
            return;
        }
        controller.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_web_right_fav) {
            onFavClick(v);

        } else if (id == R.id.iv_web_right_share) {
            shareWebPage();

        } else if (id == R.id.btn_fail_retry) {
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            });
        }
    }

    /**
     * Expected values are "collected" and "uncollected"; any other value, null included, makes the
     * favourite click do nothing. collectRequested records that a collect was asked for from the
     * "uncollected" state.
     */
    String collectState = null;
    private boolean collectRequested;

    private void onFavClick(View v) {
        // Clicks are ignored until the connection controller reports ready.
        if (!ConnectionHolder.getInstance().getConnection().isReady()) {
            return;
        }
        if ("collected".equals(collectState)) {
            webView.loadUrl("javascript:mobile_update_collect()");
        } else if ("uncollected".equals(collectState)) {
            collectRequested = true;
            webView.loadUrl("javascript:mobile_update_collect()");
        }

    }


    /**
     * Fires a DOM event named function on the page's document, with msgParams evaluated as a
     * script expression into evt.data. Callers pass JSON text or parsedEventData output, so a page
     * listening with document.addEventListener gets an object. For example, onShareResult sends
     * "handleShareResult" with {"share_type":…,"share_result":…}. Nothing happens when detached or
     * without a WebView, and errors are dropped.
     */
    private void dispatchEvent(String function, String msgParams) {
        if (getActivity() == null || webView == null) {
            return;
        }
        try {

            String dispatchAction = "(function () {var evt = document.createEvent('UIEvents');evt.data=" + msgParams + "; evt.initUIEvent('"
                    + function + "', false, false);document.dispatchEvent(evt);})();";
            webView.loadUrl("javascript:" + dispatchAction);
        } catch (Exception e) {

        }
    }

    /**
     * The name is "img_" plus a yyyyMMdd_HHmmss stamp plus "_", then the random part that
     * File.createTempFile adds and ".jpg", in the public Pictures directory. An IOException here
     * makes the chooser leave out the camera.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName /* prefix */, ".jpg" /* suffix */, storageDir /* directory */);
        return imageFile;
    }

    @Override
    public void onShareResult(String shareType, String resultState) {
        if (getActivity() == null || webView == null) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("share_type", shareType);
        params.put("share_result", resultState);
        dispatchEvent("handleShareResult", params.toJSONString());
    }

    /**
     * Reads the share-title, share-description and share-img meta contents with evaluateJavascript
     * and opens a share dialog once all three have arrived. The results are JSON text, either a
     * quoted string or "null", so values are unwrapped by dropping the first and last character.
     * zip waits for one value from each source, so an empty result emits nothing and no dialog
     * opens.
     */
    private void shareWebPage() {
        Observable<String> observable1 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                webView.evaluateJavascript("document.getElementsByName('share-title')[0].content", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        parseTitle(value);
                    }
                    private void parseTitle(String value) {
                        String content = TextUtils.isEmpty(shareTitle) ? getString(R.string.share_title) : shareTitle;
                        if (value.isEmpty()) {
                            return;
                        }
                        // "null", or undefined between the quotes, counts as missing and uses
                        // shareTitle or the default string; a result of "\"Exam guide\"" becomes
                        // Exam guide.
                        if (value.equals("null") || value.substring(1, value.length() - 1).equals("undefined")) {
                            value = content;
                        } else {
                            value = value.substring(1, value.length() - 1);
                        }
                        e.onNext(value);
                    }
                });

            }
        });
        Observable<String> observable2 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                webView.evaluateJavascript("document.getElementsByName('share-description')[0].content", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        parseDescription(value);
                    }
                    private void parseDescription(String value) {
                        String content = TextUtils.isEmpty(shareDesc) ? getString(R.string.share_decription) : shareDesc;
                        if (value.isEmpty()) {
                            return;
                        }
                        // Same rule as the title, with shareDesc or the default description as the
                        // fallback.
                        if (value.equals("null") || value.substring(1, value.length() - 1).equals("undefined")) {
                            value = content;
                        } else {
                            value = value.substring(1, value.length() - 1);
                        }
                        e.onNext(value);
                    }
                });

            }
        });
        Observable<String> observable3 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                webView.evaluateJavascript("document.getElementsByName('share-img')[0].content", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        parseImage(value);
                    }
                    private void parseImage(String shareImageUrl) {
                        // A missing image becomes the marker string that apply tests for, which
                        // picks the dialog without a picture.
                        String image = shareImageUrl.isEmpty() || shareImageUrl.equals("null") ? "无" : shareImageUrl.substring(1, shareImageUrl.length() - 1);
                        e.onNext(image);
                    }
                });
            }
        });

        Observable.zip(observable1, observable2, observable3, new Function3<String, String, String, String>() {
            @Override
            public String apply(final String title, final String description, final String image) throws Exception {
                Logger.error("分享", "title:" + title + " --description:" + description + " --image:" + image);
                // The link comes from shareLink, then the last finished page, then url.
                String link = TextUtils.isEmpty(shareLink) ? currentPageUrl : shareLink;
                link = TextUtils.isEmpty(link) ? url : link;

                if (image.equals("无")) {
                    ShareDialog shareDialog = new ShareDialog(getActivity());
                    shareDialog.setShareListener(new ShareAction(title, link, description, getActivity()));
                    shareDialog.show();
                } else {
                    // Relative image paths get the storage host in front. The dialog opens only
                    // after Glide delivers the bitmap, so a failed load shows no dialog.
                    String imageUrl = image.contains("https://") || image.contains("http://") ? image : "https://storage-oss.app-portal.example" + image;
                    final String finalLink = link;
                    Glide
                            .with(getActivity())
                            .asBitmap()
                            .load(imageUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    ShareDialog shareDialog1 = new ShareDialog(getActivity());
                                    shareDialog1.setShareListener(new ShareAction(title, finalLink, description, getActivity(), bitmap, imageUrl));
                                    shareDialog1.show();
                                }
                            });
                }
                return title + "|" + description + "|" + image;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                    }
                });


    }

    // Hook for subclasses to customize the left part of the top bar.
    protected void setupLeftBar(RelativeLayout leftContainer) {

    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long presses on the fragment's own views unhandled; WebView long
        // presses use the listener set in initWebView.
        return false;
    }

    class JsBridge {

        /**
         * 退出saas账号
         */
        @JavascriptInterface
        public void logoutIpin(final String callbackUrl) {
            Logger.error("webview","--logoutIpin");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    Logger.info("webview", "NativeController -> logoutIpin callbackUrl = " + callbackUrl);
                    // handleLogout stores callbackUrl, shows the loading dialog and disables the
                    // connection controller.
                    handleLogout(callbackUrl);
                }
            });
        }

        @JavascriptInterface
        public void openPayShop() {
            Logger.error("webview","--openPayShop");
            if (getActivity() == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    Logger.error("webview", "openPayShop...........");
                    // Only records the WebView's current URL as currentUrl.
                    currentUrl = webView.getUrl();
                }
            });
        }

        @JavascriptInterface
        public void shareUrl(final String title, final String linkType, final String description, final String link, final String shareType) {
            Logger.error("webview", "--share");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    ShareAction shareAction = new ShareAction(title, link, description, getActivity());
                    // "wechat" and "qq" share straight to that channel; any other shareType opens
                    // the channel dialog with the same share action.
                    if (shareType.equals("wechat")) {
                        shareAction.shareToWeChatSession();
                    } else if (shareType.equals("qq")) {
                        shareAction.shareToQQ();
                    } else {
                        ShareDialog shareDialog = new ShareDialog(getActivity());
                        shareDialog.setShareListener(shareAction);
                        shareDialog.show();
                    }

                }
            });
        }

        /**
         * 分享小程序
         */
        @JavascriptInterface
        public void shareMiniProgram(final String miniProgramTitle, final String miniProgramImage, final String path, final String originalId) {
            Logger.error("webview", "--share-mini::" + miniProgramImage);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // The share runs only after Glide has the image as a bitmap; if the load
                    // fails, nothing is shared.
                    Glide
                            .with(getActivity())
                            .asBitmap()
                            .load(miniProgramImage)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    ShareAction shareAction = new ShareAction(miniProgramTitle, bitmap, getActivity(), path, originalId);
                                    shareAction.shareToMiniProgram();
                                }
                            });
                }
            });
        }

        /**
         * 分享图片
         */
        @JavascriptInterface
        public void shareImage(final String title, final String description, final String link, final String imageSrc) {
            Logger.error("webview", "--shareImage");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    ShareDialog shareDialog = new ShareDialog(getActivity(), imageSrc, title);
                    // imageSrc goes to the dialog and is decoded with ImageUtils.base64ToBitmap
                    // for the share action, so the picture must arrive as Base64 text.
                    shareDialog.setShareListener(new ShareAction(title, link, ImageUtils.base64ToBitmap(imageSrc), description, getActivity()));
                    shareDialog.show();
                }
            });
        }

        /**
         * native支付
         */
        @JavascriptInterface
        public void androidPay(final String payWay, final String payData) {
            Logger.error("webview", "--androidPay----payWay:" + payWay + " payData---" + payData);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.getBackground();
                    // "wechat" uses WechatPay with ApiConstants.APP_ID and "alipay" uses AliPay
                    // with the host activity; other values do nothing. Both report through
                    // payHandler, which fires "js_androidPayCallback" on the page.
                    if (payWay.equals("wechat")) {
                        WechatPay.pay(payData, ApiConstants.APP_ID, context, payHandler);
                    } else if (payWay.equals("alipay")) {
                        AliPay.pay(payData, (Activity) context, payHandler);
                    }
                }
            });
        }

        /**
         * 分享文字
         */
        @JavascriptInterface
        public void shareText(String shareTitle, String shareDescription) {
            Logger.error("webview", "--jumpToZNXZImPage");
        }

        /**
         * 用户登录
         */
        @JavascriptInterface
        public void login() {
            Logger.error("webview", "--login");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {

                    if (getActivity() == null) {
                        return;
                    }
                    // Saves the current page as currentUrl, then opens the login activity by class
                    // name with request 0, so onActivityResult can detect the login change and
                    // reload. A missing class is only logged.
                    currentUrl = webView.getUrl();
                    try {
                        Class baseActivity = Class.forName("com.quametra.module_login.LoginActivity");
                        Intent intent = new Intent(getActivity(), baseActivity);
                        Bundle bundle = new Bundle();
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 0);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void changeTarbarStatus(boolean isShow) {
            Logger.error("webview", "--changeTarbarStatus");
        }

        /**
         * 同步积分数据 更新积分任务
         */
        @JavascriptInterface
        public void syncInfo(String syncType) {
            Logger.errorArgs("webview", "--jumpToZNXZImPage", syncType);
            // Runs on the bridge thread without posting. EventBus delivers the JSNewMessage on the
            // main thread to MAIN-mode subscribers, including getMessage of every registered page,
            // which reloads on "updata_user". "scoreInfo" also sets scoreFlag for closeWeb.
            if (syncType.equals("scoreInfo")) {
                scoreFlag = "scoreInfo";
                EventBus.getDefault().post(new JSNewMessage(4, "updata_user", ""));
            } else if (syncType.equals("vipInfo")) {
                EventBus.getDefault().post(new JSNewMessage(4, "updata_pay", ""));
            }else {
                EventBus.getDefault().post(new JSNewMessage(4, "updata_user", ""));
            }
        }


        @JavascriptInterface
        public void trigger(final String function, final String paramsStr) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // Turns the page call into an EventBus WebInfoNotify with code 0;
                    // getPayMessage(WebInfoNotify) checks the name and fires it back as a document
                    // event in every registered page.
                    EventBus.getDefault().post(new WebInfoNotify(0, 1, function, paramsStr));
                }
            });
        }

        @JavascriptInterface
        public void doneScore(final String score) {
            Logger.error("webview", "--jumpToZNXZImPage");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    checkString(score);
                }
            });
        }

        private void checkString(String score) {
            if (TextUtils.isEmpty(score)) {

            }
        }


        /**
         * 电话
         */
        @JavascriptInterface
        public void callPhone(final String phone) {
            Logger.error("webview", "--callPhone");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        return;
                    }
                    try {
                        String phoneNumber = phone;
                        // Only the first of several numbers separated by "、" is used, so "123、456"
                        // dials "tel:123". ACTION_DIAL opens the dialer without placing the call,
                        // and any failure is dropped.
                        if (phone.contains("、")) {
                            String[] split = phone.split("、");
                            if (split.length > 0) {
                                phoneNumber = split[0];
                            }
                        }
                        Uri uri = Uri.parse("tel:" + phoneNumber);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {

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
                    // Posts "go_home" on EventBus before closing this page.
                    EventBus.getDefault().post(new JSNewMessage(0, "go_home", ""));
                    Logger.debug("webview", "NativeController#closeWeb");
                    finishPage();
                }
            });
        }
        /**
         * 打开系统浏览器
         */
        @JavascriptInterface
        public void callBrowser(final String url) {
            Logger.error("webview", "--callBrowser");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    try {
                        String httpsUrl = url;
                        if (!httpsUrl.contains("http") && !httpsUrl.contains("https")) {
                            httpsUrl = "http://" + url;
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(httpsUrl));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });
        }

        /**
         * 关闭web
         */
        @JavascriptInterface
        public void closeWeb() {
            Logger.error("webview", "--closeWeb");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // After a syncInfo("scoreInfo") call, closing finishes every activity in
                    // ActivityStack before this page; otherwise only this page closes.
                    if(scoreFlag!=null){
                        ActivityStack.finishAll();
                    }

                    Logger.debug("webview", "NativeController#closeWeb");
                    finishPage();
                }
            });
        }

        @JavascriptInterface
        public void goMsgCenter() {
            Logger.error("webview", "--goMsgCenter");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // Logged-in users get the message activity and others the login activity with
                    // request 0; both classes are looked up by name.
                    if (UserInfoStore.loadUserInfo().isLogin()) {
                        try {
                            Class messageActivity = Class.forName("com.quametra.activity.MessageKindActivity");
                            Intent intent = new Intent(getContext(), messageActivity);
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }else {
                        try {
                            Class baseActivity = Class.forName("com.quametra.module_login.LoginActivity");
                            Intent intent = new Intent(getContext(), baseActivity);
                            Bundle bundle = new Bundle();
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 0);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * 返回上一层界面
         */
        @JavascriptInterface
        public void goBack() {
            Logger.error("webview", "--goBack");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    Logger.debug("webview", "NativeController#goBack");
                    // The same steps as goBackOrFinish, run on the main thread.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finishPage();
                    }
                }
            });
        }

        /**
         * 在新的WebActivity中打开页面
         */
        @JavascriptInterface
        public void openNewTab(final String url) {
            Logger.error("webview", "--openNewTab");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // Opens the URL in a new WebActivity through the "key_url" extra. URLs
                    // containing the storage host get "hidden_share_btn" false in the "bundle"
                    // extra; for others the bundle is empty.
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("key_url", url);
                    Bundle bundle = new Bundle();
                    if (url.contains("storage-oss.app-portal.example")) {
                        bundle.putBoolean("hidden_share_btn", false);
                    }
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
            });
        }
    }
}
