/*
 * A toolbar view model for a fragment: showBar stays false until attach stores the fragment and
 * shows the bar. messageCommand records a click event, then opens the message screen for a
 * logged-in user or the login screen otherwise. Both screens are located by class name at run
 * time.
 */
package com.veltenor.ai.adapter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;

import aona.architecture.commen.ipin.stats.StatsTracker;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 工具页面的标题栏
 */
public class ToolMyBarModel extends BaseViewModel {
    public Fragment fragment;
    //是否显示标题栏
    public ObservableField<Boolean> showBar = new ObservableField<>(false);
    //标题名
    public ObservableField<String> title = new ObservableField<>();

    public ToolMyBarModel(Application application) {
        super(application);
    }

    /**
     * 接收Toolbar传递过来的参数
     */
    public void attach(Fragment fragment) {
        this.fragment = fragment;
        showBar.set(true);
    }

    /**
     * Only loads the stored user info; the returned value is not used.
     */
    public BindingCommand userCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UserInfoStore.loadUserInfo();
        }
    });

    /**
     * Requires attach to have run first, since both branches use fragment for the context and to
     * start the activity.
     */
    public BindingCommand messageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UserInfo user_info = UserInfoStore.loadUserInfo();
            StatsTracker.trackEvent("DAODAO-APP-10697", null, "click", null);
            if (user_info.isLogin()) {
                Class<?> cls = null;
                try {
                    // If the class is not present, the ClassNotFoundException is printed and
                    // nothing opens.
                    cls = Class.forName("com.quametra.activity.MessageKindActivity");
                    Intent intent = new Intent(fragment.getContext(), cls);
                    fragment.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                //跳转到登陆页面
                Class<?> aclass = null;
                try {
                    aclass = Class.forName("com.ai.module_login.LoginActivity");
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(fragment.getContext(), aclass);
                    intent.putExtras(bundle);
                    // Login is started for a result with request code 0 and an empty extras
                    // bundle, so the fragment's onActivityResult receives that code.
                    fragment.startActivityForResult(intent, 0);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    });
}
