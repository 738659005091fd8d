/*
 * Binds the find-school screen, whose only variable is a BaseViewModel that no view displays. The
 * dirty bits, 0x1 for the view model and 0x2 for a full rebind, only mark work as pending until
 * executeBindings clears them.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding of act_find_sch. The view model is only held (variable id 20); no view shows any of
 * its values, so there is nothing to write to the views.
 */
public class ActFindSchBindingImpl extends ActFindSchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // fl_bottom is looked up by its id and stored at index 1 of the bindings array; index 0 is
        // the root.
        sViewsWithIds.put(R.id.fl_bottom, 1);
    }
    private final View mboundView0;

    public ActFindSchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActFindSchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, so onFieldChange has nothing to track and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so hasPendingBindings stays true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit makes hasPendingBindings true until the next executeBindings.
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
        synchronized(this) {
            // Clearing the bits is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
