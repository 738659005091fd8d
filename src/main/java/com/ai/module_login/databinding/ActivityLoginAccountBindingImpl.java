/*
 * Keeps the account login screen in sync with an AccountViewModel in both directions. The model's
 * mobile and password fields, its user-agreement and toolbar models, and its click commands are
 * written into the views. Text typed into the two edit fields is copied back into mobile and
 * password by inverse listeners. Each source has one bit in mDirtyFlags. Setters and field
 * callbacks set bits and request a rebind. executeBindings takes the bits, reads only the parts of
 * the model that the set bits cover, updates the matching views, and then runs the two nested
 * layout bindings.
 */
package com.ai.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ai.module_login.BR;
import com.ai.module_login.model.AccountViewModel;
import com.ai.module_login.utils.EditTextHelper;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are used for the mapped views. The include entry is attached to slot 0,
        // the root, and places the top bar binding in slot 7 and the user agreement binding in
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_topbar", "layout_user_agreement"},
            new int[] {7, 8},
            new int[] {com.ai.module_login.R.layout.layout_login_topbar,
                com.ai.module_login.R.layout.layout_user_agreement});
        // These views have no binding tag and are found by resource id, filling slots 9 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ai.module_login.R.id.tv_phone, 9);
        sViewsWithIds.put(com.ai.module_login.R.id.tv_text, 10);
        sViewsWithIds.put(com.ai.module_login.R.id.input_phone, 11);
        sViewsWithIds.put(com.ai.module_login.R.id.tv_phone_text, 12);
        sViewsWithIds.put(com.ai.module_login.R.id.input_psd, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 2; only this subclass holds the phone input, because the base class has no
     * field for it.
     */
    private final android.widget.EditText phoneEdit;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountViewModel.mobile.get()
            //         is accountViewModel.mobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // accountViewModel
            AccountViewModel accountViewModel = mAccountViewModel;
            // accountViewModel != null
            boolean accountViewModelJavaLangObjectNull = false;
            // accountViewModel.mobile
            ObservableField<java.lang.String> accountViewModelMobileGet = null;
            // accountViewModel != null
            accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
            if (accountViewModelJavaLangObjectNull) {

                // accountViewModel.mobile != null
                boolean accountViewModelMobileJavaLangObjectNull = false;

                accountViewModelMobileGet = accountViewModel.mobile;

                accountViewModelMobileJavaLangObjectNull = (accountViewModelMobileGet) != (null);
                if (accountViewModelMobileJavaLangObjectNull) {

                    accountViewModelMobileGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors phoneEdit's listener but goes from accountEdit into the model's password field, with
     * the same null handling.
     */
    private InverseBindingListener accountTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountViewModel.password.get()
            //         is accountViewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // accountViewModel
            AccountViewModel accountViewModel = mAccountViewModel;
            // accountViewModel != null
            boolean accountViewModelJavaLangObjectNull = false;
            // accountViewModel.password
            ObservableField<java.lang.String> accountViewModelPasswordGet = null;
            // accountViewModel != null
            accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
            if (accountViewModelJavaLangObjectNull) {

                // accountViewModel.password != null
                boolean accountViewModelPasswordJavaLangObjectNull = false;

                accountViewModelPasswordGet = accountViewModel.password;

                accountViewModelPasswordJavaLangObjectNull = (accountViewModelPasswordGet) != (null);
                if (accountViewModelPasswordJavaLangObjectNull) {

                    accountViewModelPasswordGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array using the include and id
     * tables above. The private constructor then only casts entries out of that array.
     */
    public ActivityLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Six local fields match the ids 0 to 5 that onFieldChange handles. The slot order here must
     * agree with the tables above: for example, slot 3 is cast to EditText and becomes
     * accountEdit.
     */
    private ActivityLoginAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.ai.module_login.databinding.LayoutUserAgreementBinding) bindings[8]
            , (com.ai.module_login.databinding.LayoutLoginTopbarBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they no longer
        // carry layout tag strings.
        this.loginButton.setTag(null);
        this.tipText.setTag(null);
        this.clearImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.accountEdit.setTag(null);
        this.registerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: only bit 0x80 is left. That bit falls inside every mask tested
     * in executeBindings, so a full pass recomputes all bindings. It is also the only bit that
     * attaches the text listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        topbarLayout.invalidateAll();
        userAgreementLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set, or if either nested binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbarLayout.hasPendingBindings()) {
            return true;
        }
        if (userAgreementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell whether
     * the variable belongs to this layout. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setAccountViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 lies in masks 0xc1, 0xc0, 0xc4, 0xc8 and 0xd0, so replacing the model rereads every
     * field and command and re-registers listeners on the new model's fields.
     */
    public void setAccountViewModel(AccountViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down so that the nested layouts observe with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbarLayout.setLifecycleOwner(lifecycleOwner);
        userAgreementLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local id is the first argument given to updateRegistration. In executeBindings, 0 is
     * mobile, 2 is userAgreement, 3 is password and 4 is toolBar. Any unknown id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountViewModel((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopbarLayout((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object, fieldId);
            case 2 :
                return onChangeAccountViewModelUserAgreement((ObservableField<com.ai.module_login.model.UserAgreementModel>) object, fieldId);
            case 3 :
                return onChangeAccountViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAccountViewModelToolBar((ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
            case 5 :
                return onChangeUserAgreementLayout((com.ai.module_login.databinding.LayoutUserAgreementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, the model's mobile field. It reacts only to BR._all, the id that
     * ObservableField sends on set. Returning true makes the base class request a rebind.
     */
    private boolean onChangeAccountViewModel(ObservableField<java.lang.String> AccountViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of executeBindings' masks. It only makes hasPendingBindings true and
     * triggers a pass, and the nested layout is refreshed by executeBindingsOn.
     */
    private boolean onChangeTopbarLayout(com.ai.module_login.databinding.LayoutLoginTopbarBinding TopbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which selects the 0xc4 block: reread userAgreement and pass it to the nested
     * layout.
     */
    private boolean onChangeAccountViewModelUserAgreement(ObservableField<com.ai.module_login.model.UserAgreementModel> AccountViewModelUserAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which selects the 0xc8 block: reread password and write it into accountEdit.
     */
    private boolean onChangeAccountViewModelPassword(ObservableField<java.lang.String> AccountViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which selects the 0xd0 block: reread toolBar and pass it to the top bar
     * layout.
     */
    private boolean onChangeAccountViewModelToolBar(ObservableField<com.ai.module_login.model.ToolBarModel> AccountViewModelToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with bit 0x2, bit 0x20 is tested by no mask, so it only schedules a pass.
     */
    private boolean onChangeUserAgreementLayout(com.ai.module_login.databinding.LayoutUserAgreementBinding UserAgreementLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive while views are
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.ai.module_login.model.AccountViewModel accountViewModel = mAccountViewModel;
        BindingCommand accountViewModelFindPasswordCommand = null;
        BindingCommand accountViewModelLoginCommand = null;
        ObservableField<com.ai.module_login.model.UserAgreementModel> accountViewModelUserAgreement = null;
        BindingCommand accountViewModelPhoneFastLoginCommand = null;
        android.app.Activity accountViewModelActivity = null;
        ObservableField<java.lang.String> accountViewModelPassword = null;
        ObservableField<com.ai.module_login.model.ToolBarModel> accountViewModelToolBar = null;
        BindingCommand accountViewModelTogglePasswordCommand = null;
        com.ai.module_login.model.UserAgreementModel accountViewModelUserAgreementGet = null;
        java.lang.String accountViewModelPasswordGet = null;
        com.ai.module_login.model.ToolBarModel accountViewModelToolBarGet = null;
        ObservableField<java.lang.String> accountViewModelMobile = null;
        java.lang.String accountViewModelMobileGet = null;

        // 0xdd is 0x80, 0x40, 0x10, 0x08, 0x04 and 0x01 combined: every bit that requires reading
        // the model. For example, flags of only 0x20 skip all reads.
        if ((dirtyFlags & 0xddL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x01: a full invalidate, a new model, or a change to mobile.
            // With flags of 0x08, a password edit, this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.mobile
                        accountViewModelMobile = accountViewModel.mobile;
                    }
                    // Moves the listener for id 0 onto the current mobile field, which may be
                    // null. A field from a replaced model then no longer reaches onFieldChange.
                    updateRegistration(0, accountViewModelMobile);


                    if (accountViewModelMobile != null) {
                        // read accountViewModel.mobile.get()
                        accountViewModelMobileGet = accountViewModelMobile.get();
                    }
            }
            // 0xc0 has no field bits, so the commands and activity are reread only on a full
            // invalidate or when the model is replaced.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.togglePasswordCommand
                        accountViewModelTogglePasswordCommand = accountViewModel.togglePasswordCommand;
                        // read accountViewModel.phoneFastLoginCommand
                        accountViewModelPhoneFastLoginCommand = accountViewModel.phoneFastLoginCommand;
                        // read accountViewModel.activity
                        accountViewModelActivity = accountViewModel.activity;
                        // read accountViewModel.findPasswordCommand
                        accountViewModelFindPasswordCommand = accountViewModel.findPasswordCommand;
                        // read accountViewModel.loginCommand
                        accountViewModelLoginCommand = accountViewModel.loginCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.userAgreement
                        accountViewModelUserAgreement = accountViewModel.userAgreement;
                    }
                    // Same pattern as mobile, under id 2. A null model or field leaves the value
                    // null, and null is then passed to the nested layout.
                    updateRegistration(2, accountViewModelUserAgreement);


                    if (accountViewModelUserAgreement != null) {
                        // read accountViewModel.userAgreement.get()
                        accountViewModelUserAgreementGet = accountViewModelUserAgreement.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.password
                        accountViewModelPassword = accountViewModel.password;
                    }
                    // Listener id 3. The value read here is later written into accountEdit.
                    updateRegistration(3, accountViewModelPassword);


                    if (accountViewModelPassword != null) {
                        // read accountViewModel.password.get()
                        accountViewModelPasswordGet = accountViewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.toolBar
                        accountViewModelToolBar = accountViewModel.toolBar;
                    }
                    // Listener id 4 for the toolbar model that feeds the top bar layout.
                    updateRegistration(4, accountViewModelToolBar);


                    if (accountViewModelToolBar != null) {
                        // read accountViewModel.toolBar.get()
                        accountViewModelToolBarGet = accountViewModelToolBar.get();
                    }
            }
        }
        // With a null model, every command stays null and is passed as null to each view.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, accountViewModelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipText, accountViewModelFindPasswordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearImage, accountViewModelTogglePasswordCommand, false);
            // Gives phoneEdit and the model's activity to the helper again each time the model is
            // replaced.
            EditTextHelper.focusEditText(this.phoneEdit, accountViewModelActivity);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.registerText, accountViewModelPhoneFastLoginCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.userAgreementLayout.setUserAgreementModel(accountViewModelUserAgreementGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.topbarLayout.setToolBarModel(accountViewModelToolBarGet);
        }
        // Runs after the 0xc0 block. On a full pass, phoneEdit gets its text before its listener
        // is attached at 0x80 below, while accountEdit gets its text after.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, accountViewModelMobileGet);
        }
        // Only bit 0x80 reaches here, so the listeners are attached once for each invalidateAll
        // and not again on each field change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextWatcher);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.accountEdit, accountViewModelPasswordGet);
        }
        // Runs any pending work in the nested layouts, including the models just passed to them.
        executeBindingsOn(topbarLayout);
        executeBindingsOn(userAgreementLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountViewModel.mobile
        flag 1 (0x2L): topbarLayout
        flag 2 (0x4L): accountViewModel.userAgreement
        flag 3 (0x8L): accountViewModel.password
        flag 4 (0x10L): accountViewModel.toolBar
        flag 5 (0x20L): userAgreementLayout
        flag 6 (0x40L): accountViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
