/*
 * Shows or hides a stripe layout and wires two click commands from a PushSettingYellowStripeModel.
 * The only observed value is model.stripeVisible, in slot 0. Setting the model, or invalidateAll,
 * marks bits that executeBindings reads back under the lock. That pass maps the flag to VISIBLE or
 * GONE on rootLayout, binds settingsCommand to marqueeText and binds hideCommand to titleText. The
 * commands are plain fields, read only when the model bit or the catch-all bit is set.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.quametra.model.PushSettingYellowStripeModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PushSettingYellowStripeBindingImpl extends PushSettingYellowStripeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by tag land in slots 3, 4 and 5. The constructor clears
        // tags only on slots 0, 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notify_text, 3);
        sViewsWithIds.put(R.id.marquee_root, 4);
        sViewsWithIds.put(R.id.marquee_root1, 5);
    }

    public PushSettingYellowStripeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: 0 to 2 found by tag, 3 to 5 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PushSettingYellowStripeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: marqueeText 1, marqueeRoot 4, marqueeRoot1 5,
        // rootLayout 0, notifyText 3, titleText 2. There is one observable slot, for
        // model.stripeVisible.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.marqueeText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with the catch-all bit so the first pass sets visibility and both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both masks in executeBindings, 0x7 and 0x6, contain
                // it.
                mDirtyFlags = 0x4L;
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
        // binding variable id of the model
        if (7 == variableId) {
            setModel((PushSettingYellowStripeModel) variable);
        }
        else {
            // An unknown id leaves the model as it was and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PushSettingYellowStripeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in both masks, so a new model re-reads stripeVisible and both commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBoolFieldChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBoolFieldChange(ObservableField<Boolean> modelStripeVisible, int fieldId) {
        // Only a whole-value change (fieldId 0, as ObservableField.set sends) marks 0x1. That bit
        // is only in mask 0x7, so the commands are not re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> modelStripeVisible = null;
        BindingCommand modelSettingsCommand = null;
        PushSettingYellowStripeModel model = mModel;
        BindingCommand modelHideCommand = null;
        boolean modelStripeVisibleGet = false;
        int rootVisibility = 0;

        // Example: stripeVisible.set(false) sets 0x1. Then 0x1 & 0x7 is 1, so this block runs,
        // while 0x1 & 0x6 is 0, so the command block is skipped; rootLayout becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.stripeVisible
                    modelStripeVisible = model.stripeVisible;
                }
                // Points slot 0 at the current model's field. A null model passes null, so nothing
                // stays observed.
                updateRegistration(0, modelStripeVisible);


                // read model.stripeVisible.get()
                modelStripeVisibleGet = ViewDataBinding.safeUnbox(modelStripeVisible != null ? modelStripeVisible.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelStripeVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.stripeVisible.get() ? View.VISIBLE : View.GONE
                rootVisibility = ((modelStripeVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // With a null model both commands stay null and are handed to the click adapter as null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (model != null) {
                    // read model.settingsCommand
                    modelSettingsCommand = model.settingsCommand;
                    // read model.hideCommand
                    modelHideCommand = model.hideCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.marqueeText, modelSettingsCommand,
                    false);
            ViewAdapter.onClickCommand(this.titleText, modelHideCommand,
                    false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model, field or value unboxes to false, which gives GONE.
            this.rootLayout.setVisibility(rootVisibility);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.stripeVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.stripeVisible.get() ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): model.stripeVisible.get() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
