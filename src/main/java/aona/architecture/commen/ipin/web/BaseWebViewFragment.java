/*
 * Hosts a web page in a fragment and links it to native features: login, payment, sharing, file
 * picking, PDF viewing and app-wide events. onCreateView inflates the layout, gets a WebView from
 * WebManager, configures it, and installs the WebViewClient, the WebChromeClient and a
 * NativeController JavaScript interface; onDestroyView hands the view back and nulls it.
 * Native-to-page messages go through dispatchJsEvent, which fires a DOM event carrying JSON.
 * Page-to-native calls arrive on NativeController and are mostly re-posted to mainHandler or to
 * EventBus. EventBus registration lasts from onCreate to onDestroy, longer than the view, so
 * subscribers check webView for null. Subclasses adjust behaviour through onPageStart,
 * onPageLoaded, onSslError and isShareEnabled.
 */
package aona.architecture.commen.ipin.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anno.httpconnection.httpslib.api.ApiParamUtil;
import anno.httpconnection.httpslib.enity.RecommendBatch;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.WebInfoNotify;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.data.UserDataManager;

import aona.architecture.commen.R;
import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.share.ShareAction;
import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;
import aona.architecture.commen.ipin.util.ImageUtils;
import aona.architecture.commen.ipin.pdf.PDFDatabaseActivity;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.veltenor.ai.web.WebProgressBar;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;
import aona.architecture.commen.ipin.widgets.dialog.SaveImageDialog;
import aona.architecture.commen.ipin.widgets.dialog.ShareDialog;

import anno.httpconnection.httpslib.log.Logger;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.payment.sdk.AliPay;
import com.payment.sdk.WechatPay;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.lorvavan.lib_common.util.StlLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for its own title-bar buttons and as the ShareDialog callback that
 * relays share results to the page.
 */
public class BaseWebViewFragment extends PageFragment implements View.OnClickListener,View.OnLongClickListener, ShareDialog.ShareCallback {

    /**
     * Set to a non-null value only by syncInfo("scoreInfo"), after which closeWeb calls
     * ActivityUtils.notifyScoreChanged; onCreateView resets it to null.
     */
    public String pendingAction=null; // 待执行的原生操作
    /**
     * Added over the WebView in initWebView, hidden again when a page starts or finishes, and fed
     * progress values from onProgressChanged.
     */
    protected WebProgressBar progressBar=null;
    /**
     * 详情页地址
     */
    protected String url;
    /**
     * 加载页面地址
     */
    protected String pageUrl;

    protected boolean needsRefresh=false;
    /**
     * 标题
     */
    protected String title;

    /**
     * Header map reused by loadUrlWithHeaders when a caller passes none, and passed with the
     * target address to every BaseWebFragment.syncCookies call in this class.
     */
    protected HashMap<String, String> headers=new HashMap<>();
    /**
     * 标题栏布局
     */
    protected FrameLayout toolbarContainer;
    protected RelativeLayout titleBar;
    /**
     * Bound to the iv_collect view of the title bar, so it starts hidden and its clicks run
     * toggleCollect.
     */
    protected ImageView backButton;
    /**
     * Bound to the iv_share view of the title bar; its clicks run shareWeb.
     */
    protected ImageView closeButton;
    /**
     * 网页webview
     */
    protected IpinWebView webView;
    protected FrameLayout webContainer;
    protected LoadingView loadingView;
    /**
     * 标题
     */
    protected TextView titleView;


    /**
     * ---------管理收藏-------
     */
    String collectState = null;
    /**
     * Created on the first image long-press and reused afterwards; onDestroyView dismisses it and
     * drops the reference.
     */
    private SaveImageDialog longClickDialog;
    /**
     * When non-empty, wrapUrl adds it as the diploma parameter to addresses that isWmzyUrl
     * matches.
     */
    protected String diploma;
    /**
     * Override values for shareWeb. When shareTitle and shareDescription are empty, shareWeb uses
     * the page's meta tags or string resources instead; the link falls back to pageUrl and then to
     * url.
     */
    public String shareTitle;
    public String shareDescription;
    public String shareLink;
    /**
     * Address reloaded by update_h5_stat and used for cookie sync on reloads. setUrl sets it, and
     * openPayShop and login overwrite it with the page currently shown.
     */
    protected String loadedUrl;
    /**
     * Filled in by onAttach(Activity) and again in onCreateView; androidPay passes it to both pay
     * SDK calls.
     */
    private Context activity;
    /**
     * 跟布局
     */
    protected View rootView;

