/*
 * Binds SearchViewModel's searchCommand to click handling on the search image. The constructor
 * collects the layout's views into a four-slot array, clears their tags and calls invalidateAll,
 * which sets dirty flag 0x2 and requests a rebind; setSearchViewModel sets flag 0x1 and does the
 * same. executeBindings reads and clears the flags under the lock. If either bit is set, it reads
 * the command from the model, or uses null when there is no model, and hands it to
 * ViewAdapter.onClickCommand for searchImage.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

public class ActSearchBindingImpl extends ActSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 4 covers slots 0 to 3: root LinearLayout, searchImage, tab layout and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (com.quametra.adapter_model.NoScrollViewPager) bindings[3]
            );
        this.searchImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones start value is replaced by
                // flag 1 alone; 0x2 still falls inside the 0x3 mask that executeBindings tests.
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
        // 20 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (20 == variableId) {
            setSearchViewModel((com.quametra.model.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchViewModel(com.quametra.model.SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during binding sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quametra.model.SearchViewModel searchViewModel = mSearchViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchViewModelSearchCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (searchViewModel != null) {
                    // read searchViewModel.searchCommand
                    searchViewModelSearchCommand = searchViewModel.searchCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchImage, searchViewModelSearchCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
