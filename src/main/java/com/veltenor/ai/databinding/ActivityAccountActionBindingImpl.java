/*
 * Fills the account action screen from an AccountManageModule, touching only the views whose
 * inputs changed. Setting the module or changing one of its observable fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose masks match. Bits 0x1, 0x2, 0x4 and 0x8 stand for the local field
 * slots, 0x10 for the module and 0x20 for invalidateAll. The phone text goes to titleText, the
 * password tip to secondaryButton's text, the commands to both buttons and the tool bar model to
 * the included top bar, which is bound last.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ai.module_login.databinding.LayoutLoginTopbarBinding;
import com.ai.module_login.model.ToolBarModel;
import com.veltenor.ai.R;
import com.veltenor.ai.activity.model.AccountManageModule;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAccountActionBindingImpl extends ActivityAccountActionBinding {
    /**
     * Five binding slots in all. Slot 0 is the root, and slot 4 receives the top bar included from
     * layout_login_topbar inside that root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_login_topbar"}, new int[]{4},
                new int[]{R.layout.layout_login_topbar});
        // No view is looked up by id alone, so slots 1 to 3 are all filled by mapBindings from the
        // layout.
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountActionBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAccountActionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot indices must match the layout: 4 is the top bar, 3 actionButton, 1 titleText
        // and 2 secondaryButton. The 4 passed before them is the number of local observable slots
        // this binding can watch.
        super(bindingComponent, view, 4, (LayoutLoginTopbarBinding) bindings[4], (Button) bindings[3],
                (TextView) bindings[1], (Button) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag of each mapped view once it is held in a field.
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(view);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the invalidate-all bit 0x20. Every mask in
            // executeBindings includes that bit, so the next pass refreshes every view.
            mDirtyFlags = 32L;
        }
        // The top bar keeps its own dirty flags, so it has to be invalidated separately.
        topbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar also counts, because that work is run from this
        // binding's executeBindings.
        if (topbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false so the caller can
        // tell the variable was not taken.
        if (4 == variableId) {
            setAccountManageModule((AccountManageModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccountManageModule(AccountManageModule accountManageModule) {
        this.accountManageModule = accountManageModule;
        synchronized (this) {
            // Bit 0x10 is in every mask, so a new module, or null, refreshes all views and moves
            // each registration to the new module's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // phoneText, 1 for toolBarModel and 3 for passwordTip. Slots with no case return false.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onToolbarModelChanged((ObservableField<ToolBarModel>) object, fieldId);
            case 2:
                return onTopbarChanged((LayoutLoginTopbarBinding) object, fieldId);
            case 3:
                return onSecondaryTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> fieldRef, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set is called.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarModelChanged(ObservableField<ToolBarModel> fieldRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTopbarChanged(LayoutLoginTopbarBinding viewRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryTextChanged(ObservableField<String> fieldRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phoneTextValue = null;
        AccountManageModule model = this.accountManageModule;
        BindingCommand destroyAccountCommand = null;
        BindingCommand setPasswordCommand = null;
        String passwordTipValue = null;
        ToolBarModel topToolBarModel = null;

        // 0x3b covers every bit except the top bar's 0x4, so that bit on its own reads nothing
        // from the module.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Example: phoneText.set sets only 0x1. Then 0x1 & 0x31 is nonzero, while 0x32, 0x30
            // and 0x38 all give zero, so only titleText is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> phoneText = null;
                if (model != null) {
                    phoneText = model.phoneText;
                }
                // Moves observation of slot 0 to the current field, or drops it when the module or
                // the field is null. In that case titleText gets null text.
                updateRegistration(0, phoneText);

                if (phoneText != null) {
                    phoneTextValue = phoneText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<ToolBarModel> toolBarModel = null;
                if (model != null) {
                    toolBarModel = model.toolBarModel;
                }
                updateRegistration(1, toolBarModel);

                if (toolBarModel != null) {
                    topToolBarModel = toolBarModel.get();
                }
            }
            // The two commands are plain fields, not observables, so they are read again only for
            // a new module or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    destroyAccountCommand = model.destroyAccountCommand;
                    setPasswordCommand = model.setPasswordCommand;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> passwordTip = null;
                if (model != null) {
                    passwordTip = model.passwordTip;
                }
                updateRegistration(3, passwordTip);

                if (passwordTip != null) {
                    passwordTipValue = passwordTip.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // With a null module or field, the top bar receives a null tool bar model.
            this.topbarBinding.setToolBarModel(topToolBarModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.actionButton, destroyAccountCommand, false);
            ViewAdapter.onClickCommand(this.secondaryButton, setPasswordCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, phoneTextValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, passwordTipValue);
        }
        // Runs the top bar's pending bindings after its tool bar model has been set above.
        executeBindingsOn(topbarBinding);
    }
}
