/*
 * Supplies the four fixed pages of a ViewPager2 host. All four fragments are built up front in the
 * constructor, and createFragment returns these same instances by position. ApiConstants.isNewUi
 * decides what pages 0 and 1 show and which URL page 2 loads. Pages 2 and 3 are always a tabbed
 * web page and MineFragment. refreshCurriculumTab, also reached through refreshPlanCenterTab,
 * later points page 2 at a different URL.
 */
package com.quametra.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.TabWebViewFragment;
import aona.architecture.commen.ipin.web.WebViewFragment;

import com.veltenor.ai.R;
import com.quametra.fragment.HomeFragmentV2;
import com.quametra.fragment.MainFragment;
import com.quametra.fragment.MineFragment;

public class FragmentPagerAdapter extends FragmentStateAdapter {
    public @interface PAGE_TAPE {
    }

    /**
     * Holds the pages keyed by position 0 to 3. getItemCount returns its size, which is 4 in both
     * UI modes.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private FragmentActivity activity;

    public FragmentPagerAdapter(FragmentActivity fragmentActivity, String currentFragmentTag) {
        super(fragmentActivity);

        this.activity = fragmentActivity;

        fragments.clear();

        // With the new UI, page 0 is HomeFragmentV2 and page 1 is a web page for the job URL.
        // Otherwise page 0 is MainFragment and page 1 is HomeFragmentV2.
        if (ApiConstants.isNewUi) {
            fragments.put(0, HomeFragmentV2.newInstance());

            Bundle newJobBundle = new Bundle();
            newJobBundle.putString("key_url", ApiConstants.BASE_URL + "/job/job-destination?newTab=tab&noBack=true");
            newJobBundle.putString("key_title", "");
            newJobBundle.putBoolean("is_job", true);
            fragments.put(1, WebViewFragment.newInstance(newJobBundle));
        } else {
            fragments.put(0, MainFragment.newInstance());
            fragments.put(1, HomeFragmentV2.newInstance());
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("hidden_share_btn", true);
        bundle.putString("key_title", fragmentActivity.getString(R.string.tab_item_plan1));
        bundle.putBoolean("hidden_back_btn", true);
        // Page 2's starting URL depends on the same flag: the evaluation index for the new UI, and
        // the curriculum center otherwise. Both carry noBack=true.
        bundle.putString("key_url",
                ApiConstants.isNewUi ?
                        ApiConstants.BASE_URL
                                + "/new-eva/ceping-index?noBack=true"
                        : ApiConstants.BASE_URL
                        + "/daodao/curriculum/center?noBack=true");
        bundle.putString("type", "cpzx");

        // Page 2 hides its toolbar, share button and back button, and its reload flag is set to
        // false.
        bundle.putBoolean("hidden_tool_bar",true);
        bundle.putBoolean("key_reload_flag",false);

        TabWebViewFragment webViewFragment = TabWebViewFragment.newTabInstance(bundle);

        webViewFragment.setPaddingEnabled(true);
        fragments.put(2, webViewFragment);
        fragments.put(3, new MineFragment());
    }

    /**
     * Tab 2 shows the given link instead of its built-in page: before its view exists the link
     * replaces "key_url", afterwards it is loaded at once. An empty link changes nothing.
     */
    public void refreshCurriculumTab(String data) {
        // Prefers the fragment the manager has attached under tag "f2", which is how ViewPager2
        // tags position 2. If there is none, it falls back to the instance built in the
        // constructor.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("f2");
        TabWebViewFragment webViewFragment = (TabWebViewFragment) (shown != null ? shown : fragments.get(2));
        if (TextUtils.isEmpty(data)) {
            return;
        }
        if (webViewFragment.getView() == null) {
            webViewFragment.getArguments().putString("key_url", data);
        } else {
            webViewFragment.loadUrlWithParams(data, "");
        }
    }

    /**
     * Another name for refreshCurriculumTab that behaves exactly the same.
     */
    public void refreshPlanCenterTab(String data) {
        refreshCurriculumTab(data);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance instead of a new one. That is why refreshCurriculumTab can
        // reach page 2 through the fragments map.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