    /**
     * Receives results from both pay SDK calls made in androidPay. msg.obj must be a HashMap; only
     * a resultStatus equal to the string 9000 reports isSuccess true, and any other value or a
     * missing key reports false. An obj of another type throws, the exception is caught and
     * logged, and the page gets no event.
     */
    private final Handler payHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            try {
                @SuppressWarnings("unchecked")
                HashMap<Object, Object> obj = (HashMap<Object, Object>) msg.obj;
                JSONObject json = new JSONObject();
                if (Objects.equals( obj.get("resultStatus"),  "9000")) {
                    json.put("isSuccess", true);
                } else {
                    json.put("isSuccess", false);
                }
                //通知页面支付结果
                dispatchJsEvent("js_androidPayCallback", json.toJSONString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * 页面 trigger 事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayMessage(WebInfoNotify msg) {
        // Handles the WebInfoNotify that NativeController.trigger posts with code 0. EventBus
        // delivers it to every registered instance, and each one forwards it to its own page as a
        // DOM event if BaseWebFragment.isEventName accepts the name.
        if (msg.getCode() == 0 && BaseWebFragment.isEventName(msg.getFunc_name())) {
            String message = msg.getFunc_name();
            String params = BaseWebFragment.parsedEventData(msg.getParams_str());
            dispatchJsEvent(message, params);
        }
    }

    /**
     * 微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayMessage(android.os.Message msg) {
        try {
            // Acts only on a Message whose what is 1200, and only while CompleteInfoHelper reports
            // a payment in progress; androidPay sets that state on its wechat path. msg.obj is
            // unboxed as an int, where 0 means success and any other code means failure; a
            // non-Integer obj throws and is caught.
            if (msg.what == 1200) {
                if (CompleteInfoHelper.isPaying()) {
                    int code = (int) msg.obj;
                    JSONObject json = new JSONObject();
                    if (0 == code) {
                        json.put("isSuccess", true);
                    } else {
                        json.put("isSuccess", false);
                    }
                    //通知页面支付结果
                    dispatchJsEvent("js_androidPayCallback", json.toJSONString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * js事件通知回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage msg) {
        String message = msg.getMessage();
        if (TextUtils.isEmpty(message)){
            return;
        }
        // Every case syncs cookies before loading, so the page reloads with the current login
        // cookies.
        switch (message){
            // Reloads the last recorded address rather than the page currently shown, for example
            // the page that openPayShop or login saved.
            case "update_h5_stat":
                BaseWebFragment.syncCookies(this.loadedUrl, this.headers);
                if (webView != null && loadedUrl != null) {
                    webView.loadUrl(loadedUrl);
                }
                break;
            // Reloads whatever page is showing. syncInfo's default branch and onActivityResult
            // both post this name, so those paths lead back here.
            case "updata_user":
                BaseWebFragment.syncCookies(this.loadedUrl, this.headers);
                if (webView != null) {
                    webView.reload();
                }
                break;
            // The message data serves as both the cookie address and the page to load. The load
            // happens only when the current page's address contains /zhiyuan/zyb; otherwise only
            // the cookies are updated.
            case "update_zyb_stat":
                BaseWebFragment.syncCookies(msg.getData(),this.headers);
                if (webView != null && webView.getUrl() != null && webView.getUrl().contains("/zhiyuan/zyb")){
                    webView.loadUrl(msg.getData());
                }
                break;
            default:
                break;
        }

    }

    /**
     * 设置页面地址，非 http 地址时回退上一页或关闭页面
     */
    public void setUrl(String url) {
        Log.i("TAG", "setUrl: " + url);
        if (TextUtils.isEmpty(url)) return;
        // A string containing neither http: nor https: counts as a request to leave: the WebView
        // steps back if it has history, otherwise the activity finishes, and url and loadedUrl
        // stay unchanged. This is a substring test, so the scheme need not be at the start.
        if (!url.contains("https:")&& !url.contains("http:")){
            if (webView!=null&&webView.canGoBack()){
                webView.goBack();
            }else {
                requireActivity().finish();
            }
            return;
        }
        this.url=url;
        this.loadedUrl=url;
        // Picks up loc_name from the query for the log line in shouldOverrideUrlLoading; an
        // address without it keeps the previous value.
        extractLocationName(url);
    }

    /**
     * 设置标题
     *
     * @param titleString
     */
    public void setTitle(String titleString) {
        this.title = titleString;
        // titleView is bound in initWebView, so calling this before onCreateView has run throws.
        titleView.setText(this.title);
    }

    protected void initWebView() {
        // The view is obtained from WebManager and handed back with releaseWebView in
        // onDestroyView. rootView must already be inflated, because every container below is
        // looked up from it.
        webView = WebManager.getInstance().obtainWebView(
            requireActivity(), isShareEnabled());
        webView.setLayoutParams(
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ));
        webContainer = rootView.findViewById(R.id.web_container);
        webContainer.addView(webView);
        loadingView = rootView.findViewById(R.id.loading_view);
        progressBar = new WebProgressBar(getActivity());
        progressBar.setLayoutParams(
            new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.web_progress_height)
            ));

        // Added after the WebView, so the bar draws on top of it at the container's top edge, with
        // its height taken from web_progress_height.
        webContainer.addView(progressBar);

        // titleView and toolbarContainer are bound here. onCreateView passes toolbarContainer to
        // setupToolbar right after this method returns, and setTitle relies on titleView.
        titleView = rootView.findViewById(R.id.tv_title);
        // 设置标题栏布局
        toolbarContainer = rootView.findViewById(R.id.fl_title_bar);
        titleBar = rootView.findViewById(R.id.rl_title_bar);

