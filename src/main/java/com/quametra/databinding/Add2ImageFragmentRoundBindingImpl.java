/*
 * Shows an Ad2ViewModel's image in a RoundImageView and forwards taps on it to the model's click
 * command. setViewModel, and set calls on the observed imageDrawable field, raise dirty bits and
 * request a rebind. executeBindings then takes and clears those bits, re-reads only what they mark
 * and pushes the values to the view. imageDrawable is watched through local field slot 0 and
 * re-registered on each pass, so a swapped model is followed.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.Ad2ViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Dirty bits: 0x1 means viewModel.imageDrawable changed, 0x2 means the view model was replaced, 0x4 means
 * full invalidation.
 */
public class Add2ImageFragmentRoundBindingImpl extends Add2ImageFragmentRoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4;
     * hasPendingBindings reports true while any bit remains.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;


    public Add2ImageFragmentRoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: the root LinearLayout in slot 0 and the RoundImageView in slot 1, which is
        // passed up to the base class below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Add2ImageFragmentRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of tracked observables, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[1]
        );
        this.roundImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, sent when the ObservableField's value is set, marks bit 0x1 and returns true so
     * a rebind is requested; other ids leave the flags alone.
     */
    private boolean onImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Image, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((Ad2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Ad2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding about the swap before scheduling the pass that reads the
        // new model.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        @SuppressWarnings("unused") android.graphics.drawable.Drawable viewModelImageDrawableGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImageDrawable = null;

        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quametra.adapter_model.Ad2ViewModel viewModel = mViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        if (viewModelDirtyFlags != 0) {
            // The click command is re-read only when the model was replaced or everything was
            // invalidated; with only 0x1 set, 0x1 & 0x6 is 0 and the current click handling is
            // left as is.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.imageDrawable
                viewModelImageDrawable = viewModel.imageDrawable;
            }
            // Moves the slot 0 observer onto the current field; with a null model the field is
            // null and observation stops.
            updateRegistration(0, viewModelImageDrawable);

            if (viewModelImageDrawable != null) {
                // read viewModel.imageDrawable.get()
                viewModelImageDrawableGet = viewModelImageDrawable.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any dirty bit refreshes the image; a null model or field passes a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.roundImage, viewModelImageDrawableGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.roundImage, viewModelClickCommand, false);
        }
    }
}
