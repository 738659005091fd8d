/*
 * Keeps a SelectCategoryViewModel in step with a ConstraintLayout that holds an ImageView, a
 * TextView and a RecyclerView. Setting the view model, or a change in one of the view model's
 * observable fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * all the bits at once and clears them. It reads only the fields whose masks match, moves their
 * listeners to the current objects and pushes the values into the views. Every read and write of
 * mDirtyFlags happens under the binding's own lock, so a change that arrives during a pass is kept
 * for the next pass.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

public class SelectLayoutModelBindingImpl extends SelectLayoutModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but are not bound through tags, so mapBindings finds them by
        // id. The ids list_select_title and list_select land in slots 4 and 5 of the array it
        // returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_select_title, 4);
        sViewsWithIds.put(R.id.list_select, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SelectLayoutModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns six views indexed by slot. The
        // private constructor then picks each view out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectLayoutModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, ids 0 to 3, which match the four updateRegistration
        // calls in executeBindings. Slots 3, 5 and 4 go to the base class as the RecyclerView and
        // the two LinearLayouts, in that order.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The tags were needed only to find these views. They are cleared once the references are
        // held.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be looked up from
        // it. invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning replaces any bits, including the all-ones start value of mDirtyFlags, with the
        // invalidate bit 0x20 alone. Every mask tested in executeBindings contains 0x20, so the
        // next pass re-reads and rebinds all three views.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is owed. The check uses the same lock as the setters and
        // executeBindings.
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
        // Only variable id 4 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller can tell this layout has no such variable. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (4 == variableId) {
            setViewModel((com.veltenor.ai.viewmodel.SelectCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltenor.ai.viewmodel.SelectCategoryViewModel ViewModel) {
        // The view model is stored before bit 0x10 is set, so the scheduled pass reads the new
        // object. Bit 0x10 is in all three read masks, so every field of the new view model is
        // read and re-registered. A null view model leaves every local null and the count at 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is selectedCount, 1 is icon, 2
        // is title and 3 is items. A true return is what makes a rebind get requested. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onIndexChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onBackgroundChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onItemsChange((androidx.databinding.ObservableList<com.veltenor.ai.viewmodel.SelectItemVm>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which an observable reports when its whole value changes, sets bit 0x1. Any
     * other id returns false and requests nothing.
     */
    private boolean onIndexChange(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedCount, int fieldId) {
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
    private boolean onBackgroundChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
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
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
     * Inserts, removals and moves in the list all arrive here with field id 0, so any list change
     * sets bit 0x8 and rebinds the RecyclerView.
     */
    private boolean onItemsChange(androidx.databinding.ObservableList<com.veltenor.ai.viewmodel.SelectItemVm> ViewModelItems, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives mid-pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedCount = null;
        int viewModelSelectedCountGet = 0;
        androidx.databinding.ObservableList<com.veltenor.ai.viewmodel.SelectItemVm> viewModelItems = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.veltenor.ai.viewmodel.SelectItemVm> viewModelItemBinding = null;
        com.veltenor.ai.viewmodel.SelectCategoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 joins selectedCount 0x1, items 0x8, the view model 0x10 and invalidate 0x20, so
            // both inputs of the RecyclerView are re-read together, along with itemBinding.
            // Example: an insert into items gives 0x8. Then 0x8 & 0x39 is nonzero and the list
            // rebinds, while 0x8 & 0x32 and 0x8 & 0x34 are 0, so the icon and title are untouched.
            if ((dirtyFlags & 0x39L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelSelectedCount = viewModel.selectedCount;
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.items;
                }

                // These calls move the slot 0 and slot 3 listeners to the current objects. When
                // the view model is null they pass null, which removes the old listeners so a
                // discarded view model no longer triggers rebinds.
                updateRegistration(0, viewModelSelectedCount);
                updateRegistration(3, viewModelItems);


                // safeUnbox turns a null Integer into 0, so an unset count binds as 0 instead of
                // throwing.
                if (viewModelSelectedCount != null) {
                    // read viewModel.selectedCount.get()
                    viewModelSelectedCountGet = ViewDataBinding.safeUnbox(viewModelSelectedCount.get());
                }
            }
            // 0x32 is the icon bit 0x2 plus the view model and invalidate bits, so a title or list
            // change leaves the icon alone.
            if ((dirtyFlags & 0x32L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIcon = viewModel.icon;
                }

                updateRegistration(1, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            // 0x34 is the title bit 0x4 plus the view model and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelTitle = viewModel.title;
                }

                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x39L) != 0) {

            // Each apply step tests the same mask as its read block, so a skipped block's default
            // values are never applied. itemBinding has no listener, so a new value is picked up
            // only when one of the 0x39 bits is set.
            com.veltenor.ai.util.CommonViewAdapter.bindRecyclerView(this.list, viewModelSelectedCountGet, viewModelItems, viewModelItemBinding);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The icon is applied as the ImageView's background, not its image. A null drawable
            // clears the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelIconGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null title leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCount
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
