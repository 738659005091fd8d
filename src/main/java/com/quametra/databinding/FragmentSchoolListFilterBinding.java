/*
 * Holds the filter screen's views as public final fields, together with the bound view model, for
 * a subclass to fill. The constructor only stores the views it receives and passes the root and
 * the local field count on to ViewDataBinding.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class FragmentSchoolListFilterBinding extends androidx.databinding.ViewDataBinding {
public final com.zhy.view.flowlayout.TagFlowLayout diplomaIdFlowLayout;
public final android.widget.TextView filterCommitBtn;
public final android.widget.TextView resetBtn;
public final com.zhy.view.flowlayout.TagFlowLayout hasGradSchFlowLayout;
public final com.zhy.view.flowlayout.TagFlowLayout independentCollegeFlowLayout;
public final com.zhy.view.flowlayout.TagFlowLayout schProvinceIdsFlowLayout;
public final com.zhy.view.flowlayout.TagFlowLayout schRunTypeFlowLayout;
public final com.zhy.view.flowlayout.TagFlowLayout schTypeFlowLayout;
public final com.zhy.view.flowlayout.TagFlowLayout schTypeTagFlowLayout;
@Bindable
protected com.quametra.selectschool.listfilter.SchoolListFilterFragmentViewModel viewModel;

/**
 * Views arrive in the order the subclass passes them from its bindings array, and each is assigned
 * as-is without checks.
 */
protected FragmentSchoolListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.zhy.view.flowlayout.TagFlowLayout diplomaIdFlowLayout
    , android.widget.TextView filterCommitBtn
    , android.widget.TextView resetBtn
    , com.zhy.view.flowlayout.TagFlowLayout hasGradSchFlowLayout
    , com.zhy.view.flowlayout.TagFlowLayout independentCollegeFlowLayout
    , com.zhy.view.flowlayout.TagFlowLayout schProvinceIdsFlowLayout
    , com.zhy.view.flowlayout.TagFlowLayout schRunTypeFlowLayout
    , com.zhy.view.flowlayout.TagFlowLayout schTypeFlowLayout
    , com.zhy.view.flowlayout.TagFlowLayout schTypeTagFlowLayout
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diplomaIdFlowLayout = diplomaIdFlowLayout;
    this.filterCommitBtn = filterCommitBtn;
    this.resetBtn = resetBtn;
    this.hasGradSchFlowLayout = hasGradSchFlowLayout;
    this.independentCollegeFlowLayout = independentCollegeFlowLayout;
    this.schProvinceIdsFlowLayout = schProvinceIdsFlowLayout;
    this.schRunTypeFlowLayout = schRunTypeFlowLayout;
    this.schTypeFlowLayout = schTypeFlowLayout;
    this.schTypeTagFlowLayout = schTypeTagFlowLayout;
}
}
