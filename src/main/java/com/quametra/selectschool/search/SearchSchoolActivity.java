/*
 * Hosts the school search screen: it gets the activity-scoped SearchSchoolViewModel, hands it this
 * activity and a new SearchSchoolAdapter, and registers that view model as both the list's
 * item-click listener and the search box's text watcher, so typing drives searches and taps open
 * results.
 */
package com.quametra.selectschool.search;

import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;

import com.veltenor.ai.R;
import com.quametra.databinding.ActivitySearchSchoolBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 搜索学校
 */
public class SearchSchoolActivity extends BaseActivity {
    @Override
    public BaseViewModel initViewModel() {
        return getViewModel();
    }

    @Override
    public void initData() {
        super.initData();
        ((SearchSchoolViewModel) viewModel).setActivity(this);
        // Listeners are attached only after setActivity and setAdapter, because the view model's
        // text and click callbacks use both.
        SearchSchoolAdapter adapter=new SearchSchoolAdapter(this);
        ((ActivitySearchSchoolBinding) binding).setAdapter(adapter);
        ((SearchSchoolViewModel) viewModel).setAdapter(adapter);
        ((ActivitySearchSchoolBinding) binding).listView.setOnItemClickListener((AdapterView.OnItemClickListener) viewModel);
        ((ActivitySearchSchoolBinding) binding).editText.addTextChangedListener((TextWatcher) viewModel);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_search_school;
    }

    @Override
    public int initVariableId() {
        // 15 is the id ActivitySearchSchoolBinding takes its view model under.
        return 15;
    }

    public SearchSchoolViewModel getViewModel(){
        // ViewModelProviders scopes the instance to this activity, so initViewModel and later
        // calls get the same object.
        return ViewModelProviders.of(this).get( SearchSchoolViewModel.class);
    }
}
