/*
 * Binds the set-password screen to a SetPsdModel using dirty bits in mDirtyFlags. onFieldChange
 * marks bits for the model's toolBar, confirmPassword and password fields and for the included top
 * bar; setModel and invalidateAll mark the model and initial-binding bits. executeBindings takes
 * and clears the bits and updates only what they cover, then runs the top bar binding after
 * handing it the unwrapped ToolBarModel. Two inverse listeners copy text from the two edit fields
 * back into the model's observable fields.
 */
package com.quametra.module_login.databinding;

import com.quametra.module_login.R;
import com.quametra.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


public class ActivitySetPsdBindingImpl extends ActivitySetPsdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the two edits 1 and 2, the button 3, the included top bar 4 and the
        // id-only tipText 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_topbar"},
            new int[] {4},
            new int[] {R.layout.layout_default_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipText, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Fires on passwordEdit text changes and writes the text into the field named in the comment
     * below; the model is read at call time, and the text is dropped when the model or that field
     * is null.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.confirmPassword
            //         is model.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quametra.module_login.model.SetPsdModel model = ActivitySetPsdBindingImpl.this.model;
            // model.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> modelConfirmPassword = null;
            // model.confirmPassword != null
            boolean modelConfirmPasswordJavaLangObjectNull = false;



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
     * Same pattern for confirmPasswordEdit, with the same null handling.
     */
    private InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password
            //         is model.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // model.password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model
            com.quametra.module_login.model.SetPsdModel model = ActivitySetPsdBindingImpl.this.model;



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
     * -1 only until the constructor's invalidateAll assigns 0x20; the bits are listed in the flag
     * mapping at the end.
     */
    private long mDirtyFlags = -1L;
    public ActivitySetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches localFieldIds 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are only needed while mapBindings finds the views, so they are cleared here.
        this.confirmButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        setContainedBinding(this.topbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so assigning it alone forces a full
                // pass, including the watcher block that only this bit enables.
                mDirtyFlags = 0x20L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the top bar binding still has dirty bits.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((com.quametra.module_login.model.SetPsdModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.quametra.module_login.model.SetPsdModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x10 appears in masks 0x31, 0x30, 0x34 and 0x38, so a new model re-reads every field
            // and moves each registration to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 are the ones passed to updateRegistration in executeBindings, and 1 is
        // the top bar; the cases must stay in step with those calls, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelToolBar((androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel>) object, fieldId);
            case 1 :
                return onChangeTopbar((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
            case 2 :
                return onChangeModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for BR._all, the whole-value change that ObservableField.set sends; a
     * true result lets the base class schedule a rebind.
     */
    private boolean onChangeModelToolBar(androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> ModelToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies outside every mask tested below, so a top bar change only counts as pending until
     * executeBindingsOn(topbar) runs it.
     */
    private boolean onChangeTopbar(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding Topbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the update set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.quametra.module_login.model.SetPsdModel model = this.model;
        // model.toolBar
        androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> modelToolBar = null;
        // model.toolBar.get()
        com.quametra.module_login.model.ToolBarModel modelToolBarGet = null;
        // model.submitCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand modelSubmitCommand = null;
        // model.confirmPassword
        androidx.databinding.ObservableField<java.lang.String> modelConfirmPassword = null;
        // model.confirmPassword.get()
        java.lang.String modelConfirmPasswordGet = null;
        // model.password.get()
        java.lang.String modelPasswordGet = null;
        // model.password
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;

        // 0x3d covers every bit except 0x2, so a change to the top bar alone skips straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 means a first bind, a new model or a toolBar change; registration id 0 makes
            // later toolBar replacements come back as localFieldId 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.toolBar
                        modelToolBar = model.toolBar;
                    }
                    updateRegistration(0, modelToolBar);


                    if (modelToolBar != null) {
                        // read model.toolBar.get()
                        modelToolBarGet = modelToolBar.get();
                    }
            }
            // submitCommand is a plain field with no registration. It is re-read only when the
            // model is set (0x10) or on a full invalidate (0x20), so replacing it on the same
            // model does not reach confirmButton until then.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.submitCommand
                        modelSubmitCommand = model.submitCommand;
                    }
            }
            // 0x34 adds the confirmPassword bit; a null model or field leaves the value null, and
            // null is what the edit then receives.
            if ((dirtyFlags & 0x34L) != 0) {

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
            // 0x38 adds the password bit and registers that field under id 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.password;
                    }
                    updateRegistration(3, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.get()
                        modelPasswordGet = modelPassword.get();
                    }
            }
        }
        // Runs under 0x30 only, so a null model passes a null command to the button.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, modelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, modelConfirmPasswordGet);
        }
        // Watchers go on once per invalidateAll, not per model, because the listeners read the
        // model when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, modelPasswordGet);
        }
        // The top bar gets the unwrapped ToolBarModel, null when the model or its field is null.
        if ((dirtyFlags & 0x31L) != 0) {

            this.topbar.setModel(modelToolBarGet);
        }
        // Runs after the setModel above, so the top bar binds the model it was just given.
        executeBindingsOn(topbar);
    }
    /* flag mapping
        flag 0 (0x1L): model.toolBar
        flag 1 (0x2L): topbar
        flag 2 (0x4L): model.confirmPassword
        flag 3 (0x8L): model.password
        flag 4 (0x10L): model
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
