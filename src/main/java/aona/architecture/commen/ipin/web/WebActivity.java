/*
 * Screen that hosts a single WebFragment. onCreate reads title, url and an optional bundle from
 * the launching intent, rewrites the url for the current environment, packs everything into an
 * arguments Bundle, and then adds the fragment or reuses the restored one. Later intents reuse the
 * same fragment to change the title or load a new url. Activity results and back presses are
 * forwarded to the fragment.
 */
package aona.architecture.commen.ipin.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import anno.httpconnection.httpslib.api.ApiParamUtil;
import anno.httpconnection.httpslib.utils.DebugNotifier;

import aona.architecture.commen.R;
import aona.architecture.commen.ipin.base.BaseActivity;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;

public class WebActivity extends BaseActivity {

    private WebFragment fragment;
    public void showBottom() {
    }

    public boolean isIntroH5 = false;
    private String title, url;
    private Bundle extras;
    private boolean isPortalPage;
    private String titleBarType;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        LoadingDialogHelper.showLoading(WebActivity.this);
        title = getIntent().getStringExtra("key_title");
        url = getIntent().getStringExtra("key_url");
        // This check runs on the url as received, before the environment rewrite below changes it.
        isPortalPage = isPortalUrl(url);
        // The test environment points the URL at the test host; production keeps it as given.
        if(DebugNotifier.isTestEnvironment())
            url = ApiParamUtil.toTestUrl(url);
        else if(DebugNotifier.isProdEnvironment())
            url = ApiParamUtil.passThrough(url);
        extras = new Bundle();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // Keys read without a default fall back to false or null when absent, so a missing
            // hidden_share_btn is passed on as false and the share button shows. When no bundle is
            // passed at all, none of these keys is set and the fragment's own defaults apply.
            extras.putBoolean("hidden_tool_bar", bundle.getBoolean("hidden_tool_bar", false));
            extras.putBoolean("hidden_share_btn", bundle.getBoolean("hidden_share_btn"));
            isIntroH5 = bundle.getBoolean("is_intro_h5", false);
            titleBarType = bundle.getString("web_title_bar_type");
            extras.putString("web_title_bar_type", bundle.getString("web_title_bar_type"));

            extras.putString("key_cookies", bundle.getString("key_cookies", ""));
            extras.putString("zyb_id", bundle.getString("zyb_id"));
        }
        extras.putString("key_title", title);
        extras.putString("key_url", url);
        extras.putBoolean("isIsIgnoreUrl", getIntent().getBooleanExtra("isIsIgnoreUrl", false));
        // Any non-null key_from, whatever its value, is passed to the fragment as a fixed marker
        // value.
        if (getIntent().getStringExtra("key_from") != null) {
            showBottom();
            extras.putString("key_from", "value_show_bottom");
        }
        extras.getBoolean("hidden_tool_bar", false);
        // After recreation the fragment manager has already put the restored fragment back in the
        // container. Adding a new one would stack a second fragment, so the existing one is
        // reused.
        if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof WebFragment) {
            fragment = (WebFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        } else {
            fragment = WebFragment.newInstance(extras);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment)
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean isPortalUrl(String url) {
        // Null or empty urls are never portal pages. Otherwise a plain substring match on a fixed
        // host decides.
        if(TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains("m.portal.example")) {
            return true;
        }
        return false;
    }
    @Override
    protected void onNewIntent(Intent data ) {
        super.onNewIntent(data);
        if(data==null){
            return;
        }
        // Only a non-empty title or url has an effect. The cookies are passed on as received and
        // may be null.
        String title = data.getStringExtra("key_title");
        String url = data.getStringExtra("key_url");
        String cookies=data.getStringExtra("key_cookies");
        if(fragment==null){//activity堆栈复用处理。
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            fragment.setTitle(title);
        }
        if (!TextUtils.isEmpty(url)) {
            fragment.loadUrlWithParams(url,cookies);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On the back key's release this calls handleBack and skips super, so the framework's
        // default back handling for that event does not run. Other keys, and the back key's press,
        // still go to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.handleBack();
            return false;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed, so the fragment alone decides whether the screen closes.
        fragment.handleBack();
    }



}
