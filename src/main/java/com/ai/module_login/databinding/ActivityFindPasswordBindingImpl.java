/*
 * Binds a LoginFindPasswordModel to the find-password screen in both directions. Model observable
 * fields are pushed into text views, enabled and clickable states and the included top bar, and
 * the typed text is written back through inverse listeners. Each watched field has one bit in
 * mDirtyFlags; bit 0x200 marks a new model and bit 0x400 a full refresh. Change callbacks and
 * setters only set bits and request a rebind. executeBindings later takes the bits under the lock,
 * re-reads only the marked fields, updates the matching views and then runs the top bar's own
 * bindings.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.BR;

import android.view.View;


public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding  {

    /**
     * Describes the one included layout (the top bar) so that mapBindings can create its binding
     * and place it at slot 9 of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array, which holds slots 0 to 15 filled by mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_topbar"},
            new int[] {9},
            new int[] {com.ai.module_login.R.layout.layout_login_topbar});
        // Maps view ids that carry no binding expression to their slots (10 to 15), so mapBindings
        // can place them in the array as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ai.module_login.R.id.tv_phone_fast, 10);
        sViewsWithIds.put(com.ai.module_login.R.id.input_phone, 11);
        sViewsWithIds.put(com.ai.module_login.R.id.tv_phone_text, 12);
        sViewsWithIds.put(com.ai.module_login.R.id.input_code, 13);
        sViewsWithIds.put(com.ai.module_login.R.id.input_code1, 14);
        sViewsWithIds.put(com.ai.module_login.R.id.input_code2, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 EditText, fed from model.account. It is also the view passed to
     * EditTextHelper.focusEditText.
     */
    private final android.widget.EditText mboundView1;
    /**
     * Slot 2 EditText, fed from model.smsCode.
     */
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs on inputPhone, which is
        // distinct from slot 1. It copies the current text into model.newPassword.
        @Override
        public void onChange() {
            // write the typed text back into model.newPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            com.ai.module_login.model.LoginFindPasswordModel model = ActivityFindPasswordBindingImpl.this.model;
            // With no model set, the typed text is dropped; the view keeps it, but nothing stores
            // it.
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelNewPassword = model.newPassword;
                // A model whose newPassword field is null also drops the text silently.
                if (modelNewPassword != null) {
                    modelNewPassword.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener codeInputListener = new androidx.databinding.InverseBindingListener() {
        // Installed on inputCode during a full refresh; it mirrors inputCode's text into
        // confirmPassword, the same field that executeBindings pushes back into inputCode.
        @Override
        public void onChange() {
            // write the typed text back into model.confirmPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCode);
            com.ai.module_login.model.LoginFindPasswordModel model = ActivityFindPasswordBindingImpl.this.model;
            // Null model or null confirmPassword means the change is ignored, with no error.
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelConfirmPassword = model.confirmPassword;
                if (modelConfirmPassword != null) {
                    modelConfirmPassword.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        // Reads tvGetCode's text and stores it in model.sendCodeText, the field that also drives
        // tvGetCode's text.
        @Override
        public void onChange() {
            // write the shown text back into model.sendCodeText
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
            com.ai.module_login.model.LoginFindPasswordModel model = ActivityFindPasswordBindingImpl.this.model;
            // If the model or the sendCodeText field is null, the text is not stored anywhere.
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelSendCodeText = model.sendCodeText;
                if (modelSendCodeText != null) {
                    modelSendCodeText.set(text);
                }
            }
        }
    };
    /**
     * Despite the listener's name, this reads mboundView1 (slot 1) and writes model.account.
     */
    private androidx.databinding.InverseBindingListener code1InputListener = new androidx.databinding.InverseBindingListener() {
        // Installed on mboundView1 during a full refresh; fires on each edit of that field.
        @Override
        public void onChange() {
            // write the typed text back into model.account
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // The model is read at the moment of each change, so after setModel the text goes to
            // the new model without reinstalling the watcher.
            com.ai.module_login.model.LoginFindPasswordModel model = ActivityFindPasswordBindingImpl.this.model;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelAccount = model.account;
                if (modelAccount != null) {
                    modelAccount.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener code2InputListener = new androidx.databinding.InverseBindingListener() {
        // Installed on mboundView2 during a full refresh; it mirrors that view's text into
        // model.smsCode.
        @Override
        public void onChange() {
            // write the typed text back into model.smsCode
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Reads the current model at each call; null model or null smsCode drops the edit.
            com.ai.module_login.model.LoginFindPasswordModel model = ActivityFindPasswordBindingImpl.this.model;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelSmsCode = model.smsCode;
                if (modelSmsCode != null) {
                    modelSmsCode.set(text);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view tree and fills a 16-slot array using the
     * view tags, sIncludes and sViewsWithIds.
     */
    public ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into the typed fields. The slot indices here must match the ones
     * assigned in the static block and in the layout tags.
     */
    private ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots that can be registered with updateRegistration, ids
        // 0 to 8, which are also the cases handled by onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.ai.module_login.databinding.LayoutLoginTopbarBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find each view, so the tags do not
        // linger on the views.
        this.btnSubmit.setTag(null);
        this.inputPhone.setTag(null);
        this.inputCode.setTag(null);
        this.tvGetCode.setTag(null);
        this.ivClear.setTag(null);
        this.ivBack.setTag(null);
        // Root layout at slot 0. It is kept only so its tag can be cleared; no binding expression
        // targets it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root view with this binding, which lets the binding be looked up again from the
        // root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this screen and of the nested top bar binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is enough because every block mask in
                // executeBindings contains 0x400, so every value is re-read and the text watchers
                // are installed again.
                mDirtyFlags = 0x400L;
        }
        // The top bar keeps its own dirty state, so it must be invalidated separately.
        topbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has unprocessed bits or if the nested top bar still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id. Only BR.viewModel is recognised; other
     * ids return false and change nothing. A value of the wrong type throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((com.ai.module_login.model.LoginFindPasswordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, and sets bit 0x200. Every field block in
     * executeBindings includes 0x200, so all fields are read from the new model and re-registered.
     * The 0x400-only block is not hit, so the existing watchers stay in place.
     */
    public void setModel(com.ai.module_login.model.LoginFindPasswordModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the viewModel property changed; requestRebind
        // then schedules the binding pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included top bar, so its LiveData-backed bindings
     * follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered through updateRegistration reports a change. localFieldId
     * is the slot number passed at registration (0 to 8), and each case sets the matching bit.
     * Returning true makes the base class request a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSendCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSendCodeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTopbar((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object, fieldId);
            case 6 :
                return onChangeModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelToolbarModel((androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
            case 8 :
                return onChangeModelSendCodeActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so any new value marks bit 0x1. For example,
     * typing triggers phoneTextListener, then set, then this method with BR._all, which sets 0x1,
     * so the next pass runs only the 0x601 blocks.
     */
    private boolean onChangeModelSendCodeText(androidx.databinding.ObservableField<java.lang.String> ModelSendCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for newPassword, so only the inputPhone text block runs on the next pass.
     */
    private boolean onChangeModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for smsCode, which feeds mboundView2.
     */
    private boolean onChangeModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ModelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for sendCodeEnabled, which feeds tvGetCode's enabled state.
     */
    private boolean onChangeModelSendCodeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ModelSendCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for account, which feeds mboundView1.
     */
    private boolean onChangeModelAccount(androidx.databinding.ObservableField<java.lang.String> ModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 when the top bar binding reports a change. Only the final
     * executeBindingsOn(topbar) acts on it.
     */
    private boolean onChangeTopbar(com.ai.module_login.databinding.LayoutLoginTopbarBinding Topbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for confirmPassword, which feeds inputCode.
     */
    private boolean onChangeModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for toolBarModel, which is pushed into the top bar.
     */
    private boolean onChangeModelToolbarModel(androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> ModelToolbarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for sendCodeActive, which feeds tvGetCode's clickable state.
     */
    private boolean onChangeModelSendCodeActive(androidx.databinding.ObservableField<java.lang.Boolean> ModelSendCodeActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes. The flags are copied and cleared under the lock, so changes
     * that arrive during this pass set fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelSmsCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPassword = null;
        // The model is read once into a local variable, so the whole pass uses one model even if
        // setModel runs at the same time.
        com.ai.module_login.model.LoginFindPasswordModel model = this.model;
        com.ai.module_login.model.ToolBarModel modelToolbarModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelConfirmPassword = null;
        java.lang.String modelNewPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelSendCodeCommand = null;
        java.lang.String modelAccountGet = null;
        boolean modelSendCodeActiveGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelSendCodeText = null;
        java.lang.String modelSmsCodeGet = null;
        java.lang.String modelSendCodeTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelSubmitCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSendCodeEnabled = null;
        android.app.Activity modelActivity = null;
        boolean modelSendCodeEnabledGet = false;
        androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> modelToolbarModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSendCodeActive = null;
        androidx.databinding.ObservableField<java.lang.String> modelAccount = null;
        java.lang.String modelConfirmPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelToggleConfirmPasswordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelToggleNewPasswordCommand = null;

        // 0x7df is every bit except 0x20 (topbar). A change reported only by the top bar therefore
        // skips all model reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x7dfL) != 0) {


            // 0x601 = sendCodeText (0x1) | model (0x200) | full refresh (0x400). The same pattern
            // holds for each field block below.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null model the field stays null, and registering null clears any
                    // listener that slot had.
                    if (model != null) {
                        // read model.sendCodeText
                        modelSendCodeText = model.sendCodeText;
                    }
                    // Moves the slot-0 listener to the current field, removing it from a field of
                    // a previous model, so onFieldChange(0) fires for this field only.
                    updateRegistration(0, modelSendCodeText);


                    if (modelSendCodeText != null) {
                        // read model.sendCodeText.get()
                        modelSendCodeTextGet = modelSendCodeText.get();
                    }
            }
            // The commands and activity are plain fields that are not observed, so they are
            // re-read only when the model is replaced (0x200) or on a full refresh (0x400).
            if ((dirtyFlags & 0x600L) != 0) {



                    if (model != null) {
                        // read model.toggleConfirmPasswordCommand
                        modelToggleConfirmPasswordCommand = model.toggleConfirmPasswordCommand;
                        // read model.toggleNewPasswordCommand
                        modelToggleNewPasswordCommand = model.toggleNewPasswordCommand;
                        // read model.sendCodeCommand
                        modelSendCodeCommand = model.sendCodeCommand;
                        // read model.submitCommand
                        modelSubmitCommand = model.submitCommand;
                        // read model.activity
                        modelActivity = model.activity;
                    }
            }
            // Runs for a newPassword change, a new model or a full refresh; re-registers slot 1
            // and reads the value for inputPhone.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.newPassword
                        modelNewPassword = model.newPassword;
                    }
                    updateRegistration(1, modelNewPassword);


                    if (modelNewPassword != null) {
                        // read model.newPassword.get()
                        modelNewPasswordGet = modelNewPassword.get();
                    }
            }
            // Runs for smsCode, a new model or a full refresh; the value goes to mboundView2.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.smsCode
                        modelSmsCode = model.smsCode;
                    }
                    updateRegistration(2, modelSmsCode);


                    if (modelSmsCode != null) {
                        // read model.smsCode.get()
                        modelSmsCodeGet = modelSmsCode.get();
                    }
            }
            // Runs for sendCodeEnabled, a new model or a full refresh.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.sendCodeEnabled
                        modelSendCodeEnabled = model.sendCodeEnabled;
                    }
                    // safeUnbox below turns a null field or a null value into false, so tvGetCode
                    // becomes disabled.
                    updateRegistration(3, modelSendCodeEnabled);


                    // read safeUnbox(model.sendCodeEnabled.get())
                    modelSendCodeEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSendCodeEnabled != null ? modelSendCodeEnabled.get() : null);
            }
            // Runs for account, a new model or a full refresh; the value goes to mboundView1.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.account
                        modelAccount = model.account;
                    }
                    updateRegistration(4, modelAccount);


                    if (modelAccount != null) {
                        // read model.account.get()
                        modelAccountGet = modelAccount.get();
                    }
            }
            // Runs for confirmPassword, a new model or a full refresh; the value goes to
            // inputCode.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.confirmPassword
                        modelConfirmPassword = model.confirmPassword;
                    }
                    updateRegistration(6, modelConfirmPassword);


                    if (modelConfirmPassword != null) {
                        // read model.confirmPassword.get()
                        modelConfirmPasswordGet = modelConfirmPassword.get();
                    }
            }
            // Runs for toolBarModel, a new model or a full refresh; a null field leaves the value
            // null for the top bar.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.toolBarModel
                        modelToolbarModel = model.toolBarModel;
                    }
                    updateRegistration(7, modelToolbarModel);


                    if (modelToolbarModel != null) {
                        // read model.toolBarModel.get()
                        modelToolbarModelGet = modelToolbarModel.get();
                    }
            }
            // Runs for sendCodeActive, a new model or a full refresh; null unboxes to false, so
            // tvGetCode is not clickable.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.sendCodeActive
                        modelSendCodeActive = model.sendCodeActive;
                    }
                    updateRegistration(8, modelSendCodeActive);


                    // read safeUnbox(model.sendCodeActive.get())
                    modelSendCodeActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(modelSendCodeActive != null ? modelSendCodeActive.get() : null);
            }
        }
        // Click commands are rebound only with a new model or a full refresh. Passing false as the
        // third argument is part of each onClickCommand call.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, modelSubmitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGetCode, modelSendCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, modelToggleConfirmPasswordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, modelToggleNewPasswordCommand, false);
            // Called with the model's activity whenever the model is set or replaced; with a null
            // model the activity argument is null.
            com.ai.module_login.utils.EditTextHelper.focusEditText(this.mboundView1, modelActivity);
        }
        // Pushes newPassword into inputPhone. TextViewBindingAdapter.setText returns early when
        // the text is unchanged, so the value that phoneInputListener just wrote back does not
        // reset the cursor or loop.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, modelNewPasswordGet);
        }
        // Watchers are installed only on a full refresh, that is in the constructor or after
        // invalidateAll; a later setModel keeps them, because each listener reads the current
        // model itself.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
            // tvGetCode is a plain TextView but still gets a watcher. Any text set on it,
            // including the setText below, is written back to model.sendCodeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code1InputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code2InputListener);
        }
        // Pushes confirmPassword into inputCode; unchanged text is skipped, as with inputPhone.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, modelConfirmPasswordGet);
        }
        // Clickable and enabled come from two separate fields (sendCodeActive and sendCodeEnabled)
        // and are updated independently.
        if ((dirtyFlags & 0x700L) != 0) {

            this.tvGetCode.setClickable(modelSendCodeActiveGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.tvGetCode.setEnabled(modelSendCodeEnabledGet);
        }
        // Sets tvGetCode's text from sendCodeText. Because of the watcher on tvGetCode, a text
        // that differs is written back into the same field, and set makes no change when the value
        // is equal.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, modelSendCodeTextGet);
        }
        // Hands the toolbar model to the nested binding, which records it as its own dirty state;
        // the nested binding draws it in executeBindingsOn below.
        if ((dirtyFlags & 0x680L) != 0) {

            this.topbar.setToolBarModel(modelToolbarModelGet);
        }
        // Pushes account into the slot-1 EditText; unchanged text is skipped.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAccountGet);
        }
        // Pushes smsCode into the slot-2 EditText; unchanged text is skipped.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSmsCodeGet);
        }
        // Runs last, so the top bar binds the toolBarModel assigned in this pass.
        executeBindingsOn(topbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sendCodeText
        flag 1 (0x2L): model.newPassword
        flag 2 (0x4L): model.smsCode
        flag 3 (0x8L): model.sendCodeEnabled
        flag 4 (0x10L): model.account
        flag 5 (0x20L): topbar
        flag 6 (0x40L): model.confirmPassword
        flag 7 (0x80L): model.toolBarModel
        flag 8 (0x100L): model.sendCodeActive
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
