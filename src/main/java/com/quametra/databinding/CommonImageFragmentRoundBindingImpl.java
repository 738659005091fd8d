/*
 * Binds a RoundImageView to a CommonViewModel: the model's observable drawable becomes the image,
 * and its openCommand is attached as the click command. setViewModel, invalidateAll and
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and updates only what the set bits cover.
 */
package com.quametra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.quametra.adapter_model.CommonViewModel;
import aona.architecture.commen.ipin.widgets.dialog.RoundImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CommonImageFragmentRoundBindingImpl extends CommonImageFragmentRoundBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;

    public CommonImageFragmentRoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonImageFragmentRoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable slot, slot 0, for the model's imageDrawable; openCommand is read
        // as a plain field and never registered.
        super(bindingComponent, root, 1
            , (RoundImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4, which lies in both masks, so the first pass sets both the image and
        // the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (20 == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both 0x7 and 0x6, so a new model refreshes the drawable and the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onImageChanged(ObservableField<Drawable> ViewModelImageDrawable, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; other ids leave the flags as they are
            // and return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing under the lock means a drawable change during this pass sets a new bit for
            // the next one instead of being lost.
            mDirtyFlags = 0;
        }
        CommonViewModel viewModel = mViewModel;
        BindingCommand ViewModelOpenCommand = null;
        ObservableField<Drawable> ViewModelImageDrawable = null;
        Drawable ViewModelImageDrawableGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // openCommand has no bit of its own, so it is re-read only when the model bit 0x2
                // or the refresh bit 0x4 is set; a drawable change alone (0x1) skips it.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.openCommand
                            ViewModelOpenCommand = viewModel.openCommand;
                        }
                }

                // There is no inner mask here: every bit in 0x7 affects the drawable, so it is
                // read and re-registered whenever anything is dirty.
                if (viewModel != null) {
                    // read viewModel.imageDrawable
                    ViewModelImageDrawable = viewModel.imageDrawable;
                }
                updateRegistration(0, ViewModelImageDrawable);

                if (ViewModelImageDrawable != null) {
                    // read viewModel.imageDrawable.get()
                    ViewModelImageDrawableGet = ViewModelImageDrawable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, ViewModelImageDrawableGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: dirty 0x1 gives 0x1 & 0x6 == 0, so the click command stays as last set
            // while the image above is replaced.
            ViewAdapter.onClickCommand(this.imageView, ViewModelOpenCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageDrawable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
