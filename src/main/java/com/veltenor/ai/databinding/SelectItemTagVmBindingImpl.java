/*
 * Shows a SelectItemTagVm's tagName in a text view. setViewModel and the tagName listener set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes the bits, registers on the
 * current tagName observable and writes its value. The text is null when the model or the field is
 * null.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltenor.ai.viewmodel.SelectItemTagVm;

public class SelectItemTagVmBindingImpl extends SelectItemTagVmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;

    public SelectItemTagVmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has no includes and no ids. The two slots, root 0 and text view 1, are filled
        // without the static maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectItemTagVmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, tagName, in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.textView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so the next pass rewrites the text.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Other ids return false without changing anything.
        if (4 == variableId) {
            setViewModel((SelectItemTagVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SelectItemTagVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so the new model's tagName is registered and shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagName(ObservableField<String> ViewModelTagName, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change made during the
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTagNameJavaLangObjectNullViewModelTagNameGet = null;
        SelectItemTagVm viewModel = this.viewModel;
        ObservableField<String> viewModelTagName = null;

        // Mask 0x7 covers the tagName, model and all bits, so any pending change re-reads the
        // text. Example: a tagName change sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null ? viewModel.tagName : null
                    viewModelTagName = ((viewModel) != (null) ? viewModel.tagName : null);
                    // The listener in slot 0 moves to the current tagName observable, or is
                    // removed when that is null.
                    updateRegistration(0, viewModelTagName);

                    // read viewModel.tagName.get()
                    if (viewModelTagName != null) {
                        viewModelTagNameJavaLangObjectNullViewModelTagNameGet = viewModelTagName.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value from a missing model or field is passed as the text.
            TextViewBindingAdapter.setText(this.textView, viewModelTagNameJavaLangObjectNullViewModelTagNameGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
