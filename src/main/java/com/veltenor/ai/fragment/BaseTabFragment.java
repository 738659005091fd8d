/*
 * Supplies the four pager pages for the tab screen. initViewPager in BaseTabPagerFragment calls
 * this class's getFragments override, so the pager receives this class's own home and my tab
 * instances plus its lazily built plan and daochang web pages. Those web pages come from
 * createPageFragment, which builds a WebFragment with a title, a URL, a hidden toolbar and a
 * hidden share button for the two known tags.
 */
package com.veltenor.ai.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.utils.WebUrls;

import aona.architecture.commen.ipin.web.PageFragment;
import aona.architecture.commen.ipin.web.WebFragment;

import com.veltenor.ai.R;

import java.util.ArrayList;
import java.util.List;

public class BaseTabFragment extends BaseTabPagerFragment {
    /**
     * A static of this class, separate from the base class's list of the same name; getFragments
     * replaces it whenever its first entry is not this instance's homeTabFragment.
     */
    static List<Fragment> fragments = new ArrayList<>();
    TabFragment homeTabFragment = new TabFragment();
    TabMyFragment myTabFragment = new TabMyFragment();
    private PageFragment daochangFragment;
    private PageFragment planFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<Fragment> getFragments() {
        // The check stops repeated calls from rebuilding once this instance's four fragments are
        // held. The order fixes pages 0 to 3 as home, plan, daochang and my.
        if (fragments.size() != 4 || fragments.get(0) != homeTabFragment) {
            fragments = new ArrayList<>();
            fragments.add(homeTabFragment);
            fragments.add(getPlanFragment());
            fragments.add(getDaochangFragment());
            fragments.add(myTabFragment);

        }
        return fragments;
    }
    /**
     * Created on first use and then reused, so a rebuilt list keeps the same web page instance.
     */
    private PageFragment getDaochangFragment() {
        if (daochangFragment == null) {
            daochangFragment = createPageFragment("WebFragment_2", new Bundle());
        }
        return daochangFragment;
    }

    private PageFragment getPlanFragment() {
        if (planFragment == null) {
            planFragment = createPageFragment("WebFragment_3", new Bundle());
        }
        return planFragment;
    }

    /**
     * 创建fragment
     */
    private PageFragment createPageFragment(String tag, Bundle args) {
        // An empty tag yields null. Tags containing WebFragment get a new WebFragment whose bundle
        // depends on the exact tag; any other tag is used as a class name for Fragment.instantiate
        // with the given args.
        if (TextUtils.isEmpty(tag)) return null;
        PageFragment fragment = (PageFragment) getFragmentManager().findFragmentByTag(tag);
        UserInfoStore.loadHomeResult();
        if (tag.contains("WebFragment")) {
            Bundle bundle = new Bundle();
            if (tag.equals("WebFragment_2")) {
                bundle.putString("key_title", getString(R.string.tab_item_daochang));
                bundle.putString("key_url", WebUrls.daochangUrl);
                bundle.putBoolean("hidden_tool_bar", true);
            } else if (tag.equals("WebFragment_3")) {
                bundle.putString("key_title", getString(R.string.tab_item_plan));
                bundle.putString("key_url", WebUrls.planUrl);
                bundle.putBoolean("hidden_tool_bar", true);
            }
            //隐藏分享按钮
            bundle.putBoolean("hidden_share_btn", true);
            fragment = WebFragment.newInstance(bundle);
        } else {
            fragment = (PageFragment) Fragment.instantiate(getContext(), tag);
            fragment.setArguments(args);
        }
        return fragment;
    }
}
