/*
 * Binds a grid cell to a GrideViewModel: the model's observable title and image string fill a text
 * view and the image view, and its clickCommand is attached to the root layout. setViewModel,
 * invalidateAll and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and rewrites only the views their masks cover.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quametra.adapter_model.GrideViewModel;
import com.quametra.adapter_model.ImageBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CustomModuleLayoutBindingImpl extends CustomModuleLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * titleText has no public field in the base class, so this subclass keeps it itself; it is
     * bound from slot 2 of the mapped array.
     */
    private final TextView titleText;

    public CustomModuleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomModuleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, 0 for the title and 1 for the image; clickCommand is a
        // plain field read without registration.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8, present in all three masks, so the first pass writes the title, the
        // image and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (20 == variableId) {
            setViewModel((GrideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GrideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, 0xd, 0xc and 0xe, so a new model re-reads everything.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onImageChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onImageChanged(ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x2 and returns true; other ids return false without
            // touching the flags.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing under the lock keeps a change made during this pass as a new bit for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageGet = null;
        GrideViewModel viewModel = mViewModel;
        java.lang.String ViewModelTitleGet = null;
        BindingCommand ViewModelClickCommand = null;
        ObservableField<java.lang.String> ViewModelImage = null;
        ObservableField<java.lang.String> ViewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is the title bit 0x1 plus the model bit 0x4 and the refresh bit 0x8.
                // Example: an image change sets 0x2; 0x2 & 0xd and 0x2 & 0xc are zero, so only the
                // image branch runs.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.title;
                    }
                    updateRegistration(0, ViewModelTitle);
                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
                }

                // clickCommand has no bit of its own, so only a model change or a full refresh
                // re-reads it.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            ViewModelClickCommand = viewModel.clickCommand;
                        }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        ViewModelImage = viewModel.image;
                    }
                    updateRegistration(1, ViewModelImage);
                    if (ViewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = ViewModelImage.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The image string, which may be null when there is no model or no value, is handed to
            // ImageLoadUtils.loadImage for the image view.
            com.quametra.utils.ImageLoadUtils.loadImage(this.imageView, viewModelImageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click command is set on the root LinearLayout rather than on the image, with
            // false as the third argument, so it is attached to the whole cell.
            ViewAdapter.onClickCommand(this.mboundView0, ViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
