/*
 * Binds the user-agreement row: the two text views run the model's userAgreementCommand and
 * privacyPolicyCommand when clicked. The checkbox is two-way bound to the static
 * UserAgreementModel.agreementChecked field. Bits in mDirtyFlags record a checked-value change
 * (0x1), a new model (0x2) and invalidateAll (0x4), and executeBindings reapplies only the groups
 * whose mask they hit. User taps flow back through checkedListener into the field. The field's
 * change notification then returns here as a 0x1 rebind.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class LayoutUserAgreementBindingImpl extends LayoutUserAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so mapBindings finds all four views (the root, the checkbox and
        // two text views) through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutUserAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutUserAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for agreementChecked.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.cbAgree.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPolicy.setTag(null);
        setRootTag(root);
        // The 0x4 set by invalidateAll is the only bit that attaches checkedListener. On this
        // first pass it also fills the checkbox and both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userAgreementModel == variableId) {
            // A null model is accepted and clears both click commands. The checkbox is unaffected
            // because its value comes from a static field.
            setUserAgreementModel((com.ai.module_login.model.UserAgreementModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserAgreementModel(@Nullable com.ai.module_login.model.UserAgreementModel UserAgreementModel) {
        this.userAgreementModel = UserAgreementModel;
        synchronized(this) {
            // 0x2 hits only mask 0x6, so the commands are re-read but agreementChecked is not,
            // since it belongs to no model instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userAgreementModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableField<java.lang.Boolean> Checked, int fieldId) {
        // agreementChecked.set() notifies with BR._all, setting 0x1 so the next pass rewrites only
        // the checkbox state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> userAgreementModelAgreementChecked = null;
        com.ai.module_login.model.UserAgreementModel userAgreementModel = this.userAgreementModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand userAgreementModelPrivacyPolicyCommand = null;
        java.lang.Boolean userAgreementModelAgreementCheckedGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userAgreementModelUserAgreementCommand = null;
        boolean userAgreementModelAgreementCheckedGetJavaLangBooleanFalse = false;

        // Mask 0x6 matches a new model or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userAgreementModel != null) {
                    // read userAgreementModel.privacyPolicyCommand
                    userAgreementModelPrivacyPolicyCommand = userAgreementModel.privacyPolicyCommand;
                    // read userAgreementModel.userAgreementCommand
                    userAgreementModelUserAgreementCommand = userAgreementModel.userAgreementCommand;
                }
        }
        // Mask 0x5 matches a checked change or invalidateAll. The read is static, so it runs even
        // when userAgreementModel is null.
        if ((dirtyFlags & 0x5L) != 0) {


                // read com.ai.module_login.model.UserAgreementModel.agreementChecked
                userAgreementModelAgreementChecked = com.ai.module_login.model.UserAgreementModel.agreementChecked;
                // Slot 0 listens to a static field that all binding instances and models share, so
                // a set() made anywhere reaches each instance registered on it.
                updateRegistration(0, userAgreementModelAgreementChecked);


                if (userAgreementModelAgreementChecked != null) {
                    // read com.ai.module_login.model.UserAgreementModel.agreementChecked.get()
                    userAgreementModelAgreementCheckedGet = userAgreementModelAgreementChecked.get();
                }


                // read safeUnbox(com.ai.module_login.model.UserAgreementModel.agreementChecked.get())
                userAgreementModelAgreementCheckedGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(userAgreementModelAgreementCheckedGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // setChecked only changes the box when the value differs, so the write-back from
            // checkedListener does not loop back into another toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, userAgreementModelAgreementCheckedGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The null first argument means no extra OnCheckedChangeListener. checkedListener's
            // onChange fires on each toggle of the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both click commands passed are null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAgreement, userAgreementModelUserAgreementCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPolicy, userAgreementModelPrivacyPolicyCommand, false);
        }
    }
    // writes the checkbox state back to UserAgreementModel.agreementChecked
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box after the toggle, for example true when the user has just ticked it,
            // and stores that value in the static field.
            boolean checked = cbAgree.isChecked();
            com.ai.module_login.model.UserAgreementModel userAgreementModel = LayoutUserAgreementBindingImpl.this.userAgreementModel;
            androidx.databinding.ObservableField<java.lang.Boolean> agreementChecked = com.ai.module_login.model.UserAgreementModel.agreementChecked;
            // When agreementChecked is null the tap is not stored, and the box keeps whatever the
            // user set.
            if (agreementChecked != null) {
                agreementChecked.set(checked);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserAgreementModel.agreementChecked
        flag 1 (0x2L): userAgreementModel
        flag 2 (0x4L): null
    flag mapping end*/
}
