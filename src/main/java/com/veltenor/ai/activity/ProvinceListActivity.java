package com.veltenor.ai.activity;

import android.os.Bundle;

import com.veltenor.ai.BR;
import com.veltenor.ai.R;
import com.veltenor.ai.activity.model.ProvinceListModule;
import com.veltenor.ai.databinding.ProvinceListActionBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Province picker (opened for result 1 by the home tab's province dialog). A tapped row stores the
 * province in RegionLocator.currentProvinceCode and finishes this screen.
 */
public class ProvinceListActivity extends BaseActivity<ProvinceListActionBinding, ProvinceListModule> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.province_list_action;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.init(this, binding);
    }
}
