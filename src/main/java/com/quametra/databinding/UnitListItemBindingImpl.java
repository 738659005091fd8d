/*
 * Shows a UnitListVm's title and integer progress in a list row. The title field (slot 0) and the
 * value field (slot 1) are observed, and each change sets its own dirty bit. executeBindings reads
 * back only the matching field and writes it to the text view or the progress bar. setViewModel
 * and invalidateAll set bits that are in both masks, so they refresh both views.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quametra.adapter_model.UnitListVm;

public class UnitListItemBindingImpl extends UnitListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views; all three slots come from layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public UnitListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 titleText, 2 progressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnitListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, title and value.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks (0xd and 0xe), so the first pass fills both views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the view model
        if (20 == variableId) {
            setViewModel((UnitListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UnitListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new model refreshes both the title and the bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 1 :
                // value is an ObservableInt rather than an ObservableField, but its set() also
                // reports fieldId 0.
                return onProgressChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChange(ObservableInt viewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ObservableInt viewModelValue = null;
        ObservableField<String> viewModelTitle = null;
        int viewModelValueGet = 0;
        UnitListVm viewModel = mViewModel;

        // 0xd is title 0x1, model 0x4 and catch-all 0x8. Example: value.set(40) sets 0x2; 0x2 &
        // 0xd is 0, so the title is neither read nor written, and 0x2 & 0xe is 2, so the bar gets
        // 40.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.value;
                }
                // A null model unregisters slot 1 and leaves viewModelValueGet at 0, so the bar is
                // set to 0.
                updateRegistration(1, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Values outside the bar's range are limited by ProgressBar itself.
            this.progressBar.setProgress(viewModelValueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.value
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
