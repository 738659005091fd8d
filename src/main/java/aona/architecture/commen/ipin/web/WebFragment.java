/*
 * Shows a web page on top of BaseWebFragment, set up from its arguments Bundle: title, url,
 * cookies, and flags that hide the share button, back button or top bar. The views are configured
 * in onCreateView, and the page is loaded in onViewCreated with the stored cookies.
 * initRightAction picks the title bar's right-side content from web_title_bar_type, and handleBack
 * uses the same type to decide whether back closes the activity.
 */
package aona.architecture.commen.ipin.web;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;

import aona.architecture.commen.R;

import java.util.HashMap;

public class WebFragment extends BaseWebFragment implements View.OnClickListener {
    private ImageView backButton;

    private Context context;
    private View topBar;

    private String titleBarType;
    private String zybId;
    private String cookies;
    private boolean isIgnoreUrl;

    public static WebFragment newInstance(Bundle args) {
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = this.getActivity();
        // shareIcon is used right after this call, so it is expected to be set by
        // super.onCreateView.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        topBar = root.findViewById(R.id.rl_topbar);

        backButton = (ImageView) root.findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);

        Bundle b = getArguments();
        if (b != null) {
            String title = b.getString("key_title");
            String url = b.getString("key_url");
            new HashMap<String, String>();
            UserInfo userInfo = UserInfoStore.loadUserInfo();
            if (userInfo != null) {
                userInfo.getUserID();
            }
            if (userInfo != null) {
                userInfo.getToken();
            }
            // Defaults to an empty string, not null, when the key is missing.
            cookies = b.getString("key_cookies", "");
            zybId = b.getString("zyb_id");
            isIgnoreUrl = b.getBoolean("isIsIgnoreUrl", false);

            // The default here is true, so arguments without this key hide the share button.
            if (b.getBoolean("hidden_share_btn", true)) {
                shareIcon.setVisibility(View.GONE);
            }

            if (b.getBoolean("hidden_back_btn", false)) {
                backButton.setVisibility(View.GONE);
            }
            setTitle(title);

            setUrl(url);
            cookies = b.getString("key_cookies", "");
            // The top bar is hidden by the flag or when the url contains a fixed host substring. A
            // null url skips the substring check.
            if (b.getBoolean("hidden_tool_bar", false) || (url != null && url.contains("m.partner.example"))) {
                root.findViewById(R.id.rl_topbar).setVisibility(View.GONE);
            }
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until the view exists. It uses the base class's url field and the cookies
        // read in onCreateView, which are null if the fragment had no arguments.
        loadUrlWithParams(this.url, cookies);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initRightAction(ViewGroup titleBar) {
        Bundle bundle = getArguments();
        titleBarType = "";
        if (null != bundle) {
            titleBarType = bundle.getString("web_title_bar_type", "");
        }
        // rank_list adds its own title view, and zyb_analysis gets no right action at all. Any
        // other value, including the empty default, uses the base class's right action.
        if ("rank_list".equals(titleBarType)) {
            addRankTitle(titleBar);
        } else if (!TextUtils.equals("zyb_analysis", titleBarType)) {
            super.initRightAction(titleBar);
        }
    }



    /**
     * Builds a centered text view with the arrow drawable on its left. setBounds is required
     * because setCompoundDrawables, unlike the intrinsic-bounds variant, draws a drawable using
     * the bounds it already has.
     */
    private void addRankTitle(ViewGroup titleBar) {
        TextView title = new TextView(getActivity());
        title.setText(R.string.major_bk);
        Drawable arrow = getResources().getDrawable(R.drawable.selector_rank_arrow);
        arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
        title.setCompoundDrawables(arrow, null, null, null);
        title.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.margin_5));
        title.setGravity(Gravity.CENTER);
        title.setTextColor(getResources().getColor(R.color.first_title_color));
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        titleBar.addView(title);

    }


    private void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onClick(View view) {
        // Runs the base class's click handling first, then treats the back icon as a back request.
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            handleBack();
        }
    }

    @Override
    public boolean handleBack() {
        // rank_list pages close the whole activity and report the back as handled. Every other
        // type, and null before initRightAction runs, pops the back stack and returns false.
        if ("rank_list".equals(titleBarType)) {
            finishActivity();
            return true;
        } else {
            popBackStack();
            return false;
        }

    }

}
