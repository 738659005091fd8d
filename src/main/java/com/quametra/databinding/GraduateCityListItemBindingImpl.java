/*
 * Binds one list row to a view model with three observables: the city name goes to subtitleText,
 * the rounded percent to the progress bar, and the percentage followed by the job_percentage
 * string to titleText. Observable changes and view-model swaps only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and updates only the
 * views whose masks match. The local field ids 0, 1 and 2 passed to updateRegistration must stay
 * in step with the cases in onFieldChange and with flag bits 0x1, 0x2 and 0x4.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

public class GraduateCityListItemBindingImpl extends GraduateCityListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public GraduateCityListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the views' binding tags. Slot 0 is the root
        // ConstraintLayout, slot 2 the progress bar, and slots 1 and 3 the two text views, as the
        // private constructor's casts read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GraduateCityListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, so after
                // construction only bit 0x10 is set. Because 0x10 is part of every mask in
                // executeBindings, the first pass fills all three views even before a view model
                // is set.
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
            setViewModel((com.quametra.adapter_model.GraduateCityListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.quametra.adapter_model.GraduateCityListVm ViewModel) {
        this.vm = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to all three view masks, so a new view model re-reads every
            // observable and moves each registration to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the city name observable. Its change sets bit 0x1, which drives
                // subtitleText.
                return onChangeCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePercentage((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    // field id 0 means that any property of the observable changed
    private boolean onChangeCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        // Any nonzero fieldId is ignored and returns false. Returning true lets the base class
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
        // Bit 0x4 matches only the 0x1c mask, so a percentage change rebuilds titleText alone.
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
            // The flags are read and cleared under the same lock the setters use. A change that
            // arrives while views are updating therefore sets fresh bits and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityNameGet = null;
        int viewModelRoundedPercentGet = 0;
        float viewModelPercentageGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;
        java.lang.String viewModelPercentageGetJobPercentage = null;
        androidx.databinding.ObservableInt viewModelRoundedPercent = null;
        androidx.databinding.ObservableFloat viewModelPercentage = null;
        com.quametra.adapter_model.GraduateCityListVm viewModel = vm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, meaning a full invalidation, a new view model or a city
            // name change. For example, dirty flags of 0x1 pass this test but fail 0x1a and 0x1c,
            // so only subtitleText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.CityName
                        viewModelCityName = viewModel.cityName;
                    }
                    // This call is made even when the observable is null, so the listener for
                    // field 0 follows whatever the current view model holds. With a null view
                    // model, field 0 ends up unobserved.
                    updateRegistration(0, viewModelCityName);


                    if (viewModelCityName != null) {
                        // read viewModel.CityName.get()
                        viewModelCityNameGet = viewModelCityName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.RoundedPercent
                        viewModelRoundedPercent = viewModel.roundedPercent;
                    }
                    updateRegistration(1, viewModelRoundedPercent);


                    if (viewModelRoundedPercent != null) {
                        // read viewModel.RoundedPercent.get()
                        viewModelRoundedPercentGet = viewModelRoundedPercent.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Percentage
                        viewModelPercentage = viewModel.percentage;
                    }
                    updateRegistration(2, viewModelPercentage);


                    // The title uses Java float-to-string concatenation: 42.5f gives "42.5" and
                    // 42f gives "42.0", each followed by the job_percentage text. Without an
                    // observable the value stays 0f and the title reads "0.0" followed by that
                    // text.
                    if (viewModelPercentage != null) {
                        // read viewModel.Percentage.get()
                        viewModelPercentageGet = viewModelPercentage.get();
                    }


                        // read (viewModel.Percentage.get()) + (titleText.getResources().getString(R.string.job_percentage))
                        viewModelPercentageGetJobPercentage = (viewModelPercentageGet) + (titleText.getResources().getString(R.string.job_percentage));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPercentageGetJobPercentage);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setProgress(viewModelRoundedPercentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCityNameGet);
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
