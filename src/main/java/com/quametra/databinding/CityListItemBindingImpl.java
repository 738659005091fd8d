/*
 * Binds one city row to a CityListVm: an observable name string, an integer progress value and a
 * float percentage feed the name text, the progress bar and the percent text. setViewModel,
 * invalidateAll and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock, re-reads only the fields whose masks match,
 * re-registers their observers and writes the matching views.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltenor.ai.R;
import com.quametra.adapter_model.CityListVm;

public class CityListItemBindingImpl extends CityListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    public CityListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, and slots 1 to
        // 3 are the name text, the progress bar and the percent text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CityListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, ids 0 to 2: city name, rounded percent and
        // percentage.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentText.setTag(null);
        this.progressBar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10, which is in every mask, so the first pass writes all three views
        // even when there is no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 20 is accepted, the id setViewModel also reports to
        // notifyPropertyChanged; other ids return false.
        if (20 == variableId) {
            setViewModel((CityListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CityListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new or null model re-reads every field and
            // re-registers every slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCityNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onProgressChanged((ObservableInt) object, fieldId);
            case 2 :
                return onPercentChanged((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onCityNameChanged(ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires for viewModel.roundedPercent in slot 1. Only fieldId 0 sets bit 0x2 and returns true;
     * any other id returns false, so no rebind follows.
     */
    private boolean onProgressChanged(ObservableInt ViewModelRoundedPercent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPercentChanged(ObservableFloat ViewModelPercentage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so changes made while the views are
            // written set new bits for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPercentageGetViewNavtiveStringJobPercentage = null;
        java.lang.String ViewModelCityNameGet = null;
        int ViewModelRoundedPercentGet = 0;
        ObservableField<java.lang.String> ViewModelCityName = null;
        CityListVm viewModel = mViewModel;
        ObservableFloat ViewModelPercentage = null;
        ObservableInt ViewModelRoundedPercent = null;
        float ViewModelPercentageGet = 0f;

        // Each inner mask is one field bit plus the model bit 0x8 and the refresh bit 0x10.
        // Example: a percentage change sets 0x4; only 0x4 & 0x1c is non-zero, so the percent text
        // alone is rebuilt.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cityName
                        ViewModelCityName = viewModel.cityName;
                    }
                    updateRegistration(0, ViewModelCityName);
                    if (ViewModelCityName != null) {
                        // read viewModel.cityName.get()
                        ViewModelCityNameGet = ViewModelCityName.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roundedPercent
                        ViewModelRoundedPercent = viewModel.roundedPercent;
                    }
                    updateRegistration(1, ViewModelRoundedPercent);
                    if (ViewModelRoundedPercent != null) {
                        // read viewModel.roundedPercent.get()
                        ViewModelRoundedPercentGet = ViewModelRoundedPercent.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.percentage
                        ViewModelPercentage = viewModel.percentage;
                    }
                    updateRegistration(2, ViewModelPercentage);
                    // The float is joined to the job_percentage string resource by string
                    // concatenation, so 42.5f gives "42.5" followed by that text. A missing model
                    // or field leaves 0f, which gives "0.0" first.
                    if (ViewModelPercentage != null) {
                        // read viewModel.percentage.get()
                        ViewModelPercentageGet = ViewModelPercentage.get();
                    }

                        // read (viewModel.percentage.get()) + (percentText.getResources().getString(R.string.job_percentage))
                        viewModelPercentageGetViewNavtiveStringJobPercentage = (ViewModelPercentageGet) + (percentText.getResources().getString(R.string.job_percentage));
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.percentText, viewModelPercentageGetViewNavtiveStringJobPercentage);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The bar uses the integer roundedPercent field and the text uses the separate float
            // percentage field; this binding does not derive one from the other.
            this.progressBar.setProgress(ViewModelRoundedPercentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each write uses the same mask as its read, so the value passed is always the one
            // just read in this pass.
            TextViewBindingAdapter.setText(this.nameText, ViewModelCityNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityName
        flag 1 (0x2L): viewModel.roundedPercent
        flag 2 (0x4L): viewModel.percentage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
