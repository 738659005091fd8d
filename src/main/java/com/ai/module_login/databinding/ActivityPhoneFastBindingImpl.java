/*
 * Binds the phone quick-login screen to a LoginPhoneFastModel. View-model observables are pushed
 * into the views in executeBindings, and text entered in three views is written back into
 * view-model fields through inverse listeners. Each observable read there is registered under a
 * local id, and a change comes back through onFieldChange. That handler sets the matching bit in
 * mDirtyFlags and schedules a rebind, and the next pass refreshes only the views whose bits are
 * set. setViewModel and invalidateAll set their own bits, and the included top bar and user
 * agreement bindings are invalidated, checked and run together with this one. Every access to
 * mDirtyFlags outside its initializer is made while synchronized on this binding.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.R;
import com.ai.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ai.module_login.utils.EditTextHelper;

/**
 * Concrete quick-login binding: the parent holds the public views and the phoneFastModel variable,
 * and this class adds the root layout, two EditTexts, the inverse listeners and the dirty-bit
 * bookkeeping.
 */
public class ActivityPhoneFastBindingImpl extends ActivityPhoneFastBinding {

    /**
     * Both includes hang off slot 0 (the root) and land at slots 6 and 7 of the 13-slot array that
     * mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by id rather than by binding tag go to slots 8 to 12 of the same array. For
     * example, input_code lands at slot 12, which the constructor passes on as a ConstraintLayout.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[] {"layout_login_topbar", "layout_user_agreement"},
            new int[] {6, 7}, new int[] {R.layout.layout_login_topbar, R.layout.layout_user_agreement});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_phone_fast, 8);
        viewIdMap.put(R.id.tv_text, 9);
        viewIdMap.put(R.id.input_phone, 10);
        viewIdMap.put(R.id.tv_phone_text, 11);
        viewIdMap.put(R.id.input_code, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    /**
     * Shows viewModel.phone (bit 0x20), and passwordInputListener writes typed text back into that
     * field; it is also handed to EditTextHelper.focusEditText together with the view model's
     * activity.
     */
    private final android.widget.EditText passwordEdit;
    /**
     * Shows viewModel.captcha (bit 0x1), and codeInputListener writes typed text back into that
     * field.
     */
    private final android.widget.EditText codeEdit;
    // listeners
    private androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        // Fires when phoneText's text changes once the full pass has attached its watcher. It
        // copies the text into viewModel.countdownText, the field executeBindings shows in
        // phoneText, and does nothing if the view model or that field is null.
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // The model is read from phoneFastModel at each call, so a later setViewModel is
            // followed without reattaching the watcher.
            com.ai.module_login.model.LoginPhoneFastModel viewModel = phoneFastModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
                // viewModel.countdownText != null
                boolean viewModelCountdownTextObservableFieldJavaLangObjectNull = false;
                // viewModel.countdownText
                viewModelCountdownText = viewModel.countdownText;
                // viewModel.countdownText != null
                viewModelCountdownTextObservableFieldJavaLangObjectNull = (viewModelCountdownText) != (null);
                if (viewModelCountdownTextObservableFieldJavaLangObjectNull) {




                    // The set notifies with BR._all, which reaches onCountdownTextChanged and
                    // marks 0x8. The rebind that follows passes the same text to setText, which
                    // TextViewBindingAdapter skips when the contents match, so the write does not
                    // loop.
                    viewModelCountdownText.set(((java.lang.String)(callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies passwordEdit's text into viewModel.phone, the field shown back in passwordEdit under
     * bit 0x20. A null model or null field makes the call a no-op.
     */
    private androidx.databinding.InverseBindingListener passwordInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            com.ai.module_login.model.LoginPhoneFastModel viewModel = phoneFastModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                // viewModel.phone != null
                boolean viewModelPhoneObservableFieldJavaLangObjectNull = false;
                // viewModel.phone
                viewModelPhone = viewModel.phone;
                // viewModel.phone != null
                viewModelPhoneObservableFieldJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneObservableFieldJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String)(callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies codeEdit's text into viewModel.captcha, shown back in codeEdit under bit 0x1, with
     * the same null guards as the other listeners.
     */
    private androidx.databinding.InverseBindingListener codeInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            com.ai.module_login.model.LoginPhoneFastModel viewModel = phoneFastModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
                // viewModel.captcha != null
                boolean viewModelCaptchaObservableFieldJavaLangObjectNull = false;
                // viewModel.captcha
                viewModelCaptcha = viewModel.captcha;
                // viewModel.captcha != null
                viewModelCaptchaObservableFieldJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaObservableFieldJavaLangObjectNull) {




                    viewModelCaptcha.set(((java.lang.String)(callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree once and fills a 13-slot array with the tagged views,
     * the id-mapped views from viewIdMap and the two included bindings.
     */
    public ActivityPhoneFastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    /**
     * Each cast must match the view type found at its slot, or construction throws. The 9 is the
     * number of local observable ids that onFieldChange dispatches (0 to 8).
     */
    private ActivityPhoneFastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ai.module_login.databinding.LayoutUserAgreementBinding) bindings[7]
            , (com.ai.module_login.databinding.LayoutLoginTopbarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that the views
        // are held in fields.
        this.fastLoginButton.setTag(null);
        this.phoneText.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[3];
        this.codeEdit.setTag(null);
        this.firstTextView.setTag(null);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x400 and queues
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x400, so this pass rereads all
                // view-model fields. It is also the only state that runs the block that attaches
                // the text watchers.
                mDirtyFlags = 0x400L;
        }
        // The included layouts keep their own dirty flags, so they are invalidated separately.
        topBarLayout.invalidateAll();
        userAgreementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while this binding or either included binding still has bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarLayout.hasPendingBindings()) {
            return true;
        }
        if (userAgreementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.phoneFastModel is accepted; any other id returns false so the caller knows the
        // variable was not applied. An object of the wrong type fails at the cast.
        if (BR.phoneFastModel == variableId) {
            setViewModel((com.ai.module_login.model.LoginPhoneFastModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.ai.module_login.model.LoginPhoneFastModel ViewModel) {
        this.phoneFastModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every view-model mask but not in the 0x400 watcher block. A new model
            // therefore refreshes and re-registers every observable without reattaching the
            // watchers.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding's own phoneFastModel property are notified before the rebind
        // is requested.
        notifyPropertyChanged(BR.phoneFastModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        topBarLayout.setLifecycleOwner(lifecycleOwner);
        userAgreementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 captcha, 2
        // captchaEnabled, 3 countdownText, 4 toolBar, 5 phone, 6 userAgreement, 7 sendEnabled.
        // Going by their casts, 1 and 8 receive the top bar and agreement bindings. A true result
        // makes the base class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onCodeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTopBarBindingChanged((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object, fieldId);
            case 2 :
                return onClickableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCountdownTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onToolBarModelChanged((androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
            case 5 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onAgreementModelChanged((androidx.databinding.ObservableField<com.ai.module_login.model.UserAgreementModel>) object, fieldId);
            case 7 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onAgreementBindingChanged((com.ai.module_login.databinding.LayoutUserAgreementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id ObservableField.set notifies with, and sets its
     * bit from the flag mapping; any other property id is ignored and returns false. A captcha
     * change here sets 0x1.
     */
    private boolean onCodeTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 appears in no mask in executeBindings, so a pass started only by the top bar skips every
     * read and just runs executeBindingsOn for the included layouts.
     */
    private boolean onTopBarBindingChanged(com.ai.module_login.databinding.LayoutLoginTopbarBinding TopBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 2, the captchaEnabled field; its bit 0x4 drives phoneText.setClickable.
     */
    private boolean onClickableChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCaptchaEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountdownTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolBarModelChanged(androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> ViewModelToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAgreementModelChanged(androidx.databinding.ObservableField<com.ai.module_login.model.UserAgreementModel> ViewModelUserAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 7, the sendEnabled field; its bit 0x80 drives phoneText.setEnabled.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x2, bit 0x100 is in none of the tested masks, so it only leads to executeBindingsOn.
     */
    private boolean onAgreementBindingChanged(com.ai.module_login.databinding.LayoutUserAgreementBinding UserAgreementBinding, int fieldId) {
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
        // Flags are copied and cleared under the lock before any reads. A change that lands
        // mid-pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptchaGet = null;
        // The model is read once for the whole pass. If it is null, every value below keeps its
        // default of null or false, so the texts are set to null, the commands passed are null and
        // phoneText is disabled and not clickable.
        com.ai.module_login.model.LoginPhoneFastModel viewModel = phoneFastModel;
        boolean viewModelSendEnabledGet = false;
        com.ai.module_login.model.UserAgreementModel viewModelUserAgreementGet = null;
        java.lang.String viewModelCountdownTextGet = null;
        java.lang.String viewModelPhoneGet = null;
        com.ai.module_login.model.ToolBarModel viewModelToolBarGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        boolean viewModelCaptchaEnabledGet = false;
        android.app.Activity viewModelActivity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCaptchaCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand goAccountLoginCommand = null;

        // 0x6fd covers every bit except the included-binding bits 0x2 and 0x100. For example, a
        // phone change sets 0x20: 0x6fd & 0x20 is nonzero and only the 0x620 block matches, so
        // only viewModel.phone is reread and only passwordEdit is updated.
        if ((dirtyFlags & 0x6fdL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // read viewModel.captcha
                    androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
                    if (viewModel != null) {
                        viewModelCaptcha = viewModel.captcha;
                    }
                    // Registers id 0 so later sets on this field return through onFieldChange.
                    // Passing null drops the earlier registration when the model is gone or the
                    // field is null.
                    updateRegistration(0, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        // read viewModel.captcha.get()
                        viewModelCaptchaGet = viewModelCaptcha.get();
                    }
            }
            // These four are plain fields, not observables, so they are never registered. A
            // reassignment inside the model is only seen after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountLoginCommand
                        goAccountLoginCommand = viewModel.accountLoginCommand;
                        // read viewModel.activity
                        viewModelActivity = viewModel.activity;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.sendCaptchaCommand
                        viewModelSendCaptchaCommand = viewModel.sendCaptchaCommand;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.captchaEnabled
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCaptchaEnabled = null;
                    if (viewModel != null) {
                        viewModelCaptchaEnabled = viewModel.captchaEnabled;
                    }
                    updateRegistration(2, viewModelCaptchaEnabled);


                    // read viewModel.captchaEnabled.get(), null counts as false
                    viewModelCaptchaEnabledGet = safeUnbox(viewModelCaptchaEnabled != null ? viewModelCaptchaEnabled.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel.countdownText
                    androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
                    if (viewModel != null) {
                        viewModelCountdownText = viewModel.countdownText;
                    }
                    updateRegistration(3, viewModelCountdownText);


                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.get()
                        viewModelCountdownTextGet = viewModelCountdownText.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.toolBar
                    androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> viewModelToolBar = null;
                    if (viewModel != null) {
                        viewModelToolBar = viewModel.toolBar;
                    }
                    updateRegistration(4, viewModelToolBar);


                    if (viewModelToolBar != null) {
                        // read viewModel.toolBar.get()
                        viewModelToolBarGet = viewModelToolBar.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel.phone
                    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(5, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel.userAgreement
                    androidx.databinding.ObservableField<com.ai.module_login.model.UserAgreementModel> viewModelUserAgreement = null;
                    if (viewModel != null) {
                        viewModelUserAgreement = viewModel.userAgreement;
                    }
                    updateRegistration(6, viewModelUserAgreement);


                    if (viewModelUserAgreement != null) {
                        // read viewModel.userAgreement.get()
                        viewModelUserAgreementGet = viewModelUserAgreement.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel.sendEnabled
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSendEnabled = null;
                    if (viewModel != null) {
                        viewModelSendEnabled = viewModel.sendEnabled;
                    }
                    updateRegistration(7, viewModelSendEnabled);


                    // read viewModel.sendEnabled.get(), null counts as false
                    viewModelSendEnabledGet = safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.get() : null);
            }
        }
        // Click commands and the activity for EditTextHelper.focusEditText are rebound under the
        // same 0x200 or 0x400 bits that guard their reads above.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fastLoginButton, viewModelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.phoneText, viewModelSendCaptchaCommand, false);
            EditTextHelper.focusEditText(this.passwordEdit, viewModelActivity);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstTextView, goAccountLoginCommand, false);
        }
        // phoneText takes its text, enabled state and clickable state from three separate bits, so
        // each can change without touching the others.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelCountdownTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.phoneText.setEnabled(viewModelSendEnabledGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.phoneText.setClickable(viewModelCaptchaEnabledGet);
        }
        // The watchers are attached only on a full pass. Because each listener reads
        // phoneFastModel when it fires, they need no reattaching after setViewModel.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.userAgreementLayout.setUserAgreementModel(viewModelUserAgreementGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.topBarLayout.setToolBarModel(viewModelToolBarGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // This keeps the cursor in place when typing feeds the same value back through
            // passwordInputListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCaptchaGet);
        }
        // The included bindings have just been given their models, so any bindings those calls
        // queue are run in this same pass.
        executeBindingsOn(topBarLayout);
        executeBindingsOn(userAgreementLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captcha
        flag 1 (0x2L): topBarLayout
        flag 2 (0x4L): viewModel.captchaEnabled
        flag 3 (0x8L): viewModel.countdownText
        flag 4 (0x10L): viewModel.toolBar
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.userAgreement
        flag 7 (0x80L): viewModel.sendEnabled
        flag 8 (0x100L): userAgreementLayout
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
