/*
 * Binds a splash layout (a root ConstraintLayout, an ImageView and a TextView) to an
 * ActivitySplashViewModel. There are three observable fields: a visibility flag, a drawable and a
 * string. Each is registered in its own slot, and a change to one sets its own dirty bit. A new
 * view model or invalidateAll sets bits that cover every field. executeBindings takes and clears
 * the bits under the instance lock, re-reads what the masks select, refreshes the registrations
 * and updates the views. The bit meanings are listed at the end of the class.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table: every mapped view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills three slots: 0 is the root ConstraintLayout, 1 is splashImage and 2 is
     * splashText.
     */
    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the observable slots 0 to 2 that executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used for lookup, now that each view is held in a field.
        this.splashImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splashText.setTag(null);
        setRootTag(root);
        // Called after every view field is set. The field initializer has already set mDirtyFlags
        // to all ones, and this call replaces it with 0x10 before the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x10, which matches every mask in executeBindings, so the
     * next pass redoes every read and every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. It becomes false once executeBindings has cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 19 is accepted, the same id given to notifyPropertyChanged. Other ids return false,
     * and a value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.quametra.splash.model.ActivitySplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is inside all four read masks, so swapping or clearing the model re-reads every
     * member and moves each registration to the new observables.
     */
    public void setViewModel(@Nullable com.quametra.splash.model.ActivitySplashViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Dispatches on the registration slot. Only fieldId 0, which an ObservableField reports on
     * set, marks a bit. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: skipVisible.set(false) sets 0x1. Only the 0x19 mask matches, so the next pass
     * re-evaluates the text visibility alone.
     */
    private boolean onShowFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSkipVisible, int fieldId) {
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
     * Bit 0x2 matches the 0x1a mask only, so just the image drawable is reset.
     */
    private boolean onImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAdImage, int fieldId) {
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
    /**
     * Bit 0x4 matches the 0x1c mask only, so just the text content is rewritten.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSkipText, int fieldId) {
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

    /**
     * The locked copy-and-clear means that a field change arriving during this pass is kept for a
     * later pass, not lost. The view model is read once into a local for the whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSkipTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSkipVisible = null;
        boolean viewModelSkipVisibleGet = false;
        com.quametra.splash.model.ActivitySplashViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSkipText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAdImage = null;
        int viewModelSkipVisibleViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJumpCommand = null;
        android.graphics.drawable.Drawable viewModelAdImageGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAdClickCommand = null;

        // 0x1f is bits 0 to 4. If none is set, nothing is read and nothing is applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines skipVisible (0x1), viewModel (0x8) and invalidate all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skipVisible
                        viewModelSkipVisible = viewModel.skipVisible;
                    }
                    // Ties slot 0 to the current skipVisible observable, or to nothing when the
                    // model is null, so later set() calls reach onShowFlagChanged.
                    updateRegistration(0, viewModelSkipVisible);


                    // safeUnbox maps a null Boolean to false, so an unset flag hides the text.
                    if (viewModelSkipVisible != null) {
                        // read viewModel.skipVisible.get()
                        viewModelSkipVisibleGet = ViewDataBinding.safeUnbox(viewModelSkipVisible.get());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSkipVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // true gives View.VISIBLE. false, a null field or a null model gives
                    // View.GONE, which also removes the text from layout.
                    viewModelSkipVisibleViewVISIBLEViewGONE = ((viewModelSkipVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a combines adImage (0x2), viewModel (0x8) and invalidate all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adImage
                        viewModelAdImage = viewModel.adImage;
                    }
                    // Ties slot 1 to the current adImage so a changed drawable reaches
                    // onImageChanged.
                    updateRegistration(1, viewModelAdImage);


                    if (viewModelAdImage != null) {
                        // read viewModel.adImage.get()
                        viewModelAdImageGet = viewModelAdImage.get();
                    }
            }
            // The commands are plain fields with no registration, so only a new view model or
            // invalidateAll (mask 0x18) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adClickCommand
                        viewModelAdClickCommand = viewModel.adClickCommand;
                        // read viewModel.jumpCommand
                        viewModelJumpCommand = viewModel.jumpCommand;
                    }
            }
            // 0x1c combines skipText (0x4), viewModel (0x8) and invalidate all (0x10). Slot 2 is
            // then tied to the current skipText.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.skipText
                        viewModelSkipText = viewModel.skipText;
                    }
                    updateRegistration(2, viewModelSkipText);


                    if (viewModelSkipText != null) {
                        // read viewModel.skipText.get()
                        viewModelSkipTextGet = viewModelSkipText.get();
                    }
            }
        }
        // Each apply block repeats the mask of its read block, so a view is updated only in a pass
        // that has just read its value.
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null drawable clears splashImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.splashImage, viewModelAdImageGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Click handling goes to two separate commands, one on the image and one on the text.
            // Both are null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.splashImage, viewModelAdClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.splashText, viewModelJumpCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes the text read above, or null when the field or the model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splashText, viewModelSkipTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the VISIBLE or GONE value chosen above.
            this.splashText.setVisibility(viewModelSkipVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skipVisible
        flag 1 (0x2L): viewModel.adImage
        flag 2 (0x4L): viewModel.skipText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.skipVisible.get() is false
        flag 6 (0x40L): viewModel.skipVisible.get() is true
    flag mapping end*/
}
