package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.GrideSchoolViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds GrideSchoolViewModel. The mDirtyFlags bits are 0x1 title, 0x2 name, 0x4 background, 0x8
 * image, 0x10 new view model and 0x20 full refresh.
 */
public class CustomSchoolModuleLayoutBindingImpl extends CustomSchoolModuleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = -1L;

    public CustomSchoolModuleLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomSchoolModuleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imageLogo is slot 2 and tvEnrollCode is slot 3. The local field count of 4 matches
        // registration ids 0 to 3.
        super(bindingComponent, root, 4, (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[2], (android.widget.TextView) bindings[3]);
        this.imageLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEnrollCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask of executeBindings, so this one bit rewrites every view.
            mDirtyFlags = 0x20;

        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        // 20 is the binding id of the view model variable
        if (20 == variableId) {
            setViewModel((GrideSchoolViewModel) variable);
        } else isVariableSet = false;
        return isVariableSet;
    }

    public void setViewModel(@Nullable GrideSchoolViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is also in every field mask, so a new view model rereads and re-registers all
            // four fields and itemClick.
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * The ids match updateRegistration: 0 title, 1 name, 2 background, 3 image.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onBackgroundChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3:
                return onImageChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        // ObservableField signals a value change with field id 0. Other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBackgroundChanged(ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onImageChanged(ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes made during this pass land in
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        java.lang.String strTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindingCommand = null;
        android.graphics.drawable.Drawable imageDrawable = null;
        GrideSchoolViewModel viewModel = this.viewModel;
        java.lang.String strName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> backgroundField = null;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> nameField = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> imageField = null;

        // 0x3f covers all six bits. With none set, no field is read or re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.schoolName
                        titleField = viewModel.schoolName;
                    }
                    // A null titleField unregisters whatever listener id 0 held for a previous
                    // view model.
                    updateRegistration(0, titleField);


                if (titleField != null) {
                    // read viewModel.schoolName.get()
                    strTitle = titleField.get();
                }
            }
            // itemClick is not observable, so only a new view model (0x10) or a full refresh
            // (0x20) rereads it.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.openCommand
                        bindingCommand = viewModel.openCommand;
                    }

            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enrollCode
                        nameField = viewModel.enrollCode;
                    }
                    updateRegistration(1, nameField);


                if (nameField != null) {
                    // read viewModel.enrollCode.get()
                    strName = nameField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tagDrawable
                        backgroundField = viewModel.tagDrawable;
                    }
                    updateRegistration(2, backgroundField);


                if (backgroundField != null) {
                    // read viewModel.tagDrawable.get()
                    backgroundDrawable = backgroundField.get();
                }
            }
            // Example: a change to image sets 0x8. Only the 0x38 masks match, so imageLogo's
            // background is the only thing reset.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.logoDrawable
                        imageField = viewModel.logoDrawable;
                    }
                    updateRegistration(3, imageField);


                if (imageField != null) {
                    // read viewModel.logoDrawable.get()
                    imageDrawable = imageField.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // imageLogo takes the image field as its background, while mboundView1 takes the
            // background field.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageLogo, imageDrawable);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, bindingCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, backgroundDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, strTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnrollCode, strName);
        }
    }


}
