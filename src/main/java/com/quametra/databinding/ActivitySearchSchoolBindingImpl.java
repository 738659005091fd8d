/*
 * Binds a school search layout in which the adapter is the only value written into a view.
 * setAdapter sets bit 0x2, invalidateAll sets bit 0x4, and both request a rebind. executeBindings
 * then takes the bits under the instance lock and calls setAdapter on the ListView when either bit
 * is set. There are no observable fields, so onFieldChange always returns false. The view model is
 * only stored.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchSchoolBindingImpl extends ActivitySearchSchoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The untagged editTextTextPersonName view is found by id into slot 2. The root (slot 0)
        // and the ListView (slot 1) are found by their binding tags, which is three slots in all.
        sViewsWithIds.put(com.veltenor.ai.R.id.editTextTextPersonName, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ListView) bindings[1]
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
     * Id 15 sets the view model and id 13 sets the adapter. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.quametra.selectschool.search.SearchSchoolViewModel) variable);
        }
        else if (13 == variableId) {
            setAdapter((com.quametra.selectschool.search.SearchSchoolAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setViewModel(@Nullable com.quametra.selectschool.search.SearchSchoolViewModel ViewModel) {
            this.viewModel = ViewModel;
    }
    /**
     * Bit 0x2 is inside the 0x6 mask, so the next pass passes this adapter, or null, to the
     * ListView.
     */
    @Override
    public void setAdapter(@Nullable com.quametra.selectschool.search.SearchSchoolAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        com.quametra.selectschool.search.SearchSchoolAdapter adapter = this.adapter;

        // 0x6 is adapter (0x2) and invalidate all (0x4). Example: with bits 0x4 from construction
        // and 0x2 from setAdapter, the adapter is applied once in a single pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.listView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): adapter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
