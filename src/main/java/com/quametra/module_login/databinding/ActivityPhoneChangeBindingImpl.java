/*
 * Keeps the change-phone screen and its ChangePhoneModel in step. Model observables sit in
 * registration slots 0..6, and a change to any of them sets a dirty bit that executeBindings turns
 * into view updates. The current phone is shown one way in phoneChangeTip. The new-phone and code
 * fields also write typed text back into the model through InverseBindingListeners. The send-code
 * and submit views run the model's commands, and the included top bar gets its model, lifecycle
 * owner and pending state from here.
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
import com.quametra.module_login.model.ChangePhoneModel;
import com.quametra.module_login.model.ToolBarModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds ChangePhoneModel to the change-phone layout: the current phone as tip, new phone and code (two-way), the send-code button and the included top bar.
 * Local fields 0..6 are the model's observables in the order of the executeBindings reads;
 * a change of any of them, or a new model, re-applies every value (setText skips equal text).
 */
public class ActivityPhoneChangeBindingImpl extends ActivityPhoneChangeBinding {

    /**
     * The top bar is inflated inside the root (binding 0) and is kept at binding 7 of 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_default_topbar"},
            new int[] {7},
            new int[] {R.layout.layout_default_topbar});
    }
    private final View mboundView0;

    public ActivityPhoneChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields; views are taken by binding index: submit 6, new phone 1, code 2, send
        // code 3, top bar 7, tip 4, agreement 5 and link 8.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (LayoutDefaultTopbarBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        // Binding tags are cleared from each held view. phoneChangeAgreement and phoneChangeLink
        // are only held; executeBindings sets nothing on them.
        this.mboundView0.setTag(null);
        this.phoneChangeSubmit.setTag(null);
        this.phoneChangePhone.setTag(null);
        this.phoneChangeCode.setTag(null);
        this.phoneChangeSendCode.setTag(null);
        setContainedBinding(this.topbarLayout);
        this.phoneChangeTip.setTag(null);
        this.phoneChangeAgreement.setTag(null);
        this.phoneChangeLink.setTag(null);
        setRootTag(root);
        // Asks for a first full pass, replacing the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here 0x100 is the invalidate-all bit, one above the model bit 0x80, and it is the
            // only bit that installs the text watchers.
            mDirtyFlags = 0x100L;
        }
        topbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included top bar's pending work also counts as pending here.
        return topbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The model comes in under BR.vm, not BR.viewModel; other ids are refused with false.
        if (BR.vm == variableId) {
            setViewModel((ChangePhoneModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ChangePhoneModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Model bit 0x80 lies inside the 0x1ff mask, so all of the new model's values are
            // pushed. The watchers stay as they are, because they read mViewModel on each change.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: authCode changes in slot 1, giving bit 1 << 1 = 0x2; 0x2 & 0x1ff is not zero,
        // so all values are set again without re-adding watchers.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** Typing in phoneChangePhone writes the text back into the model's newPhone. */
    private final InverseBindingListener phoneChangePhoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePhoneModel viewModel = mViewModel;
            // The model is read when the text changes; with no model or a null newPhone, the typed
            // text is not stored.
            if (viewModel != null && viewModel.newPhone != null) {
                viewModel.newPhone.set(TextViewBindingAdapter.getTextString(phoneChangePhone));
            }
        }
    };

    /** Typing in phoneChangeCode writes the text back into the model's authCode. */
    private final InverseBindingListener phoneChangeCodeTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePhoneModel viewModel = mViewModel;
            if (viewModel != null && viewModel.authCode != null) {
                viewModel.authCode.set(TextViewBindingAdapter.getTextString(phoneChangeCode));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during this pass
            // lead to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePhoneModel viewModel = mViewModel;
        ObservableField<String> oldPhone = viewModel != null ? viewModel.oldPhone : null;
        // Slot order fixes what each dirty bit means: 0 oldPhone, 1 authCode, 2 newPhone, 3
        // sendCodeEnabled, 4 resendButtonVisible, 5 sendCodeText, 6 toolBarModel. A null
        // observable drops the slot's listener.
        updateRegistration(0, oldPhone);
        ObservableField<String> authCode = viewModel != null ? viewModel.authCode : null;
        updateRegistration(1, authCode);
        ObservableField<String> newPhone = viewModel != null ? viewModel.newPhone : null;
        updateRegistration(2, newPhone);
        ObservableField<Boolean> sendCodeEnabled = viewModel != null ? viewModel.sendCodeEnabled : null;
        updateRegistration(3, sendCodeEnabled);
        ObservableField<Boolean> resendButtonVisible = viewModel != null ? viewModel.resendButtonVisible : null;
        updateRegistration(4, resendButtonVisible);
        ObservableField<String> sendCodeText = viewModel != null ? viewModel.sendCodeText : null;
        updateRegistration(5, sendCodeText);
        ObservableField<ToolBarModel> toolBarModel = viewModel != null ? viewModel.toolBarModel : null;
        updateRegistration(6, toolBarModel);
        // 0x1ff spans slots 0..6 plus the model and invalidate-all bits, so any dirty bit
        // re-applies every value.
        if ((dirtyFlags & 0x1ffL) != 0) {
            TextViewBindingAdapter.setText(this.phoneChangeTip, oldPhone != null ? oldPhone.get() : null);
            TextViewBindingAdapter.setText(this.phoneChangePhone, newPhone != null ? newPhone.get() : null);
            TextViewBindingAdapter.setText(this.phoneChangeCode, authCode != null ? authCode.get() : null);
            TextViewBindingAdapter.setText(this.phoneChangeSendCode, sendCodeText != null ? sendCodeText.get() : null);
            this.phoneChangeSendCode.setEnabled(ViewDataBinding.safeUnbox(sendCodeEnabled != null ? sendCodeEnabled.get() : null));
            // A null or false resendButtonVisible, as with no model, gives GONE and true gives
            // VISIBLE; the enabled state likewise falls back to false through safeUnbox.
            this.phoneChangeSendCode.setVisibility(ViewDataBinding.safeUnbox(resendButtonVisible != null ? resendButtonVisible.get() : null) ? View.VISIBLE : View.GONE);
            ViewAdapter.onClickCommand(this.phoneChangeSendCode, viewModel != null ? viewModel.sendCodeCommand : null, false);
            // Submit runs the model's resetCommand; with no model a null command is passed on.
            ViewAdapter.onClickCommand(this.phoneChangeSubmit, viewModel != null ? viewModel.resetCommand : null, false);
            topbarLayout.setModel(toolBarModel != null ? toolBarModel.get() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only the new-phone and code fields get watchers; the tip has none, so it is display
            // only.
            TextViewBindingAdapter.setTextWatcher(this.phoneChangePhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneChangePhoneTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneChangeCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneChangeCodeTextChanged);
        }
        // Runs the top bar's pending bindings after its model was set above.
        executeBindingsOn(topbarLayout);
    }

    /**
     * The constructor's invalidateAll narrows this start value to 0x100 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
