/*
 * Backs one row of a MineFragment item list: bind copies a ProfiteItemMessage into observable
 * fields that the row layout shows, and clickCommand sends a tap to openItem. A row with a URL
 * opens it as a web page, after an optional login gate. A row without one is handled by its base
 * key, which leads to rating, share or activation-code actions. reportClick sends a fixed tracking
 * event for each of eight base keys, and openItem calls it before the action runs. bind has to run
 * before any click, because openItem reads the message, fragment and url that bind stores.
 */
package com.quametra.fragment.mymodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ProfiteItemMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.share.ShareAction;
import aona.architecture.commen.ipin.web.WebActivity;
import aona.architecture.commen.ipin.web.WebLauncher;
import aona.architecture.commen.ipin.widgets.dialog.ShareDialog;

import com.veltenor.ai.R;
import com.quametra.analytics.EventTracker;
import com.quametra.fragment.MineFragment;
import com.quametra.module_login.LoginActivity;
import com.quametra.utils.AnalyticsHelper;
import com.quametra.utils.ShareHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProfiteListItemVM extends BaseViewModel {
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * True when the message's isSetTop value is nonzero, so 1 or 2 gives true and 0 gives false.
     */
    public ObservableField<Boolean> setTop = new ObservableField<>(false);
    // The row's visibility (the row layout binds it); every row of the list is shown.
    public ObservableField<Boolean> visible = new ObservableField<>(true);
    public ObservableField<String> subtitle = new ObservableField<>("");
    /**
     * Created in the constructor to call openItem, and bound by the layout to the row's tap.
     */
    public BindingCommand clickCommand;

    /**
     * Filled by bind and read by openItem, so bind has to be called before the row can be clicked.
     */
    ProfiteItemMessage message;
    MineFragment fragment;
    /**
     * A non-empty url sends openItem down the web-page path, and an empty one sends it to the
     * base-key switch.
     */
    String baseKey = "";
    String url = "";

    public ProfiteListItemVM(Application application) {
        super(application);

        clickCommand = new BindingCommand<>(() -> openItem());
    }

    /**
     * Keeps the message and fragment for openItem. subtitle and visible are not touched here, so
     * they keep their defaults.
     */
    public void bind(MineFragment mineFragment, ProfiteItemMessage imageMessage) {
        message = imageMessage;
        title.set(imageMessage.getTitle());
        icon.set(imageMessage.getIcon());
        setTop.set(imageMessage.isSetTop() != 0);
        fragment = mineFragment;
        baseKey = imageMessage.getBaseKey();
        url = imageMessage.getUrl();
    }

    /**
     * Web rows go through three checks in order: the login requirement, the cdkey address, then
     * about_us. Each branch returns, so only one page starts.
     */
    private void openItem() {
        if (!url.isEmpty()) {
            reportClick();
            // When the message asks for login and the user is logged out, the login screen opens
            // with the fragment as its host and nothing else happens. The click has already been
            // reported above.
            UserInfo userInfo = UserDataManager.getUserInfo();
            if (message.isLoginCheck() && !userInfo.isLogin()) {
                LoginActivity.start(fragment.getContext(), fragment, ApiConstants.isWmzy);
                return;
            }

            // The cdkey URL must equal BASE_URL plus the path exactly, so a trailing slash or a
            // query string skips this extra check.
            if (TextUtils.equals(url, ApiConstants.BASE_URL + "/account/cdkey")) {
                if (!AnalyticsHelper.checkLogin(fragment.getActivity())) {
                    return;
                }
            }

            // about_us differs from other web rows only in passing false instead of true as the
            // last WebLauncher argument.
            if (message.getBaseKey().equals("about_us")) {
                WebLauncher.start(fragment.getContext(), message.getUrl(), message.getTitle(), false);
                return;
            }

            WebLauncher.start(fragment.getContext(), message.getUrl(), message.getTitle(), true);

            return;
        }

        // With no URL, only three base keys do anything. actionCode is not reported, and unknown
        // keys are ignored.
        switch (message.getBaseKey()) {
            case "evaluate":
                reportClick();
                ShareHelper.share(fragment.getActivity());
                break;
            case "share":
                reportClick();
                ShareDialog shareDialog = new ShareDialog(fragment.getActivity());
                // The share content comes from string resources and the fixed SHARE_URL, with the
                // activity as context.
                shareDialog.setShareListener(new ShareAction(fragment.getString(R.string.share_share_friend_title),
                        ApiConstants.SHARE_URL,
                        fragment.getString(R.string.share_share_friend_content),
                        fragment.getActivity()));
                shareDialog.show();
                break;
            case "actionCode":
                // The activation-code page starts only when checkLogin returns true for the
                // activity.
                if (AnalyticsHelper.checkLogin(fragment.getActivity())) {
                    Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
                    intent.putExtra("key_url", AppUrls.ACTION_CODE_URL);
                    intent.putExtra("key_title", fragment.getString(R.string.profile_my_actioncode));
                    intent.setAction(Intent.ACTION_VIEW);
                    fragment.getActivity().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps the base key to one tracking event on the current page. Keys outside the eight cases
     * send nothing.
     */
    private void reportClick() {
        switch (message.getBaseKey()) {
            case "team":
                EventTracker.track("WMZY-APP-10294", null, "click", EventTracker.currentPage);
                break;
            case "order":
                EventTracker.track("WMZY-APP-10293", null, "click", EventTracker.currentPage);
                break;
            case "share":
                EventTracker.track("WMZY-APP-10292", null, "click", EventTracker.currentPage);
                break;
            case "feed_back":
                EventTracker.track("WMZY-APP-10296", null, "click", EventTracker.currentPage);
                break;
            case "about_us":
                EventTracker.track("WMZY-APP-10295", null, "click", EventTracker.currentPage);
                break;
            case "gailv":
                EventTracker.track("WMZY-APP-10451", null, "click", EventTracker.currentPage);
                break;
            case "evaluate":
                EventTracker.track("WMZY-APP-10297", null, "click", EventTracker.currentPage);
                break;
            case "conpon":
                EventTracker.track("WMZY-APP-10308", null, "click", EventTracker.currentPage);
                break;
            default:
                break;
        }
    }
}
