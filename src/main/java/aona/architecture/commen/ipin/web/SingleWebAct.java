/*
 * Hosts one WebViewFragment that shows a URL passed in the launching Intent. onCreate reads the
 * title, the URL and an optional "bundle" extra, rewrites the URL for test or pre-release
 * environments, and packs everything into the fragment's arguments. The rewritten URL is also kept
 * in a field. Activity results go on to the fragment, and back presses are routed by that field
 * and by the fragment's backBlocked flag, which page JavaScript can change.
 */
package aona.architecture.commen.ipin.web;

import android.content.Intent;
import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvavan.lib_common.util.StlLog;

import aona.architecture.commen.R;
import aona.architecture.commen.ipin.widgets.ActivityWidgetHelper;
import anno.httpconnection.httpslib.api.ApiParamUtil;
import anno.httpconnection.httpslib.utils.DebugNotifier;

public class SingleWebAct extends RxAppCompatActivity {

    private WebViewFragment webFragment;

    private ActivityWidgetHelper helper;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_web_activity);

        String title = getIntent().getStringExtra("key_title");
        String url = getIntent().getStringExtra("key_url");

        // At most one rewrite applies, and test takes priority over pre-release; in any other
        // environment the extra is used unchanged.
        if (DebugNotifier.isTestEnvironment()) {
            url = ApiParamUtil.toTestUrl(url);
        } else if (DebugNotifier.isPreReleaseEnvironment()) {
            url = ApiParamUtil.passThrough(url);
        }

        // The field keeps the environment-adjusted URL, not the /blank-wrapped form built below,
        // so onBackPressed looks for noLeftReturn=true in the page address itself.
        this.url = url;


        Bundle args = new Bundle();
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        // Without this extra these keys are absent and the fragment uses its own defaults; for
        // example, hidden_share_btn then reads as true and hides the close button. When the extra
        // exists but lacks hidden_share_btn, false is copied and the button stays visible.
        if(null !=bundleExtra){
            args.putBoolean("hidden_tool_bar", bundleExtra.getBoolean("hidden_tool_bar",false));
            args.putBoolean("hidden_share_btn", bundleExtra.getBoolean("hidden_share_btn"));
            args.putString("web_title_bar_type", bundleExtra.getString("web_title_bar_type"));
            args.putString("key_cookies", bundleExtra.getString("key_cookies", ""));
            args.putString("zyb_id", bundleExtra.getString("zyb_id"));
        }
        args.putString("key_title", title);
        if (getIntent().getBooleanExtra("key_is_use_cache_web_view", true)) {
            args.putString("key_url", anno.httpconnection.httpslib.utils.ApiConstants.BASE_URL + "/blank?url=" + url);
        } else {
            args.putString("key_url", url);
        }
        // Always true whatever the extra said, so the fragment's isShareEnabled returns true after
        // either branch above.
        args.putBoolean("key_is_use_cache_web_view", true);
        args.putBoolean("isIsIgnoreUrl", getIntent().getBooleanExtra("isIsIgnoreUrl", false));

        // Any non-null key_from value is replaced by the fixed value value_show_bottom.
        if(getIntent().getStringExtra("key_from")!=null){
            args.putString("key_from", "value_show_bottom");
        }

        boolean hiddenToolBar = args.getBoolean("hidden_tool_bar", false);

        // On recreation the fragment manager has already restored the fragment into the container,
        // so it is reused rather than added twice; the args built above are then not applied to
        // it.
        if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WebViewFragment) {
            webFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        } else {
            webFragment = WebViewFragment.newInstance(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, webFragment).commit();
        }

        helper = new ActivityWidgetHelper(this);
        StlLog.log("dev_web",url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper created at the end of onCreate.
        helper.release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (webFragment != null) {
            webFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * super.onBackPressed is called only without a URL while the page does not block back.
     * With a URL, back is handed to the fragment unless the URL contains "noLeftReturn=true", in
     * which case back does nothing. Without a URL, back is handed on while the page keeps
     * backBlocked true, and otherwise goes to the default handling.
     */
    @Override
    public void onBackPressed() {
        final WebViewFragment wf = webFragment;
        final String url2 = url;
        if (url2 != null) {
            if (!url2.contains("noLeftReturn=true")) {
                // The fragment's boolean result is ignored and super is never called on this path,
                // so any closing is up to the fragment, as in its rank_list branch, which finishes
                // the activity.
                wf.onBackPressed();
            }
        } else if (wf.backBlocked) {
            wf.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
