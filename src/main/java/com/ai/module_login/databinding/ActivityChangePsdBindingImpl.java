/*
 * Binds a change-password layout to a ChangePsdModel in both directions. Model values flow out
 * through executeBindings: four ObservableField strings fill four EditTexts, five BindingCommands
 * become click handlers, and the toolBar field feeds the included top-bar binding. Typing flows
 * back through four InverseBindingListeners, each writing one EditText's text into its model
 * field. Every path meets in mDirtyFlags, a bit set guarded by synchronized(this). setModel,
 * invalidateAll and the onChange* handlers set bits and ask for a rebind, and executeBindings
 * takes and clears the bits, then touches only the views whose bits are set.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * The model reference used here is the inherited field model, written only by setModel and read by
 * every inverse listener and by executeBindings. The view fields come from the superclass and are
 * filled by the private constructor.
 */
public class ActivityChangePsdBindingImpl extends ActivityChangePsdBinding  {

    /**
     * Tells mapBindings that the view in slot 0, the root, contains an include of
     * layout_login_topbar whose binding is stored in slot 10 of the 16-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 11 to 15 so the constructor
     * can pass them to the superclass. Slots 1 to 9 are bound views, found through their layout
     * tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_topbar"},
            new int[] {10},
            new int[] {com.ai.module_login.R.layout.layout_login_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ai.module_login.R.id.tv_phone, 11);
        sViewsWithIds.put(com.ai.module_login.R.id.input_psd0, 12);
        sViewsWithIds.put(com.ai.module_login.R.id.input_psd, 13);
        sViewsWithIds.put(com.ai.module_login.R.id.input_psd2, 14);
        sViewsWithIds.put(com.ai.module_login.R.id.input_psd1, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        // This runs on each text change of confirmPasswordEdit and copies the text into
        // model.confirmPassword. model is read once into a local, so a setModel call during this
        // method cannot swap the model halfway.
        @Override
        public void onChange() {
            // Inverse of model.confirmPassword.get()
            //         is model.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            // model.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> modelConfirmPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.confirmPassword != null
            boolean modelConfirmPasswordJavaLangObjectNull = false;
            // model
            com.ai.module_login.model.ChangePsdModel model = ActivityChangePsdBindingImpl.this.model;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelConfirmPassword = model.confirmPassword;

                modelConfirmPasswordJavaLangObjectNull = (modelConfirmPassword) != (null);
                if (modelConfirmPasswordJavaLangObjectNull) {




                    modelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the confirm-password listener, but for oldPasswordEdit and model.oldPassword.
     * When model or model.oldPassword is null, the typed text stays only in the view and nothing
     * is written.
     */
    private InverseBindingListener oldPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.oldPassword.get()
            //         is model.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEdit);
            // localize variables for thread safety
            // model.oldPassword != null
            boolean modelOldPasswordJavaLangObjectNull = false;
            // model.oldPassword
            androidx.databinding.ObservableField<java.lang.String> modelOldPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ai.module_login.model.ChangePsdModel model = ActivityChangePsdBindingImpl.this.model;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOldPassword = model.oldPassword;

