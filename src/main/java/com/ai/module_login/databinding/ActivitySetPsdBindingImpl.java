/*
 * Binds the set-password screen to a SetPsdModel. The confirmPassword and password observables are
 * shown in two EditTexts, and inverse listeners write typed text back to them. Three click targets
 * run view-model commands, and the included top bar receives the toolBar model. Observables read
 * in executeBindings are registered under local ids 1 to 3; their changes come back through
 * onFieldChange, which sets a bit in mDirtyFlags and schedules a rebind. setViewModel sets 0x10,
 * invalidateAll sets 0x20, and the top bar is invalidated, checked and run along with this
 * binding.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.R;
import com.ai.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;


public class ActivitySetPsdBindingImpl extends ActivitySetPsdBinding {

    /**
     * The single include hangs off slot 0 and lands at slot 6 of the 10-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by id go to slots 7 to 9, which the constructor passes on as phoneHint,
     * passwordLayout and confirmPasswordLayout.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[] {"layout_login_topbar"},
            new int[] {6}, new int[] {R.layout.layout_login_topbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_phone, 7);
        viewIdMap.put(R.id.input_psd, 8);
        viewIdMap.put(R.id.input_psd1, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener passwordInputListener = new androidx.databinding.InverseBindingListener() {
        // Attached to confirmPasswordInput; it copies that view's text into
        // viewModel.confirmPassword, the field shown back in the same view under bit 0x2. A null
        // model or null field makes the call a no-op.
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            com.ai.module_login.model.SetPsdModel viewModel = ActivitySetPsdBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
                // viewModel.confirmPassword != null
                boolean viewModelConfirmPasswordObservableFieldJavaLangObjectNull = false;
                // viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.confirmPassword;
                // viewModel.confirmPassword != null
                viewModelConfirmPasswordObservableFieldJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordObservableFieldJavaLangObjectNull) {




                    // The set notifies with BR._all, which marks 0x2 through onFieldChange id 1.
                    // The rebind's setText is then skipped because the text already matches.
                    viewModelConfirmPassword.set(((java.lang.String)(callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to passwordInput; it copies that view's text into viewModel.password, shown back in
     * the same view under bit 0x4, with the same null guards.
     */
    private androidx.databinding.InverseBindingListener confirmInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            com.ai.module_login.model.SetPsdModel viewModel = ActivitySetPsdBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                // viewModel.password != null
                boolean viewModelPasswordObservableFieldJavaLangObjectNull = false;
                // viewModel.password
                viewModelPassword = viewModel.password;
                // viewModel.password != null
                viewModelPasswordObservableFieldJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordObservableFieldJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String)(callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 10-slot array with the tagged views, the id-mapped views and the
     * included top bar.
     */
    public ActivitySetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    /**
     * The 4 local ids are 0 for the top bar binding, 1 confirmPassword, 2 password and 3 toolBar.
     * Slots 1 and 3 hold the two inputs and slots 2 and 4 their toggles.
     */
    private ActivitySetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ai.module_login.databinding.LayoutLoginTopbarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags used to locate these views, now that the views are held in
        // fields.
        this.confirmButton.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordToggle.setTag(null);
        this.confirmPasswordToggle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x20 and queues the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20, so this pass rereads all
                // fields. It is also the only state that attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while this binding or the top bar still has bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and an object of the wrong
        // type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ai.module_login.model.SetPsdModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.ai.module_login.model.SetPsdModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 matches the view-model masks 0x30, 0x32, 0x34 and 0x38 but not the 0x20 watcher
            // block, so a new model refreshes the views without reattaching the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings: 1 confirmPassword, 2
        // password, 3 toolBar. Going by its cast, 0 receives the top bar binding. A true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTopBarBindingChanged((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object, fieldId);
            case 1 :
                return onPasswordTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onConfirmTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onToolBarModelChanged((androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
        }
        return false;
    }
    /**
     * 0x1 is outside 0x3e, so a change reported only by the top bar skips every read and reaches
     * only executeBindingsOn(topBar).
     */
    private boolean onTopBarBindingChanged(com.ai.module_login.databinding.LayoutLoginTopbarBinding TopBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 1, the confirmPassword field, and sets 0x2, which refreshes confirmPasswordInput.
     * Like every handler here, it ignores property ids other than BR._all.
     */
    private boolean onPasswordTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 2, the password field, and sets 0x4, which refreshes passwordInput.
     */
    private boolean onConfirmTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 3, the toolBar field, and sets 0x8, which hands its value to the top bar.
     */
    private boolean onToolBarModelChanged(androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> ViewModelToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during the pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        // If the model is null, every value below stays null, so both inputs get null text and the
        // click targets get null commands.
        com.ai.module_login.model.SetPsdModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToggleConfirmPasswordCommand = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        com.ai.module_login.model.ToolBarModel viewModelToolBarGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTogglePasswordCommand = null;

        // 0x3e is every bit except 0x1. For example, typing in passwordInput sets 0x4; of the
        // inner masks only 0x34 matches, so only password is reread and only passwordInput is
        // updated.
        if ((dirtyFlags & 0x3eL) != 0) {


            // The commands are plain fields and are never registered, so they are read only on a
            // model change or a full pass.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleConfirmPasswordCommand
                        viewModelToggleConfirmPasswordCommand = viewModel.toggleConfirmPasswordCommand;
                        // read viewModel.togglePasswordCommand
                        viewModelTogglePasswordCommand = viewModel.togglePasswordCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.confirmPassword
                    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
                    if (viewModel != null) {
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    // Registers id 1 so later sets return through onFieldChange; passing null
                    // drops the earlier registration.
                    updateRegistration(1, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.password
                    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                    if (viewModel != null) {
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.toolBar
                    androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> viewModelToolBar = null;
                    if (viewModel != null) {
                        viewModelToolBar = viewModel.toolBar;
                    }
                    updateRegistration(3, viewModelToolBar);


                    if (viewModelToolBar != null) {
                        // read viewModel.toolBar.get()
                        viewModelToolBarGet = viewModelToolBar.get();
                    }
            }
        }
        // The click bindings are redone under the same 0x10 or 0x20 bits that guard the command
        // reads above.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, viewModelSubmitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.passwordToggle, viewModelToggleConfirmPasswordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmPasswordToggle, viewModelTogglePasswordCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelConfirmPasswordGet);
        }
        // The watchers are attached only on a full pass. Each one reads the model when it fires,
        // so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmInputListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setText leaves passwordInput alone when its text already equals the value, so text
            // fed back by confirmInputListener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.topBar.setToolBarModel(viewModelToolBarGet);
        }
        // Runs any bindings the top bar has queued, including those from the model just handed to
        // it.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.toolBar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
