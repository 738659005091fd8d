/*
 * Shows one OnlyOneTopicItemViewModel in a row: the cover drawable in a RoundImageView, the title
 * and subtitle in two TextViews, and a click command on the container layout. Each change to an
 * observable field, a new view model, or a call to invalidateAll ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings swaps out the bits under the lock, reads only what those bits
 * require and updates the matching views. Listeners move to the current view model's fields on
 * each read, so a replaced view model stops driving the row.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an OnlyOneTopicItemViewModel using slot 0 title, 1 subtitle and 2 cover, with bit 0x8 for
 * the view model and bit 0x10 for a full invalidate.
 */
public class TopicOnlyoneItemLayoutBindingImpl extends TopicOnlyoneItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds all five views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TopicOnlyoneItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: 0 is the root, 1 the container layout, 2 the image, 3
        // the title text and 4 the subtitle TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopicOnlyoneItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, match the three updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 3
            , (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        // The binding is attached to the root view, and then the first full pass is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the invalidate bit alone. Every mask
                // tested below contains 0x10, so one pass rebinds all four targets.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. The check is made under the same lock the
        // writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; other ids return false. A value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.veltenor.ai.fragment.tabmodel.OnlyOneTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltenor.ai.fragment.tabmodel.OnlyOneTopicItemViewModel ViewModel) {
        // Bit 0x8 is in every mask, so swapping the view model re-reads all three fields and the
        // click command. A null view model empties the row.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding are told that variable 3 changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCoverChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole value, marks bit 0x1. Example: 0x1 & 0x19 is nonzero,
     * while 0x1 & 0x1a, 0x1c and 0x18 are all 0, so only titleText is updated.
     */
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
     * Bit 0x2 matches only the 0x1a mask, so a subtitle change updates only the slot 4 TextView.
     */
    private boolean onSubtitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
     * Bit 0x4 matches only the 0x1c mask, so a cover change updates only the image.
     */
    private boolean onCoverChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCover, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change during the pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        com.veltenor.ai.fragment.tabmodel.OnlyOneTopicItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCover = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        android.graphics.drawable.Drawable viewModelCoverGet = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the title bit 0x1 plus the view model bit 0x8 and the invalidate bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelTitle = viewModel.title;
                }

                // With a null view model this passes null and drops the listener from the previous
                // title field.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // clickCommand is a plain field, not an observable. It is read again only on a new
            // view model or a full invalidate, and no listener is registered for it.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            // 0x1a is the subtitle bit 0x2 plus the view model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSubtitle = viewModel.subtitle;
                }

                // Slot 1 must stay paired with onSubtitleChange in onFieldChange and with bit 0x2.
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // 0x1c is cover 0x4, viewModel 0x8 and invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCover = viewModel.cover;
                }

                // With a null view model this passes null, which drops the listener on the
                // previous cover field.
                updateRegistration(2, viewModelCover);


                if (viewModelCover != null) {
                    // read viewModel.cover.get()
                    viewModelCoverGet = viewModelCover.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each apply step tests the same mask as its read block, so a skipped read's null is
            // never applied. A null cover clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelCoverGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null subtitle leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null command from a null view model is passed on as it is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.containerLayout, viewModelClickCommand , false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title leaves titleText empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.cover
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
