/*
 * Shows a web page for SingleWebAct, built on BaseWebViewFragment. Its arguments set the title,
 * URL, cookies, title-bar and button visibility, the loading dialog and optional status-bar
 * padding, and onViewCreated loads the URL with the cookies. backBlocked starts true in onCreate,
 * page JavaScript updates it through stopBack, and the host activity reads it to route back
 * presses. The back button and onBackPressed go through handleBack, except that a rank_list title
 * bar finishes the activity.
 */
package aona.architecture.commen.ipin.web;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import aona.architecture.commen.R;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.lorvavan.lib_common.util.DisplayUtils;

public class WebViewFragment extends BaseWebViewFragment implements View.OnClickListener {

    private String cookies;

    private String titleBarType;

    /**
     * From key_is_use_cache_web_view, false when absent; isShareEnabled returns it.
     */
    protected boolean useCacheWebView;

    /**
     * Set true in each onCreate and read directly by SingleWebAct when it holds no URL.
     */
    protected boolean backBlocked;

    public static WebViewFragment newInstance(Bundle bundle) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Reset before the arguments are read, so each new instance blocks back until the page
        // calls stopBack.
        backBlocked = true;
        if (bundle != null) {
            useCacheWebView = bundle.getBoolean("key_is_use_cache_web_view");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        ImageView backButton = root.findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            cookies = bundle.getString("key_cookies", "");
            this.needsRefresh = bundle.getBoolean("isIsIgnoreUrl", false);
            if (bundle.getBoolean("hidden_share_btn", true)) {
                closeButton.setVisibility(View.GONE);
            }
            if (bundle.getBoolean("hidden_back_btn", false)) {
                backButton.setVisibility(View.GONE);
            }

            setTitle(bundle.getString("key_title"));

            String targetUrl = bundle.getString("key_url");
            setUrl(targetUrl);
            cookies = bundle.getString("key_cookies", "");

            boolean hiddenToolBar = bundle.getBoolean("hidden_tool_bar", false);
            // Any non-null URL without that host substring hides the bar, so the bar shows only
            // for that host or a null URL, and then only if hidden_tool_bar is not set.
            if (hiddenToolBar || targetUrl != null && !targetUrl.contains("storage-oss.acme.example")) {
                root.findViewById(R.id.title_bar).setVisibility(View.GONE);
            }

            if (bundle.getBoolean("key_from_page", true)) {
                LoadingDialogHelper.showLoading(getContext());
            }
        }

        // is_job, false by default, adds status-bar-height top padding to content_container.
        if (bundle != null && bundle.getBoolean("is_job", false)) {
            ((ViewGroup) rootView.findViewById(R.id.content_container)).setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0);
        }

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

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
    public void onClick(View v) {
        super.onClick(v);

        // After the base click handling, the back button goes through this fragment's
        // onBackPressed, so rank_list finishes the activity here too.
        if (v.getId() == R.id.back_button) {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        if ("rank_list".equals(titleBarType)) {
            requireActivity().finish();
            return true;
        }
        // handleBack's result is dropped and false is returned, so for callers that check the
        // value this fragment never reports back as handled outside rank_list.
        handleBack();
        return false;
    }


    @Override
    protected boolean isShareEnabled() {
        return useCacheWebView;
    }


    /**
     * Called from page JavaScript (through NativeController.stopBack) with a JSON string. Its "isStop"
     * field becomes backBlocked.
     */
    @JavascriptInterface
    public void stopBack(String retJson) {
        // WebView calls this on its JavaScript thread rather than the main thread; a null or empty
        // string leaves backBlocked as it was.
        if (!StringUtils.isEmpty((CharSequence) retJson)) {
            JSONObject jsonObject = JSONObject.parseObject(retJson);
            backBlocked = jsonObject.getBoolean("isStop");
        }
    }
}
