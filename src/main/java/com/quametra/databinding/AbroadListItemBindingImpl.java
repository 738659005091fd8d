/*
 * Fills one ranked school row from an AbroadListVm using dirty bits. setViewModel and changes to
 * the three observables set bits and request a rebind, and executeBindings then rewrites only the
 * text views whose bits are set. Bits 0 to 2 stand for schRank, schoolName and majorSummary, 0x8
 * for the view model and 0x10 for a full rebind.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quametra.adapter_model.AbroadListVm;

/**
 * Binds one abroad_list_item row: each observable of the view model goes to the text view at binding_1..3.
 */
public class AbroadListItemBindingImpl extends AbroadListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final View mboundView0;

    public AbroadListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root at index 0 and the three text views at 1 to 3. They are
        // found by their binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AbroadListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.rankText.setTag(null);
        this.schoolNameText.setTag(null);
        this.majorSummaryText.setTag(null);
        setRootTag(root);
        // Leaves 0x10 pending, so the first pass writes all three texts even before a view model
        // is set, and each text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // the last bit stands for a full rebind
            mDirtyFlags = 0x10L;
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
            setViewModel((AbroadListVm) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AbroadListVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks in executeBindings, so a new view model rewrites every
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is the observable shown in binding_(i+1); any change of it marks bit i
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // Example: localFieldId 1 (schoolName) sets 0x2, which only mask 0x1a matches, so
                // only schoolNameText is rewritten.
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
            // Taking and clearing the bits in one locked step means that a change arriving during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbroadListVm viewModel = mViewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableInt schRank = viewModel != null ? viewModel.schRank : null;
            updateRegistration(0, schRank);
            // A null view model or field gives null text; otherwise the int is shown in decimal,
            // so 7 becomes "7".
            TextViewBindingAdapter.setText(this.rankText, schRank != null ? String.valueOf(schRank.get()) : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> schoolName = viewModel != null ? viewModel.schoolName : null;
            updateRegistration(1, schoolName);
            TextViewBindingAdapter.setText(this.schoolNameText, schoolName != null ? schoolName.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> majorSummary = viewModel != null ? viewModel.majorSummary : null;
            updateRegistration(2, majorSummary);
            TextViewBindingAdapter.setText(this.majorSummaryText, majorSummary != null ? majorSummary.get() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
