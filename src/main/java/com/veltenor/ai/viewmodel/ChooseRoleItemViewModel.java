/*
 * Backs one role tile in the role list. bind loads the role's normal image and name. A tap toggles
 * the selected flag, swaps between the selected and normal image, and writes the role id into the
 * stored user info. One second later it opens ChooseCategoryActivity. The navigating flag turns
 * away further taps from the moment of a tap until that activity has been started.
 */
package com.veltenor.ai.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserInfoDetail;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.activity.ChooseCategoryActivity;
import com.veltenor.ai.data.RoleListItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChooseRoleItemViewModel extends BaseViewModel {

    public ObservableField<String> roleName = new ObservableField<>("");
    public ObservableField<Boolean> selected = new ObservableField<>(false);//是否选中
    /**
     * Filled by iconTarget when Glide finishes loading, so it is null until the first image
     * arrives.
     */
    public ObservableField<Drawable> icon = new ObservableField<>();

    Activity activity;
    RoleListItem item;

    public ChooseRoleItemViewModel(Application application) {
        super(application);
    }

    public void bind(Activity activity, RoleListItem item){
        this.activity=activity;
        this.item=item;
        // Starts with the unselected image; selectRole swaps it later.
        Glide.with(this.activity)
                .load(item.getImg_url())
                .into(iconTarget);
        this.roleName.set(item.getRole_name());
    }

    /**
     * One target is shared by every image load on this tile, so a later load replaces the drawable
     * set by an earlier one.
     */
    SimpleTarget<Drawable> iconTarget=new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            icon.set(resource);
        }
    };

    public BindingCommand clickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            selectRole();
        }
    });


    /**
     * Saves the tapped role and schedules the move to the category screen.
     */
    private void selectRole(){
        //保存点击的角色至个人信息
        if(navigating){
            return;
        }
        // Flips the state: a selected tile goes back to img_url, and an unselected one loads
        // choose_img_url.
        if(selected.get()){
            selected.set(false);
            Glide.with(activity)
                    .load(item.getImg_url())
                    .into(iconTarget);
        }else{
            selected.set(true);
            Glide.with(activity)
                    .load(item.getChoose_img_url())
                    .into(iconTarget);
        }
        // Set before the delayed start, so taps during the one-second wait return early.
        navigating=true;
        final UserInfo userInfo=UserInfoStore.loadUserInfo();
        UserInfoDetail userInfoDetail=userInfo.getUser_detail();
        // Keeps any existing detail and replaces only its role_id. Without one, a fresh detail
        // holding just the role id is created.
        if(userInfoDetail!=null){
            //有userInfo,就只处理role_id
            userInfoDetail.setRole_id(item.getId());
        }else{
            userInfoDetail=new UserInfoDetail();
            userInfoDetail.setRole_id(item.getId());
        }
        userInfo.setUser_detail(userInfoDetail);
        // ChooseCategoryViewModel.bind reads this role id back, so it has to be saved before that
        // screen opens.
        UserInfoStore.saveUserInfo(userInfo);
        //启动第二个界面
        Observable.intervalRange(0L,1L,1L,1L,
                TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {//第二个界面
                    @Override
                    public void accept(Long num) throws Exception {
                        handleTick(num);
                    }
                    public void handleTick(Long num){
                        Intent intent = new Intent(activity, ChooseCategoryActivity.class);
                        intent.setAction(Intent.ACTION_VIEW);
                        activity.startActivity(intent);
                        // Re-enables taps once the activity has been launched.
                        navigating=false;


                    }

                });

    }

    boolean navigating=false;
}
