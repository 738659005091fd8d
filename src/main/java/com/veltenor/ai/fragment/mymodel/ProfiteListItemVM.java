/*
 * Backs one row of a profile menu list. bind copies the title, icon, top flag and target of a
 * ProfiteItemMessage into observable fields for the row layout and keeps the host fragment, and
 * clickCommand routes a tap on the row. A row with a non-empty URL opens a web page, and sends the
 * user to login first when the item requires it. A row with an empty URL is dispatched on its base
 * key to settings, a share helper or a share dialog. bind must run before any tap, because the
 * click path reads the fragment and message it stores.
 */
package com.veltenor.ai.fragment.mymodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ProfiteItemMessage;
import anno.httpconnection.httpslib.utils.ApiConfig;

import aona.architecture.commen.ipin.share.ShareAction;
import aona.architecture.commen.ipin.web.WebLauncher;
import aona.architecture.commen.ipin.widgets.dialog.ShareDialog;

import com.ai.module_login.LoginActivity;
import com.veltenor.ai.R;
import com.quametra.activity.MySetingActivity;
import com.quametra.utils.ShareHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProfiteListItemVM extends BaseViewModel {
    public ProfiteListItemVM(Application application) {
        super(application);
    }

    public ObservableField<Drawable> icon=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>("");
    public ObservableField<Integer> setTop=new ObservableField<>(0);
    public ObservableField<String> hint=new ObservableField<>("");
    String baseKey= "";
    String url= "";
    Fragment fragment;
    ProfiteItemMessage itemMessage;

    public void bind(Fragment fragment,ProfiteItemMessage itemMessage){
        this.itemMessage=itemMessage;
        title.set(itemMessage.getTitle());
        icon.set(itemMessage.getIcon());
        setTop.set(itemMessage.isSetTop());
        this.fragment=fragment;
        baseKey=itemMessage.getBaseKey();
        url=itemMessage.getUrl();
    }
    /**
     * Wraps handleClick so the row layout can trigger it through data binding.
     */
    public BindingCommand clickCommand=new BindingCommand<>(() -> handleClick());

    private void handleClick(){
        // The URL stored by bind picks the path, and any non-empty URL never reaches the key
        // switch below. The settings row built with an empty URL in FragmentTabMyModel therefore
        // falls through to case setting.
        if(!url.isEmpty()){
            UserInfo userInfo=UserInfoStore.loadUserInfo();
            // When the item needs login and the user is logged out, the page is not opened. The
            // tap only starts the login screen, so the user has to tap again after signing in.
            if(itemMessage.isLoginCheck()&&!userInfo.isLogin()){
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivityForResult(intent, 0);
                return;
            }
            trackClick();
            // Only the about_us key passes false as the last WebLauncher argument, and every other
            // web row passes true.
            if(itemMessage.getBaseKey().equals("about_us")){
                WebLauncher.start(fragment.getContext(), itemMessage.getUrl(), itemMessage.getTitle(), false);
            }else {
                WebLauncher.start(fragment.getContext(), itemMessage.getUrl(), itemMessage.getTitle(), true);
            }
            return;
        }
        // With an empty URL, a key that has no case here makes the tap do nothing.
        switch (itemMessage.getBaseKey()){
            case "setting":{
                trackClick();
                Intent intent=new Intent(fragment.getContext(), MySetingActivity.class);
                fragment.startActivityForResult(intent, 0);
            }
            break;
            case "evaluate":{
                trackClick();
                ShareHelper.share(fragment.getActivity());
            }
            break;
            case "share":{
                trackClick();
                ShareDialog shareDialog0 = new ShareDialog(fragment.getActivity());
                shareDialog0.setShareListener(new ShareAction(
                        fragment.getString(R.string.share_share_friend_title),
                        ApiConfig.shareUrl,
                        fragment.getString(R.string.share_share_friend_content),
                        fragment.getActivity()));
                shareDialog0.show();
            }
            break;
        }


    }

    private void trackClick(){

    }

}
