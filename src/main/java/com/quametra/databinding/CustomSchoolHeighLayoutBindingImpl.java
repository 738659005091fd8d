/*
 * Keeps a card layout in step with a GrideSchoolHeighViewModel. Three ObservableField<String>
 * values, categoryName, salaryLevel and majorName, become text, and the view model's openCommand
 * becomes the root's click handler. Each trigger only sets a bit in mDirtyFlags and asks for a
 * rebind: a field listener sets its own bit, setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings later takes and clears those bits in one locked step and touches only the views
 * whose mask matches, so several changes before one frame cost a single pass. The constructor runs
 * invalidateAll last, after the views are cast, so the first pass can write every view.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.quametra.adapter_model.GrideSchoolHeighViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CustomSchoolHeighLayoutBindingImpl extends CustomSchoolHeighLayoutBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ly_money is found by id and goes to slot 4, and tv_money_s goes to slot 5 of the array
     * mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_money, 0x4);
        sViewsWithIds.put(R.id.tv_money_s, 0x5);
    }

    /**
     * Root ConstraintLayout from slot 0; it is the only view that receives the openCommand click.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1L marks every bit dirty until the constructor's invalidateAll narrows the
     * flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public CustomSchoolHeighLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 6 slots, indexes 0 to 5, which the private constructor
        // then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CustomSchoolHeighLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids, 0 to 2, that updateRegistration may hold. Slot
        // 4 is the LinearLayout found through ly_money.
        super(bindingComponent, root, 3, (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding tags that mapBindings read, and setRootTag then
        // ties root to this binding.
        this.mboundView0.setTag(null);
        this.tvHeight.setTag(null);
        this.tvHeightS.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Sets 0x10 and requests the first rebind; 0x10 is in every mask in executeBindings, so
        // every bound view is written.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x10 alone already matches every mask, so any pending
     * field bits add nothing.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10;

        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example right after construction or after a field listener
     * fired and before executeBindings ran.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Any other id leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        // 20 is the binding id of the view model variable
        if (20 == variableId) {
            setViewModel((GrideSchoolHeighViewModel) variable);
        } else isVariableSet = false;
        return isVariableSet;
    }

    /**
     * Bit 0x8 is part of each field mask, so the next pass rereads all three fields and
     * openCommand and moves the registrations to the new view model. A null view model is
     * accepted: the pass then unregisters ids 0 to 2 and writes null text.
     */
    public void setViewModel(@Nullable GrideSchoolHeighViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        // Observers of this binding hear that variable 20 changed before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 categoryName, 1 salaryLevel, 2
     * majorName.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each id having been registered with an ObservableField by
        // executeBindings; an unknown id returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onCategoryNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSalaryLevelChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onMajorNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onCategoryNameChanged(ObservableField<String> object, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set, marks the
        // field dirty; returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSalaryLevelChanged(ObservableField<String> object, int fieldId) {
        // Same rule with bit 0x2, so only the salaryLevel text is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMajorNameChanged(ObservableField<String> object, int fieldId) {
        // Bit 0x4 limits the next pass to the majorName text in tvHeightS.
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
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMajorNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMajorName = null;
        // Read once, so the whole pass works on a single view model.
        GrideSchoolHeighViewModel viewModel = this.viewModel;
        java.lang.String viewModelSalaryLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSalaryLevel = null;
        java.lang.String viewModelCategoryNameGet = null;

        // 0x1f covers all five bits; with none set the reads are skipped and every local keeps its
        // null default.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x18 is 0x8 | 0x10. openCommand is a plain field, so it is reread only then.
                if ((dirtyFlags & 0x18L) != 0) {


                        // A null view model leaves viewModelOpenCommand null, and that null is
                        // passed on to the root's click binding.
                        if (viewModel != null) {
                            // read viewModel.openCommand
                            viewModelOpenCommand = viewModel.openCommand;
                        }

                }
            if ((dirtyFlags & 0x19L) != 0) {


                    // Example: salaryLevel changes, so the flags are 0x2; 0x19 misses, and
                    // categoryName is neither reread nor re-registered.
                    if (viewModel != null) {
                        // read viewModel.categoryName
                        viewModelCategoryName = viewModel.categoryName;
                    }
                    // This call also runs when viewModelCategoryName is null. It then drops the
                    // listener held for id 0 from an earlier view model.
                    updateRegistration(0, viewModelCategoryName);


                // With no field, viewModelCategoryNameGet stays null and tvLabel gets null text.
                if (viewModelCategoryName != null) {
                    // read viewModel.categoryName.get()
                    viewModelCategoryNameGet = viewModelCategoryName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.salaryLevel
                        viewModelSalaryLevel = viewModel.salaryLevel;
                    }
                    // Id 1 pairs with case 1 in onFieldChange, which sets bit 0x2 inside this 0x1a
                    // mask.
                    updateRegistration(1, viewModelSalaryLevel);


                if (viewModelSalaryLevel != null) {
                    // read viewModel.salaryLevel.get()
                    viewModelSalaryLevelGet = viewModelSalaryLevel.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.majorName
                        viewModelMajorName = viewModel.majorName;
                    }
                    // Id 2 pairs with onMajorNameChanged and bit 0x4.
                    updateRegistration(2, viewModelMajorName);


                if (viewModelMajorName != null) {
                    // read viewModel.majorName.get()
                    viewModelMajorNameGet = viewModelMajorName.get();
                }
            }
        }
        // Uses the same mask as the openCommand read, so the click binding is rewritten only when
        // a command was just reread.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenCommand, false);
        }
        // Example: after setViewModel the flags hold 0x8; 0x1a matches, so the salary text is
        // rewritten from the new view model.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelSalaryLevelGet); // the salary goes to the tagged slot-2 text view
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeightS, viewModelMajorNameGet);
        }
        // Only a full refresh applies the text style; a new view model (0x8) or a field change
        // does not reapply it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.quametra.adapter_model.ImageBindingAdapter.setTextStyle(this.tvHeightS, true);
        }
        // Example: a categoryName change sets 0x1, and 0x19 matches only here and in the read
        // above.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, viewModelCategoryNameGet);
        }
    }


}
