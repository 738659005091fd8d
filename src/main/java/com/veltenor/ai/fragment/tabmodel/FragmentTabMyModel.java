/*
 * Drives the profile tab. init creates the toolbar model, loads the default avatar, fills the
 * header from the stored user and builds the menu rows as ProfiteListItemVM entries.
 * refreshUserInfo rereads UserInfoStore and sets the nickname, sex icon, introduction, role label,
 * growth text and avatar, or placeholder values when the user is logged out. Glide loads every
 * avatar into avatarTarget, which copies the drawable into the avatar field. The cached userInfo
 * decides what a tap on the user area opens. loginCommand posts an update_login event while
 * pausing pull-to-refresh. init must run first, because the refresh and menu builder read the
 * fragment it stores.
 */
package com.veltenor.ai.fragment.tabmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ProfiteItemMessage;
import anno.httpconnection.httpslib.utils.WebUrls;

import com.ai.module_login.LoginActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.veltenor.ai.activity.ChooseRoleActivity;
import com.veltenor.ai.adapter.ToolMyBarModel;
import com.veltenor.ai.databinding.FragmentMyTotalNewBinding;
import com.veltenor.ai.fragment.TabMyFragment;
import com.veltenor.ai.fragment.mymodel.ProfiteListItemVM;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class FragmentTabMyModel extends BaseViewModel {

    public FragmentTabMyModel(Application application) {
        super(application);
        this.application = application;
    }

    Application application;
    ToolMyBarModel barModel;
    public ObservableField<ToolMyBarModel> barModelField = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> roleText = new ObservableField<>("");
    public ObservableField<String> growDaysText = new ObservableField<>("");

    public ObservableField<Drawable> sexIcon = new ObservableField<>();
    public ObservableField<String> introduce = new ObservableField<>("");
    public ObservableField<Boolean> showDetail=new ObservableField<>(false);
    public ObservableField<Drawable> avatar=new ObservableField<>();
    public ObservableList<ProfiteListItemVM> profitItems=new ObservableArrayList<>();
    public ItemBinding<ProfiteListItemVM> profitItemBinding=ItemBinding.of(4,R.layout.profite_list_item);
    public ObservableBoolean refreshEnabled = new ObservableBoolean(true);

    public ObservableField<Integer> selectedTab = new ObservableField<>(0);

    /**
     * The fragment is stored before refreshUserInfo and buildProfitItems run, since both use it
     * for resources and Glide.
     */
    public void init(TabMyFragment fragment, FragmentMyTotalNewBinding binding) {
        barModel = new ToolMyBarModel(application);
        barModelField.set(barModel);
        this.fragment = fragment;
        this.binding = binding;
        Glide.with(fragment).load(R.drawable.choose_image).into(avatarTarget);
        refreshUserInfo();
        barModel.attach((Fragment) fragment);
        selectedTab.set(1);
        buildProfitItems();
    }
    public TabMyFragment fragment;
    FragmentMyTotalNewBinding binding;
    /**
     * Loaded at construction and reloaded by refreshUserInfo. openRoleOrLogin reads this copy, so
     * it reflects the login state as of the last refresh.
     */
    UserInfo userInfo= UserInfoStore.loadUserInfo();

    public void refreshUserInfo(){
        userInfo=UserInfoStore.loadUserInfo();

        // When the user is logged in, each part fills only its own fields. A user with only
        // user_info gets the growth text but keeps the previous nickname and avatar, and the
        // placeholders return only when both parts are null.
        if(userInfo!=null&&userInfo.isLogin()){
            if(userInfo.getUser_detail()!=null){
                nickname.set(userInfo.getUser_detail().getNickname());
                // Sex 1 picks the male icon, and any other value picks the female one.
                sexIcon.set(userInfo.getUser_detail().getSex()==1?fragment.getResources().getDrawable(R.drawable.choose_man_select):fragment.getResources().getDrawable(R.drawable.choose_woman_select));
                introduce.set(userInfo.getUser_detail().getIntroduce().isEmpty()?"一句话介绍自己吧～":userInfo.getUser_detail().getIntroduce());
                showDetail.set(true);
                if(userInfo.getUser_detail().getHead_img_url().isEmpty()){
                    Glide.with(fragment).load(R.drawable.choose_image).into(avatarTarget);
                }else {
                    Glide.with(fragment).load(userInfo.getUser_detail().getHead_img_url()).into(avatarTarget);
                }
                // Role ids 1 to 4 each map to their own label. Any other id, 0 included, gets the
                // last label.
                roleText.set(userInfo.getUser_detail().getRole_id()==1?"初中生/高中生":
                        userInfo.getUser_detail().getRole_id()==2?"准大学生":
                                userInfo.getUser_detail().getRole_id()==3?"大学生/研究生":
                                        userInfo.getUser_detail().getRole_id()==4?"职场人":"其他");
            }
            if(userInfo.getUser_info()!=null){
                growDaysText.set("在道道成长的"+userInfo.getUser_info().getGrow_day()+"天");
            }
            if(userInfo.getUser_info()==null&&userInfo.getUser_detail()==null){
                nickname.set(fragment.getString(R.string.profile_login_register));
                growDaysText.set("");
                introduce.set("一句话介绍自己吧～");
                showDetail.set(false);
                Glide.with(fragment).load(R.drawable.choose_image).into(avatarTarget);
            }
        }else {
            nickname.set(fragment.getString(R.string.profile_login_register));
            growDaysText.set("登陆后可同步数据");
            introduce.set("一句话介绍自己吧～");
            showDetail.set(false);
            Glide.with(fragment).load(R.drawable.choose_image).into(avatarTarget);
        }
    }

    /**
     * Set on each login tap, and read by the delayed check below to decide whether to restore
     * refresh.
     */
    boolean loginPending;
    public BindingCommand loginCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Refresh is switched off at once. If loginPending is still set after 1000 ms, a
            // Runnable posted to a Handler on the calling thread's looper switches it back on.
            refreshEnabled.set(false);
            loginPending=true;
            JSNewMessage jsNewMessage=new JSNewMessage();
            jsNewMessage.setMessage("update_login");
            EventBus.getDefault().post(jsNewMessage);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(loginPending){
                        refreshEnabled.set(true);
                    }
                }
            },1000);
        }
    });


    /**
     * Glide delivers each loaded avatar here, whether it is the default drawable or a remote head
     * image. The drawable reaches the layout through the avatar field.
     */
    SimpleTarget<Drawable> avatarTarget=new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            avatar.set(resource);
        }
    };

    List<ProfiteItemMessage> itemMessages=new ArrayList<>();
    private void buildProfitItems(){
        // Both lists are cleared first, so a repeat call rebuilds the four rows rather than
        // appending to them.
        itemMessages.clear();
        profitItems.clear();
        itemMessages.add(new ProfiteItemMessage(fragment.getString(R.string.profile_my_plan),fragment.getResources().getDrawable(R.drawable.icon_mine_plan), WebUrls.mySolutionUrl,true,"plan",1));
        itemMessages.add(new ProfiteItemMessage(fragment.getString(R.string.profile_my_favorites),fragment.getResources().getDrawable(R.drawable.icon_favorites), WebUrls.mySolutionCollectUrl,true,"plan"));
        itemMessages.add(new ProfiteItemMessage(fragment.getString(R.string.helper_feed_back),fragment.getResources().getDrawable(R.drawable.icon_feedback), WebUrls.questionUrl,false,"feed_back"));
        // The settings row has an empty URL, so ProfiteListItemVM routes its tap by the setting
        // key to the settings screen instead of a web page.
        itemMessages.add(new ProfiteItemMessage(fragment.getString(R.string.profile_setting),fragment.getResources().getDrawable(R.drawable.icon_mine_setting),"",false,"setting",2));
        for (ProfiteItemMessage message:itemMessages
             ) {
            ProfiteListItemVM vm=new ProfiteListItemVM(application);
            vm.bind(fragment,message);
            profitItems.add(vm);
        }
    }

    public BindingCommand userAreaCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openRoleOrLogin();
        }
    });

    private void openRoleOrLogin(){
        // A logged-in user goes to ChooseRoleActivity with is_title true. Anyone else, including a
        // null user, gets the login screen.
        if(userInfo!=null&&userInfo.isLogin()){
            Intent intent0 = new Intent(fragment.getContext(), ChooseRoleActivity.class);
            intent0.putExtra("is_title", true);
            fragment.startActivityForResult(intent0, 0);
            return;
        }
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        fragment.startActivityForResult(intent, 0);
    }
}
