/*
 * Binds the school list filter layout. The constructor maps ten views and creates a
 * ClickListenerAdapter that routes resetBtn clicks back to onClick, and the first executeBindings
 * pass attaches that listener. No observable fields are watched, so the only dirty bits are the
 * view model variable and the full refresh. A click calls resetAdapters on whichever view model is
 * set at that moment.
 */
package com.quametra.databinding;

import android.view.View;

import com.quametra.generated.callback.ClickListenerAdapter;

public class FragmentSchoolListFilterBindingImpl extends FragmentSchoolListFilterBinding implements ClickListenerAdapter.ClickCallback {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
private static final android.util.SparseIntArray viewIdMap;
static {
    // There are no included layouts. Slot 0 is the root and slot 1 the reset button, both found by
    // tag, while viewIdMap places the id-only views in slots 2 to 9.
    includedLayouts = null;
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(com.veltenor.ai.R.id.sch_type_flowlayout, 2);
    viewIdMap.put(com.veltenor.ai.R.id.sch_type_tag_flowlayout, 3);
    viewIdMap.put(com.veltenor.ai.R.id.diploma_id_flowlayout, 4);
    viewIdMap.put(com.veltenor.ai.R.id.sch_run_type_flowlayout, 5);
    viewIdMap.put(com.veltenor.ai.R.id.has_grad_sch_flowlayout, 6);
    viewIdMap.put(com.veltenor.ai.R.id.independent_college_flowlayout, 7);
    viewIdMap.put(com.veltenor.ai.R.id.sch_province_ids_flowlayout, 8);
    viewIdMap.put(com.veltenor.ai.R.id.filterCommitBtn, 9);
}
// views
private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
// listeners
private final android.view.View.OnClickListener resetClickListener;

/**
 * The constructor's invalidateAll replaces this all-ones start value with 0x2.
 */
private long mDirtyFlags = -1L;

public FragmentSchoolListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
}
private FragmentSchoolListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields nothing is registered through updateRegistration, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
        );
    this.resetBtn.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    resetClickListener = new ClickListenerAdapter(this, 1);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Assigns 0x2, the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 10, the view model, is accepted; any other id returns false.
    if (10 == variableId) {
        setViewModel((com.quametra.selectschool.listfilter.SchoolListFilterFragmentViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setViewModel(com.quametra.selectschool.listfilter.SchoolListFilterFragmentViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Sets 0x1, but executeBindings acts only on 0x2, so a new view model changes no views.
        // Clicks still pick it up because onClick reads the field at click time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.quametra.selectschool.listfilter.SchoolListFilterFragmentViewModel viewModel = this.viewModel;
    // The listener is attached only on a full refresh, that is, the first pass after construction
    // or a later invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
        this.resetBtn.setOnClickListener(resetClickListener);
    }
}
// callback impl
@Override
public final void onClick(int sourceId, android.view.View view) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.quametra.selectschool.listfilter.SchoolListFilterFragmentViewModel viewModel = this.viewModel;


    // sourceId is not checked, so any source triggers the reset. With no view model bound, the
    // click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.resetAdapters();
    }
}
/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
flag mapping end*/
}
