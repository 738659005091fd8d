/*
 * Keeps the state for a home-page block that shows a grid of majors, with one
 * GrideSchoolHeighViewModel per HeighSalaryMajorList entry. setData stores the host fragment, the
 * major list and the user, then rebuilds the bound items. The two commands both need homeFragment,
 * so setData must run before any tap. A tap on the block opens the school-height web page for a
 * logged-in user and otherwise starts login.
 */
package com.quametra.fragment.homemodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.HeighSalaryMajorList;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;

import aona.architecture.commen.ipin.web.WebActivity;

import com.veltenor.ai.R;
import com.quametra.analytics.EventTracker;
import com.quametra.adapter_model.GrideSchoolHeighViewModel;
import com.quametra.fragment.TabHomeFragment;
import com.quametra.module_login.LoginActivity;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTabHomeSchoolHeightModel extends BaseViewModel {
    /**
     * hasItems and count are derived from items on each refreshItems call, so the layout can
     * toggle the block and show its size without reading the list itself.
     */
    public ObservableField<Boolean> hasItems = new ObservableField(false);
    public ObservableField<Integer> count = new ObservableField(0);

    public ItemBinding<GrideSchoolHeighViewModel> itemBinding = ItemBinding.of(20, R.layout.custom_school_heigh_layout);
    public ObservableList<GrideSchoolHeighViewModel> items = new ObservableArrayList();

    public BindingCommand webClickCommand = new BindingCommand(() -> {
        this.onWebClick();
    });

    public BindingCommand loginCommand = new BindingCommand(() -> {
        this.onLoginClick();
    });
    Application application;

    public FragmentTabHomeSchoolHeightModel(Application application) {
        super(application);
        this.application = application;
    }
    UserInfo userInfo;
    TabHomeFragment homeFragment;
    List<HeighSalaryMajorList> majorList;
    /**
     * Resets count to 0 before rebuilding, so the old size is never shown while refreshItems runs.
     * Calling it again with a new list replaces the grid rather than appending to it.
     */
    public void setData(TabHomeFragment homeFragment,List<HeighSalaryMajorList> majorList, UserInfo userInfo ) {
        this.userInfo = userInfo;
        this.homeFragment = homeFragment;
        this.majorList = majorList;
        count.set(0);
        refreshItems();
    }

    /**
     * Clears items and then adds one child model per major, in list order, each bound to
     * homeFragment so it can open pages from that fragment. For example, a list of three majors
     * gives three items, hasItems true and count 3; an empty list gives hasItems false and count
     * 0.
     */
    public void refreshItems() {
        this.items.clear();
        if (this.majorList.size() > 0) {
            for (HeighSalaryMajorList major : majorList) {
                GrideSchoolHeighViewModel model = new GrideSchoolHeighViewModel(this.application);
                model.bindMajor(this.homeFragment, major);
                this.items.add(model);
            }
        }

        if (this.items.size() > 0) {
            hasItems.set(true);
        }else{
            hasItems.set(false);
        }
        // count is set last so that it matches the rebuilt list.
        count.set(items.size());
    }
    private void onWebClick() {
        // Reads the login state from UserDataManager at tap time rather than using the user passed
        // to setData, so a login made after setData is taken into account; the field is
        // overwritten with that fresh value.
        userInfo = UserDataManager.getUserInfo();
        if (userInfo.isLogin()) {
            EventTracker.track("WMZY-APP-10273",new HashMap<String, String>(), "click", EventTracker.DEFAULT_VALUE);
            Bundle bundle = new Bundle();
            // The web page gets an empty bundle, AppUrls.schoolHeightUrl as key_url and an empty
            // title.
            Intent intent = new Intent(homeFragment.getActivity(), WebActivity.class);
            intent.putExtra("bundle", bundle);
            intent.putExtra("key_url", AppUrls.schoolHeightUrl);
            intent.putExtra("key_title", "");
            homeFragment.startActivity(intent);
        } else {
            // Users who are not logged in go to login with homeFragment and
            // ApiConstants.isWmzy, the same call loginCommand makes.
            LoginActivity.start(homeFragment.getContext(), homeFragment, ApiConstants.isWmzy);
        }

    }
    private void onLoginClick() {
        LoginActivity.start(homeFragment.getContext(), homeFragment, ApiConstants.isWmzy);
    }
}
