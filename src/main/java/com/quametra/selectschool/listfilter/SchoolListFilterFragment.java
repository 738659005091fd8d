package com.quametra.selectschool.listfilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.databinding.FragmentSchoolListFilterBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Overlay page where the user picks filter values. The host calls setFilterData before the
 * fragment is shown, because initData reads the stored options and filter when it builds the
 * views. Pressing the commit button passes the params built by the view model to the
 * FilterCallback.
 */
public class SchoolListFilterFragment
    extends BaseFragment<FragmentSchoolListFilterBinding, SchoolListFilterFragmentViewModel> {
  private JSONObject options;
  private JSONObject filter;
  private FilterCallback listener;
  private LayoutInflater inflater;

  @Override
  public SchoolListFilterFragmentViewModel initViewModel() {
    return obtainViewModel();
  }

  public void setFilterData(JSONObject options, JSONObject filter, FilterCallback listener) {
    this.options = options;
    this.filter = filter;
    this.listener = listener;
  }

  public SchoolListFilterFragmentViewModel obtainViewModel() {
    return ViewModelProviders.of(this).get(SchoolListFilterFragmentViewModel.class);
  }

  @Override
  public void initData() {
    super.initData();
    inflater = getLayoutInflater();
    // Without dictionary options the view model is never bound and the commit button gets no
    // listener, so the page shows but cannot confirm.
    if (options == null) return;
    viewModel.initFilterData(options, filter);
    viewModel.bindViews(binding, inflater);
    binding.filterCommitBtn.setOnClickListener(this::onConfirmClick);
  }

  private void onConfirmClick(View v) {
    listener.onFilterConfirm(viewModel.buildFilterParams());
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_school_list_filter;
  }

  @Override
  public int initVariableId() {
    return 10;
  }
}
