package com.quametra.selectschool.listfilter;

import android.app.Application;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quametra.databinding.FragmentSchoolListFilterBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Builds one selectable chip adapter for each filter group from the dictionary options, then turns
 * the user's choices back into the filter JSON that the school list request sends. initFilterData
 * must run before bindViews, and bindViews must run before buildFilterParams: the adapter fields
 * stay null until bindViews assigns them. All adapters are also kept in one list so they can be
 * reset together.
 */
public class SchoolListFilterFragmentViewModel extends BaseViewModel {
  private FilterDataHelper filterData;
  private FilterAdapter<Integer> schTypeAdapter;
  private FilterAdapter<Integer> schTypeTagAdapter;
  private FilterAdapter<Integer> diplomaAdapter;
  private FilterAdapter<Integer> schRunTypeAdapter;
  private FilterAdapter<Integer> hasGradAdapter;
  private FilterAdapter<Integer> independentCollegeAdapter;
  private FilterAdapter<String> schProvinceAdapter;

  /**
   * Filled in the same order as the bindViews calls. A second bindViews call would add duplicate
   * entries to this list.
   */
  private List<FilterAdapter<?>> adapters = new ArrayList<>();

  public SchoolListFilterFragmentViewModel(Application application) {
    super(application);
  }

  public void initFilterData(JSONObject options, JSONObject filter) {
    // The current filter is passed to each step, so the helper can see which values were already
    // chosen.
    filterData = new FilterDataHelper(getApplication().getApplicationContext());
    filterData.setTableData(filter);
    filterData.setFilterJson(options, filter);
    filterData.parseSchoolTypes(filter);
    filterData.parseDiplomas(filter);
    filterData.parseProvinces(filter);
  }

  public void bindViews(FragmentSchoolListFilterBinding binding, LayoutInflater inflater) {
    // The last constructor argument is true only for the diploma, graduate-school and
    // independent-college groups.
    schTypeAdapter = new FilterAdapter<>(filterData.getSchoolTypes(), inflater,
        binding.schTypeFlowLayout, false);
    binding.schTypeFlowLayout.setAdapter(schTypeAdapter);
    adapters.add(schTypeAdapter);

    schTypeTagAdapter = new FilterAdapter<>(filterData.getSchoolTypeTags(), inflater,
        binding.schTypeTagFlowLayout, false);
    binding.schTypeTagFlowLayout.setAdapter(schTypeTagAdapter);
    adapters.add(schTypeTagAdapter);

    diplomaAdapter = new FilterAdapter<>(filterData.getDiplomas(), inflater,
        binding.diplomaIdFlowLayout, true);
    binding.diplomaIdFlowLayout.setAdapter(diplomaAdapter);
    adapters.add(diplomaAdapter);

    schRunTypeAdapter = new FilterAdapter<>(filterData.getRunTypes(), inflater,
        binding.schRunTypeFlowLayout, false);
    binding.schRunTypeFlowLayout.setAdapter(schRunTypeAdapter);
    adapters.add(schRunTypeAdapter);

    hasGradAdapter = new FilterAdapter<>(filterData.getHasGradSchools(), inflater,
        binding.hasGradSchFlowLayout, true);
    binding.hasGradSchFlowLayout.setAdapter(hasGradAdapter);
    adapters.add(hasGradAdapter);

    independentCollegeAdapter = new FilterAdapter<>(filterData.getIndependentColleges(), inflater,
        binding.independentCollegeFlowLayout, true);
    binding.independentCollegeFlowLayout.setAdapter(independentCollegeAdapter);
    adapters.add(independentCollegeAdapter);

    schProvinceAdapter = new FilterAdapter<>(filterData.getProvinces(), inflater,
        binding.schProvinceIdsFlowLayout, false);
    binding.schProvinceIdsFlowLayout.setAdapter(schProvinceAdapter);
    adapters.add(schProvinceAdapter);
  }

  public void resetAdapters() {
    for (FilterAdapter<?> adapter : adapters) {
      adapter.reset();
    }
  }

  /**
   * Array-valued keys appear only when something is selected. Single-valued keys appear only when
   * exactly one item is selected. With nothing chosen, the result is an empty object, which still
   * replaces the list's stored filter and so restarts paging.
   */
  public JSONObject buildFilterParams() {
    JSONObject filter = new JSONObject();
    addFilterParam(filter, "sch_type", schTypeAdapter.getSelectedItems(), true);
    addFilterParam(filter, "sch_type_tag", schTypeTagAdapter.getSelectedItems(), true);
    addFilterParam(filter, "sch_run_type", schRunTypeAdapter.getSelectedItems(), true);
    addFilterParam(filter, "independent_college", independentCollegeAdapter.getSelectedItems(), false);

    // The one diploma selection is written under both diploma_id and enroll_diploma. If two
    // diplomas are chosen, neither key is sent.
    addFilterParam(filter, "diploma_id", diplomaAdapter.getSelectedItems(), false);
    addFilterParam(filter, "enroll_diploma", diplomaAdapter.getSelectedItems(), false);
    addFilterParam(filter, "has_grad_sch", hasGradAdapter.getSelectedItems(), false);
    addFilterParam(filter, "sch_province_ids", schProvinceAdapter.getSelectedItems(), true);

    return filter;
  }

  /**
   * Returns the same params object it was given, after adding the key in place. For example,
   * provinces A and B with useArray true give sch_province_ids [A, B]. A single diploma choice
   * with useArray false gives the bare value, not a one-element array.
   */
  public <T> JSONObject addFilterParam(JSONObject params, String paramName,
                                       List<FilterItem<T>> items, boolean useArray) {
    if (useArray) {
      if (items.size() > 0) {
        params.put(paramName, toValueArray(items));
      }
    } else {
      if (items.size() == 1) {
        params.put(paramName, items.get(0).getValue());
      }
    }
    return params;
  }

  private <T> JSONArray toValueArray(List<FilterItem<T>> list) {
    JSONArray array = new JSONArray();
    for (FilterItem<T> item : list) {
      array.add(item.getValue());
    }
    return array;
  }

}
