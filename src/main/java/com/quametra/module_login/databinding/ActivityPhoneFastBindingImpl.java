/*
 * Binds the phone quick-login screen to a LoginPhoneFastModel: the phone, password and send-code
 * views plus two included layouts, a top bar and a user agreement. Model fields and the included
 * bindings report changes through onFieldChange, which sets bits in mDirtyFlags, while setModel
 * and invalidateAll set the model and initial-binding bits. executeBindings takes and clears those
 * bits, re-reads only the model fields whose mask matches, pushes the values into the views, and
 * finally runs the included bindings. Three inverse listeners carry edited text back into the
 * model's observable fields, so text flows in both directions.
 */
package com.quametra.module_login.databinding;

import com.quametra.module_login.R;
import com.quametra.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


public class ActivityPhoneFastBindingImpl extends ActivityPhoneFastBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares what the root (slot 0) includes: the top bar binding lands in slot 7 and the
        // agreement binding in slot 8, matching the casts in the private constructor; 10 is the
        // total slot count later handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_topbar", "layout_user_agreement"},
            new int[] {7, 8},
            new int[] {R.layout.layout_default_topbar, R.layout.layout_user_agreement});
        sViewsWithIds = new SparseIntArray();
        // phoneFastLabel has an id but no binding expression, so it is only located, filling slot
        // 9, the last of the 10 slots.
        sViewsWithIds.put(R.id.phoneFastLabel, 9);
    }
    /**
     * Root view from slot 0 and the image from slot 6; executeBindings attaches
     * accountLoginCommand to the image as a click command.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView6;
    /**
     * Runs when phoneEdit's text changes (it is installed by the text watcher in executeBindings)
     * and copies the current text into model.phone. It reads mModel at call time, so it follows
     * setModel without being reinstalled; if the model or its phone field is null the edit is
     * dropped. Setting the field fires onChangeModelPhone, and TextViewBindingAdapter.setText
     * leaves the view alone when the contents already match, so the round trip stops there.
     */
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // model
            com.quametra.module_login.model.LoginPhoneFastModel model = mModel;
            // model.phone
            androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.phone;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for passwordEdit: the text goes into model.password, and a null model or null
     * field discards it.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // model
            com.quametra.module_login.model.LoginPhoneFastModel model = mModel;
            // model.password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.password;

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for sendCodeView: its displayed text is written back into model.sendCodeText,
     * the same field executeBindings reads it from.
     */
    private InverseBindingListener sendCodeViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.sendCodeText
            //         is model.sendCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendCodeView);
            // model
            com.quametra.module_login.model.LoginPhoneFastModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.sendCodeText != null
            boolean modelSendCodeTextJavaLangObjectNull = false;
            // model.sendCodeText
            androidx.databinding.ObservableField<java.lang.String> modelSendCodeText = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSendCodeText = model.sendCodeText;

                modelSendCodeTextJavaLangObjectNull = (modelSendCodeText) != (null);
                if (modelSendCodeTextJavaLangObjectNull) {




                    modelSendCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits, read and cleared together under the instance lock in executeBindings; the
     * meaning of each bit is in the flag mapping at the end of the class. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x400.
     */
    private long mDirtyFlags = -1L;
    public ActivityPhoneFastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 10-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneFastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 9 gives one id for each localFieldId 0 to 8 handled in
        // onFieldChange; the slots are cast in the order the parent constructor takes them, e.g.
        // slot 1 is phoneEdit and slot 7 the top bar binding.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quametra.module_login.databinding.LayoutUserAgreementBinding) bindings[8]
            , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The layout tags are only needed while mapBindings locates the views, so each bound view
        // has its tag cleared afterwards.
        this.loginButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.sendCodeView.setTag(null);
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.agreement);
        setContainedBinding(this.topbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.settingButton.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x400: that bit is in every mask executeBindings tests, so this
        // one bit makes every block run, including the text watcher block that only it enables.
        // The included bindings are invalidated as well, so their own first pass runs when
        // executeBindings reaches executeBindingsOn.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        topbar.invalidateAll();
        agreement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        if (agreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false and leaves the
        // binding untouched, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((com.quametra.module_login.model.LoginPhoneFastModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.quametra.module_login.model.LoginPhoneFastModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x200 is in every per-field mask (0x601, 0x602, 0x608 and so on), so a new model
            // re-reads all fields and moves each registration to the new model's observables.
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they observe under the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
        agreement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 8 each stand for one model field or included binding; executeBindings passes
        // ids 0, 1, 3, 4, 5, 6 and 7 to updateRegistration, so these case numbers must stay in
        // step with those calls. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSendCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopbar((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
            case 3 :
                return onChangeModelUserAgreement((androidx.databinding.ObservableField<com.quametra.module_login.model.UserAgreementModel>) object, fieldId);
            case 4 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelToolBar((androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel>) object, fieldId);
            case 6 :
                return onChangeModelSendCodeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelSendCodeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAgreement((com.quametra.module_login.databinding.LayoutUserAgreementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, the id sent when the whole value changes, as
     * ObservableField.set does; a true result tells the base class to schedule a rebind, and any
     * other field id is ignored with false.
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
    private boolean onChangeModelPhone(androidx.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside every mask executeBindings tests, so a top bar change only counts as
     * pending; the child's own updates run through executeBindingsOn(topbar).
     */
    private boolean onChangeTopbar(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding Topbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserAgreement(androidx.databinding.ObservableField<com.quametra.module_login.model.UserAgreementModel> ModelUserAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToolBar(androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> ModelToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSendCodeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ModelSendCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSendCodeSelected(androidx.databinding.ObservableField<java.lang.Boolean> ModelSendCodeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the top bar bit, 0x100 is tested by no mask; it only makes hasPendingBindings true
     * until executeBindingsOn(agreement) runs.
     */
    private boolean onChangeAgreement(com.quametra.module_login.databinding.LayoutUserAgreementBinding Agreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.phone
        androidx.databinding.ObservableField<java.lang.String> modelPhone = null;
        // model.sendCodeText.get()
        java.lang.String modelSendCodeTextGet = null;
        // model.phone.get()
        java.lang.String modelPhoneGet = null;
        // model.accountLoginCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand modelAccountLoginCommand = null;
        // model.loginCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand modelLoginCommand = null;
        // model.sendCodeCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand modelSendCodeCommand = null;
        // model.userAgreement.get()
        com.quametra.module_login.model.UserAgreementModel modelUserAgreementGet = null;
        // model.userAgreement
        androidx.databinding.ObservableField<com.quametra.module_login.model.UserAgreementModel> modelUserAgreement = null;
        // model.sendCodeText
        androidx.databinding.ObservableField<java.lang.String> modelSendCodeText = null;
        // model.password.get()
        java.lang.String modelPasswordGet = null;
        // model.password
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        // model.toolBar.get()
        com.quametra.module_login.model.ToolBarModel modelToolBarGet = null;
        // model
        com.quametra.module_login.model.LoginPhoneFastModel model = mModel;
        // model.toolBar
        androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> modelToolBar = null;
        // model.sendCodeEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> modelSendCodeEnabled = null;
        // model.sendCodeSelected
        androidx.databinding.ObservableField<java.lang.Boolean> modelSendCodeSelected = null;
        // model.sendCodeEnabled.get() != null
        boolean modelSendCodeEnabledJavaLangObjectNull = false;
        // model.sendCodeSelected.get() != null
        boolean modelSendCodeSelectedJavaLangObjectNull = false;
        // model.sendCodeEnabled.get()
        java.lang.Boolean modelSendCodeEnabledGet = null;
        // model.sendCodeSelected.get()
        java.lang.Boolean modelSendCodeSelectedGet = null;
        // model.sendCodeEnabled.get(), false when null
        boolean modelSendCodeEnabledGetJavaLangBooleanFalse = false;
        // model.sendCodeSelected.get(), false when null
        boolean modelSendCodeSelectedGetJavaLangBooleanFalse = false;

        // 0x6fb is every bit except the two included-binding bits 0x4 and 0x100; when only those
        // are set, no model field is read and control goes straight to the child bindings.
        if ((dirtyFlags & 0x6fbL) != 0) {


            // Each mask is 0x600 plus that field's own bit, here 0x1, so this runs on a first
            // bind, a new model or a sendCodeText change. updateRegistration(0, ...) attaches this
            // binding to whichever field object is current, so its later changes arrive as
            // localFieldId 0.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.sendCodeText
                        modelSendCodeText = model.sendCodeText;
                    }
                    updateRegistration(0, modelSendCodeText);


                    if (modelSendCodeText != null) {
                        // read model.sendCodeText.get()
                        modelSendCodeTextGet = modelSendCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.phone;
                    }
                    updateRegistration(1, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }
            }
            // The three commands are plain fields with no registration, so they are re-read only
            // under 0x600, on a first bind or a new model.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (model != null) {
                        // read model.accountLoginCommand
                        modelAccountLoginCommand = model.accountLoginCommand;
                        // read model.loginCommand
                        modelLoginCommand = model.loginCommand;
                        // read model.sendCodeCommand
                        modelSendCodeCommand = model.sendCodeCommand;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.userAgreement
                        modelUserAgreement = model.userAgreement;
                    }
                    updateRegistration(3, modelUserAgreement);


                    if (modelUserAgreement != null) {
                        // read model.userAgreement.get()
                        modelUserAgreementGet = modelUserAgreement.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.password;
                    }
                    updateRegistration(4, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.get()
                        modelPasswordGet = modelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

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
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.sendCodeEnabled
                        modelSendCodeEnabled = model.sendCodeEnabled;
                    }
                    updateRegistration(6, modelSendCodeEnabled);


                    if (modelSendCodeEnabled != null) {
                        // read model.sendCodeEnabled.get()
                        modelSendCodeEnabledGet = modelSendCodeEnabled.get();


                        // The Boolean is compared with == true, so a null value, a null field or a
                        // null model all give false; e.g. sendCodeEnabled holding null leaves
                        // sendCodeView disabled.
                        modelSendCodeEnabledJavaLangObjectNull = (modelSendCodeEnabledGet) != (null);
                        if (modelSendCodeEnabledJavaLangObjectNull) {


                            modelSendCodeEnabledGetJavaLangBooleanFalse = ((modelSendCodeEnabledGet))== (true);
                        }
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.sendCodeSelected
                        modelSendCodeSelected = model.sendCodeSelected;
                    }
                    updateRegistration(7, modelSendCodeSelected);


                    if (modelSendCodeSelected != null) {
                        // read model.sendCodeSelected.get()
                        modelSendCodeSelectedGet = modelSendCodeSelected.get();


                        // Same null-to-false rule: with a null value, sendCodeView is made
                        // non-clickable.
                        modelSendCodeSelectedJavaLangObjectNull = (modelSendCodeSelectedGet) != (null);
                        if (modelSendCodeSelectedJavaLangObjectNull) {


                            modelSendCodeSelectedGetJavaLangBooleanFalse = ((modelSendCodeSelectedGet))== (true);
                        }
                    }
            }
        }
        // Both mboundView6 and settingButton get accountLoginCommand; with a null model every
        // command passed here is null.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, modelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendCodeView, modelSendCodeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, modelAccountLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingButton, modelAccountLoginCommand, false);
        }
        // A null model or null phone field leaves modelPhoneGet null, and that null is what
        // setText receives.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, modelPhoneGet);
        }
        // Watchers are installed only under the initial-binding bit, not per model, because the
        // inverse listeners read mModel at the moment they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCodeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sendCodeViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, modelPasswordGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeView, modelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.sendCodeView.setEnabled(modelSendCodeEnabledGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.sendCodeView.setClickable(modelSendCodeSelectedGetJavaLangBooleanFalse);
        }
        // The included layout gets the unwrapped value, so a userAgreement change (bit 0x8)
        // reaches it as a new model.
        if ((dirtyFlags & 0x608L) != 0) {

            this.agreement.setModel(modelUserAgreementGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.topbar.setModel(modelToolBarGet);
        }
        // Runs after this binding's own updates, so the children bind the models just passed to
        // their setModel.
        executeBindingsOn(topbar);
        executeBindingsOn(agreement);
    }
    /* flag mapping
        flag 0 (0x1L): model.sendCodeText
        flag 1 (0x2L): model.phone
        flag 2 (0x4L): topbar
        flag 3 (0x8L): model.userAgreement
        flag 4 (0x10L): model.password
        flag 5 (0x20L): model.toolBar
        flag 6 (0x40L): model.sendCodeEnabled
        flag 7 (0x80L): model.sendCodeSelected
        flag 8 (0x100L): agreement
        flag 9 (0x200L): model
        flag 10 (0x400L): initial binding
    flag mapping end*/
}
