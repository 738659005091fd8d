package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a TopicItemViewModel using seven observable slots (bits 0x1 to 0x40), bit 0x80 for the
 * view model itself and bit 0x100 for a full invalidate.
 */
public class TopicItemLayoutBindingImpl extends TopicItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is id-only here, because every view in the array takes part in an expression.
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
        // There are 9 slots: 0 root, 1 and 5 the left and right layouts, 2 and 6 the images, 3 and
        // 7 the title texts, 4 and 8 the left and right subtitle texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TopicItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields match slots 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[2]
            , (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask tested in executeBindings, so this alone rebinds
                // every view.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable. Any other id returns false.
        if (3 == variableId) {
            setViewModel((com.veltenor.ai.fragment.tabmodel.TopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltenor.ai.fragment.tabmodel.TopicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is also in every mask, so replacing the view model, even with null,
            // refreshes all views and moves every registration.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    private boolean onHiddenChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRightHidden, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit. Any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelRightTitle, int fieldId) {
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
    private boolean onLeftTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftTitle, int fieldId) {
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
    private boolean onSubtitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelRightSubtitle, int fieldId) {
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
    private boolean onBodyChange(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftSubtitle, int fieldId) {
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
    private boolean onRightImageChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRightImage, int fieldId) {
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
    private boolean onLeftImageChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLeftImage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during binding
            // schedules a later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRightHidden = null;
        boolean viewModelRightHiddenGet = false;
        int ViewModelRightHiddenViewGONEViewVISIBLE = 0;
        com.veltenor.ai.fragment.tabmodel.TopicItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTitle = null;
        java.lang.String viewModelRightTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLeftClick = null;
        android.graphics.drawable.Drawable viewModelRightImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLeftImage = null;
        android.graphics.drawable.Drawable viewModelLeftImageGet = null;
        java.lang.String viewModelLeftTitleGet = null;
        java.lang.String viewModelRightSubtitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftSubtitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelRightImage = null;
        java.lang.String viewModelLeftSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightSubtitle = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is rightHidden 0x1, viewModel 0x80 and invalidate 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRightHidden = viewModel.showTopics;
                }

                // Passing null when the view model is null removes the listener from the old
                // rightHidden field.
                updateRegistration(0, viewModelRightHidden);


                if (viewModelRightHidden != null) {
                    // read viewModel.rightHidden.get()
                    viewModelRightHiddenGet = ViewDataBinding.safeUnbox(viewModelRightHidden.get());
                }
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelRightHiddenGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read viewModel.rightHidden.get() ? View.GONE : View.VISIBLE
                    ViewModelRightHiddenViewGONEViewVISIBLE = ((viewModelRightHiddenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x182L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRightTitle = viewModel.secondTitle;
                }

                updateRegistration(1, viewModelRightTitle);


                if (viewModelRightTitle != null) {
                    // read viewModel.rightTitle.get()
                    viewModelRightTitleGet = viewModelRightTitle.get();
                }
            }
            // The click commands are plain fields, not observables. They are read again only on a
            // new view model or a full invalidate, and no listener is registered for them.
            if ((dirtyFlags & 0x180L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelLeftClick = viewModel.firstClickCommand;
                    viewModelRightClick = viewModel.secondClickCommand;
                }
            }
            // 0x184 is leftTitle 0x4, viewModel 0x80 and invalidate 0x100.
            if ((dirtyFlags & 0x184L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelLeftTitle = viewModel.firstTitle;
                }

                updateRegistration(2, viewModelLeftTitle);


                if (viewModelLeftTitle != null) {
                    // read viewModel.leftTitle.get()
                    viewModelLeftTitleGet = viewModelLeftTitle.get();
                }
            }
            // 0x188 is rightSubtitle 0x8, viewModel 0x80 and invalidate 0x100.
            if ((dirtyFlags & 0x188L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRightSubtitle = viewModel.secondDesc;
                }

                updateRegistration(3, viewModelRightSubtitle);


                if (viewModelRightSubtitle != null) {
                    // read viewModel.rightSubtitle.get()
                    viewModelRightSubtitleGet = viewModelRightSubtitle.get();
                }
            }
            // 0x190 is leftSubtitle 0x10, viewModel 0x80 and invalidate 0x100.
            if ((dirtyFlags & 0x190L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelLeftSubtitle = viewModel.firstDesc;
                }

                updateRegistration(4, viewModelLeftSubtitle);


                if (viewModelLeftSubtitle != null) {
                    // read viewModel.leftSubtitle.get()
                    viewModelLeftSubtitleGet = viewModelLeftSubtitle.get();
                }
            }
            // 0x1a0 is rightImage 0x20, viewModel 0x80 and invalidate 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRightImage = viewModel.secondImage;
                }

                updateRegistration(5, viewModelRightImage);


                if (viewModelRightImage != null) {
                    // read viewModel.rightImage.get()
                    viewModelRightImageGet = viewModelRightImage.get();
                }
            }
            // 0x1c0 is leftImage 0x40, viewModel 0x80 and invalidate 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelLeftImage = viewModel.firstImage;
                }

                updateRegistration(6, viewModelLeftImage);


                if (viewModelLeftImage != null) {
                    // read viewModel.leftImage.get()
                    viewModelLeftImageGet = viewModelLeftImage.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftImage, viewModelLeftImageGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightImage, viewModelRightImageGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLeftSubtitleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRightSubtitleGet);
        }
        // When the view model is null, both layouts receive null commands.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftLayout, viewModelLeftClick , false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightLayout, viewModelRightClick , false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // GONE rather than INVISIBLE, so a hidden right layout takes up no space.
            this.rightLayout.setVisibility(ViewModelRightHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, viewModelLeftTitleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, viewModelRightTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightHidden
        flag 1 (0x2L): viewModel.rightTitle
        flag 2 (0x4L): viewModel.leftTitle
        flag 3 (0x8L): viewModel.rightSubtitle
        flag 4 (0x10L): viewModel.leftSubtitle
        flag 5 (0x20L): viewModel.rightImage
        flag 6 (0x40L): viewModel.leftImage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.rightHidden.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.rightHidden.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
