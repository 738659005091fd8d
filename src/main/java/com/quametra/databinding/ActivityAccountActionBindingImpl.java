/*
 * Binds an account screen layout to an AccountManageModule: a text view shows the module's phone
 * label, the second button shows its passwordText, the two buttons run the module's web and
 * change-password commands, and an included top bar receives the toolBar model. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values into the views.
 * The included top bar has its own binding, which this class invalidates, checks and executes
 * along with its own views.
 */
package com.quametra.databinding;

import android.view.View;

import com.veltenor.ai.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAccountActionBindingImpl extends ActivityAccountActionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root ConstraintLayout, 1 is the message text view, 2 and 3
        // are the buttons, and 4 is the top-bar binding, which setIncludes places inside view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        String[] includedLayoutNames = new String[]{"layout_default_topbar"};
        int[] includedIndexes = new int[]{4};
        int[] includedLayoutIds = new int[]{R.layout.layout_default_topbar};
        sIncludes.setIncludes(0, includedLayoutNames, includedIndexes, includedLayoutIds);
        sViewsWithIds = null;
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1 phoneLabel, 0x2 toolBar, 0x4 topBar, 0x8 passwordText, 0x10 accountManageModule, 0x20 full rebind
    private long mDirtyFlags = -1L;
    public ActivityAccountActionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings walks the inflated tree once and returns the views in the slot order above.
        // The private constructor then casts them by index, so slot numbers and casts must stay in
        // step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountActionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 4 is the number of observable slots that onFieldChange handles, ids 0 to 3.
        super(bindingComponent, root, 4
                 , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[4]
                 , (android.widget.Button) bindings[3]
                 , (android.widget.TextView) bindings[1]
                 , (android.widget.Button) bindings[2]
                );
        // Registers the top bar as a contained child of this binding, so its rebinds are driven
        // through this one.
        setContainedBinding(this.topBar);
        // mapBindings has already found these views through their layout tags, so the tags are
        // cleared.
        this.firstButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // Until this call, mDirtyFlags is -1, with every bit set. Afterwards only the full-rebind
        // bit is set, so the first executeBindings still fills every view.
        invalidateAll();
    }
    /**
     * Only bit 0x20 is set, but it appears in every mask in executeBindings, so each view is
     * refreshed. The top bar is invalidated separately because its dirty flags live in its own
     * binding.
     */
    @Override public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        topBar.invalidateAll();
        requestRebind();
    }
    /**
     * Reports pending work if either this binding or the included top bar still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only id 19 is accepted and routed to setAccountManageModule. Any other id returns false, so
     * the caller learns that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setAccountManageModule((com.quametra.model.AccountManageModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every read mask in executeBindings. Swapping the module therefore
     * re-reads all its fields and moves every listener registration to the new module's fields.
     */
    public void setAccountManageModule(com.quametra.model.AccountManageModule AccountManageModule) {
        this.mAccountManageModule = AccountManageModule;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a registered observable fires. Each handler only marks a dirty bit and returns
     * true, which makes the library request a rebind; the view update itself waits for
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 phoneLabel, 1 toolBar, 2
        // top bar, 3 passwordText.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountManageModulePhoneLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountManageModuleToolBar((androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel>) object, fieldId);
            case 2 :
                return onChangeTopBar((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
            case 3 :
                return onChangeAccountManageModuleButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports value changes with field id 0. Any other id is ignored and no rebind
     * is asked for.
     */
    private boolean onChangeAccountManageModulePhoneLabel(androidx.databinding.ObservableField<java.lang.String> AccountManageModulePhoneLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountManageModuleToolBar(androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> AccountManageModuleToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in none of the masks in executeBindings, so a top-bar change only leads to
     * the executeBindingsOn call at the end.
     */
    private boolean onChangeTopBar(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local slot 3, which executeBindings registers on passwordText, and sets bit 0x8.
     */
    private boolean onChangeAccountManageModuleButtonText(androidx.databinding.ObservableField<java.lang.String> AccountManageModuleButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountManageModulePhoneLabelGet = null;
        com.quametra.module_login.model.ToolBarModel accountManageModuleToolBarGet = null;
        com.quametra.model.AccountManageModule accountManageModule = mAccountManageModule;
        androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> accountManageModuleToolBar = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand accountManageModuleWebCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand accountManageModuleChangePasswordCommand = null;
        java.lang.String accountManageModulePasswordTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> accountManageModulePasswordText = null;
        androidx.databinding.ObservableField<java.lang.String> accountManageModulePhoneLabel = null;

        // 0x3b covers every bit except the top bar's 0x4. Example: if only phoneLabel changed,
        // dirtyFlags is 0x1, so only the 0x31 block runs and only messageText is updated below.
        if (((dirtyFlags & 0x3bL) != 0)) {


            // 0x31 means full rebind, a new module, or phoneLabel changed. A new module (0x10)
            // appears in every mask, so all fields are re-read.
            if (((dirtyFlags & 0x31L) != 0)) {
                // With a null module every value stays null, so the views are cleared rather than
                // keeping old text or commands.
                if (accountManageModule != null) {
                    // read accountManageModule.phoneLabel
                    accountManageModulePhoneLabel = accountManageModule.phoneLabel;
                }
                // Runs even when the field is null, so slot 0 stops listening to the previous
                // module's field instead of keeping its old listener.
                updateRegistration(0, accountManageModulePhoneLabel);


                if (accountManageModulePhoneLabel != null) {
                    // read accountManageModule.phoneLabel.get()
                    accountManageModulePhoneLabelGet = accountManageModulePhoneLabel.get();
                }
            }
            if (((dirtyFlags & 0x32L) != 0)) {
                if (accountManageModule != null) {
                    // read accountManageModule.toolBar
                    accountManageModuleToolBar = accountManageModule.toolBar;
                }
                // Same re-registration for slot 1. A toolBar change then feeds the new model into
                // the top bar below.
                updateRegistration(1, accountManageModuleToolBar);


                if (accountManageModuleToolBar != null) {
                    // read accountManageModule.toolBar.get()
                    accountManageModuleToolBarGet = accountManageModuleToolBar.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only for a new
            // module or a full rebind.
            if (((dirtyFlags & 0x30L) != 0)) {
                if (accountManageModule != null) {
                    // read accountManageModule.changePasswordCommand
                    accountManageModuleChangePasswordCommand = accountManageModule.changePasswordCommand;
                    // read accountManageModule.webCommand
                    accountManageModuleWebCommand = accountManageModule.webCommand;
                }
            }
            if (((dirtyFlags & 0x38L) != 0)) {
                if (accountManageModule != null) {
                    // read accountManageModule.passwordText
                    accountManageModulePasswordText = accountManageModule.passwordText;
                }
                // Slot 3 follows passwordText and matches the slot-3 handler in onFieldChange.
                updateRegistration(3, accountManageModulePasswordText);


                if (accountManageModulePasswordText != null) {
                    // read accountManageModule.passwordText.get()
                    accountManageModulePasswordTextGet = accountManageModulePasswordText.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null model is passed on when the module or its toolBar is null.
            this.topBar.setModel(accountManageModuleToolBarGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The button that shows passwordText (set/change password) runs changePasswordCommand;
            // the other one opens the account page.
            ViewAdapter.onClickCommand(this.firstButton, accountManageModuleWebCommand, false);
            ViewAdapter.onClickCommand(this.secondButton, accountManageModuleChangePasswordCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, accountManageModulePhoneLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, accountManageModulePasswordTextGet);
        }
        // Runs the top bar's own pending bindings after this binding's views are set, including
        // the model set above.
        executeBindingsOn(topBar);
    }
}
