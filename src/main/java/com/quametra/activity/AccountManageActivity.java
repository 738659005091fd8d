/*
 * Hosts the account screen: initData hands the activity and binding to AccountManageModule, and
 * every activity result reaching this screen makes the model refresh.
 */
package com.quametra.activity;

import android.content.Intent;
import android.os.Bundle;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.veltenor.ai.R;
import com.quametra.databinding.ActivityAccountActionBinding;
import com.quametra.model.AccountManageModule;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AccountManageActivity extends BaseActivity<ActivityAccountActionBinding, AccountManageModule> {

    @Override
    public void initData() {
        super.initData();

        viewModel.init(this, binding);

        //设置通知栏颜色
        ActivityUtils.setTranslucentStatus(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes whatever the requestCode and resultCode are, so even a RESULT_CANCELED result
        // reloads the data.
        viewModel.refresh();
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_action;
    }

}
