package com.veltenor.ai.activity;

import android.os.Bundle;

import com.veltenor.ai.BR;
import com.veltenor.ai.R;
import com.veltenor.ai.databinding.CategoryActivityBinding;
import com.veltenor.ai.viewmodel.ChooseCategoryViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Interest-tag picker, opened after a role is chosen. Saving the tags closes the whole stack.
 */
public class ChooseCategoryActivity extends BaseActivity<CategoryActivityBinding, ChooseCategoryViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.category_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.bind(binding, viewModel, this);
    }
}
