/*
 * Sets up a web page fragment from its arguments, shows or hides the back button and top bar, and
 * loads the start URL with the given cookies once the view exists. onCreateView reads the
 * arguments, and onViewCreated, which runs after it, starts the load. The back button and the back
 * key both go through onBackPressed.
 */
package com.veltenor.ai.web;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veltenor.ai.R;

public class WebFragment extends BaseWebFragment implements View.OnClickListener {

    private String mCookies;
    private View mTopBar;
    private Context mActivity;
    private ImageView backButton;
    private String pageType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        // The layout from the superclass must contain rl_topbar and iv_back for the lookups below
        // to find views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mTopBar = view.findViewById(R.id.rl_topbar);
        backButton = view.findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("key_title");
            String url = arguments.getString("key_url");
            // The isIsIgnoreUrl flag goes into the initialized field, which this class does not
            // declare.
            initialized = arguments.getBoolean("isIsIgnoreUrl", false);
            arguments.getBoolean("hidden_share_btn", false);
            boolean hidden_back_btn = arguments.getBoolean("hidden_back_btn", false);
            if (hidden_back_btn) {
                backButton.setVisibility(View.GONE);
            }
            setTitle(title);
            setStartUrl(url);
            // Missing cookies become an empty string; with no arguments at all, mCookies stays
            // null when the load runs.
            mCookies = arguments.getString("key_cookies", "");
            boolean hidden_tool_bar = arguments.getBoolean("hidden_tool_bar", false);
            // url must be non-null here, since contains is called on it; any URL containing
            // m.webapp.example also hides the top bar.
            if (hidden_tool_bar || url.contains("m.webapp.example")) {
                view.findViewById(R.id.rl_topbar).setVisibility(View.GONE);
            }
        }
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadUrlWithCookies(url, mCookies);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    private void ensureRetryView() {
        getActivity().finish();
    }


    /**
     * Returns true only for the rank_list page type, where the hosting activity is finished. Any
     * other type defers to goBackOrFinish and returns false.
     */
    @Override
    public boolean onBackPressed() {
        // Comparing from the constant means a null pageType takes the else branch.
        if ("rank_list".equals(pageType)) {
            ensureRetryView();
            return true;
        } else {
            goBackOrFinish();
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping iv_back does the same as the back key, after the superclass has handled the
        // click.
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
