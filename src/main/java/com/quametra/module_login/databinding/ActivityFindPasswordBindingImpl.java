/*
 * Keeps the find-password screen and its LoginFindPasswordModel in step in both directions.
 * executeBindings registers each model observable in its own slot. A change to one reaches
 * onFieldChange, which sets that slot's dirty bit, and on the next pass the bits decide whether
 * values are pushed to the views and whether the text watchers are installed. Text typed into the
 * four EditTexts flows back through the InverseBindingListeners into whichever model is current.
 * The included top bar has its own binding, and this one passes it a model, a lifecycle owner and
 * its pending state.
 */
package com.quametra.module_login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quametra.module_login.BR;
import com.quametra.module_login.R;
import com.quametra.module_login.model.LoginFindPasswordModel;
import com.quametra.module_login.model.ToolBarModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds LoginFindPasswordModel to the find-password layout: phone, code and the two new passwords (two-way), the send-code button and the included top bar.
 * Local fields 0..7 are the model's observables in the order of the executeBindings reads;
 * a change of any of them, or a new model, re-applies every value (setText skips equal text).
 */
public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding {

    /**
     * The top bar is inflated inside binding 0, the root, and is kept as binding 8 of 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: every bound view is found through its binding tag, none only by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_topbar"},
            new int[] {8},
            new int[] {R.layout.layout_default_topbar});
    }
    private final View mboundView0;

    public ActivityFindPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the 9 bound objects, which the private
        // constructor hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields, one per model observable; views are picked by binding index: btnSubmit
        // 6, the four EditTexts 1 to 4, tvCodeGet 5, imgAreaCode 7 and the top bar 8.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (LayoutDefaultTopbarBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        // The layout's binding tags are cleared from each view once it is held here.
        this.mboundView0.setTag(null);
        this.btnSubmit.setTag(null);
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etNew.setTag(null);
        this.etOld.setTag(null);
        this.imgAreaCode.setTag(null);
        setContainedBinding(this.topbar);
        this.tvCodeGet.setTag(null);
        setRootTag(root);
        // Asks for a first full pass; this also replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the invalidate-all bit. It makes executeBindings apply every value, and it
            // is the only bit that installs the text watchers.
            mDirtyFlags = 0x200L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts too, even when this binding itself is clean.
        return topbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((LoginFindPasswordModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LoginFindPasswordModel viewModel) {
        this.mModel = viewModel;
        synchronized(this) {
            // 0x100 is the model bit. It falls inside the 0x3ff mask, so the next pass pushes all
            // of the new model's values. The watchers are not reinstalled, because the listeners
            // read mModel on each change.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar gets the same owner, so both bindings follow one lifecycle.
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) of slots 0..7 count. Example: confirmPassword in
        // slot 3 changes, setting 1 << 3 = 0x8; 0x8 & 0x3ff is not zero, so every value is set
        // again, and since 0x200 stays clear the watchers are not re-added.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 8) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** Typing in etAccount writes the text back into the model's mobile. */
    private final InverseBindingListener etAccountTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read at the moment of each change, so a model set later still receives
            // the text; with no model, or a null field, the text is dropped.
            LoginFindPasswordModel viewModel = mModel;
            if (viewModel != null && viewModel.mobile != null) {
                viewModel.mobile.set(TextViewBindingAdapter.getTextString(etAccount));
            }
        }
    };

    /** Typing in etCode writes the text back into the model's verifyCode. */
    private final InverseBindingListener etCodeTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginFindPasswordModel viewModel = mModel;
            if (viewModel != null && viewModel.verifyCode != null) {
                viewModel.verifyCode.set(TextViewBindingAdapter.getTextString(etCode));
            }
        }
    };

    /** Typing in etNew writes the text back into the model's newPassword. */
    private final InverseBindingListener etNewTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginFindPasswordModel viewModel = mModel;
            if (viewModel != null && viewModel.newPassword != null) {
                viewModel.newPassword.set(TextViewBindingAdapter.getTextString(etNew));
            }
        }
    };

    /** Typing in etOld writes the text back into the model's confirmPassword. */
    private final InverseBindingListener etOldTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginFindPasswordModel viewModel = mModel;
            if (viewModel != null && viewModel.confirmPassword != null) {
                viewModel.confirmPassword.set(TextViewBindingAdapter.getTextString(etOld));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginFindPasswordModel viewModel = mModel;
        ObservableField<String> mobile = viewModel != null ? viewModel.mobile : null;
        // Slot numbers match the dirty bits used in onFieldChange. updateRegistration moves the
        // slot's listener to the current observable, or drops it when that observable is null, as
        // happens when there is no model.
        updateRegistration(0, mobile);
        ObservableField<String> verifyCode = viewModel != null ? viewModel.verifyCode : null;
        updateRegistration(1, verifyCode);
        ObservableField<String> newPassword = viewModel != null ? viewModel.newPassword : null;
        updateRegistration(2, newPassword);
        ObservableField<String> confirmPassword = viewModel != null ? viewModel.confirmPassword : null;
        updateRegistration(3, confirmPassword);
        ObservableField<Boolean> codeEnabled = viewModel != null ? viewModel.codeEnabled : null;
        updateRegistration(4, codeEnabled);
        ObservableField<Boolean> codeClickable = viewModel != null ? viewModel.codeClickable : null;
        updateRegistration(5, codeClickable);
        ObservableField<String> codeButtonText = viewModel != null ? viewModel.codeButtonText : null;
        updateRegistration(6, codeButtonText);
        ObservableField<ToolBarModel> toolBar = viewModel != null ? viewModel.toolBar : null;
        updateRegistration(7, toolBar);
        // 0x3ff covers slots 0..7, the model bit and the invalidate-all bit, so any dirty state
        // re-applies every value together.
        if ((dirtyFlags & 0x3ffL) != 0) {
            TextViewBindingAdapter.setText(this.etAccount, mobile != null ? mobile.get() : null);
            TextViewBindingAdapter.setText(this.etCode, verifyCode != null ? verifyCode.get() : null);
            TextViewBindingAdapter.setText(this.etNew, newPassword != null ? newPassword.get() : null);
            TextViewBindingAdapter.setText(this.etOld, confirmPassword != null ? confirmPassword.get() : null);
            TextViewBindingAdapter.setText(this.tvCodeGet, codeButtonText != null ? codeButtonText.get() : null);
            // safeUnbox turns a null Boolean into false, so with no model the send-code view is
            // disabled and not clickable.
            this.tvCodeGet.setEnabled(ViewDataBinding.safeUnbox(codeEnabled != null ? codeEnabled.get() : null));
            this.tvCodeGet.setClickable(ViewDataBinding.safeUnbox(codeClickable != null ? codeClickable.get() : null));
            ViewAdapter.onClickCommand(this.tvCodeGet, viewModel != null ? viewModel.captchaCommand : null, false);
            ViewAdapter.onClickCommand(this.btnSubmit, viewModel != null ? viewModel.submitCommand : null, false);
            // The top bar gets the toolBar field's current value, or null when there is no model
            // or no value.
            topbar.setModel(toolBar != null ? toolBar.get() : null);
        }
        // Watchers are installed only on the invalidate-all pass; each one calls its
        // InverseBindingListener when the text changes.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAccountTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCodeTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNew, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNewTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOld, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etOldTextChanged);
        }
        // Runs the top bar's own pending bindings after its model was set above.
        executeBindingsOn(topbar);
    }

    /**
     * The constructor's invalidateAll narrows this start value to 0x200 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
