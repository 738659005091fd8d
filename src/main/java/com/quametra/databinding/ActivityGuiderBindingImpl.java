/*
 * Binds the guide screen to a GuideViewModel and a pager adapter: the view pager shows the model's
 * items through its itemBinding, page changes run pageChangedCommand, and the enter button's
 * visibility and click follow enterVisibility and enterCommand. Setters and the two observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes the bits
 * under the lock and updates only the views whose masks match. With a null view model, the
 * commands, items and item binding are passed on as null, and the visibility defaults to 0, which
 * is View.VISIBLE.
 */
package com.quametra.databinding;

import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityGuiderBindingImpl extends ActivityGuiderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups. The three views come from tagged slots: 0 is the
        // root layout, 1 the view pager, 2 the enter button.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.RelativeLayout mboundView0;

    // Dirty bits: 0x1 items, 0x2 enterVisibility, 0x4 pagerAdapter, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;
    public ActivityGuiderBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGuiderBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Two observable slots: 0 for items, 1 for enterVisibility.
        super(bindingComponent, root, 2
                 , (android.widget.Button) bindings[2]
                 , (androidx.viewpager.widget.ViewPager) bindings[1]
                );
        this.enterButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x10 is in every mask of executeBindings, so all views are refreshed.
     */
    @Override public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Id 1 sets the pager adapter and id 19 the view model. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPagerAdapter((com.quametra.adapter.GuideViewPagerAdapter) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.quametra.model.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is only in mask 0x1d, so a new adapter re-reads the items and re-runs the pager
     * setAdapter call and nothing else.
     */
    public void setPagerAdapter(com.quametra.adapter.GuideViewPagerAdapter PagerAdapter) {
        this.pagerAdapter = PagerAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in every mask, so a new view model refreshes everything and re-registers
     * both observable slots.
     */
    public void setViewModel(com.quametra.model.GuideViewModel ViewModel) {
        this.guideViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.quametra.model.GuideItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEnterVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the items bit. Other ids request no rebind.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.quametra.model.GuideItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnterVisibility(androidx.databinding.ObservableInt ViewModelEnterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quametra.adapter.GuideViewPagerAdapter pagerAdapter = this.pagerAdapter;
        com.quametra.model.GuideViewModel viewModel = this.guideViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPageChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEnterCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.quametra.model.GuideItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelEnterVisibility = null;
        int viewModelEnterVisibilityGet = 0;

        // Example: if only enterVisibility changed, dirtyFlags is 0x2. Masks 0x18 and 0x1d miss
        // and 0x1a matches, so only the visibility is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageChangedCommand
                    viewModelPageChangedCommand = viewModel.pageChangedCommand;
                    // read viewModel.enterCommand
                    viewModelEnterCommand = viewModel.enterCommand;
                }
            }
            // items is registered as an observable, but itemBinding is a plain field read
            // alongside it. It is therefore refreshed whenever the items, the adapter or the model
            // change.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Runs even for null, so slot 0 follows the current model's list rather than the
                // old one.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.enterVisibility
                    viewModelEnterVisibility = viewModel.enterVisibility;
                }
                updateRegistration(1, viewModelEnterVisibility);


                if (viewModelEnterVisibility != null) {
                    // read viewModel.enterVisibility.get()
                    viewModelEnterVisibilityGet = viewModelEnterVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int from enterVisibility is passed straight to setVisibility.
            this.enterButton.setVisibility(viewModelEnterVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.enterButton, viewModelEnterCommand, false);
            // Only the middle command slot receives pageChangedCommand; the other two are passed
            // as null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, viewModelPageChangedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // No page titles are supplied, so null is passed for them.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, pagerAdapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles)null);
        }
    }
}
