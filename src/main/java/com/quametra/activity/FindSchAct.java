/*
 * Shows a single FindSchFragment, created with newInstance(true), inside fl_bottom. It holds an
 * ActivityWidgetHelper from initData until onDestroy releases it.
 */
package com.quametra.activity;

import android.os.Bundle;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.widgets.ActivityWidgetHelper;

import com.veltenor.ai.R;
import com.quametra.databinding.ActFindSchBinding;
import com.quametra.fragment.FindSchFragment;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class FindSchAct extends BaseActivity<ActFindSchBinding, BaseViewModel> {

    private ActivityWidgetHelper dialogHelper;


    @Override
    public void initData() {
        //设置显示界面的颜色
        ActivityUtils.setTranslucentStatus(this);
        // commitAllowingStateLoss lets the replace run even after the state has been saved; the
        // transaction is then not kept if the activity is restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_bottom, FindSchFragment.newInstance(true))
                .commitAllowingStateLoss();

        dialogHelper = new ActivityWidgetHelper(this);

    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_find_sch;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialogHelper.release();
    }
}
