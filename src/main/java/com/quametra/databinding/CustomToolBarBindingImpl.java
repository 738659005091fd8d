/*
 * Drives a toolbar from a CustomToolbarVM: a title, a Boolean visible flag and a count string, all
 * ObservableFields, plus two click commands. Field listeners set bits 0x1, 0x2 and 0x4,
 * setViewModel sets 0x8 and invalidateAll sets 0x10. Each of them requests a rebind, and
 * executeBindings takes and clears the bits under the lock before rereading the matching fields.
 * The count decides which of two view groups shows: a count of "0" shows imgBack and tvTitle,
 * while any other value shows the count views and tvTitleT. The title never becomes text; it goes
 * in as the hint of both title views.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.quametra.widget.CustomToolbarVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CustomToolBarBindingImpl extends CustomToolBarBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * toolbar_title is found by id and goes to slot 8; slots 0 to 7 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 0x8);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;

    public CustomToolBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CustomToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable ids: 0 title, 1 visible, 2 count. Slot 0 is the RelativeLayout root
        // lyToolBar, and slot 8 is the view found through toolbar_title.
        super(bindingComponent, root, 3, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]);
        this.imgBack.setTag(null);
        this.imgMessage.setTag(null);
        this.lyToolBar.setTag(null);
        this.tvCount.setTag(null);
        this.tvCountT.setTag(null);
        this.tvCountTA.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleT.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass matches every mask and writes all bound views.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits; 0x10 alone matches every mask.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10;

        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any change.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        // 16 is the binding id of the view model variable
        if (16 == variableId) {
            setViewModel((CustomToolbarVM) variable);
        } else isVariableSet = false;
        return isVariableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomToolbarVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        // Observers of variable 16 are notified, then the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls in executeBindings; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onVisibilityChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> object, int fieldId) {
        // Only fieldId 0, the whole-value change from ObservableField.set, marks bit 0x1 and
        // returns true so that a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(ObservableField<Boolean> object, int fieldId) {
        // Bit 0x2 recomputes only imgMessage's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> object, int fieldId) {
        // Bit 0x4 recomputes the count text and the visibility of six views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strTitleHint = null;
        java.lang.String strCount = null;
        java.lang.String count = null;
        boolean countIsZero = false;
        int countZeroVisibility = 0;
        int countNonZeroVisibility = 0;
        int messageVisibility = 0;
        boolean messageVisible = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMessageCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenWebCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        androidx.databinding.ObservableField<java.lang.String> countField = null;
        // A single read of the view model serves the whole pass.
        CustomToolbarVM viewModel = this.viewModel;

        // 0x1f unites all five bits; with none set, every local keeps its default.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {


                    // Both commands are plain fields, so they are reread only for a new view model
                    // or a full refresh.
                    if (viewModel != null) {
                        // read viewModel.messageClick
                        viewModelMessageCommand = viewModel.messageCommand;
                        // read viewModel.titleClick
                        viewModelOpenWebCommand = viewModel.openWebCommand;
                    }

            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // Example: the title changes, so the flags are 0x1; only 0x19 matches, and
                    // only the two hints are rewritten.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // A null viewModelTitle drops the listener previously held for id 0.
                    updateRegistration(0, viewModelTitle);


                // A missing title field leaves strTitleHint null, and both hints are set to null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    strTitleHint = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    // Id 1 pairs with onVisibilityChanged and bit 0x2. After that, a missing field
                    // or a null value unboxes to false through safeUnbox, so imgMessage becomes
                    // GONE.
                    updateRegistration(1, viewModelVisible);


                // read viewModel.visible.get()
                messageVisible = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (messageVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                messageVisibility = ((messageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.count
                        countField = viewModel.count;
                    }
                    // Id 2 pairs with case 2 in onFieldChange, which sets bit 0x4.
                    updateRegistration(2, countField);


                if (countField != null) {
                    // read viewModel.count.get()
                    count = countField.get();
                }
                // Concatenation turns a null count into the text "null", which is not "0", so
                // tvCount shows it and the count views stay visible.
                strCount = "" + count;
                // Compares the text exactly, so "0" matches but "00" or " 0" do not. Example: "0"
                // shows imgBack and tvTitle and hides tvCount, tvCountT, tvCountTA and tvTitleT;
                // "5" does the reverse, and tvCount shows "5".
                countIsZero = "0".equals(count);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (countIsZero) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // count == "0" ? View.VISIBLE : View.GONE
                countZeroVisibility = countIsZero ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // count == "0" ? View.GONE : View.VISIBLE
                countNonZeroVisibility = countIsZero ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // The count group is rewritten only under 0x1c; a change to visible leaves it alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.imgBack.setVisibility(countZeroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, strCount);
            this.tvCount.setVisibility(countNonZeroVisibility);
            this.tvCountT.setVisibility(countNonZeroVisibility);
            this.tvCountTA.setVisibility(countNonZeroVisibility);
            this.tvTitle.setVisibility(countZeroVisibility);
            this.tvTitleT.setVisibility(countNonZeroVisibility);
        }
        // imgMessage follows the visible flag, and nothing else depends on it.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.imgMessage.setVisibility(messageVisibility);
        }
        // Only bits 0x8 and 0x10 rebind the click commands; tvTitle and tvTitleT share
        // openWebCommand.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.imgMessage, viewModelMessageCommand, false);
            ViewAdapter.onClickCommand(this.tvTitle, viewModelOpenWebCommand, false);
            ViewAdapter.onClickCommand(this.tvTitleT, viewModelOpenWebCommand, false);
        }
        // The text style is applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.quametra.adapter_model.ImageBindingAdapter.setTextStyle(this.tvCount, true);
        }
        // Both title views get the hint, including whichever one the count rule has hidden, so
        // switching groups shows the current title.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvTitle.setHint(strTitleHint);
            this.tvTitleT.setHint(strTitleHint);
        }
    }


}
