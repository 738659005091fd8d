/*
 * Binds the user-agreement row to a UserAgreementModel in both directions. The checkbox's checked
 * state is read from, and written back to, the static UserAgreementModel.agreementChecked field
 * rather than anything on the model instance, so every screen that uses that field sees the same
 * value. The model instance only supplies the click commands for titleView and contentView. Dirty
 * bits gathered by setModel, onFieldChange and invalidateAll decide which of these steps run in
 * executeBindings.
 */
package com.quametra.module_login.databinding;

import com.quametra.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.quametra.module_login.model.UserAgreementModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutUserAgreementBindingImpl extends LayoutUserAgreementBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * mapBindings fills four slots: 0 the root LinearLayout, 1 the checkbox, 2 titleView and 3
     * contentView, as the constructor's casts show.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * Reverse half of the two-way binding: when the user toggles the checkbox, the new state is
     * copied into the static agreementChecked field. That change then fires the field's callbacks,
     * including those the login and change-phone view models register to update their submit
     * buttons.
     */
    private InverseBindingListener checkBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = checkBox.isChecked();
            // model
            UserAgreementModel model = LayoutUserAgreementBindingImpl.this.model;
            // model.agreementChecked
            ObservableField<Boolean> modelAgreement = UserAgreementModel.agreementChecked;

            if (modelAgreement != null) {
                modelAgreement.set(isChecked);
            }
        }
    };
    /**
     * Bit 1 means the agreementChecked field changed, bit 2 the model was replaced and bit 4 a
     * full invalidate.
     */
    private long mDirtyFlags;

    private LayoutUserAgreementBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (CheckBox) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        mDirtyFlags = -1L;
        ((CheckBox) objArr[1]).setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public LayoutUserAgreementBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object o) {
        boolean b = true;
        if (BR.userAgreementModel == i) {
            setModel((UserAgreementModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setModel(UserAgreementModel userAgreementModel) {
        this.model = userAgreementModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.userAgreementModel);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        switch (i) {
            case 0:
                return onChangeAgreed((ObservableField<Boolean>) o, i1);
        }
        return false;
    }


    private boolean onChangeAgreed(ObservableField<Boolean> observableField, int i) {
        if (i == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // model.agreementChecked
        ObservableField<Boolean> modelAgreementChecked = null;
        BindingCommand privacyCommand = null;
        boolean modelAgreementCheckedGet = false;
        // model
        UserAgreementModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;
        BindingCommand userAgreementCommand = null;
        boolean agreementGet = false;
        // Commands are read again only when the model is replaced or everything is invalidated;
        // with a null model both stay null and are passed as null to the click binding.
        if ((dirtyFlags & 6L) != 0) {

            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // read model.userAgreementCommand
                userAgreementCommand = model.userAgreementCommand;
                // read model.privacyCommand
                privacyCommand = model.privacyCommand;
            }
        }

        // Example: setModel alone leaves the flags at 2, and 2 & 5 is 0, so the checked state is
        // not read again; it depends only on the static field and is refreshed through bit 1.
        if ((dirtyFlags & 5L) != 0) {


            modelAgreementChecked = UserAgreementModel.agreementChecked;
            updateRegistration(0, modelAgreementChecked);


            // safeUnbox turns a null Boolean into false, so an unset field shows an unchecked box.
            if (modelAgreementChecked != null) {
                // read model.agreementChecked.get()
                modelAgreementCheckedGet = ViewDataBinding.safeUnbox(modelAgreementChecked.get());
            }


            agreementGet = modelAgreementCheckedGet;
        }
        if ((dirtyFlags & 5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, agreementGet);
        }
        // Only invalidateAll sets bit 4, so the inverse listener is attached on the first pass and
        // after later full invalidations, not on each model or field change.
        if ((dirtyFlags & 4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkBoxListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            ViewAdapter.onClickCommand(this.titleView, userAgreementCommand, false);
            ViewAdapter.onClickCommand(this.contentView, privacyCommand, false);
        }
    }
}
