/*
 * Backs a data-bound toolbar with search and message buttons. It exposes count, title and visible
 * as observables and uses plain methods, openMessages and openSearch, instead of binding commands.
 * Both methods use the fragment field, so setup or setFragment must be called first, or they throw
 * NullPointerException. url and adId are stored by setup but are not read by any code shown here.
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

import com.quametra.activity.SearchAct;
import com.quametra.analytics.EventTracker;
import com.quametra.fragment.MineFragment;
import com.quametra.fragment.TabHomeFragment;
import com.quametra.utils.AnalyticsHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 自定义 Toolbar，添加搜索和消息图标
 */
public class CustomToolbarVMV2 extends BaseViewModel {
    public ObservableField<String> count;
    public ObservableField<String> title;
    public ObservableField<Boolean> visible;

    public CustomToolbarVMV2(@NonNull Application application) {
        super(application);
        // The observables are created in the constructor, so they exist before setup or setCount
        // can touch them.
        count = new ObservableField<String>("");
        title = new ObservableField<String>("");
        visible = new ObservableField<Boolean>(false);
        // visible starts false and is switched on at once, so the toolbar shows by default.
        visible.set(true);
    }

    /**
     * Stores the values that openMessages and openSearch read later; the title goes straight to
     * the bound observable.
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


    /**
     * @param text 消息数，去除空白后为"0"时设为"0"
     */
    public void setCount(String text) {
        // Normalises a padded zero, so " 0 " becomes "0"; other text is kept as given, and null
        // throws NullPointerException.
        if (text.trim().equals("0")) {
            count.set("0");
        } else {
            count.set(text);
        }
    }

    /**
     * Takes any Fragment, so messages and search can run without setup.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 打开消息
     */
    public void openMessages() {
        // Login decides the route: logged-in users reach the message screen, and others go to
        // login first.
        if (UserDataManager.getUserInfo().isLogin()) {
            if (fragment instanceof MineFragment) {
                EventTracker.track("WMZY-APP-10107", null, "click", null);
            } else if (fragment instanceof TabHomeFragment) {
                EventTracker.track("WMZY-APP-10108", null, "click", null);
            }
            EventTracker.getInstance().report(fragment);
            //消息
            try {
                // Loaded by name at run time; a missing class only prints a stack trace and opens
                // nothing.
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
                // Request code 0 routes the login result to the fragment's onActivityResult.
                fragment.startActivityForResult(intent, 0);
            } catch (ClassNotFoundException classNotFoundException) {
                classNotFoundException.printStackTrace();
            }
        }
    }

    public void openSearch() {
        // Search opens only when checkLogin returns true, but the "ss" event is recorded on every
        // call, whether or not search opened.
        if (AnalyticsHelper.checkLogin(fragment.getActivity())) {
            fragment.getActivity().startActivity(new Intent(fragment.getContext(), SearchAct.class));
        }
        AnalyticsHelper.onEvent("ss");
    }
}
