/*
 * Renders one FilterItem as a text cell whose text colour and background drawable follow its
 * selected flag. setFilterItem stores the item, sets dirty bit 0 and requests a rebind, and
 * executeBindings then reads the text and selection once and applies all three properties
 * together. No observables are registered, so a change inside a bound FilterItem shows only after
 * setFilterItem or invalidateAll is called again.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.quametra.selectschool.listfilter.FilterItem;

public class ItemSchoolFilterGridBindingImpl extends ItemSchoolFilterGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSchoolFilterGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The single entry, index 0, is the TextView, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSchoolFilterGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.filterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the full-rebind bit 0x2, which matches the 0x3 mask
            // below.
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
        // Only variable id 9 is accepted; other ids return false, and a value that is not a
        // FilterItem throws at the cast.
        if (9 == variableId) {
            setFilterItem((FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItem(FilterItem FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
        java.lang.String filterItemText = null;
        int colorValue = 0;
        boolean filterItemIsSelected = false;
        android.graphics.drawable.Drawable filterTextViewAndroidDrawableBackgroundFilterTextViewGetContextDrawableColorValue = null;
        com.quametra.selectschool.listfilter.FilterItem filterItem = mFilterItem;

        // 0x3 is the item bit 0 or the full bit 1.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the text null and selected false, so the cell shows the
            // unselected look with no text.
            if (filterItem != null) {
                // read filterItem.text
                filterItemText = filterItem.getText();
                // read filterItem.selected
                filterItemIsSelected = filterItem.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(filterItemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // A selected item gets colour text_44B979 and the school_list_filter_selected
            // drawable; an unselected one gets text_646464 and school_list_filter_default.
            colorValue = ((filterItemIsSelected) ? (getColorFromResource(filterText, R.color.text_44B979)) : (getColorFromResource(filterText, R.color.text_646464)));
            // The drawable is resolved through AppCompatResources from the view's own context on
            // every pass.
            filterTextViewAndroidDrawableBackgroundFilterTextViewGetContextDrawableColorValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(filterText.getContext(), (filterItemIsSelected) ? R.drawable.school_list_filter_selected : R.drawable.school_list_filter_default);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background, text and colour all come from the same snapshot, so they never mix two
            // selection states.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.filterText, filterTextViewAndroidDrawableBackgroundFilterTextViewGetContextDrawableColorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, filterItemText);
            this.filterText.setTextColor(colorValue);
        }
    }
    // dirty flags: bit 0 filterItem, bit 1 full rebind, bits 2-5 selected-state branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
