/*
 * Binds one profit list row to its ProfiteListItemVM. The icon goes into the avatar image, the
 * title into a text view and the click command onto the share layout. The integer setTop picks the
 * share layout's background and is also handed to a padding adapter on the root. setViewModel and
 * the observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes just the views whose inputs changed.
 * invalidateAll sets the bit that every mask includes, so the first pass after construction binds
 * every view.
 */
package com.veltenor.ai.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veltenor.ai.R;
import com.veltenor.ai.fragment.mymodel.ProfiteListItemVM;
import com.veltenor.ai.util.CommonViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ProfiteListItemBindingImpl extends ProfiteListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id R.id.view is found by id and put in binding slot 4. It reaches the base
        // class as its third view argument.
        sViewsWithIds.put(R.id.view, 4);
    }

    private final ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public ProfiteListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: 0 is the root ConstraintLayout, 1 the share
        // RelativeLayout, 2 the avatar ImageView, 3 the title TextView and 4 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfiteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observed fields: setTop, icon and title,
        // registered in slots 0 to 2 and dispatched by onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced, not ORed. 0x10 is part of every mask in
                // executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c), so the next pass rebinds all
                // views.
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
        // Only variable id 4 is accepted. Any other id changes nothing and returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((com.veltenor.ai.fragment.mymodel.ProfiteListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.veltenor.ai.fragment.mymodel.ProfiteListItemVM ViewModel) {
        this.mProfitVm = ViewModel;
        synchronized(this) {
            // 0x8 lies in the masks 0x19, 0x18, 0x1a and 0x1c, so a new view model re-reads every
            // field and moves each listener onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is setTop, 1
        // is icon and 2 is title. An unknown slot returns false, and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSetTop((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSetTop(ObservableField<Integer> ViewModelSetTop, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true makes the base class request a rebind, and
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelSetTop = null;
        int viewModelSetTopGet = 0;
        boolean viewModelSetTopGetOne = false;
        boolean viewModelSetTopGetTwo = false;
        ObservableField<String> viewModelTitle = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<Drawable> viewModelIcon = null;
        Drawable viewModelIconGet = null;
        Drawable shareLayoutBackground = null;
        ProfiteListItemVM viewModel = mProfitVm;
        String viewModelTitleGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.setTop : null
                    viewModelSetTop = (viewModel) != (null) ? viewModel.setTop : null;
                    // Slot 0 is pointed at the current setTop observable. With a null model this
                    // is null, so the old listener is dropped.
                    updateRegistration(0, viewModelSetTop);
                    // read safeUnbox(viewModel.setTop.get())
                    viewModelSetTopGet = ViewDataBinding.safeUnbox(viewModelSetTop != null ? viewModelSetTop.get() : null);
                    // Example: if setTop holds 1, the local bit 0x40 is set and the value-2 test
                    // below is skipped. If it holds 3, 0x20 is set, so the block at the 0x20 check
                    // picks the fallback background.
                    viewModelSetTopGetOne = viewModelSetTopGet == 1;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSetTopGetOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel != null ? viewModel.clickCommand : null
                    viewModelClickCommand = ((viewModel) != (null) ? viewModel.clickCommand : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    // read viewModel != null ? viewModel.icon : null
                    viewModelIcon = ((viewModel) != (null) ? viewModel.icon : null);
                    updateRegistration(1, viewModelIcon);

                    // read viewModel.icon.get()
                    if (viewModelIcon != null) {
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = ((viewModel) != (null) ? viewModel.title : null);
                    updateRegistration(2, viewModelTitle);

                    // read viewModel.title.get()
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // This runs only when setTop was read in this pass and was not 1. Example: 2 gives
        // bg_corner_white_setting. 0 gives bg_corner_white1, and so does a null setTop or null
        // model, because safeUnbox turns null into 0.
        if ((dirtyFlags & 0x20L) != 0) {
                viewModelSetTopGetTwo = viewModelSetTopGet == 2;
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelSetTopGetTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.setTop.get() == 2 ? @drawable/bg_corner_white_setting : @drawable/bg_corner_white1
                shareLayoutBackground = ((viewModelSetTopGetTwo) ? (getDrawableFromResource(shareLayout, R.drawable.bg_corner_white_setting)) : (getDrawableFromResource(shareLayout, R.drawable.bg_corner_white1)));
        }
        // When setTop is 1, no background was chosen above, and bord_shadow1 is used. Outside mask
        // 0x19 the value is reset to null, but it is only applied under the same mask.
        if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.setTop.get() == 1 ? @drawable/bord_shadow1 : background chosen above
                if (viewModelSetTopGetOne) {
                    shareLayoutBackground = getDrawableFromResource(shareLayout, R.drawable.bord_shadow1);
                }
        }
        else {
                shareLayoutBackground = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model or null icon passes null and clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The root's padding and the share background both depend on the same setTop integer,
            // so they refresh together under mask 0x19.
            com.veltenor.ai.util.CommonViewAdapter.bindPaddingByType(this.mboundView0, viewModelSetTopGet);
            ViewBindingAdapter.setBackground(this.shareLayout, shareLayoutBackground);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // clickCommand is a plain field with no registration. It is re-read only when the
            // model is replaced or everything is invalidated, so reassigning it on the same model
            // does not reach the view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareLayout, viewModelClickCommand, false);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.setTop
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): viewModel.setTop.get() != 1
        flag 6 (0x40L): viewModel.setTop.get() == 1
        flag 7 (0x80L): viewModel.setTop.get() != 2
        flag 8 (0x100L): viewModel.setTop.get() == 2
    flag mapping end*/
}
