/*
 * Binds a change-password layout to a ChangePsdModel. Four EditTexts stay in two-way sync with the
 * model's ObservableField strings, the submit button and forget link run the model's
 * BindingCommands, and the included top bar receives the model's ToolBarModel. Shared state is
 * mDirtyFlags, a bit set with one bit per observed source, as listed in the mapping at the end of
 * the class. setModel, invalidateAll and the onChange handlers set bits and request a rebind.
 * executeBindings then takes and clears the set under the lock, re-reads only the sources whose
 * bits are set, pushes values to the views, and the four InverseBindingListener fields carry user
 * edits back into the current model.
 */
package com.quametra.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quametra.module_login.BR;
import com.quametra.module_login.R;
import com.quametra.module_login.model.ChangePsdModel;
import com.quametra.module_login.model.ToolBarModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityChangePsdBindingImpl extends ActivityChangePsdBinding {

    /**
     * Describes the 9-entry view table that mapBindings fills: the view at index 0 contains one
     * include of layout_default_topbar, whose binding is stored at index 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts tv_support at index 8 so it is found by id even though no expression binds it.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from index 0, kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_default_topbar"},
                        new int[]{7}, new int[]{R.layout.layout_default_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_support, 8);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ActivityChangePsdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 9-slot array indexed as declared in
        // sIncludes and sViewsWithIds; the private constructor casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityChangePsdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observer ids, 0 to 5, shared by updateRegistration and
        // onFieldChange; views are taken from slots 6, 4, 2, 3, 1, 5, 7 and 8 in the order the
        // parent constructor expects.
        super(bindingComponent, root, 6,
                (Button) bindings[6],
                (EditText) bindings[4],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (EditText) bindings[1],
                (TextView) bindings[5],
                (LayoutDefaultTopbarBinding) bindings[7],
                (TextView) bindings[8]
        );
        // The tags let mapBindings locate bound views during inflation; once the views are in
        // fields they are cleared.
        this.btnSubmit.setTag(null);
        this.etConfirm.setTag(null);
        this.etNew.setTag(null);
        this.etOld.setTag(null);
        this.etPhone.setTag(null);
        this.linkForget.setTag(null);
        // Links the included top bar to this binding so it is driven through this one's rebinds.
        setContainedBinding(this.topbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every bit, so the first executeBindings pushes all values and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 128 is 0x80, flag 7. Every mask tested in executeBindings includes 0x80, so this
                // single bit enables every branch, and it is the only bit that attaches the
                // watchers.
                mDirtyFlags = 128L;
        }
        // The include keeps its own dirty bits, so it is invalidated separately to be fully
        // redrawn as well.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set; otherwise the answer depends on the top bar alone.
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
        boolean variableSet = true;
            // Only BR.vm is accepted. Any other id returns false and changes nothing. The
            // value must be a ChangePsdModel or null, or the cast throws.
            if (BR.vm == variableId) {
                setModel((ChangePsdModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(ChangePsdModel Model) {
        // mModel is assigned before the 0x40 bit is set because executeBindings reads mModel.
        // Since 0x40 is in every mask, a new model re-reads all six sources and moves each
        // observer registration from the old model's fields to the new one's.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // mModel is @Bindable in the parent, so observers of this binding hear the change under
        // BR.vm.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe LiveData-style sources on its own.
        this.topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 phone, 2 confirmPassword, 3
        // newPassword, 4 oldPassword, 5 toolBar, and 1 routes top bar changes. Any other id
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTopbar((LayoutDefaultTopbarBinding) object, fieldId);
            case 2 :
                return onChangeModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelNewPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelOldPassword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelToolBar((ObservableField<ToolBarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(ObservableField<String> ModelPhone, int fieldId) {
        // ObservableField.set notifies with BR._all, so only whole-value changes count; returning
        // true tells the framework to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbar(LayoutDefaultTopbarBinding Topbar, int fieldId) {
        // Bit 0x2 is left out of the 0xfd mask, so a top bar change alone skips every model read
        // and only reaches executeBindingsOn(topbar).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfirmPassword(ObservableField<String> ModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewPassword(ObservableField<String> ModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOldPassword(ObservableField<String> ModelOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToolBar(ObservableField<ToolBarModel> ModelToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelPhoneGet = null;
        // One local copy keeps a whole pass on a single model even if setModel runs meanwhile.
        ChangePsdModel Model = mModel;
        BindingCommand ModelForgetPasswordCommandGet = null;
        BindingCommand ModelSubmitCommandGet = null;
        ObservableField<String> ModelPhone = null;
        String ModelConfirmPasswordGet = null;
        String ModelNewPasswordGet = null;
        ToolBarModel modelToolBarGet = null;
        ObservableField<String> ModelConfirmPassword = null;
        String ModelOldPasswordGet = null;
        ObservableField<ToolBarModel> ModelToolBar = null;
        ObservableField<String> ModelNewPassword = null;
        ObservableField<String> ModelOldPassword = null;

        // 0xfd is every bit except the top bar's 0x2; with only 0x2 set, nothing in this block
        // runs.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 is the phone bit 0x1 plus 0x40 and 0x80. Example: phone.set("123") sets 0x1, so
            // 0x1 & 0xc1 is nonzero and phone is re-read, while 0x1 & 0xc4 is zero and
            // confirmPassword is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Model != null) {
                        // read Model.phone
                        ModelPhone = Model.phone;
                    }
                    // Registering under id 0 must match case 0 in onFieldChange; passing null when
                    // there is no model drops the previous listener.
                    updateRegistration(0, ModelPhone);


                    if (ModelPhone != null) {
                        // read Model.phone.get()
                        modelPhoneGet = ModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Model != null) {
                        // read Model.newPassword
                        ModelNewPassword = Model.newPassword;
                    }
                    updateRegistration(3, ModelNewPassword);


                    if (ModelNewPassword != null) {
                        // read Model.newPassword.get()
                        ModelNewPasswordGet = ModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Model != null) {
                        // read Model.confirmPassword
                        ModelConfirmPassword = Model.confirmPassword;
                    }
                    updateRegistration(2, ModelConfirmPassword);


                    if (ModelConfirmPassword != null) {
                        // read Model.confirmPassword.get()
                        ModelConfirmPasswordGet = ModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Model != null) {
                        // read Model.oldPassword
                        ModelOldPassword = Model.oldPassword;
                    }
                    updateRegistration(4, ModelOldPassword);


                    if (ModelOldPassword != null) {
                        // read Model.oldPassword.get()
                        ModelOldPasswordGet = ModelOldPassword.get();
                    }
            }
            // The commands are plain fields with no observer, so they are re-read only when the
            // model is replaced or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (Model != null) {
                        // read Model.forgetPasswordCommand
                        ModelForgetPasswordCommandGet = Model.forgetPasswordCommand;
                        // read Model.submitCommand
                        ModelSubmitCommandGet = Model.submitCommand;
                    }
            }
            // 0xe0 is the toolBar bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Model != null) {
                        // read Model.toolBar
                        ModelToolBar = Model.toolBar;
                    }
                    updateRegistration(5, ModelToolBar);


                    if (ModelToolBar != null) {
                        // read Model.toolBar.get()
                        modelToolBarGet = ModelToolBar.get();
                    }
            }
        }
        // With a null model both commands are passed as null.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.btnSubmit, ModelSubmitCommandGet, false);
            ViewAdapter.onClickCommand(this.linkForget, ModelForgetPasswordCommandGet, false);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so a
        // watcher writing the same text back does not loop or move the cursor.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.etConfirm, ModelConfirmPasswordGet);
        }
        // Watchers are attached only on a full refresh; they read mModel at the time of each edit,
        // so replacing the model does not require reattaching them.
        if ((dirtyFlags & 0x80L) != 0) {

            // etConfirm feeds accountWatcher, which writes Model.confirmPassword.
            TextViewBindingAdapter.setTextWatcher(this.etConfirm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etNew, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etOld, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordWatcher);
            // etPhone feeds confirmPasswordWatcher, which writes Model.phone.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordWatcher);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // etNew displays Model.oldPassword, the same field codeWatcher writes back from etNew,
            // so this view and field form one two-way pair.
            TextViewBindingAdapter.setText(this.etNew, ModelOldPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // etOld displays Model.newPassword, paired with newPasswordWatcher, which writes back
            // from etOld.
            TextViewBindingAdapter.setText(this.etOld, ModelNewPasswordGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, modelPhoneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Receives null when there is no model or the toolBar field is empty or null.
            topbar.setModel(modelToolBarGet);
        }
        // Runs after this binding's own updates, so the top bar applies a new ToolBarModel in the
        // same pass.
        executeBindingsOn(topbar);
    }
    // Listener Stub Implementations
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read first; if the model or its field is null, the edit is not stored
            // anywhere.
            String localModelEtConfirmGetText = TextViewBindingAdapter.getTextString(etConfirm);
            // localize variables for thread safety
            // Model
            ChangePsdModel Model = mModel;
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model.confirmPassword
            ObservableField<String> ModelConfirmPassword = null;
            // Model != null
            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                ModelConfirmPassword = Model.confirmPassword;

                // Model.confirmPassword != null
                boolean ModelConfirmPasswordJavaLangObjectNull = false;
                ModelConfirmPasswordJavaLangObjectNull = (ModelConfirmPassword) != (null);
                if (ModelConfirmPasswordJavaLangObjectNull) {




                    // set notifies case 2, which sets bit 0x4; the resulting pass writes the same
                    // text back, and setText's equality check ends the cycle.
                    ModelConfirmPassword.set(localModelEtConfirmGetText);
                }
            }
        }
    };
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etNew; the text is stored in Model.oldPassword.
            String localModelEtNewGetText = TextViewBindingAdapter.getTextString(etNew);
            // localize variables for thread safety
            // Model
            ChangePsdModel Model = mModel;
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model.oldPassword
            ObservableField<String> ModelOldPassword = null;
            // Model != null
            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                ModelOldPassword = Model.oldPassword;

                // Model.oldPassword != null
                boolean ModelOldPasswordJavaLangObjectNull = false;
                ModelOldPasswordJavaLangObjectNull = (ModelOldPassword) != (null);
                if (ModelOldPasswordJavaLangObjectNull) {




                    // Triggers case 4, bit 0x10, which refreshes etNew with the same value.
                    ModelOldPassword.set(localModelEtNewGetText);
                }
            }
        }
    };
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etOld; the text is stored in Model.newPassword.
            String localModelEtOldGetText = TextViewBindingAdapter.getTextString(etOld);
            // localize variables for thread safety
            // Model.newPassword
            ObservableField<String> ModelNewPassword = null;
            // Model
            ChangePsdModel Model = mModel;
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model != null
            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                ModelNewPassword = Model.newPassword;

                // Model.newPassword != null
                boolean ModelNewPasswordJavaLangObjectNull = false;
                ModelNewPasswordJavaLangObjectNull = (ModelNewPassword) != (null);
                if (ModelNewPasswordJavaLangObjectNull) {




                    // Triggers case 3, bit 0x8, which refreshes etOld.
                    ModelNewPassword.set(localModelEtOldGetText);
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etPhone; the text is stored in Model.phone.
            String localModelEtPhoneGetText = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // Model
            ChangePsdModel Model = mModel;
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model.phone
            ObservableField<String> ModelPhone = null;
            // Model != null
            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                ModelPhone = Model.phone;

                // Model.phone != null
                boolean ModelPhoneJavaLangObjectNull = false;
                ModelPhoneJavaLangObjectNull = (ModelPhone) != (null);
                if (ModelPhoneJavaLangObjectNull) {




                    // Triggers case 0, bit 0x1, which refreshes etPhone.
                    ModelPhone.set(localModelEtPhoneGetText);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): Model.phone
        flag 1 (0x2L): topbar
        flag 2 (0x4L): Model.confirmPassword
        flag 3 (0x8L): Model.newPassword
        flag 4 (0x10L): Model.oldPassword
        flag 5 (0x20L): Model.toolBar
        flag 6 (0x40L): Model
        flag 7 (0x80L): null
    flag mapping end*/
}
