/*
 * Binds the account login screen to an AccountViewModel. The phone and password EditTexts are
 * bound both ways to the model's ObservableFields, four clickable views get the model's commands,
 * and two included layouts get the toolbar and agreement models. setViewModel and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes those
 * bits, updates just the views they cover, and finally runs the included bindings. On the first
 * full pass, text watchers are attached that carry user typing back into the view model.
 */
package com.quametra.module_login.databinding;

import com.quametra.module_login.R;
import com.quametra.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quametra.module_login.model.AccountViewModel;
import com.quametra.module_login.model.ToolBarModel;
import com.quametra.module_login.model.UserAgreementModel;

public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding  {

    /**
     * Ten binding slots. The root at slot 0 includes the top bar and user agreement layouts, whose
     * bindings land in slots 7 and 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_topbar", "layout_user_agreement"},
            new int[] {7, 8},
            new int[] {R.layout.layout_default_topbar, R.layout.layout_user_agreement});
        sViewsWithIds = new SparseIntArray();
        // The account tip has no binding tag, so it is found by its id and stored in slot 9.
        sViewsWithIds.put(R.id.tv_account_tip, 9);
    }

    /**
     * Views from slots 0 and 6 that only this class keeps, not the base binding.
     */
    private final ConstraintLayout rootLayout;
    private final ImageView wxFastLogin;

    public ActivityLoginAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the ten-entry array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable ids, 0 to 5, that onFieldChange dispatches on. Slots
        // 1 to 5 are tagged views, 7 and 8 are included bindings, and 9 is the id-only tip.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quametra.module_login.databinding.LayoutUserAgreementBinding) bindings[8]
            , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The views were located through their tags, and each tag is cleared once the view is held
        // in a field.
        this.loginButton.setTag(null);
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.qqFastLogin.setTag(null);
        // Ties each included binding to this one so that its rebinding goes through this binding.
        setContainedBinding(this.userAgreementLayout);
        setContainedBinding(this.topbarLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wxFastLogin = (android.widget.ImageView) bindings[6];
        this.wxFastLogin.setTag(null);
        this.tvQqLogin.setTag(null);
        setRootTag(root);
        // Starts with a full pass. The first executeBindings sees 0x80, sets every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask tested in executeBindings contains 0x80, so
                // the next pass recomputes every view. The included bindings hold their own bits
                // and are invalidated separately.
                mDirtyFlags = 0x80L;
        }
        topbarLayout.invalidateAll();
        userAgreementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own pending bits first, then each included binding; any one of them being
        // dirty means a pass is still due.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.vm is accepted. Any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.quametra.module_login.model.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask from 0xc0 up. A new view model, or null, therefore
            // re-reads phone, password, both models and all four commands on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbarLayout.setLifecycleOwner(lifecycleOwner);
        userAgreementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings (0 phone, 2 agreement, 3
        // password, 4 toolbar), plus 1 and 5 for the included layouts. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTopbarLayout((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAgreementModel((ObservableField<UserAgreementModel>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelToolBarModel((ObservableField<ToolBarModel>) object, fieldId);
            case 5 :
                return onChangeUserAgreementLayout((com.quametra.module_login.databinding.LayoutUserAgreementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField reports on set, marks the
        // bit. A change for any other property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2. No branch in executeBindings tests this bit; the top bar is
     * refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeTopbarLayout(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding TopbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementModel(ObservableField<UserAgreementModel> ViewModelAgreementModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolBarModel(ObservableField<ToolBarModel> ViewModelToolBarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAgreementLayout(com.quametra.module_login.databinding.LayoutUserAgreementBinding UserAgreementLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Once the 0x80 pass attaches it, this runs on each text change of etPhone and copies the
     * typed text into viewModel.phone. With no view model, or a null phone field, the text is
     * dropped.
     */
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.quametra.module_login.model.AccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> ViewModelPhone = null;
            // viewModel.phone != null
            boolean ViewModelPhoneJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelPhoneJavaLangObjectNull = ((viewModel.phone) != (null));
                if (ViewModelPhoneJavaLangObjectNull) {




                    ViewModelPhone = viewModel.phone;

                    // set notifies the phone field's listener, which marks bit 0x1 and schedules a
                    // pass that writes the text back into etPhone.
                    ViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the phone listener, carrying etPassword text into viewModel.password under the
     * same null checks.
     */
    private InverseBindingListener etPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean ViewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> ViewModelPassword = null;
            // viewModel
            com.quametra.module_login.model.AccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelPasswordJavaLangObjectNull = ((viewModel.password) != (null));
                if (ViewModelPasswordJavaLangObjectNull) {




                    ViewModelPassword = viewModel.password;

                    ViewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so with no view model all texts, models and click commands are
        // set to null.
        com.quametra.module_login.model.AccountViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhoneLoginCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQqLoginCommand = null;
        boolean viewModelJavaLangObjectNull = false;
        com.quametra.module_login.model.UserAgreementModel viewModelAgreementModelGet = null;
        ObservableField<UserAgreementModel> viewModelAgreementModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFindPasswordCommand = null;
        java.lang.String viewModelPhoneGet = null;
        ObservableField<String> viewModelPassword = null;
        com.quametra.module_login.model.ToolBarModel viewModelToolBarModelGet = null;
        java.lang.String viewModelPasswordGet = null;
        ObservableField<String> viewModelPhone = null;
        boolean viewModelJavaLangObjectNull1 = false;
        ObservableField<ToolBarModel> viewModelToolBarModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;

        // 0xdd covers every bit except 0x2 and 0x20, the included layouts' bits, which only lead
        // to executeBindingsOn below.
        if ((dirtyFlags & 0xddL) != 0) {


            // Example: typing into etPhone sets only 0x1. Because 0x1 & 0xc1 is nonzero, phone is
            // re-read, while 0x1 & 0xc0 is zero, so the click handlers stay as they are.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.phone
                    viewModelPhone = null;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves the listener for local id 0 to the current phone field, or drops it
                    // when the field is null, so a replaced view model stops feeding updates from
                    // its old field.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only on a new view
            // model or a full pass.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull1 = (viewModel) != (null);


                    // read viewModel != null ? viewModel.loginCommand : null
                    viewModelLoginCommand = (viewModelJavaLangObjectNull1) ? (viewModel.loginCommand) : (null);
                    // read viewModel != null ? viewModel.findPasswordCommand : null
                    viewModelFindPasswordCommand = (viewModelJavaLangObjectNull1) ? (viewModel.findPasswordCommand) : (null);
                    // read viewModel != null ? viewModel.phoneLoginCommand : null
                    viewModelPhoneLoginCommand = (viewModelJavaLangObjectNull1) ? (viewModel.phoneLoginCommand) : (null);
                    // read viewModel != null ? viewModel.qqLoginCommand : null
                    viewModelQqLoginCommand = (viewModelJavaLangObjectNull1) ? (viewModel.qqLoginCommand) : (null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.agreementModel
                    viewModelAgreementModel = null;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.agreementModel
                        viewModelAgreementModel = viewModel.agreementModel;
                    }
                    updateRegistration(2, viewModelAgreementModel);


                    if (viewModelAgreementModel != null) {
                        // read viewModel.agreementModel.get()
                        viewModelAgreementModelGet = viewModelAgreementModel.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.password
                    viewModelPassword = null;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.toolBarModel
                    viewModelToolBarModel = null;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.toolBarModel
                        viewModelToolBarModel = viewModel.toolBarModel;
                    }
                    updateRegistration(4, viewModelToolBarModel);


                    if (viewModelToolBarModel != null) {
                        // read viewModel.toolBarModel.get()
                        viewModelToolBarModelGet = viewModelToolBarModel.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // loginButton gets loginCommand, qqFastLogin gets findPasswordCommand, wxFastLogin
            // gets phoneLoginCommand and tvQqLogin gets qqLoginCommand. A null view model gives
            // null for all four.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, viewModelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.qqFastLogin, viewModelFindPasswordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wxFastLogin, viewModelPhoneLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvQqLogin, viewModelQqLoginCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // Watchers are attached only on the full pass. Each reads mViewModel when it fires, so one
        // listener per EditText serves every later view model.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The agreement and toolbar models go to the included bindings, whose own bindings
            // update their views when executeBindingsOn runs below.
            this.userAgreementLayout.setModel(viewModelAgreementModelGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.topbarLayout.setModel(viewModelToolBarModelGet);
        }
        // The included bindings run last, so they see the models set earlier in this same pass.
        executeBindingsOn(topbarLayout);
        executeBindingsOn(userAgreementLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): topbarLayout
        flag 2 (0x4L): viewModel.agreementModel
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.toolBarModel
        flag 5 (0x20L): userAgreementLayout
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
