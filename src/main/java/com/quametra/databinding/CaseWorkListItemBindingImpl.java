/*
 * Binds one list row to a CaseWorkVm: three observable fields of the model drive a divider's
 * visibility and two text views. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * locked step, re-reads only the fields whose masks match, re-registers their observers and writes
 * the matching views.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltenor.ai.R;
import com.quametra.adapter_model.CaseWorkVm;

public class CaseWorkListItemBindingImpl extends CaseWorkListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id instead of by binding tag: R.id.work fills slot 4 of the array
     * mapBindings returns, and that slot becomes the ImageView handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.work, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public CaseWorkListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CaseWorkListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching the local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            );
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, so the first executeBindings runs every branch even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 20 is accepted, the same id setViewModel reports to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (20 == variableId) {
            setViewModel((CaseWorkVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CaseWorkVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three masks of executeBindings, so a new or null model re-reads
            // and re-registers every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChanged(ObservableField<java.lang.Integer> ViewModelDividerVisibility, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit and returns true; other ids return
        // false and leave the flags untouched.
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
    private boolean onTitleChanged(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onSubtitleChanged(ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being written sets fresh bits for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelDividerVisibilityGet = 0;
        ObservableField<java.lang.Integer> ViewModelDividerVisibility = null;
        ObservableField<java.lang.String> ViewModelDetail = null;
        CaseWorkVm viewModel = mViewModel;
        ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelDetailGet = null;
        java.lang.String ViewModelTitleGet = null;

        // Each inner mask joins one field's bit with the model bit 0x8 and the full-refresh bit
        // 0x10. Example: a title change sets 0x2; 0x2 & 0x1a is non-zero but 0x2 & 0x19 and 0x2 &
        // 0x1c are zero, so only tvTime is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dividerVisibility
                        ViewModelDividerVisibility = viewModel.dividerVisibility;
                    }
                    // Ties slot 0 to the current model's field so that its later changes come back
                    // through onFieldChange with localFieldId 0.
                    updateRegistration(0, ViewModelDividerVisibility);
                    // read safeUnbox(viewModel.dividerVisibility.get())
                    ViewModelDividerVisibilityGet = ViewDataBinding.safeUnbox(ViewModelDividerVisibility != null ? ViewModelDividerVisibility.get() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, ViewModelTitle);
                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detail
                        ViewModelDetail = viewModel.detail;
                    }
                    updateRegistration(2, ViewModelDetail);
                    if (ViewModelDetail != null) {
                        // read viewModel.detail.get()
                        ViewModelDetailGet = ViewModelDetail.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // tvTitle is given the detail text, and tvTime below it gets the title. Each write
            // uses the same mask as its read, so the local is always freshly read when used.
            TextViewBindingAdapter.setText(this.tvTitle, ViewModelDetailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.viewDivider.setVisibility(ViewModelDividerVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, ViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dividerVisibility
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
