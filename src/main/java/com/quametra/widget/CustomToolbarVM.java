/*
 * Backs a data-bound toolbar: count, title and visible are observables for the layout.
 * openWebCommand opens the stored url in a web page, and messageCommand opens messages or the
 * login screen. Both commands read the fragment, url, title and adId fields when they fire. So
 * setup, or setFragment for messages only, must run before any click, or the fragment calls throw
 * NullPointerException.
 */
package com.quametra.widget;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.utils.ApiConstants;
import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.analytics.EventTracker;
import com.quametra.fragment.MineFragment;
import com.quametra.fragment.TabHomeFragment;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 自定义 Toolbar，添加消息图标
 */
public class CustomToolbarVM extends BaseViewModel {
    /**
     * Unread-message count text shown by the layout, kept in the form passed to setCount.
     */
    public ObservableField<String> count = new ObservableField<String>("");
    public ObservableField<String> title = new ObservableField<String>("");
    public ObservableField<Boolean> visible = new ObservableField<Boolean>(false);

    public CustomToolbarVM(@NonNull Application application) {
        super(application);
        // The field starts false, and every new instance switches it to true.
        visible.set(true);
    }

    /**
     * Only stores values; the commands read them later, at click time.
     */
    public void setup(String url, String title, Fragment fragment, int adId) {
        this.fragment = fragment;
        this.url = url;
        this.title.set(title);
        this.adId = adId;
    }

    Fragment fragment;
    String url = "";
    public int adId;
    public BindingCommand openWebCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An adId of 0 means no ad is attached, so the click event is skipped.
            if (adId != 0) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("ad_id", "" + adId);
                EventTracker.track("WMZY-APP-10202", hashMap, "click", EventTracker.DEFAULT_VALUE);
            }
            Bundle bundle = new Bundle();
            // The web page gets the url under key_url and the current title under key_title, plus
            // an empty bundle under bundle.
            Intent intent = new Intent(fragment.getContext(), WebActivity.class);
            intent.putExtra("bundle", bundle);
            intent.putExtra("key_url", url);
            intent.putExtra("key_title", title.get());
            fragment.startActivity(intent);
        }
    });
    public BindingCommand messageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Logged-in users go to the message screen; anyone else is sent to login first.
            if (UserDataManager.getUserInfo().isLogin()) {
                // Picks the click event by which tab hosts the toolbar; other fragments record no
                // click event.
                if (fragment instanceof MineFragment) {
                    EventTracker.track("WMZY-APP-10107", null, "click", null);
                } else if (fragment instanceof TabHomeFragment) {
                    EventTracker.track("WMZY-APP-10108", null, "click", null);
                }
                EventTracker.getInstance().report(fragment);
                //消息
                try {
                    // The activity is found by name at run time. If the class is absent, the stack
                    // trace is printed and nothing opens.
                    Class<?> aClass = Class.forName("com.quametra.activity.MessageKindActivity");
                    Intent intent = new Intent(fragment.getContext(), aClass);
                    fragment.startActivity(intent);
                } catch (ClassNotFoundException classNotFoundException) {
                    classNotFoundException.printStackTrace();
                }
            } else {
                //跳转到登录页面
                try {
                    Class<?> aClass = Class.forName("com.quametra.module_login.LoginActivity");
                    Intent intent = new Intent(fragment.getContext(), aClass);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    intent.putExtra("WMZY_FLAG", ApiConstants.isWmzy);
                    // Request code 0 sends the login result back to this fragment's
                    // onActivityResult.
                    fragment.startActivityForResult(intent, 0);
                } catch (ClassNotFoundException classNotFoundException) {
                    classNotFoundException.printStackTrace();
                }
            }
        }
    });

    /**
     * @param text 消息数，去除空白后为"0"时设为"0"
     */
    public void setCount(String text) {
        // A trimmed "0" is stored as exactly "0", so " 0 " becomes "0"; any other text is stored
        // untrimmed, and a null text throws NullPointerException.
        if (text.trim().equals("0")) {
            count.set("0");
        } else {
            count.set(text);
        }
    }

    /**
     * Accepts only a TabHomeFragment, unlike setup, which takes any fragment.
     */
    public void setFragment(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
