/*
 * Shows a captcha web page in a borderless, full-width dialog and turns the page's answer into a
 * callback. onCreateView inflates the layout, and initWebView loads a bundled HTML page into a
 * WebView with JavaScript on, exposing this fragment to the page under the name "android". The
 * page calls requestAppId to learn which app id to use, and handleResponse to deliver its JSON
 * result. handleResponse closes the dialog and then, on the main thread, either stores randstr and
 * ticket through UserDataManager and reports success, or reports a failure message. onStart sizes
 * and places the window.
 */
package com.quametra.module_login.captcha;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.utils.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.R;

public class TCaptchaDialog extends DialogFragment {
    private WebView webView;
    private WebSettings webSettings;
    private View rootView;
    private CaptchaCallback listener;
    /**
     * Boxed; only the two-argument constructor sets it.
     */
    private Boolean testMode;
    /**
     * Runs after the dialog exists, which initWebView relies on when it calls getDialog(); the
     * view is inflated from this fragment's context rather than the passed inflater.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tcaptcha, container, false);
        initWebView(rootView);

        return rootView;
    }

    /**
     * testMode chooses which app id requestAppId hands to the page. notifyResult calls listener
     * with no null check, so it must be set before a result arrives. The instance is retained, so
     * both survive a configuration change.
     */
    public TCaptchaDialog(boolean testMode, CaptchaCallback listener){
        this.testMode = testMode;
        this.listener = listener;
        setRetainInstance(true);
    }

    /**
     * For the framework's restore after the process was ended: the caller's listener is gone, so
     * the restored dialog closes.
     */
    public TCaptchaDialog(){
    }

    /**
     * A dialog rebuilt through the no-argument constructor has no listener, so it is closed at
     * once rather than left with nowhere to deliver a result.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }
    /**
     * A true flag calls onSuccess and ignores msg; false passes msg to onFailure. It is called
     * only from the runnable posted in handleResponse, so callbacks land on the main thread.
     */
    private void notifyResult(Boolean flag, String msg){
        if(flag){
            listener.onSuccess();
        }else{
            listener.onFailure(msg);
        }
    }

    /**
     * 验证码验证的回调
     * @param response 验证码页面返回的数据
     */
    @JavascriptInterface
    public void handleResponse(String response) {
        // The page invokes this on a WebView thread, not the main thread. The dialog is closed
        // first, and the parsing is posted to the main looper 100 ms later, so the toast and
        // listener callbacks run on the UI thread.
        dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(response!=null) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    int ret = jsonObject.getInteger("ret");
                    // ret 3 is reported as a load failure, and ret 0 is split on errorCode below.
                    // Any other ret value, for example 2, matches neither branch, and no callback
                    // is made.
                    if (ret == 3) {
                        notifyResult(false,"加载验证码失败");
                    } else if(ret == 0){
                        // A ret of 0 with errorCode still counts as failure: the text is
                        // errorMessage if present, else the default text, and it is both toasted
                        // and passed to onFailure. Without errorCode, randstr and ticket are
                        // stored before onSuccess runs.
                        if (jsonObject.containsKey("errorCode")) {
                            String errText = "加载验证码失败";
                            if(jsonObject.containsKey("errorMessage")){
                                errText = jsonObject.getString("errorMessage");
                            }
                            ToastUtils.showToast(getContext(),errText);
                            notifyResult(false,errText);
                        }else{
                            String randstr=jsonObject.getString("randstr");
                            String ticket=jsonObject.getString("ticket");
                            UserDataManager.saveCaptchaResult(randstr,ticket);
                            notifyResult(true,null);
                        }

                    }
                }else{
                    notifyResult(false,"加载验证码失败");
                }
            }
        }, 100);
    }
    /**
     * Called by the page through the "android" interface; the returned id depends only on
     * testMode.
     */
    @JavascriptInterface
    public String requestAppId() {
        if(testMode) {
            return "YOUR_TEST_CAPTCHA_APP_ID";
        }else {
            return "YOUR_CAPTCHA_APP_ID";
        }
    }private void initWebView(View rootView){
        getDialog().setCanceledOnTouchOutside(false);//设置点击外部区域，dialog不消失
        webView = (WebView) rootView.findViewById(R.id.web_view);
        // Color 0 and alpha 0 make the WebView see-through, so the page draws over the dialog's
        // transparent window.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);

        webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);


        // Each navigation is loaded in this same WebView, and returning true stops the system from
        // handing the URL elsewhere. Load errors are only logged, so a failed page shows no
        // message and makes no callback.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("web",error.toString());
            }
        });
        // Registered before loadUrl so the page's scripts find the "android" object when they run;
        // only the methods marked @JavascriptInterface, handleResponse and requestAppId, are
        // reachable from the page.
        webView.addJavascriptInterface(this, "android");
        webView.loadUrl("file:///android_asset/TCaptcha.html");
    }

    /**
     * Runs each time the dialog starts, after its window exists. A transparent background drops
     * the dialog frame, and the window takes full width and wrapped height and is centered
     * vertically.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        //去掉dialog边框
        window.setBackgroundDrawable(new ColorDrawable(0));

        //获取屏幕参数，设置宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;//设置居中
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
}
