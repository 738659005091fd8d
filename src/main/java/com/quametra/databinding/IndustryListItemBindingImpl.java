/*
 * Keeps a list row's title, progress bar and percentage text in step with an IndustryListVm and
 * its three observable fields. Calling setViewModel, or a change in any observed field, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and re-reads only the values whose masks are hit. Bit 4 from invalidateAll forces every
 * section to run, and each run re-registers on whatever observables the current view model holds,
 * so swapping view models moves the listeners to the new fields.
 */
package com.quametra.databinding;

import android.view.View;

import com.veltenor.ai.R;

public class IndustryListItemBindingImpl extends IndustryListItemBinding {

    /**
     * With no included layouts and no id table, mapBindings locates all four views on its own.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IndustryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array: index 0 is the root layout, 1 the title, 2 the
        // progress bar and 3 the percentage text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IndustryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots (0 to 2) whose changes reach onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are only needed while mapBindings finds the views, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.percentText.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the view model's current state, even a
        // null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // 0x10, which still matches all three masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, and any other id returns false without touching the
        // binding; a value of the wrong type throws ClassCastException at the cast.
        if (20 == variableId) {
            setViewModel((com.quametra.adapter_model.IndustryListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.quametra.adapter_model.IndustryListVm ViewModel) {
        // The field is written before the flag is set, so the rebind it requests reads the new
        // view model; bit 0x8 lies in all three section masks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that property 20 changed before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for name, 1
        // for percentageValue and 2 for percentage.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePercentField((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports; returning true tells the base
        // class a rebind is owed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the percentageValue int, and its bit 0x2 reruns only the progress bar section.
     */
    private boolean onChangeCountField(androidx.databinding.ObservableInt ViewModelPercentageValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the percentage float, and its bit 0x4 reruns only the percentage text section.
     */
    private boolean onChangePercentField(androidx.databinding.ObservableFloat ViewModelPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a change arriving while the
            // views update sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs meanwhile.
        com.quametra.adapter_model.IndustryListVm viewModel = mViewModel;
        float viewModelPercentageGet = 0f;
        java.lang.String viewModelPercentageText = null;
        int viewModelPercentageValueGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableInt viewModelPercentageValue = null;
        androidx.databinding.ObservableFloat viewModelPercentage = null;

        // 0x1f covers bits 0 to 4; when none is set, all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the name bit 0, the view model bit 3 and the full bit 4.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // This is called even when viewModelName is null, so slot 0 always tracks the
                    // current view model's field.
                    updateRegistration(0, viewModelName);


                    // A missing view model or name field leaves the title null.
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0x1a is the percentageValue bit 1 plus bits 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.percentageValue
                        viewModelPercentageValue = viewModel.percentageValue;
                    }
                    updateRegistration(1, viewModelPercentageValue);


                    if (viewModelPercentageValue != null) {
                        // read viewModel.percentageValue.get()
                        viewModelPercentageValueGet = viewModelPercentageValue.get();
                    }
            }
            // 0x1c is the percentage bit 2 plus bits 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.percentage
                        viewModelPercentage = viewModel.percentage;
                    }
                    updateRegistration(2, viewModelPercentage);


                    // With no field the value stays 0f; float-to-string concatenation gives, for
                    // example, 42.5f becoming "42.5" and 50f becoming "50.0", with the
                    // job_percentage string appended.
                    if (viewModelPercentage != null) {
                        // read viewModel.percentage.get()
                        viewModelPercentageGet = viewModelPercentage.get();
                    }


                    // percentage value followed by the unit text
                    viewModelPercentageText = viewModelPercentageGet + percentText.getResources().getString(R.string.job_percentage);
            }
        }
        // Views are written only after all reads, and each view only when its own mask is hit.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, viewModelPercentageText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The bar takes the int field, while the text shows the separate float, so the two can
            // differ.
            this.progressBar.setProgress(viewModelPercentageValueGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNameGet);
        }
    }
    // dirty flags: bits 0-2 observable fields of the view model, bit 3 the view model, bit 4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
