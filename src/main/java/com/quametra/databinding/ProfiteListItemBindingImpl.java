/*
 * Keeps a list-row layout in step with a ProfiteListItemVM. The model's observable fields supply
 * the row's visibility, icon and title, and its clickCommand field supplies the click command.
 * Setting the model, or any of its three observed fields, ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * fields whose masks hit, and then pushes the values into the views. The constructor ends with
 * invalidateAll, which sets the catch-all bit so the first pass fills every view.
 */
package com.quametra.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltenor.ai.R;
import com.quametra.adapter.CollectionBindingAdapter;
import com.quametra.fragment.mymodel.ProfiteListItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ProfiteListItemBindingImpl extends ProfiteListItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the view with id R.id.view into slot 4 of the array mapBindings fills; the
        // constructor hands it on as the third view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
    }
    /**
     * Slot 0, the layout root; the visible flag is applied to it, so it hides or shows the whole
     * row.
     */
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Slot 3; receives the model's title text.
     */
    @NonNull
    private final TextView contentText;

    public ProfiteListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 rowLayout, 2 iconView, 3 contentText, 4 the view found by
        // R.id.view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfiteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, 0 visible, 1 icon and 2 title; these match the onFieldChange
        // cases and the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings matched on. Only the tagged views are cleared;
        // the id-mapped view in slot 4 is left as is.
        this.iconView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.rowLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops the all-ones start value. Every mask
                // in executeBindings includes 0x10, so this one bit makes every block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field change, a new model or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the view model
        if (19 == variableId) {
            setViewModel((ProfiteListItemVM) variable);
        }
        else {
            // Any other id changes nothing and returns false, so the caller can tell that the
            // variable is not on this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfiteListItemVM ViewModel) {
        // Bit 0x8 is in every mask of executeBindings, so a new model, or null, re-reads all three
        // fields and the click command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onBoolFieldChange((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onDrawableFieldChange((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onStringFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onBoolFieldChange(ObservableField<Boolean> viewModelVisible, int fieldId) {
        // ObservableField.set reports fieldId 0, the whole-value change; any other id is ignored
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableFieldChange(ObservableField<Drawable> viewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChange(ObservableField<String> viewModelTitle, int fieldId) {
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
        // The bits are copied and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibleGet = false;
        String viewModelTitleGet = null;
        Drawable viewModelIconGet = null;
        ObservableField<Boolean> viewModelVisible = null;
        BindingCommand viewModelItemClick = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<Drawable> viewModelIcon = null;
        ProfiteListItemVM viewModel = mViewModel;

        // 0x1a is icon 0x2, model 0x8 and catch-all 0x10. Example: after only title.set(),
        // dirtyFlags is 0x4; 0x4 & 0x1a, 0x4 & 0x19 and 0x4 & 0x18 are all 0, so only the title
        // block (0x1c) runs.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                // Points slot 1 at the current model's field, dropping any listener on a previous
                // field. With a null model nothing is observed and the icon becomes null.
                updateRegistration(1, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
        }
        // A null model, a null field or a null stored value all unbox to false through safeUnbox.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                updateRegistration(0, viewModelVisible);


                // read viewModel.visible.get()
                viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
        }
        // clickCommand is a plain field, not an observable, so only a new model or invalidateAll
        // re-reads it.
        if ((dirtyFlags & 0x18L) != 0) {
                // read viewModel.clickCommand
                viewModelItemClick = ((viewModel != null) ? viewModel.clickCommand : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Views are written only after all the reads, each under the same mask as its read. A
        // skipped block therefore never writes its null default over a view.
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CollectionBindingAdapter.setVisible(this.constraintRoot, viewModelVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model the row gets a null command.
            ViewAdapter.onClickCommand(this.rowLayout, viewModelItemClick, false);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
