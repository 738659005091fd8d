/*
 * Binds one ChooseRoleItemViewModel to an item layout made of an outer ConstraintLayout, an icon
 * and a name text. The icon drawable becomes the icon view's background and the role name becomes
 * the text. The selected flag goes to CommonViewAdapter.bindSelectedState for the outer layout and
 * to bindTextColorState for the name, and the click command goes with the outer layout to
 * ViewAdapter.onClickCommand. Dirty bits are 0x1 icon, 0x2 name, 0x4 selected, 0x8 view model and
 * 0x10 full invalidate. Callbacks and setViewModel only set bits and request a rebind;
 * executeBindings then takes and clears the bits and refreshes only the affected views.
 */
package com.veltenor.ai.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veltenor.ai.util.CommonViewAdapter;
import com.veltenor.ai.viewmodel.ChooseRoleItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMainChooseItemBindingImpl extends ActivityMainChooseItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings finds every bound view by tag and fills four slots: 0
        // the root, 1 the outer layout, 2 the icon and 3 the name text.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout3;

    public ActivityMainChooseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainChooseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 icon, 1 name and 2 selected. Slot 1, not the root in
        // slot 0, fills the rootLayout field that selection and clicks are bound to.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            ,(ConstraintLayout) bindings[1]
            , (TextView) bindings[3]);
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so the next pass rewrites all
                // four bindings.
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
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
                setViewModel((ChooseRoleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChooseRoleItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // 0x8 is in every view mask, so a new model, even a null one, refreshes the icon,
                // name, selection and click command.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcon((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on field id 0, setting its bit and returning true; other field ids
     * are ignored.
     */
    private boolean onChangeIcon(ObservableField<Drawable> iconObj, int fieldId) {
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
    private boolean onChangeName(ObservableField<String> nameObj, int fieldId) {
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
    private boolean onChangeSelected(ObservableField<Boolean> SelectedFlag, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // mid-pass sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelSelected = null;
        ObservableField<Drawable> viewModelIcon = null;
        ChooseRoleItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelRoleName = null;
        Drawable viewModelIconGet = null;
        String viewModelRoleNameGet = null;
        boolean viewModelSelectedGet = false;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a name change sets 0x2. 0x2 & 0x19 and 0x2 & 0x1c are zero but 0x2 & 0x1a
            // is not, so only the text is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                // Observation follows the current model's icon field. With no model the field is
                // null, and observation of the old field stops.
                updateRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.roleName
                    viewModelRoleName = viewModel.roleName;
                }
                updateRegistration(1, viewModelRoleName);
                if (viewModelRoleName != null) {
                    viewModelRoleNameGet = viewModelRoleName.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(2, viewModelSelected);
                // A missing model or a null value unboxes to false, so false is passed on.
                viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
            }

            // The click command is a plain field and is not observed, so it is re-read only on a
            // new model or a full invalidate, which is mask 0x18.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // With no model or a null icon, null is set as the background.
            ViewBindingAdapter.setBackground(this.icon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same selected value drives both the layout and the text, which keeps them in
            // step.
            CommonViewAdapter.bindSelectedState(this.rootLayout, viewModelSelectedGet);
            CommonViewAdapter.bindTextColorState(this.nameText, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelRoleNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
