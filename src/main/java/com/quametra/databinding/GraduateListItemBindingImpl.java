/*
 * Binds one list row to a GraduateListVm: the cityName observable fills titleText, roundedPercent
 * sets the progress bar, and percentage followed by the job_percentage string fills percentText.
 * Changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of the bits and refreshes just the views whose masks match. Local field ids 0, 1 and 2
 * must agree between updateRegistration, onFieldChange and flag bits 0x1, 0x2 and 0x4.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

public class GraduateListItemBindingImpl extends GraduateListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public GraduateListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four slots found by binding tag: slot 0 is the root
        // ConstraintLayout, 1 titleText, 2 progressBar and 3 percentText, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GraduateListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per case in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentText.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10 set, so the first pass fills every view even while mViewModel is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. Because 0x10 is in every mask,
                // every view is rewritten.
                mDirtyFlags = 0x10L;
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
        // 20 is the id of the view model variable
        if (20 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            setViewModel((com.quametra.adapter_model.GraduateListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.quametra.adapter_model.GraduateListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads each observable and
            // moves its registration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the cityName observable, and its bit 0x1 refreshes titleText.
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePercentage((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    // field id 0 means that any property of the observable changed
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Other field ids return false and trigger nothing. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePercentage(androidx.databinding.ObservableFloat Percentage, int fieldId) {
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
            // Reading and clearing under the lock the setters use means a change made during the
            // pass sets new bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelPercentageGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;
        java.lang.String viewModelPercentageGetJobPercentage = null;
        java.lang.String viewModelCityNameGet = null;
        androidx.databinding.ObservableInt viewModelRoundedPercent = null;
        androidx.databinding.ObservableFloat viewModelPercentage = null;
        com.quametra.adapter_model.GraduateListVm viewModel = mViewModel;
        int progressBarRoundedPercent = 0;

        // If no bit in 0x1f is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.CityName
                        viewModelCityName = viewModel.cityName;
                    }
                    updateRegistration(0, viewModelCityName);


                    if (viewModelCityName != null) {
                        // read viewModel.CityName.get()
                        viewModelCityNameGet = viewModelCityName.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. A rounded-percent change on its own gives flags of 0x2,
            // which fail 0x19 and 0x1c, so only the progress bar is updated.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.RoundedPercent
                        viewModelRoundedPercent = viewModel.roundedPercent;
                    }
                    // Even a null observable is registered, so field 1 follows the current view
                    // model. With no view model the bar is set to 0.
                    updateRegistration(1, viewModelRoundedPercent);


                    if (viewModelRoundedPercent != null) {
                        // read viewModel.RoundedPercent.get()
                        progressBarRoundedPercent = viewModelRoundedPercent.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Percentage
                        viewModelPercentage = viewModel.percentage;
                    }
                    updateRegistration(2, viewModelPercentage);


                    // The text uses Java float concatenation: 7.5f gives "7.5" and 80f gives
                    // "80.0", each followed by the job_percentage text. With no observable it
                    // reads "0.0".
                    if (viewModelPercentage != null) {
                        // read viewModel.Percentage.get()
                        viewModelPercentageGet = viewModelPercentage.get();
                    }


                        // read (viewModel.Percentage.get()) + (percentText.getResources().getString(R.string.job_percentage))
                        viewModelPercentageGetJobPercentage = (viewModelPercentageGet) + (percentText.getResources().getString(R.string.job_percentage));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, viewModelPercentageGetJobPercentage);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setProgress(progressBarRoundedPercent);
        }
        // A null view model passes null to setText, so titleText is emptied.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCityNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.CityName
        flag 1 (0x2L): viewModel.RoundedPercent
        flag 2 (0x4L): viewModel.Percentage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
