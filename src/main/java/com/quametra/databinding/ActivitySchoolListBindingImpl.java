/*
 * Binds a school list layout in which the only bound value is the adapter, pushed into the
 * ListView. There are no observable fields, so changes arrive only through setAdapter,
 * setViewModel or invalidateAll. setAdapter and invalidateAll set dirty bits and request a rebind,
 * and executeBindings applies the adapter when either bit is set. The view model is stored, but no
 * bit in the legend or read in executeBindings refers to it.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySchoolListBindingImpl extends ActivitySchoolListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are found by id: titleLayout into slot 2, textView3 into slot
        // 3 and filter_fragment_layout into slot 4. The tagged ListView takes slot 1 and the root
        // takes slot 0, which is five slots in all.
        sViewsWithIds.put(com.veltenor.ai.R.id.titleLayout, 2);
        sViewsWithIds.put(com.veltenor.ai.R.id.textView3, 3);
        sViewsWithIds.put(com.veltenor.ai.R.id.filter_fragment_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySchoolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is registered as an observable, and
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ListView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 8 sets the adapter and id 12 sets the view model. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAdapter((com.quametra.selectschool.SchoolListAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.quametra.selectschool.SchoolListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is inside the 0x5 mask, so the next pass gives the new adapter, or null, to the
     * ListView.
     */
    @Override
    public void setAdapter(@Nullable com.quametra.selectschool.SchoolListAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Stores the reference without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable com.quametra.selectschool.SchoolListViewModel ViewModel) {
            this.viewModel = ViewModel;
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
        com.quametra.selectschool.SchoolListAdapter adapter = this.adapter;

        // 0x5 is adapter (0x1) and invalidate all (0x4). For example, after construction only 0x4
        // is set, so the first pass still sets the adapter, even if it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.listView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
