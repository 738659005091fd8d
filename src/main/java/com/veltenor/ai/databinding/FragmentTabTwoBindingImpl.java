/*
 * Keeps a Tab2FragmentViewModel's observables in step with a refresh layout, a message
 * RecyclerView and an included topic layout. Each observable read from the view model is
 * registered under one of eight local ids, and its change handler ORs a bit into mDirtyFlags
 * before a rebind is requested. The rebind pass snapshots and clears those bits, rereads just the
 * fields they select, calls the matching CommonViewAdapter method or included-binding setter, and
 * lets the included binding run last. setViewModel and invalidateAll set bits present in every
 * mask, so they force a complete pass.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.veltenor.ai.util.CommonViewAdapter;
import com.veltenor.ai.viewmodel.Tab2FragmentViewModel;

public class FragmentTabTwoBindingImpl extends FragmentTabTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 root RelativeLayout, 1 refresh layout, 2 LinearLayout wrapping the
        // include, 3 RecyclerView, 4 included topic binding, 5 scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include's parent is slot 2 and its binding fills slot 4; both indices have to agree
        // with the constructor's casts.
        sIncludes.setIncludes(2, new String[]{"fragment_home_topic"}, new int[]{4}, new int[]{R.layout.fragment_home_topic});
        sViewsWithIds = new SparseIntArray();
        // No expression uses the scroll view, so it is found by id only and stored in slot 5.
        sViewsWithIds.put(R.id.scrollView_two, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentTabTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array from mapBindings is handed to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTabTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field ids, 0 to 7, one for each observable slot dispatched in onFieldChange.
        super(bindingComponent, root, 8
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ScrollView) bindings[5]
                , (com.veltenor.ai.databinding.FragmentHomeTopicBinding) bindings[4]
                , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags that mapBindings relied on to find bound views are removed once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first executeBindings reads and applies
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        topicBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topicBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((Tab2FragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x100, present in every block mask, so the next pass reads every field from the new
     * instance and re-registers each observable slot against it. With null, all values fall back
     * to 0, false or null and the topic view is GONE.
     */
    public void setViewModel(@Nullable Tab2FragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also applied to the included binding, so both observe under one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        topicBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIntFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onBooleanFieldChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSecondIntFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onTopicFieldChanged((androidx.databinding.ObservableField<com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic>) object, fieldId);
            case 4 :
                return onTopicBindingChanged((com.veltenor.ai.databinding.FragmentHomeTopicBinding) object, fieldId);
            case 5 :
                return onListChanged((androidx.databinding.ObservableList<com.veltenor.ai.viewmodel.ListItemMessageVm>) object, fieldId);
            case 6 :
                return onSecondBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onThirdBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler responds only to fieldId 0, the all-properties id sent on set, and returns true
     * to request a rebind; other field ids return false. Example: noMoreState.set(2) arrives as id
     * 0 and sets 0x1.
     */
    private boolean onIntFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> IntField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBooleanFieldChanged(androidx.databinding.ObservableBoolean BooleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondIntFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> SecondIntField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTopicFieldChanged(androidx.databinding.ObservableField<com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic> TopicField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTopicBindingChanged(com.veltenor.ai.databinding.FragmentHomeTopicBinding TopicBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x10 lies outside 0x3ef and every block mask, so a change reported by the
                    // included binding triggers no view-model reads; only executeBindingsOn at the
                    // end acts on it.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList<com.veltenor.ai.viewmodel.ListItemMessageVm> List, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondBooleanChanged(androidx.databinding.ObservableBoolean SecondBooleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdBooleanChanged(androidx.databinding.ObservableBoolean ThirdBooleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared in one locked step, so a handler firing during the view
            // updates leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNoMoreStateGet = null;
        boolean viewModelLoadMoreCompleteAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreComplete = false;
        androidx.databinding.ObservableList<com.veltenor.ai.viewmodel.ListItemMessageVm> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.veltenor.ai.viewmodel.ListItemMessageVm> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        boolean viewModelRefreshCompleteAndroidxDatabindingViewDataBindingSafeUnboxViewModelRefreshComplete = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic viewModelTopicFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemCount = null;
        java.lang.Integer viewModelItemCountGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemCount = 0;
        androidx.databinding.ObservableField<com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic> viewModelTopicField = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreState = 0;
        boolean viewModelHasTopicListAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasTopicList = false;
        int viewModelHasTopicListVisibility = 0;
        com.veltenor.ai.viewmodel.Tab2FragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoMoreState = null;
        com.veltenor.ai.databinding.FragmentHomeTopicBinding topicBinding = this.topicBinding;
        androidx.databinding.ObservableBoolean viewModelLoadMoreComplete = null;
        androidx.databinding.ObservableBoolean viewModelHasTopicList = null;
        androidx.databinding.ObservableBoolean viewModelRefreshComplete = null;

        // 0x3ef covers bits 0 to 3 and 5 to 9, leaving out only the included binding's 0x10.
        if ((dirtyFlags & 0x3efL) != 0) {


            // The commands are plain fields without an observer; 0x300 (view model plus full
            // rebind) is the only way they are reread.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            // Example: after noMoreState.set(2) the dirty bits are 0x1; 0x1 & 0x301 is nonzero and
            // no other mask matches, so the header call below receives 2.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noMoreState
                        viewModelNoMoreState = viewModel.noMoreState;
                    }
                    // Called even when the view model is null, so slot 0 stops watching any
                    // observable from a previous view model.
                    updateRegistration(0, viewModelNoMoreState);


                    // A null observable or value leaves the Integer null, and safeUnbox below
                    // turns it into 0.
                    if (viewModelNoMoreState != null) {
                        // read viewModel.noMoreState.get()
                        viewModelNoMoreStateGet = viewModelNoMoreState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noMoreState.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoMoreStateGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplete
                        viewModelRefreshComplete = viewModel.refreshComplete;
                    }
                    // refreshComplete is watched under id 1; a null observable leaves the flag
                    // false for bindRefreshFinish.
                    updateRegistration(1, viewModelRefreshComplete);


                    if (viewModelRefreshComplete != null) {
                        // read viewModel.refreshComplete.get()
                        viewModelRefreshCompleteAndroidxDatabindingViewDataBindingSafeUnboxViewModelRefreshComplete = viewModelRefreshComplete.get();
                    }
            }
            // 0x324 joins itemCount (0x4) and items (0x20), since the single list call below needs
            // both; either change rereads the pair.
            if ((dirtyFlags & 0x324L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.itemCount;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(2, viewModelItemCount);
                    // Watching items under id 5 lets additions and removals in the list set 0x20
                    // and rebind the RecyclerView.
                    updateRegistration(5, viewModelItems);


                    if (viewModelItemCount != null) {
                        // read viewModel.itemCount.get()
                        viewModelItemCountGet = viewModelItemCount.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemCount.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicField
                        viewModelTopicField = viewModel.topicField;
                    }
                    updateRegistration(3, viewModelTopicField);


                    // The topic may be null; it reaches setTopicTab as read.
                    if (viewModelTopicField != null) {
                        // read viewModel.topicField.get()
                        viewModelTopicFieldGet = viewModelTopicField.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreComplete
                        viewModelLoadMoreComplete = viewModel.loadMoreComplete;
                    }
                    updateRegistration(6, viewModelLoadMoreComplete);


                    if (viewModelLoadMoreComplete != null) {
                        // read viewModel.loadMoreComplete.get()
                        viewModelLoadMoreCompleteAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreComplete = viewModelLoadMoreComplete.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTopicList
                        viewModelHasTopicList = viewModel.hasTopicList;
                    }
                    updateRegistration(7, viewModelHasTopicList);


                    // A null observable or value gives false, which the visibility line below
                    // turns into GONE.
                    if (viewModelHasTopicList != null) {
                        // read viewModel.hasTopicList.get()
                        viewModelHasTopicListAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasTopicList = viewModelHasTopicList.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelHasTopicListAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasTopicList) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // the included topic view is hidden while there is no topic list
                    viewModelHasTopicListVisibility = viewModelHasTopicListAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasTopicList ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x324L) != 0) {

            // When the view model is null the count is 0 and the list and item binding are null.
            CommonViewAdapter.bindListMessageList(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelItemCount, viewModelItems, viewModelItemBinding);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Acts on the included layout's root, so GONE removes the whole topic section from the
            // layout.
            this.topicBinding.getRoot().setVisibility(viewModelHasTopicListVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Example: topicField.set(t) sets only 0x8, so this line passes t while the other
            // updates are skipped.
            this.topicBinding.setTopicTab(viewModelTopicFieldGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Example: loadMoreComplete.set(true) sets 0x40, so only this call runs, with true.
            CommonViewAdapter.bindLoadmoreFinish(this.refreshLayout, viewModelLoadMoreCompleteAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreComplete);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Receives refreshComplete's value, recomputed in the same pass under the same 0x302
            // mask.
            CommonViewAdapter.bindRefreshFinish(this.refreshLayout, viewModelRefreshCompleteAndroidxDatabindingViewDataBindingSafeUnboxViewModelRefreshComplete);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            CommonViewAdapter.bindRefreshHeader(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreState);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The two commands always travel together in one call, null when there is no view
            // model.
            CommonViewAdapter.bindOnRefreshCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Last step, so the included binding runs after its topic and root visibility were set in
        // this pass.
        executeBindingsOn(topicBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noMoreState
        flag 1 (0x2L): viewModel.refreshComplete
        flag 2 (0x4L): viewModel.itemCount
        flag 3 (0x8L): viewModel.topicField
        flag 4 (0x10L): topicBinding
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel.loadMoreComplete
        flag 7 (0x80L): viewModel.hasTopicList
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.hasTopicList.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.hasTopicList.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