        final WebSettings wvs = webView.getSettings();
        wvs.setJavaScriptEnabled(true);
        wvs.setDomStorageEnabled(true);
        wvs.setBuiltInZoomControls(true);
        wvs.setSupportZoom(true);
        wvs.setSaveFormData(false);
        wvs.setAllowFileAccess(true);
        wvs.setDefaultTextEncodingName("utf-8");
        wvs.setJavaScriptCanOpenWindowsAutomatically(true);
        wvs.setAppCacheEnabled(true);
        wvs.setDatabaseEnabled(true);
        wvs.setCacheMode(WebSettings.LOAD_DEFAULT);
        wvs.setUseWideViewPort(false);
        wvs.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvs.setLoadWithOverviewMode(true);
        // Appends a fixed token to the stock user agent, so every request from this view carries
        // it.
        wvs.setUserAgentString(wvs.getUserAgentString() + " wmzyApp");
        wvs.setDatabasePath(this.requireContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        wvs.setAppCachePath(this.requireContext().getDir("database", Context.MODE_PRIVATE).getPath());
        // Caps the app cache at 15 * 1024 * 1024 = 15,728,640 bytes.
        wvs.setAppCacheMaxSize(15 * 1024 * 1024);
        wvs.setAllowUniversalAccessFromFileURLs(true);//设置允许JS跨域访问文件
        wvs.getAllowFileAccess();
        wvs.setAllowContentAccess(true);
        wvs.setBlockNetworkLoads(false);
        wvs.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        wvs.setBlockNetworkImage(false);
        wvs.setSupportMultipleWindows(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Exposes NativeController to page scripts under the name NativeController. Its annotated
        // methods run on WebView's JavaScript bridge thread, not the UI thread, which is why most
        // of them post their work to mainHandler.
        webView.addJavascriptInterface(new NativeController(), "NativeController");

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        //调试版本且 Android 10 及以上允许远程调试 WebView
        WebView.setWebContentsDebuggingEnabled(ApiConfig.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);

        // Only a long press on an image consumes the event. It shows the reusable SaveImageDialog
        // for the image address; when that address is empty nothing is shown, but the press is
        // still consumed. Any other hit type returns false, so default handling continues.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = webView.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    String imageUrl = result.getExtra();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        if (longClickDialog == null) {
                            longClickDialog = new SaveImageDialog(getActivity());
                        }
                        longClickDialog.setImageSource(imageUrl);
                        longClickDialog.show();
                    }
                    return true;
                }
                return false;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only logs the error and dismisses the loading dialog; the WebView shows whatever
                // it rendered for the failure.
                Logger.error("webview", String.format("errorCode = %d, onReceivedError = %s", error.getErrorCode(), error.getDescription()));
                LoadingDialogHelper.dismissLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The order matters for subclasses: visibility, pageUrl and cookies are updated
                // before onPageLoaded runs, and syncPersonalInfo may then push data into the page.
                super.onPageFinished(view, url);

                webView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // pageUrl is the second choice for the share link in shareWeb, used when shareLink
                // is empty.
                pageUrl = url;

                StlLog.log("webview", "onPageFinished  url = " + url);
                BaseWebFragment.syncCookies(url, headers);
                LoadingDialogHelper.dismissLoading();
                onPageLoaded(view, url);
                syncPersonalInfo();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                StlLog.log("webview", "onPageStarted  url = " + url);
                webView.setVisibility(View.VISIBLE);
                webContainer.setVisibility(View.VISIBLE);
                isPageStarting = true;
                progressBar.setVisibility(View.GONE);

                // Cookies for the new address are synced before subclasses see onPageStart.
                BaseWebFragment.syncCookies(url, headers);
                onPageStart(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The logged address has loc_name added by appendLocName; the address actually
                // handled is not changed.
                AppLogger.d("webview", "shouldOverrideUrlLoading  url = " + appendLocName(url));
                boolean result;
                if (TextUtils.isEmpty(url)) {
                    result = false;
                } else {
                    // An http(s) address (case-insensitive substring test) whose host passes
                    // BaseWebFragment.isOwnHost stays in this WebView. Every other address,
                    // including http links to other hosts and custom schemes, goes to an
                    // ACTION_VIEW intent. If no app takes that intent, the exception gives false
                    // and the WebView loads the address itself; an empty address also gives false.
                    if ((url.toLowerCase().contains("http://") ||
                        url.toLowerCase().contains("https://")) && BaseWebFragment.isOwnHost(url)) {
                        view.loadUrl(url);
                        result = true;
                    } else {
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            requireActivity().startActivity(intent);
                            result = true;
                        } catch (Exception e) {
                            result = false;
                        }
                    }
                }
                return result;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base WebViewClient implementation cancels the request, and it runs before
                // the hook, so subclasses are told about the error after that has happened.
                super.onReceivedSslError(view, handler, error);
                onSslError(view, handler, error);
            }

            // Example: with locationName x, a/b?c=1 becomes a/b?c=1&loc_name=x, and a/b?c=1& also
            // becomes a/b?c=1&loc_name=x. No ? is ever added, and with no locationName the address
            // is returned as is.
            private String appendLocName(String url){
                if (TextUtils.isEmpty(locationName)){
                    return url;
                }
                StringBuilder builder = new StringBuilder(url);
                if (url.endsWith("&")){
                    builder.append("loc_name=");
                }else {
                    builder.append("&loc_name=");
                }
                builder.append(locationName);
                return builder.toString();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Each file-chooser callback must be answered once, so a callback still pending
                // from an earlier request is completed with null before it is replaced.
                if (BaseWebViewFragment.this.filePathCallback != null) {
                    BaseWebViewFragment.this.filePathCallback.onReceiveValue(null);
                }
                BaseWebViewFragment.this.filePathCallback = filePathCallback;

                // 调用文件选择器
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera is offered only if some activity handles image capture and a temp
                // file could be created. The file's file: address is kept in photoPath, because
                // onActivityResult uses it when the result carries no data.
                if (takePictureIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        ex.printStackTrace();
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        photoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra("PhotoPath", photoPath);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(photoFile));
                    } else {
                        takePictureIntent = null;
                    }
                }

                // The chooser's main intent accepts any openable file type, and the camera intent,
                // when present, is added as an extra initial choice. Request code 1011 ties the
                // result to the matching branch in onActivityResult.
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

                startActivityForResult(chooserIntent, 1011);

                // Returning true tells the WebView that this method now owns the callback.
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);

            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                progressBar.setProgress(newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                AppLogger.d("webview", consoleMessage.message() + " -- From line "
                    + consoleMessage.lineNumber() + " of "
                    + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                // Both dialog buttons confirm the JsResult, so the page's alert() returns
                // whichever one is tapped. Returning true stops the WebView from showing its own
                // dialog.
                MaterialDialogHelper.showTextDialog(BaseWebViewFragment.this.getActivity(), true, getString(R.string.alert_title),
                    message, R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jsResult.confirm();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jsResult.confirm();
                        }
                    });
                return true;
            }
        });
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                // Downloads are handed to an ACTION_VIEW intent for the address; if nothing
                // handles it, the exception is only logged.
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fills activity from this overload; onCreateView later sets it again from getActivity.
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // RxPermissions is bound to this fragment here, before openNewTab can check or request
        // storage permissions.
        rxPermissions = new RxPermissions(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_base_web_view,container,false);
        // initWebView must run before setupToolbar, because it binds toolbarContainer.
        initWebView();
        setupToolbar(toolbarContainer);
        activity=getActivity();
        title=null;

        // Registered with the event controller for the lifetime of the view; onDestroyView removes
        // it.
        AppEventManager.getInstance().getController().addListener(this);
        pendingAction = null;
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the login screen that NativeController.login starts. resultCode 0 equals
        // Activity.RESULT_CANCELED, so this branch depends on the login check below, not on the
        // result. When a user is logged in, it notifies other screens, syncs cookies and reloads;
        // the posted updata_user also reaches this fragment's getMessage, which reloads a second
        // time.
        if (requestCode == 0 && resultCode == 0){
            AppLogger.d("activity","------------updata_home -------------------");
            if (UserDataManager.getUserInfo().isLogin()){
                EventBus.getDefault().post(new JSNewMessage(0,"updata_home",""));
                EventBus.getDefault().post(new JSNewMessage(4,"updata_user",""));
                BaseWebFragment.syncCookies(loadedUrl, headers);
                webView.reload();
            }
        }
        // Every result is forwarded to the event controller, whatever the request code.
        AppEventManager.getInstance().getController().onActivityResult(requestCode,resultCode,data);

        // Request 1007 syncs cookies, reloads the page and returns before the file-chooser code,
        // so a pending file callback is not answered on this path.
        if (requestCode == 1007){
            BaseWebFragment.syncCookies(loadedUrl, headers);
            webView.reload();
            return;
        }else if (resultCode == Activity.RESULT_OK && 1 == requestCode){
            handleBack();
        }

        Uri[] uri = null;
        // uri stays null unless request 1011 came back with RESULT_OK, so a cancelled pick still
        // reaches the page, as null. With no data, the camera photo from photoPath is returned;
        // otherwise the picked content address is returned.
        if (resultCode == Activity.RESULT_OK && requestCode == 1011) {
            if (filePathCallback == null) {
                return;
            }

            if (data == null || data.getData() == null) {
                // 拍照
                if (photoPath != null) {
                    uri = new Uri[]{Uri.parse(photoPath)};
                }
            } else {
                // 选文件
                String dataString = data.getDataString();
                if (dataString != null) {
                    uri = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // Cleared after one answer, so the next onShowFileChooser starts with no pending callback.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri);
            filePathCallback = null;
        }
    }

    @Override
    public void onDestroyView() {
        // After the view is released and nulled, EventBus and payment callbacks that check webView
        // skip their page work. The EventBus registration itself lasts until onDestroy.
        WebManager.getInstance().releaseWebView(webView);
        webView = null;
        AppEventManager.getInstance().getController().removeListener(this);
        if (longClickDialog != null) {
            if (longClickDialog.isShowing()) {
                longClickDialog.dismiss();
            }
            longClickDialog = null;
        }
        super.onDestroyView();
    }

    protected void setupToolbar(ViewGroup container) {
        if (container != null) {
            final ViewGroup viewGroup = container;
            // The title bar layout is inflated straight into the container. With a null container
            // nothing happens, and backButton and closeButton stay null.
            View toolbarView = View.inflate(viewGroup.getContext(), R.layout.layout_web_title_bar,viewGroup);
            backButton = toolbarView.findViewById(R.id.iv_collect);
            backButton.setVisibility(View.GONE);
            closeButton = toolbarView.findViewById(R.id.iv_share);
            closeButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
        }
    }

    /**
     * Returns true when it stepped back in the WebView history, and false after finishing the
     * activity.
     */
    protected boolean handleBack() {
        boolean result = true;

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            requireActivity().finish();
            result = false;
        }
        return result;
    }
    private String locationName;//url 中 loc_name 参数的值

    private void extractLocationName(String url){
        if(TextUtils.isEmpty(url)){
            return;
        }
        // An address without loc_name, or with an empty value for it, leaves the previous
        // locationName in place.
        HashMap<String,String> map = parseQuery(url);
        if (map.isEmpty()){
            return;
        }
        String name = map.get("loc_name");
        if (TextUtils.isEmpty(name)){
            return;
        }
        locationName = name;
    }

    /**
     * Runs after every page finish but tests the url field set by setUrl, not the address that
     * just finished. When that field contains /account/privacy_page, the stored personal-info JSON
     * is sent to the page as js_personalInfoCollect.
     */
    private void syncPersonalInfo() {
        if (url.contains("/account/privacy_page")) {
            JSONObject jsonObject = UserDataManager.getPersonalInfoCollect();
            StlLog.log("webview", "syncPersonalInfoCollect: " + jsonObject.toJSONString());
            dispatchJsEvent("js_personalInfoCollect", jsonObject.toJSONString());
        }
    }

    /**
     * Splits the text after the first ? into key=value pairs without URL-decoding. Example:
     * a?x=1&y=2 leaves x=1&y=2; the loop stores x→1 and keeps y=2, then stops because no &
     * remains, and the tail step stores y→2. With no ?, indexOf gives -1, so the whole address is
     * scanned. A trailing & leaves an empty rest with no =, so the tail step stores nothing.
     */
    private HashMap<String,String> parseQuery(String url){
        HashMap<String,String> map = new HashMap<>();
        try {
            StringBuilder builder = new StringBuilder(url);
            String subQuery = builder.substring(builder.indexOf("?")+1);
            int start;
            while (true) {
                start = subQuery.indexOf('=');
                int end = subQuery.indexOf('&');
                if (end == -1 || subQuery.trim().length() <= 1) {
                    break;
                }
                // A piece with no = before its &, as in flag&x=1, gives start 6 and end 4, so the
                // substring call throws; the catch returns the pairs gathered so far.
                String key = subQuery.substring(0, start);
                String value = subQuery.substring(start + 1, end);
                map.put(key, value);
                subQuery = subQuery.substring(end + 1);
            }
            if (start != -1) {
                String key = subQuery.substring(0, start);
                String value = subQuery.substring(start + 1);
                map.put(key, value);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return map;
    }

    /**
     * An empty params string sends an empty map, which makes loadUrlWithHeaders reuse the stored
     * headers.
     */
    public void loadUrlWithParams(String url, String params) {
        HashMap<String,String> headers = new HashMap<>();
        if (TextUtils.isEmpty(params)) {
            loadUrlWithHeaders(url, headers);
        } else {
            loadUrlWithHeaders(url, parseParams(params));
        }
    }

    /**
     * Splits on ; and then on the first =, so a=1;b=2 gives {a=1, b=2} and c=x=y gives c→x=y. A
     * piece with no = throws on substring(0, -1) and is skipped, and a later duplicate key
     * overwrites an earlier one.
     */
    private HashMap<String, String> parseParams(String params) {
        HashMap<String, String> headers = new HashMap<>();
        for (String para : params.split(";")) {
            try {
                int index = para.indexOf("=");
                String key = para.substring(0, index);
                String value = para.substring(index + 1);
                headers.put(key, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return headers;
    }

    /**
     * 加载页面，headers 为空时沿用上次的 headers
     *
     * @param url
     */
    protected void loadUrlWithHeaders(String url, HashMap<String, String> headers) {
        // A non-empty map replaces the stored headers for later loads; null or empty reuses them.
        if (headers == null || headers.isEmpty()) {
            headers = this.headers;
        } else {
            this.headers = headers;
        }
        Log.i("BaseWebViewFragment", "show: " + url);
        String wrapperUrl = wrapUrl(url);
        Log.i("BaseWebViewFragment", "wrapperUrl: " + wrapperUrl);

        // loc_name is read from the wrapped address, after wrapUrl may have added parameters.
        extractLocationName(wrapperUrl);
        if (TextUtils.isEmpty(wrapperUrl)) {
            return;
        }
        // Cookies are written before loadUrl, so the request for the page can carry them.
        BaseWebFragment.syncCookies(wrapperUrl, headers);
        Log.i("BaseWebViewFragment", "wrapperUrl11: " + wrapperUrl);
        if (webView != null) {
            webView.loadUrl(wrapperUrl);
        }
    }


    /**
     * Only addresses that isWmzyUrl matches get ApiParamUtil.defaultParams appended, plus diploma
     * when it is set; other addresses, and null, pass through unchanged.
     */
    private String wrapUrl(String url) {
        if (!isWmzyUrl(url)) {
            return url;
        } else {
            Map params = ApiParamUtil.defaultParams();
            if (!TextUtils.isEmpty(diploma)) {
                params.put("diploma", diploma);
            }
            return ApiParamUtil.appendParams(url, params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which includes times when the view and
        // webView do not exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        AppLogger.d("WebViewController", "onDestroy: newBaseWebFragment");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private boolean isWmzyUrl(String url) {
        // A plain substring test: any address containing one of the three fixed fragments, at any
        // position, matches.
        return url != null && (url.contains("lorvavan.com") || url.contains("pelnenex.com") || url.contains("192.168."));
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: iv_collect toggles the collect state, iv_share shares the page,
        // and btn_reload reloads it.
        int vid = view.getId();
        if (vid == R.id.iv_collect) {
            toggleCollect();
        } else if (vid == R.id.iv_share) {
            shareWeb();
        } else if (vid == R.id.btn_reload) {
            reloadPage();
        }
    }

    protected void reloadPage() {
        webView.reload();
    }

    /**
     * 更新收藏状态
     */
    private void toggleCollect() {
        // Requires a logged-in user, as reported by the delegate's checkLogin. Either known
        // collect state asks the page to run mobile_update_collect; any other state, null
        // included, does nothing.
        if (!AppEventManager.getInstance().getDelegate().checkLogin()) {
            return;
        }
        if ("collected".equals(collectState)) {
            webView.loadUrl("javascript:mobile_update_collect()");
        } else if ("uncollected".equals(collectState)) {
            webView.loadUrl("javascript:mobile_update_collect()");
        }
    }

    /**
     * message is inserted into the script as a JavaScript expression, not as a quoted string, so
     * it must be valid JSON or another literal. Example: js_androidPayCallback with
     * {"isSuccess":true} builds a UIEvents event, sets evt.data to that object and dispatches it
     * on document. Nothing happens when the fragment is detached or webView is gone.
     */
    private void dispatchJsEvent(String eventName, String message) {
        if (getActivity() != null) {
            if (webView != null) {
                try {
                    String event = "(function () {var evt = document.createEvent('UIEvents');evt.data=" + message
                        + "; evt.initUIEvent('" + eventName + "', false, false);document.dispatchEvent(evt);})();";
                    webView.loadUrl("javascript:" + event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 照相用的Uri
     */
    private String photoPath;

    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and
     * onActivityResult; null when nothing is pending.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private RxPermissions rxPermissions;

    /**
     * 在公共图片目录创建临时图片文件
     *
     * @return
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name is img_, then a yyyyMMdd_HHmmss timestamp and _, and createTempFile adds a
        // unique number and .jpg, so two calls in the same second still get different files in the
        // public Pictures directory. An IOException propagates to onShowFileChooser, which then
        // drops the camera option.
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
        );
    }

    /**
     * 分享结果回传给 h5
     *
     * @param type
     * @param extras
     */
    @Override
    public void onShareResult(String type, String extras) {
        // Reports a share outcome to the page as the handleShareResult event with share_type and
        // share_result keys; skipped when detached or without a WebView.
        if (getActivity() != null) {
            if (webView != null) {
                JSONObject json = new JSONObject();
                json.put("share_type", type);
                json.put("share_result", extras);
                dispatchJsEvent("handleShareResult", json.toJSONString());
            }
        }
    }

    /**
     * Reads the share-title, share-description and share-img meta contents from the page and zips
     * them, so the dialog opens only after all three have emitted. evaluateJavascript returns
     * JSON, so a string value arrives in quotes and the first and last characters are stripped: a
     * quoted Guide becomes Guide. Subscription starts on the calling click thread, where the
     * WebView calls are made.
     */
    private void shareWeb() {
        Observable<String> mTitle = Observable.create(emitter -> webView.evaluateJavascript("document.getElementsByName('share-title')[0].content", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String response) {
                String title = TextUtils.isEmpty(shareTitle) ? getString(R.string.default_share_title) : shareTitle;
                // An empty result emits nothing, so zip never fires and no dialog appears. A
                // literal null result, or a quoted undefined, is replaced by shareTitle or by the
                // default_share_title string.
                if (response.isEmpty()) {
                    return;
                }
                if (response.equals("null")) {
                    response = title;
                } else {
                    if (response.substring(1, response.length() - 1).equals("undefined")) {
                        response = title;
                    } else {
                        response = response.substring(1, response.length() - 1);
                    }
                }
                emitter.onNext(response);
            }
        }));

        Observable<String> mDescription = Observable.create(emitter -> webView.evaluateJavascript("document.getElementsByName('share-description')[0].content", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String response) {
                String description = TextUtils.isEmpty(shareDescription) ? getString(R.string.default_share_description) : shareDescription;
                // Same rules as for the title, with shareDescription or default_share_description
                // as the fallback.
                if (response.isEmpty()) {
                    return;
                }
                if (response.equals("null")) {
                    response = description;
                } else {
                    if (response.substring(1, response.length() - 1).equals("undefined")) {
                        response = description;
                    } else {
                        response = response.substring(1, response.length() - 1);
                    }
                }
                emitter.onNext(response);
            }
        }));

        Observable.zip(mTitle, mDescription, Observable.<String>create(emitter -> webView.evaluateJavascript("document.getElementsByName('share-img')[0].content", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String response) {
                // An empty or null image result becomes the marker 无, which the zipper reads as no
                // image; otherwise the quotes are stripped.
                String shareImg = response.isEmpty() || response.equals("null") ? "无" : response.substring(1, response.length() - 1);
                emitter.onNext(shareImg);
            }
        })), (Function3<String, String, String, String>) (title, description, image) -> {
            AppLogger.d("分享", "title:" + title + " --description:" + description + " --image:" + image);
            // Link precedence: shareLink first, then pageUrl from the last finished page, then url
            // from setUrl.
            String link = TextUtils.isEmpty(shareLink) ? pageUrl : shareLink;
            String targetLink = TextUtils.isEmpty(link) ? url : link;
            if (image.equals("无")) {
                ShareDialog sharePopup = new ShareDialog(BaseWebViewFragment.this.getActivity());
                sharePopup.setShareListener(new ShareAction(title, targetLink, description, BaseWebViewFragment.this.getActivity()));
                sharePopup.show();
            } else {
                // A relative image path gets a fixed storage host prefixed. The bitmap is loaded
                // with Glide, and the dialog opens only in onResourceReady, so a failed load shows
                // nothing.
                String img = image.contains("https://") || image.contains("http://") ? image : "https://storage-oss.pelnenex.com" + image;
                Glide.with(getActivity()).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                        final ShareDialog sharePopup = new ShareDialog(BaseWebViewFragment.this.getActivity());
                        sharePopup.setShareListener(new ShareAction(title, targetLink, description, BaseWebViewFragment.this.getActivity(), bitmap, img));
                        sharePopup.show();
                    }
                });
            }
            // The joined string only feeds the empty subscriber; the dialog is shown as a side
            // effect inside the zipper.
            return title + "|" + description + "|" + image;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
        });
    }

    /**
     * JavaScript interface installed in initWebView, with calls arriving on WebView's bridge
     * thread. Methods that touch views or the activity post a Runnable to mainHandler and check
     * getActivity again there; methods that only notify post to EventBus directly.
     */
    class NativeController {
        /**
         * lastPdfUrl and lastPdfOpenTime hold the last accepted PDF open, for the repeat check in
         * openNewTab.
         */
        private String lastPdfUrl;
        private long lastPdfOpenTime;
        public NativeController() {
        }

        /**
         * Lets the page block or allow back. The flag lives in WebViewFragment, whose stopBack is
         * no JavaScript interface itself, so pages reach it here.
         */
        @JavascriptInterface
        public void stopBack(String retJson) {
            if (BaseWebViewFragment.this instanceof WebViewFragment) {
                ((WebViewFragment) BaseWebViewFragment.this).stopBack(retJson);
            }
        }

        /**
         * 注销账号
         */
        @JavascriptInterface
        public void logoutIpin() {
            // Clears the stored user with an empty UserInfo, posts Login_out and starts the main
            // activity looked up by class name; a missing class is only logged. The toast and
            // finish run even if that launch failed.
            StlLog.log("logoutIpin", "--logoutIpin");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    UserDataManager.saveUserInfo(new UserInfo());
                    //eventbus推送
                    EventBus.getDefault().post(new JSNewMessage(3, "Login_out", ""));
                    String appPath = "com.quametra.MainActivity";

                    try {
                        Class<?> mTarget = Class.forName(appPath);

                        Intent intent = new Intent(getActivity(), mTarget);
                        getActivity().startActivity(intent);
                    } catch (ClassNotFoundException exception) {
                        exception.printStackTrace();
                    }
                    ToastUtils.showToast(BaseWebViewFragment.this.getContext(), "注销账号成功");
                    requireActivity().finish();
                }
            });
        }

        @JavascriptInterface
        public void shareInvitation(final String title, final String description) { /* 邀请分享*/
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    StlLog.log("shareInvitation", title + "   " + description);
                    // The ShareAction receives description as its title, no link, and title plus
                    // description as its text.
                    ShareDialog shareDialog = new ShareDialog(BaseWebViewFragment.this.getActivity(), "", description);
                    shareDialog.setShareListener(new ShareAction(description, null, title + description, BaseWebViewFragment.this.getActivity()));
                    shareDialog.show();
                }
            });
        }

        @JavascriptInterface
        public void openPayShop() {
            AppLogger.d("webview", "--openPayShop");
            if (getActivity() == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }

                    AppLogger.d("webview", "openPayShop...........");
                    // Only records the current page in loadedUrl, so a later update_h5_stat
                    // message reloads this page.
                    loadedUrl = webView.getUrl();
                }
            });
        }

        @JavascriptInterface
        public void shareUrl(final String title, final String text, final String image, final String url, final String type) {
            AppLogger.d("webview", "--share");
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    ShareAction shareInfo = new ShareAction(title, url, image,BaseWebViewFragment.this.getActivity());
                    // A type of wechat or qq shares at once through ShareAction; any other type
                    // opens the share dialog instead.
                    if (type.equals("wechat")) {
                        shareInfo.shareToWeChatSession();
                    } else if (type.equals("qq")) {
                        shareInfo.shareToQQ();
                    } else {
                        ShareDialog shareResult = new ShareDialog(BaseWebViewFragment.this.getActivity());
                        shareResult.setShareListener(shareInfo);
                        shareResult.show();
                    }

                }

            });
        }

        /**小程序分享*/
        @JavascriptInterface
        public void shareMiniProgram(final String title, final String image, final String id, final String type) {
            AppLogger.d("webview", "--share-mini::" + image);
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // Sharing starts only after Glide delivers the bitmap; if loading fails,
                    // nothing is shared.
                    Glide.with(getActivity()).asBitmap().load(image).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                            new ShareAction(title, bitmap, getActivity(), id, type).shareToMiniProgram();
                        }
                    });
                }

            });
        }

        @JavascriptInterface
        public void shareImage(final String title, final String type,final String url,final String id) {
            AppLogger.d("webview", "--shareImage");
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }

                    ShareDialog shareResult = new ShareDialog(getActivity(), id,title);
                    // The id argument is decoded by ImageUtils.base64ToBitmap into the bitmap to
                    // share, and it is also passed to the ShareDialog constructor.
                    shareResult.setShareListener(new ShareAction(title, url, ImageUtils.base64ToBitmap(id), type, BaseWebViewFragment.this.getActivity()));
                    shareResult.show();
                }

            });
        }

        @JavascriptInterface
        public void androidPay(final String type, final String payData) {
            AppLogger.d("webview", "--androidPay----payWay:" + type + " payData---" + payData);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 微信支付
                    if (type.equals("wechat")) {
                        // startPaying lets getPayMessage(Message) accept the 1200 result. The
                        // alipay path skips it and reports only through payHandler, and any other
                        // type does nothing, so the page gets no callback.
                        CompleteInfoHelper.startPaying();
                        WechatPay.pay(payData, ApiConstants.APP_ID, activity, payHandler);
                    } else if (type.equals("alipay")) {
                        AliPay.pay(payData, (Activity) BaseWebViewFragment.this.activity, payHandler);
                    }
                }
            });
        }

        /**
         * 打开导导App
         */
        @JavascriptInterface
        public void goDaoDaoApp() {
            AppLogger.d("webview", "--goDaoDaoApp---:");
            // Posted straight from the bridge thread; EventBus delivers it to MAIN-mode
            // subscribers on the main thread.
            EventBus.getDefault().post(new JSNewMessage(0, "go_daodao_app", ""));
        }

        @JavascriptInterface
        public void shareText(final String shareInfo, final String btnText) {
            AppLogger.d("webview", "--jumpToZNXZImPage");
        }

        @JavascriptInterface
        public void login() {
            AppLogger.d("webview", "--login");
            //判断是否登录
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    //记录当前页面url
                    loadedUrl = webView.getUrl();
                    // The current page is recorded in loadedUrl first. The login activity is
                    // looked up by class name and started with request code 0 only when no user is
                    // logged in, and onActivityResult handles code 0 by reloading; a logged-in
                    // user gets no response.
                    String appPath = "com.quametra.module_login.LoginActivity";
                    try {
                        if (!UserDataManager.getUserInfo().isLogin()) {
                            Class<?> mTarget = Class.forName(appPath);
                            Intent intent = new Intent(getActivity(), mTarget);
                            Bundle bundle = new Bundle();
                            intent.putExtras(bundle);
                            intent.putExtra("WMZY_FLAG",ApiConstants.isWmzy);
                            startActivityForResult(intent, 0);
                        }
                    } catch (ClassNotFoundException exception) {
                        exception.printStackTrace();
                    }

                }
            });
        }

        /**
         * 同步页面信息变更
         */
        @JavascriptInterface
        public void syncInfo(final String value) {
            StlLog.log("webview", "--jumpToZNXZImPage:" + value);
            // Maps page values to type-4 JSNewMessage events. vipInfo is renamed updata_pay,
            // scoreInfo also sets pendingAction for closeWeb, and userInfo posts nothing. Any
            // other value posts updata_user, which makes getMessage in each registered instance
            // sync cookies and reload.
            switch (value) {
                case "homeAttention":
                    EventBus.getDefault().post(new JSNewMessage(4, "homeAttention", ""));
                    break;
                case "add_targer":
                    EventBus.getDefault().post(new JSNewMessage(4, "add_targer", ""));
                    break;
                case "cepingInfo":
                    EventBus.getDefault().post(new JSNewMessage(4, "cepingInfo", ""));
                    break;
                case "register_daodao":
                    EventBus.getDefault().post(new JSNewMessage(4, "register_daodao", ""));
                    break;
                case "vipInfo":
                    EventBus.getDefault().post(new JSNewMessage(4, "updata_pay", ""));
                    break;
                case "scoreInfo":
                    pendingAction = "scoreInfo";
                    EventBus.getDefault().post(new JSNewMessage(4, "CHANGE_SCORE", ""));
                    break;
                case "userInfo":
                    break;
                default:
                    EventBus.getDefault().post(new JSNewMessage(4, "updata_user", ""));
                    break;
            }
        }

        @JavascriptInterface
        public void trigger(final String funcName, final String params) {
            // The WebInfoNotify comes back through EventBus to getPayMessage(WebInfoNotify), which
            // turns it into a DOM event; every registered instance receives it, not only this one.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    EventBus.getDefault().post(new WebInfoNotify(0, 1, funcName, params));
                }
            });
        }

        @JavascriptInterface
        public void doneScore(final String doneScore) {
            AppLogger.d("webview", "--jumpToZNXZImPage");
        }

        /**
         * 回到首页
         */
        @JavascriptInterface
        public void goHome() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // go_home is posted before the activity finishes.
                    EventBus.getDefault().post(new JSNewMessage(0, "go_home", ""));
                    AppLogger.d("webview","NativeController#goHome");
                    requireActivity().finish();
                }
            });
        }

        /**
         * 启用手机浏览器
         *
         * @param url
         */
        @JavascriptInterface
        public void callBrowser(final String url) {
            AppLogger.d("webview", "--callBrowser");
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
                        String tempurl;
                        if (ApiConstants.KEEP_RAW_URL) {
                            tempurl = url;
                        } else {
                            if (!url.contains("http") && !url.contains("https")) {
                                tempurl = "http://" + url;
                            } else {
                                tempurl = url;
                            }
                        }
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(tempurl);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void callPhone(final String phone) {
        }

        /**
         * 关闭webview
         */
        @JavascriptInterface
        public void closeWeb() {
            AppLogger.d("yubch", "--closeWeb");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    // A score change flagged earlier by syncInfo is announced through
                    // ActivityUtils.notifyScoreChanged before the activity finishes.
                    if (pendingAction!=null){
                        ActivityUtils.notifyScoreChanged();
                    }
                    AppLogger.d("webview","NativeController#closeWeb");
                    requireActivity().finish();
                }
            });
        }

        /**
         * 回退上一页或关闭webview
         */
        @JavascriptInterface
        public void goBack() {
            AppLogger.d("webview", "--goBack");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        return;
                    }
                    AppLogger.d("webview","NativeController#goBack");
                    // Same rule as handleBack: step back through the history when possible,
                    // otherwise finish.
                    if (webView.canGoBack()){
                        webView.goBack();
                    }else {
                        requireActivity().finish();
                    }
                }
            });

        }

        /**
         * 打开新页面
         *
         * @param url
         */
        @JavascriptInterface
        public void openNewTab(final String url) {
            AppLogger.d("webview", "--openNewTab");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) {
                        Log.i("BaseWebViewFragment", "run: null");
                        return;
                    }
                    // Any address containing .pdf opens PDFDatabaseActivity; every other address
                    // opens a new WebActivity that does not use a cached WebView.
                    if (url.contains(".pdf")) {
                        long currentTime=System.currentTimeMillis();
                        // 1 秒内重复打开同一 pdf 时忽略
                        if (TextUtils.equals(url,lastPdfUrl)&&(currentTime-lastPdfOpenTime)<1000){
                            AppLogger.d("yubch","屏蔽了");
                            return;
                        }
                        lastPdfUrl=url;
                        lastPdfOpenTime=currentTime;
                        // Both storage permissions must already be granted. Otherwise an
                        // explanation dialog offers to request them, and RxPermissions emits one
                        // Boolean that is true only when all requested permissions were granted;
                        // Cancel does nothing.
                        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
                            startActivity(PDFDatabaseActivity.createIntent(getActivity(), url));
                        }else {
                            MaterialDialogHelper.showTextDialogRes(getContext(), false, "读写权限说明", "当您打开和查看评估报告时，需要同意设备文件读写授权，否则无法正常查看。", R.string.permission_allow, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                     rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                          Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Throwable {
                                            if (granted){
                                                startActivity(PDFDatabaseActivity.createIntent(getActivity(), url));
                                            } else {
                                                ToastUtils.showToast(getActivity(), "权限申请失败");
                                            }
                                        }
                                    });
                                }
                            }, R.string.cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }



                    } else {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("key_url", url);
                        Bundle bundle = new Bundle();
                        // hidden_share_btn is set, to false, only for addresses on one fixed
                        // storage host; all others get an empty bundle.
                        if (url.contains("storage-oss.pelnenex.com")) {
                            bundle.putBoolean("hidden_share_btn", false);
                        }
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("key_is_use_cache_web_view", false);
                        startActivity(intent);
                    }
                }
            });
        }

        /**
         * 转换字符串，空值返回 null
         *
         * @param url
         */
        @JavascriptInterface
        public String convert(String url) {
            // Returns null for null or empty input; anything else goes to DataDecoder.decode, and
            // its result is returned to the page synchronously.
            if (url == null || url.isEmpty()) {
                return null;
            }
            return DataDecoder.decode(url);
        }

        /**
         * 打开就业报告页面
         *
         * @param schId
         * @param schName
         * @param majorId
         */
        @JavascriptInterface
        public void goJobReport(String schId, String schName,
                                String majorId, String majorName,String diplomaId) {
            StlLog.log("goJobReport", schId + "," + schName + "," + majorId + "," + majorName);
            JSNewMessage msg = new JSNewMessage(0, "go_job_report",
                    "");
            // sch_id, sch_name and diploma_id are always put in the map; major_id and major_name
            // are added only when majorId is non-empty. The message is posted directly from the
            // bridge thread.
            HashMap<String, Object> map = new HashMap<>();
            map.put("sch_id", schId);
            map.put("sch_name", schName);
            map.put("diploma_id",diplomaId);
            if (!TextUtils.isEmpty(majorId)) {
                map.put("major_id", majorId);
                map.put("major_name", majorName);
            }

            msg.setMap(map);
            EventBus.getDefault().post(msg);
        }

        /**
         * 同步批次信息
         *
         * @param batch_str json string
         */
        @JavascriptInterface
        public void syncBatch(String batch_str){
            // The JSON is parsed with Gson into a RecommendBatch and posted unchanged for EventBus
            // subscribers.
            RecommendBatch recommendBatch = new Gson().fromJson(batch_str,RecommendBatch.class);
            Log.i("BaseWebViewFragment", "syncBatch: "+recommendBatch.toString());
            EventBus.getDefault().post(recommendBatch);
        }

    }

    /**
     * Hook for subclasses, called after the base WebViewClient handling of the SSL error.
     */
    public void onSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    /**
     * 页面加载成功
     *
     * @param view
     * @param url
     */
    public void onPageLoaded(WebView view, String url) {
    }

    /**
     * 页面加载开始
     *
     * @param view
     * @param url
     * @param favicon
     */
    public void onPageStart(WebView view, String url, Bitmap favicon) {
    }

    /**
     * Passed to WebManager.obtainWebView when the view is obtained; subclasses override it to
     * change that flag.
     */
    protected boolean isShareEnabled() {
        return true;
    }

    private boolean isPageStarting = true;

    /**
     * Fragment-level handler that consumes nothing; image long presses are handled by the listener
     * set on the WebView itself.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
