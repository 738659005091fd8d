/*
 * Backs one home-grid tile: setData copies an item's image, link and title into bindable fields
 * and keeps the item and host fragment, and clickCommand runs onItemClick to decide where a tap
 * goes. Every tap first reports a click event. It then shows an upgrading dialog, sends the user
 * to login, or opens a screen chosen by the title text or the item's base_key. setData must run
 * before any tap, because onItemClick reads homeItem and fragment without checks.
 */
package com.quametra.adapter_model;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.HomeItemMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.web.WebActivity;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;

import com.veltenor.ai.R;
import com.quametra.analytics.EventTracker;
import com.quametra.activity.GetListNewActivity;
import com.quametra.fragment.TabHomeFragment;
import com.quametra.major.MajorListActivity;
import com.quametra.module_login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GrideViewModel extends BaseViewModel {
    public ObservableField<String> image = new ObservableField<>();
    public ObservableField<String> link = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    /**
     * Set only by setData; read on every tap for base_key and the updating and login flags.
     */
    HomeItemMessage homeItem;
    /**
     * Supplies the context for dialogs and intents and starts every activity a tap opens.
     */
    Fragment fragment;

    public GrideViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        onItemClick();
    });

    private void onItemClick() {
        UserInfo userInfo = UserDataManager.getUserInfo();
        // 事件点击上报
        HashMap<String,String> map = new HashMap<>();
        // The tracked event carries only this item's base_key. It is sent before any branch, so
        // taps that end in the dialog or at login are counted too.
        map.put("base_key",homeItem.getBase_key());
        EventTracker.track("WMZY-APP-10277",map, "click",EventTracker.currentPage);

        // An is_updating of exactly 1 blocks the feature. The dialog's confirm listener opens the
        // feedback page in WebActivity and the other listener does nothing. The return stops every
        // later branch from running.
        if (homeItem.getIs_updating() == 1){
            MaterialDialogHelper.showIconDialog(fragment.getContext(), false,  fragment.getActivity().getResources().getDrawable(R.drawable.update_data), "该功能正在升级,即将上线", "如果你有任何有关产品使用和功能设计的建议,欢迎向我们提出", R.string.yes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(fragment.getContext(), WebActivity.class);
                    intent.putExtra("key_url", AppUrls.FEEDBACK_URL);
                    intent.putExtra("key_title", fragment.getString(R.string.helper_feed_back));
                    intent.setAction(Intent.ACTION_VIEW);
                    fragment.startActivity(intent);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return;
        }

        // Login is required only when the item asks for it, so a logged-in user or an item with
        // should_login false falls through to routing.
        if (homeItem.isShould_login() && !userInfo.isLogin()){
            LoginActivity.start(fragment.getContext(),fragment.getActivity(), ApiConstants.isWmzy);

        }else {
            // Routing compares the displayed title with fixed strings, so a title that differs
            // even slightly falls through to the base_key branch.
            if (title.get().equals("自我测评")){
                // This title needs login even when should_login is false, because this check is
                // separate from the gate above. The opened page hides its share button.
                if (userInfo.isLogin()) {
                    Intent intent = new Intent(fragment.getContext(), WebActivity.class);
                    intent.putExtra("key_url", link.get());
                    intent.putExtra("key_title", title.get());
                    intent.setAction(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hidden_share_btn", true);
                    intent.putExtra("bundle",bundle);
                    fragment.startActivity(intent);

                }else{
                    LoginActivity.start(fragment.getContext(), fragment.getActivity(), ApiConstants.isWmzy);
                }
            }else if (title.get().equals("数据快报")){
                // Both list titles open GetListNewActivity and differ only in the article_type in
                // the bundle: 5 here and 1 in the next branch.
                Intent intent = new Intent(fragment.getContext(), GetListNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", title.get());
                bundle.putInt("article_type",5);
                intent.putExtra("bundle",bundle);
                fragment.startActivity(intent);
            }else if (title.get().equals("政策速递")) {
                Intent intent = new Intent(fragment.getContext(), GetListNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", title.get());
                bundle.putInt("article_type",1);
                intent.putExtra("bundle",bundle);
                fragment.startActivity(intent);
            }else{
                // A base_key containing Vip only adds a second tracked event with an empty map and
                // routing continues. A key containing both Vip and MajorList therefore logs the
                // event and then opens the major list.
                if (homeItem.getBase_key().contains("Vip")){
                    Map<String,String> mapEvent = new HashMap<>();
                    EventTracker.track("WMZY-APP-10142",mapEvent,"click",null);
                }
                if (homeItem.getBase_key().contains("MajorList")){
                    fragment.startActivity(MajorListActivity.newIntent(fragment.getContext()));
                }else {
                    Bundle bundle = new Bundle();
                    // Every other item opens its link in WebActivity with its title as the page
                    // title, without the options bundle the other web launches pass.
                    Intent intent = new Intent(fragment.getContext(), WebActivity.class);
                    intent.putExtra("key_url", link.get());
                    intent.putExtra("key_title", title.get());
                    fragment.startActivity(intent);
                }
            }
        }
    }

    /**
     * Setting the observable fields notifies any bound views. The TabHomeFragment is stored as a
     * plain Fragment.
     */
    public void setData(TabHomeFragment fragment, HomeItemMessage item) {
        homeItem = item;
        image.set(item.getImage());
        link.set(item.getLink());
        title.set(item.getTitle());
        this.fragment = fragment;
    }
}
