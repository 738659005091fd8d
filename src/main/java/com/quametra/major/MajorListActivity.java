/*
 * Screen that shows FindMajorFragment with its back icon on. initData makes the status bar
 * translucent, places the fragment in fl_bottom, and creates an ActivityWidgetHelper, which
 * onDestroy releases.
 */
package com.quametra.major;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.widgets.ActivityWidgetHelper;

import com.veltenor.ai.R;
import com.quametra.databinding.ActivityMajorListBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MajorListActivity extends BaseActivity<ActivityMajorListBinding, BaseViewModel> {
    private ActivityWidgetHelper dialog;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, MajorListActivity.class);
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_major_list;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        ActivityUtils.setTranslucentStatus((Activity) this);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of not restoring it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_bottom, FindMajorFragment.newInstance(true)).commitAllowingStateLoss();
        dialog = new ActivityWidgetHelper(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on initData having created the helper before the activity is destroyed.
        dialog.release();
    }
}
