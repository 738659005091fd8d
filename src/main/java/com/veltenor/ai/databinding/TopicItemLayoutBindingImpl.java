/*
 * Binds a TopicItemViewModel to a row with a left half and a right half. Each half has an image, a
 * title and a description, and each half's layout carries a click command; the right layout's
 * visibility is also bound. Each of the seven observable fields has its own local field id and
 * dirty bit. A change to one sets its bit and requests a rebind, and executeBindings re-reads and
 * updates only the views whose masks match. A new view model (bit 0x80) or a full invalidate (bit
 * 0x100) matches every mask, so all views are rebound.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TopicItemLayoutBindingImpl extends TopicItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings locates every view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    public TopicItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine slots: 0 is the root, 1 and 5 are the left and right layouts, 2
        // and 6 are the images, 3 and 7 are the title texts, and 4 and 8 are the two description
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopicItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, match the seven updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 7
            , (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[2]
            , (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view drops its layout tag once its reference is held.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        // The binding is attached to the root view so it can be looked up from it. invalidateAll
        // then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, which replaces the all-ones start value. Every mask below
                // contains 0x100, so the first pass binds all nine targets.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The check is made under the shared lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false. A value that is not a
        // TopicItemViewModel throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((com.veltenor.ai.fragment.tabmodel.TopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltenor.ai.fragment.tabmodel.TopicItemViewModel ViewModel) {
        // Bit 0x80 is in every read mask. A new or null view model therefore re-reads all seven
        // fields and both click commands, and moves each listener to the new object's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is showTopics, 1 secondTitle, 2
        // firstTitle, 3 secondDesc, 4 firstDesc, 5 secondImage and 6 firstImage. Each handler sets
        // bit 1 << slot, for example slot 5 gives 0x20, and returns true only for field id 0. A
        // true return is what triggers the rebind request.
        switch (localFieldId) {
            case 0 :
                return onHiddenChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLeftTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSubtitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onBodyChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onRightImageChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onLeftImageChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 appears only in the 0x181 mask, so a showTopics change recomputes just the right
     * layout's visibility.
     */
    private boolean onHiddenChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTopics, int fieldId) {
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
     * Slot 1 is secondTitle. Its bit 0x2 matches only the 0x182 mask, which updates rightText.
     */
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondTitle, int fieldId) {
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
     * Slot 2 is firstTitle. Its bit 0x4 matches only the 0x184 mask, which updates leftText.
     */
    private boolean onLeftTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstTitle, int fieldId) {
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
     * Slot 3 is secondDesc. Its bit 0x8 matches only the 0x188 mask, which updates the TextView in
     * slot 8.
     */
    private boolean onSubtitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is firstDesc. Its bit 0x10 matches only the 0x190 mask, which updates the TextView in
     * slot 4.
     */
    private boolean onBodyChange(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is secondImage. Its bit 0x20 matches only the 0x1a0 mask, which updates rightImage.
     */
    private boolean onRightImageChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSecondImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is firstImage. Its bit 0x40 matches only the 0x1c0 mask, which updates leftImage.
     */
    private boolean onLeftImageChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFirstImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // The flags are copied and cleared in one locked step. A change during this pass sets
            // a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTopics = null;
        boolean viewModelShowTopicsGet = false;
        int ViewModelShowTopicsViewGONEViewVISIBLE = 0;
        com.veltenor.ai.fragment.tabmodel.TopicItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondTitle = null;
        java.lang.String viewModelSecondTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFirstClickCommand = null;
        android.graphics.drawable.Drawable viewModelSecondImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFirstImage = null;
        android.graphics.drawable.Drawable viewModelFirstImageGet = null;
        java.lang.String viewModelFirstTitleGet = null;
        java.lang.String viewModelSecondDescGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSecondClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstDesc = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSecondImage = null;
        java.lang.String viewModelFirstDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondDesc = null;

        // 0x1ff covers bits 0 to 8, the seven field bits plus the view model and invalidate bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked case: showTopics is set to true, which sets 0x1. Since 0x1 & 0x181 is
            // nonzero, the field is read, safeUnbox yields true and the right layout becomes GONE.
            // A null view model or a null Boolean unboxes to false, which makes the layout
            // VISIBLE.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelShowTopics = viewModel.showTopics;
                }

                // With a null view model this passes null, which drops the listener from the
                // previous object's showTopics field.
                updateRegistration(0, viewModelShowTopics);


                if (viewModelShowTopics != null) {
                    // read viewModel.showTopics.get()
                    viewModelShowTopicsGet = ViewDataBinding.safeUnbox(viewModelShowTopics.get());
                }
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelShowTopicsGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read viewModel.showTopics.get() ? View.GONE : View.VISIBLE
                    ViewModelShowTopicsViewGONEViewVISIBLE = ((viewModelShowTopicsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x182L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSecondTitle = viewModel.secondTitle;
                }

                updateRegistration(1, viewModelSecondTitle);


                if (viewModelSecondTitle != null) {
                    // read viewModel.secondTitle.get()
                    viewModelSecondTitleGet = viewModelSecondTitle.get();
                }
            }
            // The two click commands are plain fields with no listener. They are read only under
            // 0x180, so replacing one inside the same view model does not reach the layouts until
            // a new view model is set or invalidateAll runs.
            if ((dirtyFlags & 0x180L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFirstClickCommand = viewModel.firstClickCommand;
                    viewModelSecondClickCommand = viewModel.secondClickCommand;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFirstTitle = viewModel.firstTitle;
                }

                // Each registration uses the slot that onFieldChange maps back to its handler. The
                // slot and the mask bit must change together.
                updateRegistration(2, viewModelFirstTitle);


                if (viewModelFirstTitle != null) {
                    // read viewModel.firstTitle.get()
                    viewModelFirstTitleGet = viewModelFirstTitle.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSecondDesc = viewModel.secondDesc;
                }

                updateRegistration(3, viewModelSecondDesc);


                if (viewModelSecondDesc != null) {
                    // read viewModel.secondDesc.get()
                    viewModelSecondDescGet = viewModelSecondDesc.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFirstDesc = viewModel.firstDesc;
                }

                updateRegistration(4, viewModelFirstDesc);


                if (viewModelFirstDesc != null) {
                    // read viewModel.firstDesc.get()
                    viewModelFirstDescGet = viewModelFirstDesc.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSecondImage = viewModel.secondImage;
                }

                updateRegistration(5, viewModelSecondImage);


                if (viewModelSecondImage != null) {
                    // read viewModel.secondImage.get()
                    viewModelSecondImageGet = viewModelSecondImage.get();
                }
            }
            // The drawables are read without change. A null field or a null value both give null,
            // which clears the image.
            if ((dirtyFlags & 0x1c0L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFirstImage = viewModel.firstImage;
                }

                updateRegistration(6, viewModelFirstImage);


                if (viewModelFirstImage != null) {
                    // read viewModel.firstImage.get()
                    viewModelFirstImageGet = viewModelFirstImage.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Each apply step tests the same mask as its read block. Values left at their null,
            // false or 0 defaults by a skipped read are therefore never applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftImage, viewModelFirstImageGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightImage, viewModelSecondImageGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFirstDescGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSecondDescGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both layouts get their commands in the same step because both depend only on bits
            // 0x80 and 0x100.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftLayout, viewModelFirstClickCommand , false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightLayout, viewModelSecondClickCommand , false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Only the right layout's visibility follows showTopics; nothing here changes the left
            // layout's visibility.
            this.rightLayout.setVisibility(ViewModelShowTopicsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null title leaves the TextView empty. The same holds for the other setText calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, viewModelFirstTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelSecondTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTopics
        flag 1 (0x2L): viewModel.secondTitle
        flag 2 (0x4L): viewModel.firstTitle
        flag 3 (0x8L): viewModel.secondDesc
        flag 4 (0x10L): viewModel.firstDesc
        flag 5 (0x20L): viewModel.secondImage
        flag 6 (0x40L): viewModel.firstImage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.showTopics.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.showTopics.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