                modelOldPasswordJavaLangObjectNull = (modelOldPassword) != (null);
                if (modelOldPasswordJavaLangObjectNull) {




                    modelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for newPasswordEdit and model.newPassword, with the same silent drop when the
     * model or the field is null.
     */
    private InverseBindingListener newPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPassword.get()
            //         is model.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEdit);
            // localize variables for thread safety
            // model.newPassword
            androidx.databinding.ObservableField<java.lang.String> modelNewPassword = null;
            // model.newPassword != null
            boolean modelNewPasswordJavaLangObjectNull = false;
            // model
            com.ai.module_login.model.ChangePsdModel model = ActivityChangePsdBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNewPassword = model.newPassword;

                modelNewPasswordJavaLangObjectNull = (modelNewPassword) != (null);
                if (modelNewPasswordJavaLangObjectNull) {




                    modelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for hintEdit and model.hintText, so the hint field is two-way like the three
     * password fields.
     */
    private InverseBindingListener hintEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.hintText.get()
            //         is model.hintText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hintEdit);
            // localize variables for thread safety
            // model
            com.ai.module_login.model.ChangePsdModel model = ActivityChangePsdBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.hintText != null
            boolean modelHintTextJavaLangObjectNull = false;
            // model.hintText
            androidx.databinding.ObservableField<java.lang.String> modelHintText = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelHintText = model.hintText;

                modelHintTextJavaLangObjectNull = (modelHintText) != (null);
                if (modelHintTextJavaLangObjectNull) {




                    modelHintText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and fills a 16-entry array whose slot numbers match
     * sIncludes and sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public ActivityChangePsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangePsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids, 0 to 5, used by updateRegistration and
        // onFieldChange. The casts pick views by slot; for example, slot 10 is the included
        // top-bar binding and slot 9 is the submit button.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.ai.module_login.databinding.LayoutLoginTopbarBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these views. The root instead gets
        // this binding stored on it by setRootTag.
        this.submitButton.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.oldPasswordEdit.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.hintEdit.setTag(null);
        this.findPasswordText.setTag(null);
        this.oldPasswordToggle.setTag(null);
        this.confirmPasswordToggle.setTag(null);
        this.newPasswordToggle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x80 and requests
        // the first executeBindings. That first pass attaches the text watchers and reads every
        // model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 lies in every read mask
                // (0xc1, 0xc0, 0xc4, 0xc8, 0xd0, 0xe0). This one bit refreshes every view, and it
                // is the only bit that attaches the watchers.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately. Its
        // views are redone when executeBindingsOn(loginTopbarLayout) runs at the end of
        // executeBindings.
        loginTopbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included top bar counts as pending here too, even when this
        // binding's own flags are zero.
        if (loginTopbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a value
        // of another type fails the cast.
        if (com.ai.module_login.BR.viewModel == variableId) {
            setModel((com.ai.module_login.model.ChangePsdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ai.module_login.model.ChangePsdModel Model) {
        // The field is written outside the lock; bit 0x40, set under it, is what makes
        // executeBindings reread model. 0x40 is in every read mask, so a swap refreshes all
        // model-driven views, but it does not reattach the watchers, which need 0x80.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that viewModel changed, then requests a rebind, which
        // runs executeBindings later rather than inside this call.
        notifyPropertyChanged(com.ai.module_login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle as
        // this one.
        loginTopbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the object that changed.
        // For example, model.newPassword arrives as id 3 and sets 0x8. Returning true lets the
        // base class request a rebind; returning false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopbar((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object, fieldId);
            case 2 :
                return onChangeModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelToolBar((androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHintText(androidx.databinding.ObservableField<java.lang.String> ModelHintText, int fieldId) {
        // Only whole-object notifications, fieldId BR._all, set bit 0x1; notifications that name
        // one specific property are ignored. Every onChange* method below follows the same rule,
        // each with its own bit.
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same rule. Bit 0x2 leads only to executeBindingsOn(loginTopbarLayout), since every
     * read mask leaves it out.
     */
    private boolean onChangeTopbar(com.ai.module_login.databinding.LayoutLoginTopbarBinding Topbar, int fieldId) {
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ModelConfirmPassword, int fieldId) {
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ModelNewPassword, int fieldId) {
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ModelOldPassword, int fieldId) {
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is matched only by mask 0xe0, whose block reads toolBar.get() and hands it to the
     * included binding.
     */
    private boolean onChangeModelToolBar(androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> ModelToolBar, int fieldId) {
        if (fieldId == com.ai.module_login.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while this method runs
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. When model is null, each read below is skipped, and the views
        // receive null text, null commands and a null toolbar model.
        java.lang.String modelOldPasswordGet = null;
        androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> modelToolBar = null;
        java.lang.String modelHintTextGet = null;
        com.ai.module_login.model.ChangePsdModel model = this.model;
        java.lang.String modelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelOldPassword = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPassword = null;
        androidx.databinding.ObservableField<java.lang.String> modelConfirmPassword = null;
        java.lang.String modelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelHintText = null;
        com.ai.module_login.model.ToolBarModel modelToolBarGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelSubmitCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelFindPasswordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelToggleOldCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelToggleConfirmCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelToggleNewCommand = null;

        // Mask 0xfd covers every flag except topbar (0x2). A change inside the included top bar
        // therefore reads nothing from the model. It is handled only by executeBindingsOn(loginTopbarLayout)
        // at the end.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 covers full invalidation (0x80), a model swap (0x40) or a hintText change
            // (0x1). Example: hintText.set("a") leaves flags at 0x1, so only this block and the
            // hintEdit update run, because 0x1 ANDed with 0xc0, 0xc4, 0xc8, 0xd0 and 0xe0 gives
            // zero.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.hintText
                        modelHintText = model.hintText;
                    }
                    // Registering again on each read moves the listener onto the field of a new
                    // model, and registering null drops it. Fields of an old model then stop
                    // causing rebinds.
                    updateRegistration(0, modelHintText);


                    if (modelHintText != null) {
                        // read model.hintText.get()
                        modelHintTextGet = modelHintText.get();
                    }
            }
            // The commands are plain fields, not observables, so they are read again only on full
            // invalidation or a model swap. A command replaced inside the same model goes unseen
            // until then.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.toggleOldCommand
                        modelToggleOldCommand = model.toggleOldCommand;
                        // read model.toggleNewCommand
                        modelToggleNewCommand = model.toggleNewCommand;
                        // read model.toggleConfirmCommand
                        modelToggleConfirmCommand = model.toggleConfirmCommand;
                        // read model.findPasswordCommand
                        modelFindPasswordCommand = model.findPasswordCommand;
                        // read model.submitCommand
                        modelSubmitCommand = model.submitCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.confirmPassword
                        modelConfirmPassword = model.confirmPassword;
                    }
                    updateRegistration(2, modelConfirmPassword);


                    if (modelConfirmPassword != null) {
                        // read model.confirmPassword.get()
                        modelConfirmPasswordGet = modelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.newPassword
                        modelNewPassword = model.newPassword;
                    }
                    updateRegistration(3, modelNewPassword);


                    if (modelNewPassword != null) {
                        // read model.newPassword.get()
                        modelNewPasswordGet = modelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.oldPassword
                        modelOldPassword = model.oldPassword;
                    }
                    updateRegistration(4, modelOldPassword);


                    if (modelOldPassword != null) {
                        // read model.oldPassword.get()
                        modelOldPasswordGet = modelOldPassword.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.toolBar
                        modelToolBar = model.toolBar;
                    }
                    updateRegistration(5, modelToolBar);


                    if (modelToolBar != null) {
                        // read model.toolBar.get()
                        modelToolBarGet = modelToolBar.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, modelSubmitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.findPasswordText, modelFindPasswordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.oldPasswordToggle, modelToggleOldCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmPasswordToggle, modelToggleConfirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.newPasswordToggle, modelToggleNewCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the view already shows the same
            // text. Writing the value back after the inverse listener stored it therefore does not
            // start another text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, modelConfirmPasswordGet);
        }
        // The watchers are attached only on full invalidation, never on a model swap. The inverse
        // listeners read model on every change, so they follow a new model without being
        // reattached.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hintEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hintEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEdit, modelOldPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, modelNewPasswordGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintEdit, modelHintTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Hands the current ToolBarModel, possibly null, to the included binding. Its views
            // pick up the value in the executeBindingsOn call that follows.
            this.loginTopbarLayout.setToolBarModel(modelToolBarGet);
        }
        // Runs on every pass, whatever bits were set, so pending top-bar changes are flushed in
        // the same pass. Changes that set only bit 0x2 are applied nowhere else.
        executeBindingsOn(loginTopbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hintText
        flag 1 (0x2L): topbar
        flag 2 (0x4L): model.confirmPassword
        flag 3 (0x8L): model.newPassword
        flag 4 (0x10L): model.oldPassword
        flag 5 (0x20L): model.toolBar
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
