/*
 * Shows a SchoolItem's title in a search result row. setSchoolItem stores the item, sets dirty bit
 * 0 and requests a rebind, and executeBindings then reads the title once and writes it to the name
 * view. No observables are registered, so a title change inside a bound item shows only after
 * setSchoolItem or invalidateAll.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemSearchSchoolBindingImpl extends ItemSearchSchoolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 2 entries: 0 is the root layout and 1 the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which matches the 0x3 mask in
                // executeBindings.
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
        // Only variable id 14 is accepted; other ids return false, and a wrong type throws at the
        // cast.
        if (14 == variableId) {
            setSchoolItem((com.quametra.selectschool.SchoolListData.SchoolItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchoolItem(com.quametra.selectschool.SchoolListData.SchoolItem SchoolItem) {
        this.mSchoolItem = SchoolItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        java.lang.String schoolItemTitle = null;
        com.quametra.selectschool.SchoolListData.SchoolItem schoolItem = mSchoolItem;

        // 0x3 is the item bit 0 or the full bit 1.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the title null, so the name view is set to null rather than
            // keeping its old text.
            if (schoolItem != null) {
                // read schoolItem.title
                schoolItemTitle = schoolItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, schoolItemTitle);
        }
    }
    // dirty flags: bit 0 schoolItem, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
