/*
 * Binds a splash layout (a root ConstraintLayout, an ImageView and a TextView) to a
 * NewSplashViewModel. Setting the view model, a change in one of its three observable fields, or a
 * call to invalidateAll each ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits. It re-reads only the view-model members whose masks match,
 * moves the listener registrations to the current observables, and pushes the values into the
 * views. The bit legend at the end of the class says what each bit stands for, and the methods
 * shown touch mDirtyFlags only inside synchronized(this).
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewSplashBindingImpl extends ActivityNewSplashBinding  {

    /**
     * Both tables are null, so this layout has no included layouts. mapBindings finds views only
     * through their binding tags, not through ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the view tree and fills a 3-slot array: slot 0 is the root
     * ConstraintLayout, slot 1 the ImageView and slot 2 the TextView. The private constructor
     * unpacks that array.
     */
    public ActivityNewSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 is the number of observable slots (0, 1 and 2) that
        // executeBindings registers through updateRegistration and that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.adImageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, so the first executeBindings finds every view set.
        // By this point the field initializer has set mDirtyFlags to all ones, and invalidateAll
        // narrows it to 0x10.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10 instead of ORing it in. 0x10 falls inside every mask in
     * executeBindings (0x1f, 0x19, 0x1a, 0x18, 0x1c), so the next pass re-reads and reapplies
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set dirty bit, whether from a field change, a new view model or invalidateAll, counts as
     * pending. The value is 0 only right after executeBindings has taken the bits.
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
     * Only variable id 19 is accepted, and that same id is later passed to notifyPropertyChanged.
     * Any other id returns false without changing state. A value that is not a NewSplashViewModel
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.quametra.splash.model.NewSplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies inside all four read masks, so a new or null view model makes executeBindings
     * re-read every member. It also moves the registrations in slots 0 to 2 onto the new model's
     * observables.
     */
    public void setViewModel(@Nullable com.quametra.splash.model.NewSplashViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. A fieldId of 0 is what an
     * ObservableField reports when its value is set. Returning true makes the base class request a
     * rebind, and returning false ignores the event.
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
     * Example: skipVisible.set(true) sets bit 0x1. Of the masks, only 0x19 and the outer 0x1f
     * match, so the next pass recomputes the text visibility and nothing else.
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
     * Bit 0x2 matches only the 0x1a mask, so an image change re-reads adImage and resets just the
     * ImageView drawable.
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
     * Bit 0x4 matches only the 0x1c mask, so a skipText change rewrites just the TextView text.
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
     * Copies mDirtyFlags and zeroes it in one locked step. A change that arrives while the views
     * are being updated sets fresh bits and triggers another pass instead of being lost. The view
     * model is read once into a local, so one pass uses one model throughout.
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
        com.quametra.splash.model.NewSplashViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSkipText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAdImage = null;
        int viewModelSkipVisibleViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJumpCommand = null;
        android.graphics.drawable.Drawable viewModelAdImageGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAdClickCommand = null;

        // 0x1f covers bits 0 to 4. When none of them is set, every read is skipped and the later
        // apply blocks all fail their masks too.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is skipVisible (0x1), viewModel (0x8) and invalidate all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skipVisible
                        viewModelSkipVisible = viewModel.skipVisible;
                    }
                    // With a null view model this passes null, and slot 0 then tracks no
                    // observable. Otherwise it ties slot 0 to the current skipVisible, so set()
                    // calls reach onShowFlagChanged.
                    updateRegistration(0, viewModelSkipVisible);


                    // safeUnbox turns a null Boolean into false, so a missing field, a missing
                    // model or an unset value each end up as false.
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
                    // Example: true gives View.VISIBLE and false gives View.GONE, so the text is
                    // hidden, not just made invisible, whenever the flag is off or missing.
                    viewModelSkipVisibleViewVISIBLEViewGONE = ((viewModelSkipVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is adImage (0x2), viewModel (0x8) and invalidate all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adImage
                        viewModelAdImage = viewModel.adImage;
                    }
                    updateRegistration(1, viewModelAdImage);


                    if (viewModelAdImage != null) {
                        // read viewModel.adImage.get()
                        viewModelAdImageGet = viewModelAdImage.get();
                    }
            }
            // The two commands are plain fields, not observables, so they get no registration and
            // are re-read only when the view model changes or everything is invalidated (mask
            // 0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adClickCommand
                        viewModelAdClickCommand = viewModel.adClickCommand;
                        // read viewModel.jumpCommand
                        viewModelJumpCommand = viewModel.jumpCommand;
                    }
            }
            // 0x1c is skipText (0x4), viewModel (0x8) and invalidate all (0x10). Registering in
            // slot 2 routes later text changes to onTextChanged.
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
        // Each apply block uses the same mask as its read block above, so a view is touched only
        // in a pass that has just recomputed its value.
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null drawable, from a missing model or an empty field, clears the ImageView.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.adImageView, viewModelAdImageGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The image and the text each get their own command. Both commands are null when the
            // view model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.adImageView, viewModelAdClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelJumpCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSkipTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int chosen above is applied here; it is GONE when the model is null.
            this.titleText.setVisibility(viewModelSkipVisibleViewVISIBLEViewGONE);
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
