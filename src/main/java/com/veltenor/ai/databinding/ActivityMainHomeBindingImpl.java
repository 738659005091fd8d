/*
 * Binds a screen whose root is a RelativeLayout with one id-mapped FrameLayout, and observes no
 * fields. mapBindings fills two slots: 0 the root and 1 the view with id main_frame_layout. A view
 * model can be set, but no view reads it.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.veltenor.ai.viewmodel.MainActivityViewModel;

public class ActivityMainHomeBindingImpl extends ActivityMainHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_frame_layout, 1);
    }
    // views
    private final RelativeLayout rootLayout;

    public ActivityMainHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, and onFieldChange returns false for any id.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the FrameLayout was found by its id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used. executeBindings just clears it, so a pass writes
                // nothing to the views.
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
        // Id 4 is the only accepted variable; any other id returns false.
        if (4 == variableId) {
                setViewModel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MainActivityViewModel viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
