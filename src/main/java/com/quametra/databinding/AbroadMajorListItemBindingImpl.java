/*
 * Fills one abroad major row from an AbroadMajorListVm using dirty bits: bit 0 is itemName, bit 1
 * majorText, 0x4 the view model and 0x8 a full rebind. setViewModel and observable changes set
 * bits and request a rebind. executeBindings takes the bits and rewrites only the matching text
 * views.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quametra.adapter_model.AbroadMajorListVm;

/**
 * Binds one abroad_major_list_item row: each observable of the view model goes to the text view at binding_1..2.
 */
public class AbroadMajorListItemBindingImpl extends AbroadMajorListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final View mboundView0;

    public AbroadMajorListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at index 0 and the two text views at 1 and 2, found by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AbroadMajorListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.majorText.setTag(null);
        setRootTag(root);
        // Leaves 0x8 pending, so the first pass writes both texts, and they are null while no view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // the last bit stands for a full rebind
            mDirtyFlags = 0x8L;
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
            setViewModel((AbroadMajorListVm) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AbroadMajorListVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model rewrites both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is the observable shown in binding_(i+1); any change of it marks bit i
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                // Example: localFieldId 0 (itemName) sets 0x1, which only mask 0xd matches, so
                // only nameText is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a change made during the pass
            // for the next one.
            mDirtyFlags = 0;
        }
        AbroadMajorListVm viewModel = mViewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> itemName = viewModel != null ? viewModel.itemName : null;
            updateRegistration(0, itemName);
            TextViewBindingAdapter.setText(this.nameText, itemName != null ? itemName.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This local majorText shadows the view field, so the view below is reached as
            // this.majorText.
            ObservableField<String> majorText = viewModel != null ? viewModel.majorText : null;
            updateRegistration(1, majorText);
            // A null view model or field gives null text.
            TextViewBindingAdapter.setText(this.majorText, majorText != null ? majorText.get() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
