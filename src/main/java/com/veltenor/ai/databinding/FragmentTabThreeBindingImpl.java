/*
 * Binds a Tab3FragmentViewModel to a layout made of a refresh layout, a RecyclerView and an
 * included topic layout, pushing observable values into those views through CommonViewAdapter and
 * the included binding. Each observable read from the view model is registered under a local field
 * id, and a change to one sets its bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock, rereads only the fields whose bits are set, applies only
 * the matching view updates, and finally runs the included binding. Replacing the view model or
 * calling invalidateAll sets bits that every mask contains, which forces a full pass.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.veltenor.ai.util.CommonViewAdapter;
import com.veltenor.ai.viewmodel.Tab3FragmentViewModel;

public class FragmentTabThreeBindingImpl extends FragmentTabThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has six slots: 0 the root RelativeLayout, 1 the refresh layout, 2 the
        // LinearLayout holding the include, 3 the RecyclerView, 4 the included topic binding and 5
        // the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include lives inside the view at index 2 and its binding is stored at index 4; these
        // indices must match the casts in the private constructor.
        sIncludes.setIncludes(2, new String[]{"fragment_home_topic"}, new int[]{4}, new int[]{R.layout.fragment_home_topic});
        sViewsWithIds = new SparseIntArray();
        // The scroll view appears in no expression, so it is located by its id alone and placed at
        // index 5.
        sViewsWithIds.put(R.id.scrollView_three, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentTabThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array that the private
        // constructor casts slot by slot; a view of another type in a slot would fail its cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTabThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local field ids, 0 through 7, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ScrollView) bindings[5]
                , (com.veltenor.ai.databinding.FragmentHomeTopicBinding) bindings[4]
                , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so those views carry no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run at this point, and invalidateAll
        // replaces its all-ones value with 0x200 before the first pass.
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
            setViewModel((Tab3FragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model and sets 0x100, which every block mask contains, so the next pass
     * rereads all fields and moves each registration to the new instance's observables. A null
     * view model leaves every value at its default: 0, false, null, and GONE for the topic view.
     */
    public void setViewModel(@Nullable Tab3FragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers in the included topic layout follow the same lifecycle owner as
        // this binding.
        topicBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopicBindingChanged((com.veltenor.ai.databinding.FragmentHomeTopicBinding) object, fieldId);
            case 1 :
                return onIntFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onBooleanFieldChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onSecondIntFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onTopicFieldChanged((androidx.databinding.ObservableField<com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic>) object, fieldId);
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
     * Each handler reacts only to fieldId 0, the all-properties id that ObservableField and
     * ObservableBoolean send on set; other ids return false. The bit set here, 0x1, lies outside
     * 0x3fe and every block mask, so a change in the included binding causes no view-model reads,
     * only the executeBindingsOn call at the end of the pass.
     */
    private boolean onTopicBindingChanged(com.veltenor.ai.databinding.FragmentHomeTopicBinding TopicBinding, int fieldId) {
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
    /**
     * Example: viewModel.pageTotal.set(3) arrives as localFieldId 1 with fieldId 0 and ORs in 0x2.
     */
    private boolean onIntFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> IntField, int fieldId) {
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
    private boolean onBooleanFieldChanged(androidx.databinding.ObservableBoolean BooleanField, int fieldId) {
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
    private boolean onSecondIntFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> SecondIntField, int fieldId) {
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
    private boolean onTopicFieldChanged(androidx.databinding.ObservableField<com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic> TopicField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Snapshot and reset under the lock so a change arriving while the views are updated sets
        // a fresh bit for the next pass instead of being erased by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasTopicsVisibility = 0;
        int javaLangStringCountViewModelPageTotal = 0;
        java.lang.Integer viewModelPageTotalGet = null;
        androidx.databinding.ObservableList<com.veltenor.ai.viewmodel.ListItemMessageVm> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.veltenor.ai.viewmodel.ListItemMessageVm> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        boolean viewModelLoadingMoreAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingMore = false;
        com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic viewModelTopicViewGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPageTotal = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemCount = 0;
        java.lang.Integer viewModelItemCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemCount = null;
        boolean viewModelRefreshingAndroidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = false;
        boolean viewModelHasTopicsAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasTopics = false;
        com.veltenor.ai.viewmodel.Tab3FragmentViewModel viewModel = mViewModel;
        com.veltenor.ai.databinding.FragmentHomeTopicBinding topicBinding = this.topicBinding;
        androidx.databinding.ObservableBoolean viewModelHasTopics = null;
        androidx.databinding.ObservableField<com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic> viewModelTopicView = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        androidx.databinding.ObservableBoolean viewModelLoadingMore = null;

        // 0x3fe covers bits 1 to 9; with only 0x1 dirty, no view-model field is read.
        if ((dirtyFlags & 0x3feL) != 0) {


            // 0x300 is the view-model bit plus the full-rebind bit; the two commands are plain
            // fields with no registered observer, so they are reread only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            // Example: after pageTotal.set(3) only 0x2 is dirty; 0x2 & 0x302 is nonzero here and
            // misses every other mask, so the sole view update is the refresh header receiving 3.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTotal
                        viewModelPageTotal = viewModel.pageTotal;
                    }
                    // Runs even with a null view model, so a listener left on a previous
                    // instance's pageTotal is dropped for id 1; a non-null observable is watched
                    // from now on.
                    updateRegistration(1, viewModelPageTotal);


                    // When pageTotal or its value is null, safeUnbox below yields 0 for the header
                    // call.
                    if (viewModelPageTotal != null) {
                        // read viewModel.pageTotal.get()
                        viewModelPageTotalGet = viewModelPageTotal.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageTotal.get())
                    javaLangStringCountViewModelPageTotal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageTotalGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.refreshing;
                    }
                    updateRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingAndroidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = viewModelRefreshing.get();
                    }
            }
            // Item count (0x8) and list (0x20) share one mask because both feed the same adapter
            // call; a change to either rereads both.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemCount
                        viewModelItemCount = viewModel.itemCount;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(3, viewModelItemCount);
                    // Watching the list under id 5 means insertions and removals in items also set
                    // 0x20 and rebind the RecyclerView.
                    updateRegistration(5, viewModelItems);


                    if (viewModelItemCount != null) {
                        // read viewModel.itemCount.get()
                        viewModelItemCountGet = viewModelItemCount.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemCount.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicView
                        viewModelTopicView = viewModel.topicView;
                    }
                    updateRegistration(4, viewModelTopicView);


                    if (viewModelTopicView != null) {
                        // read viewModel.topicView.get()
                        viewModelTopicViewGet = viewModelTopicView.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingMore
                        viewModelLoadingMore = viewModel.loadingMore;
                    }
                    updateRegistration(6, viewModelLoadingMore);


                    if (viewModelLoadingMore != null) {
                        // read viewModel.loadingMore.get()
                        viewModelLoadingMoreAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingMore = viewModelLoadingMore.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTopics
                        viewModelHasTopics = viewModel.hasTopics;
                    }
                    // If hasTopics or the observable is null the boolean stays false, which the
                    // visibility line below turns into GONE.
                    updateRegistration(7, viewModelHasTopics);


                    if (viewModelHasTopics != null) {
                        // read viewModel.hasTopics.get()
                        viewModelHasTopicsAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasTopics = viewModelHasTopics.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelHasTopicsAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasTopics) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // the included topic view is hidden while there are no topics
                    viewModelHasTopicsVisibility = viewModelHasTopicsAndroidxDatabindingViewDataBindingSafeUnboxViewModelHasTopics ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // With a null view model the count arrives as 0 and both the list and its item binding
            // as null.
            CommonViewAdapter.bindListMessageList(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelItemCount, viewModelItems, viewModelItemBinding);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Changes the visibility of the included layout's root view itself, so the whole topic
            // section leaves the layout when GONE.
            this.topicBinding.getRoot().setVisibility(viewModelHasTopicsVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Example: after topicView.set(t) only 0x10 is dirty, so this line passes t and the
            // executeBindingsOn call below runs the included binding afterwards.
            this.topicBinding.setTopicTab(viewModelTopicViewGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            CommonViewAdapter.bindRefreshFinish(this.refreshLayout, viewModelLoadingMoreAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingMore);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            CommonViewAdapter.bindLoadmoreFinish(this.refreshLayout, viewModelRefreshingAndroidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            CommonViewAdapter.bindRefreshHeader(this.refreshLayout, javaLangStringCountViewModelPageTotal);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both commands go through one call, so they are always set together, including to
            // null when there is no view model.
            CommonViewAdapter.bindOnRefreshCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Runs last so the included binding works from the topic and visibility set above in this
        // same pass.
        executeBindingsOn(topicBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicBinding
        flag 1 (0x2L): viewModel.pageTotal
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.itemCount
        flag 4 (0x10L): viewModel.topicView
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel.loadingMore
        flag 7 (0x80L): viewModel.hasTopics
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.hasTopics.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.hasTopics.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
