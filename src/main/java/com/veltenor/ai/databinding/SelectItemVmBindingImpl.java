/*
 * Binds a SelectItemVm to one text view inside a ConstraintLayout. tagName becomes the text.
 * selected picks one of two text colours and is also handed to CommonViewAdapter.bindTextSelected.
 * clickCommand is attached as the text view's click handler. Model and field changes set bits in
 * mDirtyFlags. executeBindings consumes them and touches only the properties whose inputs changed.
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

import com.veltenor.ai.R;
import com.veltenor.ai.util.CommonViewAdapter;
import com.veltenor.ai.viewmodel.SelectItemVm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SelectItemVmBindingImpl extends SelectItemVmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;

    public SelectItemVmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are two slots, the root at 0 and the text view at 1. Neither has an id, so the
        // static maps are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectItemVmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed fields are tagName in slot 0 and selected in slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used in executeBindings (0xf, 0xc, 0xd, 0xe), so text,
                // colour, selection and click all rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Other ids return false.
        if (4 == variableId) {
            setViewModel((SelectItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SelectItemVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so a new model refreshes every property and re-registers
            // both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls: 0 is tagName and 1 is selected. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagName(ObservableField<String> ViewModelTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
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
            // The bits are taken and cleared under the lock, so updates during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectItemVm viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;
        String viewModelTagNameJavaLangObjectNullViewModelTagNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        ObservableField<Boolean> viewModelSelected = null;
        int viewModelSelectedGetViewMboundview1AndroidColorColor646464Mboundview1AndroidColorColor44b979 = 0;
        ObservableField<String> viewModelTagName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // clickCommand is not observed. Mask 0xc (model or all) is the only path that re-reads
            // it.
            if ((dirtyFlags & 0xcL) != 0) {


                    // read viewModel != null ? viewModel.clickCommand : null
                    viewModelClickCommand = ((viewModel) != (null) ? viewModel.clickCommand : null);
            }
            // Mask 0xd adds the tagName bit, so editing the name refreshes only the text.
            if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel != null ? viewModel.tagName : null
                    viewModelTagName = ((viewModel) != (null) ? viewModel.tagName : null);
                    updateRegistration(0, viewModelTagName);

                    // read viewModel.tagName.get()
                    if (viewModelTagName != null) {
                        viewModelTagNameJavaLangObjectNullViewModelTagNameGet = viewModelTagName.get();
                    }
            }
            // Example: toggling selected sets 0x2. 0x2 & 0xe is nonzero, while 0x2 & 0xd and 0x2 &
            // 0xc are zero, so only the colour and the selected state refresh.
            if ((dirtyFlags & 0xeL) != 0) {



                    // read viewModel != null ? viewModel.selected : null
                    viewModelSelected = ((viewModel) != (null) ? viewModel.selected : null);
                    updateRegistration(1, viewModelSelected);

                    // read safeUnbox(viewModel.selected.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(((viewModelSelected) != (null) ? viewModelSelected.get() : null));
                // A null model or null selected unboxes to false and falls into the 0x10 branch.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.selected.get() ? @color/color_44b979 : @color/color_646464
                    viewModelSelectedGetViewMboundview1AndroidColorColor646464Mboundview1AndroidColorColor44b979 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (getColorFromResource(mboundView1, R.color.color_44b979)) : (getColorFromResource(mboundView1, R.color.color_646464)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTagNameJavaLangObjectNullViewModelTagNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // true gives color_44b979, and false or null gives color_646464.
            this.mboundView1.setTextColor(viewModelSelectedGetViewMboundview1AndroidColorColor646464Mboundview1AndroidColorColor44b979);
            // The same boolean drives the adapter right after the colour, so both stay in step.
            CommonViewAdapter.bindTextSelected(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model passes a null command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelClickCommand, false);
        }
    }
    /**
     * The constructor's invalidateAll replaces this start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagName
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
        flag 4 (0x10L): viewModel.selected.get() == false
        flag 5 (0x20L): viewModel.selected.get() == true
    flag mapping end*/
}
