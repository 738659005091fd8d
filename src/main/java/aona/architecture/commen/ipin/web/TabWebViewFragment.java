/*
 * Shows a web page in a tab, built on BaseWebViewFragment. onCreateView reads the arguments to set
 * the title, URL, cookies, title-bar visibility and loading dialog, and onViewCreated then loads
 * the URL with those cookies. When the type argument is "cpzx", shareWeb copies the logged-in
 * user's mobile, province, grade and client id onto the stored user, or clears them when logged
 * out, and then syncs cookies and reloads. shareWeb runs at view creation and again on four
 * JSNewMessage events. reloadPage instead fetches the app config and loads the second tab's link,
 * while the page callbacks drive the progress bar, SSL handling and reloads on resume.
 */
package aona.architecture.commen.ipin.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import anno.httpconnection.httpslib.enity.AppConfig;
import anno.httpconnection.httpslib.enity.MobilePhone;
import anno.httpconnection.httpslib.enity.Rsp;
import anno.httpconnection.httpslib.enity.UserInfoDetail;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserInfo2;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.network.HttpClient;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.log.AppLogger;
import aona.architecture.commen.R;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lorvavan.lib_common.retrofit.RxResponse;
import com.lorvavan.lib_common.util.DisplayUtils;
import com.lorvavan.lib_common.util.StlLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabWebViewFragment extends BaseWebViewFragment implements View.OnClickListener {

    private ImageView backButton2;

    private View titleBar2;

    private String cookies;

    private String titleBarType;

    /**
     * When false, toggleCollect leaves contentContainer's padding as it is.
     */
    private boolean paddingEnabled = true;

    /**
     * Set in initWebView from rootView; while it is null, toggleCollect does nothing.
     */
    protected ViewGroup contentContainer;

    public static TabWebViewFragment newTabInstance(Bundle bundle) {
        TabWebViewFragment fragment = new TabWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Context context;

    /**
     * Its trimmed value "cpzx" turns on the user-sync path in shareWeb and getMessage; any other
     * value, or null, leaves both on their default paths.
     */
    private String type;

    private String zybId;

    /**
     * From key_reload_flag, true by default; while true, onResume reloads the page every time.
     */
    private boolean reloadOnResume;

    /**
     * Cleared in each onCreateView and set by onPageStart; onResume reloads while it is still
     * false, meaning no page load has started for this view.
     */
    private boolean pageStarted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // Cleared before super builds the view, so a recreated view counts as not yet loaded in
        // onResume.
        pageStarted = false;

        View root = super.onCreateView(inflater, container, savedInstanceState);

        titleBar2 = root.findViewById(R.id.title_bar);

        backButton2 = root.findViewById(R.id.back_button);
        backButton2.setOnClickListener(this);
        backButton2.setVisibility(View.VISIBLE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("key_title");
            String targetUrl = bundle.getString("key_url");
            // Hides the bar for a non-empty URL on the first host or containing .pdf, or for any
            // URL containing the second host. && binds tighter than ||, so the second test stands
            // alone with its own null check. A null or empty URL fails every test and leaves the
            // bar visible.
            if (!TextUtils.isEmpty(targetUrl) && (targetUrl.contains("storage-oss.acme.example") || targetUrl.contains(".pdf")) ||
                    targetUrl != null && targetUrl.contains("https://m.zenith.example")) {

                titleBar2.setVisibility(View.GONE);
            } else {
                titleBar2.setVisibility(View.VISIBLE);
            }
            cookies = bundle.getString("key_cookies", "");
            zybId = bundle.getString("zyb_id");
            this.needsRefresh = bundle.getBoolean("isIsIgnoreUrl", false);
            this.type = bundle.getString("type");
            // The default is true, so the close button is hidden unless the argument is explicitly
            // false.
            if (bundle.getBoolean("hidden_share_btn", true)) {
                closeButton.setVisibility(View.GONE);
            }
            if (bundle.getBoolean("hidden_back_btn", false)) {
                backButton2.setVisibility(View.GONE);
            }
            setTitle(title);
            setUrl(targetUrl);
            // Applies the padding only if contentContainer is already set at this point; otherwise
            // nothing is padded here.
            toggleCollect();
            cookies = bundle.getString("key_cookies", "");

            boolean hiddenToolBar = bundle.getBoolean("hidden_tool_bar", false);
            // A second hiding rule: the hidden_tool_bar argument, or
            // ApiConstants.HIDE_TITLE_BAR_FLAG anywhere in the URL. It only hides, so it never
            // brings back a bar hidden above.
            if (hiddenToolBar || targetUrl != null && targetUrl.contains(ApiConstants.HIDE_TITLE_BAR_FLAG)) {
                root.findViewById(R.id.title_bar).setVisibility(View.GONE);
            }

            // Shown by default; the dismissals in this class are in syncPersonalInfo's callbacks
            // and in onSslError.
            if (bundle.getBoolean("key_from_page", true)) {
                LoadingDialogHelper.showLoading(getContext());
            }
            reloadOnResume = bundle.getBoolean("key_reload_flag", true);
        }

        // Runs even without arguments, but does nothing then, because type stays null and only
        // "cpzx" acts.
        shareWeb();

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, using the url set by setUrl and the cookies read in
        // onCreateView.
        loadUrlWithParams(url, cookies);
    }

    @Override
    protected void setupToolbar(ViewGroup toolbar) {
        Bundle arguments = getArguments();
        titleBarType = "";

        if (arguments != null) {
            titleBarType = arguments.getString("web_title_bar_type", "");
        }

        if ("rank_list".equals(titleBarType)) {
            addRankListHeader(toolbar);
        } else if (TextUtils.equals("zyb_analysis", titleBarType)) {

        } else {
            super.setupToolbar(toolbar);
        }

    }

    /**
     * Bounds are set to the icon's intrinsic size because setCompoundDrawables draws nothing for a
     * drawable without bounds.
     */
    private void addRankListHeader(ViewGroup toolbar) {
        TextView textView = new TextView(getActivity());
        textView.setText(R.string.rank_list_title);
        Drawable drawable  = getResources().getDrawable(R.drawable.rank_list_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.rank_list_icon_padding));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.rank_list_text_color));
        textView.setOnClickListener(v -> {
        });

        toolbar.addView(textView);

    }

    @Override
    protected void reloadPage() {
        syncPersonalInfo();
    }

    /**
     * The loading dialog is shown on subscribe and dismissed in onNext, onError and onComplete. bindUntilEvent
     * ends the request at DESTROY_VIEW, so webView is not touched after the view is gone.
     */
    public void syncPersonalInfo() {
        HttpClient.getInstance().getAppConfig()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<RxResponse<AppConfig>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        LoadingDialogHelper.showLoading(requireContext());
                    }

                    @Override
                    public void onNext(RxResponse<AppConfig> rxResponse) {
                        LoadingDialogHelper.dismissLoading();
                        // An unsuccessful response, null data, fewer than two tabs or an empty
                        // link all leave the page as it is, after the dialog has been closed.
                        if (!rxResponse.isSuccessful()) {
                            return;
                        }

                        AppConfig result = rxResponse.getData();
                        if (result == null) {
                            return;
                        }

                        List<AppConfig.TabsBean> list = result.getTabs();
                        // the link of the second tab is loaded
                        if (list != null && list.size() > 1) {

                            String url = list.get(1).getLink();
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }


                            // A link equal to the page already shown is reloaded in place; any
                            // other link is navigated to. E.g. with webView.getUrl() equal to the
                            // tab link, reload() runs and loadUrl does not.
                            if (TextUtils.equals(webView.getUrl(), url)) {
                                webView.reload();
                            } else {
                                webView.loadUrl(url);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LoadingDialogHelper.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialogHelper.dismissLoading();
                    }
                });
    }


    @Override
    public boolean onBackPressed() {
        if ("rank_list".equals(titleBarType)) {
            requireActivity().finish();
            return true;
        }
        return handleBack();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage update) {
        if (type != null && "cpzx".equals(type.trim())) {
            switch (update.getMessage()) {
                case "Login_in":
                    shareWeb();
                    break;
                case "Login_out2":
                    shareWeb();
                    break;
                case "token_out1":
                    shareWeb();
                    break;
                case "cepingInfo":
                    shareWeb();
                    break;
            }
        } else {
            super.getMessage(update);
        }
    }

    private void shareWeb() {
        // The stored user is read once here. When logged out, four fields are cleared and saved at
        // once. When logged in, two requests are chained, getUserInfo and then existMobilePhone,
        // and both are disposed at DESTROY_VIEW.
        final UserInfo u = UserDataManager.getUserInfo();
        if (type != null && "cpzx".equals(type.trim())) {
            if (u == null) {
                return;
            }
            if (u.isLogin()) {
                HttpClient.getInstance().getUserInfo()
                        .compose(RxSchedulers.applySchedulers())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new Consumer<RetrofitResultMessage>() {
                            @Override
                            public void accept(RetrofitResultMessage retrofitResultMessage) throws Exception {
                                // Only code 0 goes on; any other getUserInfo code ends the chain
                                // with nothing saved and no reload.
                                if (retrofitResultMessage.getCode() == 0) {
                                    JSONObject jsonObject = retrofitResultMessage.getData();
                                    JSONObject object = jsonObject.getJSONObject("user_info");
                                    String phone = "";
                                    // Without user_info, phone stays empty, and existMobilePhone
                                    // is still called with an empty number.
                                    if (object != null) {
                                        UserInfo2 userInfo2 = object.toJavaObject(UserInfo2.class);
                                        phone = userInfo2.getMobile();
                                        String provinceCode = userInfo2.getStu_province_id();
                                        // These values go only onto u here; the second callback
                                        // copies them onto the freshly read stored user before
                                        // saving.
                                        u.setMobile(phone);
                                        u.setOwnProvinceId(provinceCode);
                                    }

                                    JSONObject jsonObject2 = jsonObject.getJSONObject("user_detail");
                                    if (jsonObject2 != null) {
                                        UserInfoDetail userDetail = jsonObject2.toJavaObject(UserInfoDetail.class);
                                        String classCode = userDetail.getK12_grade_id_desc();
                                        if (!TextUtils.isEmpty(classCode)) {
                                        }
                                        // Stored whether or not classCode is empty.
                                        u.setOwnGradeName(classCode);
                                    }
                                    MobilePhone params = new MobilePhone();
                                    params.setMobilePhone(phone);
                                    HttpClient.getInstance().existMobilePhone(params)
                                            .compose(RxSchedulers.applySchedulers())
                                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                            .subscribe(new Consumer<RetrofitResultMessage>() {
                                                @Override
                                                public void accept(RetrofitResultMessage retrofitResultMessage) throws Exception {
                                                    StlLog.log("ZenithExistMobilePhone ---- ");
                                                    // The stored user may have changed during the two
                                                    // requests: the fields read here go onto it.
                                                    UserInfo stored = UserDataManager.getUserInfo();
                                                    stored.setMobile(u.getMobile());
                                                    stored.setOwnProvinceId(u.getOwnProvinceId());
                                                    stored.setOwnGradeName(u.getOwnGradeName());
                                                    // Code 0 with an rsp object saves the client id and
                                                    // reloads. Code 0 without data or rsp saves nothing.
                                                    // Code 10048 saves client id "0" and reloads. Any
                                                    // other code shows the server message, if there is
                                                    // one, and saves nothing.
                                                    if (retrofitResultMessage.getCode() == 0) {
                                                        JSONObject json = retrofitResultMessage.getData();
                                                        if (json != null) {
                                                            JSONObject jsonObject = json.getJSONObject("rsp");
                                                            if (jsonObject != null) {
                                                                Rsp rsp = jsonObject.toJavaObject(Rsp.class);
                                                                stored.setClientId(rsp.getClientId());
                                                                UserDataManager.saveUserInfo(stored);

                                                                createImageFile();
                                                            }
                                                        }
                                                    } else if (retrofitResultMessage.getCode() == 10048) {
                                                        stored.setClientId("0");
                                                        AppLogger.d("user info ----", stored.toString());

                                                        UserDataManager.saveUserInfo(stored);
                                                        createImageFile();
                                                    } else {
                                                        String ms = retrofitResultMessage.getMessage();
                                                        if (!TextUtils.isEmpty(ms)) {
                                                            ToastUtils.showToast(getActivity(), ms);
                                                        }
                                                    }
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    AppLogger.error("acme", "Throwable--已读设置异常" + throwable.toString());
                                                }
                                            });
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                AppLogger.error("acme", "Throwable--已读设置异常" + throwable.toString());
                            }
                        });
            } else {
                // When logged out, the fields become empty strings and are saved, then
                // createImageFile syncs cookies and reloads.
                u.setClientId("");
                u.setMobile("");
                u.setOwnProvinceId("");
                u.setOwnGradeName("");
                UserDataManager.saveUserInfo(u);
                createImageFile();
            }

        }

    }

    public void setPaddingEnabled(boolean enabled) {
        this.paddingEnabled = enabled;
    }

    /**
     * Adds top padding equal to the status-bar height; this method never removes padding, so
     * turning padding off later does not undo padding already applied.
     */
    protected void toggleCollect() {
        if (contentContainer != null) {
            if (paddingEnabled) {
                contentContainer.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0);
            }
        }

    }

    @Override
    protected void initWebView() {
        super.initWebView();
        // Looked up after super has set up the web view, so rootView must already be assigned.
        contentContainer = rootView.findViewById(R.id.content_container);
    }

    public void createImageFile() {
        // Used after each user-info save in shareWeb: cookies are synced through
        // BaseWebFragment.syncCookies with loadedUrl and headers before the page is reloaded.
        BaseWebFragment.syncCookies(loadedUrl, headers);
        //刷新
        webView.reload();
    }

    @Override
    public void onPageLoaded(WebView view, String url) {
        super.onPageLoaded(view, url);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStart(WebView view, String url, Bitmap favicon) {
        super.onPageStart(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
        // Marks that a load has begun, so onResume stops reloading when key_reload_flag is false.
        pageStarted = true;
    }

    @Override
    public void onSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onSslError(view, handler, error);
        // Every SSL error cancels the load after the base handler runs, and the loading dialog
        // that onCreateView may have opened is closed.
        handler.cancel();
        AppLogger.info("webview", "onReceivedSslError: ");

        LoadingDialogHelper.dismissLoading();

    }

    @Override
    public void onResume() {
        super.onResume();
        // With the default flag (true), the page reloads on every resume. With the flag false it
        // reloads only if no load has started; e.g. flag false and onPageStart already called
        // means no reload.
        if (reloadOnResume || !pageStarted) {
            webView.reload();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected boolean isShareEnabled() {
        // Sharing is off for this fragment whatever its arguments say.
        return false;
    }

}
