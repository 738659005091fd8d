/*
 * Screen that lists schools in a paged ListView and overlays a filter fragment on top of it. The
 * activity wires one adapter into both the binding and the view model, so rows fetched by the view
 * model land in the list. Scrolling, row clicks and the list header are all handled by the view
 * model. The filterFragment field acts as the "filter page open" flag: showFilterPage sets it, and
 * confirming, going back or closing clears it again.
 */
package com.quametra.selectschool;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.databinding.ActivitySchoolListBinding;
import com.quametra.selectschool.listfilter.FilterCallback;
import com.quametra.selectschool.listfilter.SchoolListFilterFragment;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SchoolListActivity extends BaseActivity<ActivitySchoolListBinding, SchoolListViewModel>
    implements FilterCallback {
  private FragmentManager fragmentManager;
  /**
   * Non-null only while the filter overlay is showing; closeFilterPage and onBackPressed use it to
   * choose between closing the overlay and finishing the screen.
   */
  private SchoolListFilterFragment filterFragment;


  @Override
  public SchoolListViewModel initViewModel() {
    return obtainViewModel();
  }

  public SchoolListViewModel obtainViewModel() {
    return ViewModelProviders.of(this).get(SchoolListViewModel.class);
  }

  @Override
  public void initData() {
    super.initData();
    // The activity must be set before any row click or search, because the view model starts new
    // screens from it.
    viewModel.setActivity(this);
    SchoolListAdapter adapter = new SchoolListAdapter(this);
    binding.setAdapter(adapter);
    // The callback must be set before loadSchools runs, or the first page would be fetched but
    // never added to the adapter.
    viewModel.setCallback(adapter);
    viewModel.loadSchools(null);
    viewModel.loadFilterOptions();
    // The header is inflated with the list as its parent but is not attached to it yet.
    // addHeaderView attaches it, and the false argument makes the header unselectable.
    ViewDataBinding layout = DataBindingUtil.inflate(getLayoutInflater(),
        R.layout.item_school_list_header, binding.listView, false);
    layout.setVariable(12, viewModel);
    binding.listView.addHeaderView(layout.getRoot(), null, false);
    binding.listView.setOnScrollListener(viewModel);
    binding.listView.setOnItemClickListener(viewModel);
  }

  /**
   * Each call builds a new fragment with the current dictionary options and filter, so the overlay
   * opens with the active selections. It then replaces the contents of the overlay container and
   * makes that container visible.
   */
  public void showFilterPage(View v) {
    filterFragment = new SchoolListFilterFragment();
    filterFragment.setFilterData(viewModel.getSchoolOptions(), viewModel.getFilter(), this);
    fragmentManager = getSupportFragmentManager();
    fragmentManager.beginTransaction()
        .replace(R.id.filter_fragment_layout, filterFragment)
        .commitAllowingStateLoss();
    binding.filterFragmentLayout.setVisibility(View.VISIBLE);
  }


  @Override
  public void onFilterConfirm(JSONObject param) {
    viewModel.loadSchools(param);
    fragmentManager.popBackStack();
    binding.filterFragmentLayout.setVisibility(View.GONE);
    filterFragment = null;
  }

  @Override
  public void onBackPressed() {
    closeFilterPage();
  }

  public void closeFilterPage() {
    if (filterFragment == null) {
      finish();
    } else {
      binding.filterFragmentLayout.setVisibility(View.GONE);
      getSupportFragmentManager().popBackStack();
      filterFragment = null;
    }
  }

  @Override
  public int initVariableId() {
    return 12;
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_school_list;
  }
}
