/*
 * Keeps the phone-change screen's views and a ChangePhoneModel in sync in both directions. Setters
 * and observable-field callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, rereads only the model fields whose bits are
 * set, re-registers observers on them and pushes the values into the views. Three
 * InverseBindingListener fields carry edits from oldPhoneEdit, newPhoneEdit and getCodeText back
 * into the model's observable fields. The included top-bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.ai.module_login.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ai.module_login.BR;
import com.ai.module_login.R;
import com.ai.module_login.model.ChangePhoneModel;
import com.ai.module_login.model.ToolBarModel;
import com.ai.module_login.utils.EditTextHelper;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds the phone-change screen to a ChangePhoneModel. dirtyFlags bits: 0x1 sendText, 0x2
 * mobile, 0x4 topbar, 0x8 newMobile, 0x10 verifyCode, 0x20 toolBarField, 0x40 sendEnabled, 0x80
 * sendClickable, 0x100 model replaced, 0x200 full invalidation.
 */
public class ActivityPhoneChangeBindingImpl extends ActivityPhoneChangeBinding {

    /**
     * Describes the one included layout, the login top bar, which mapBindings places at slot 6 of
     * the bound-view array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of two views that receive no binding expressions to their slots 7 and 8 in the
     * same array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view at slot 0; it carries no expressions and is used here only to clear its binding
     * tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // inverse binding
    private InverseBindingListener oldPhoneEditTextSync = new InverseBindingListener() {
        // Copies what the user typed in oldPhoneEdit back into model.newMobile.
        @Override
        public void onChange() {
            // Inverse of changePhoneModel.newMobile
            String oldPhoneText = TextViewBindingAdapter.getTextString(oldPhoneEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ChangePhoneModel model = mChangePhoneModel;
            // model.newMobile != null
            boolean modelNewMobileJavaLangObjectNull = false;
            // model.newMobile
            ObservableField<String> modelNewMobile = null;

            // The model is read at the moment of the edit, so input typed while no model is set,
            // or while newMobile is null, is dropped rather than stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelNewMobile = model.newMobile;

                modelNewMobileJavaLangObjectNull = (modelNewMobile) != (null);
                if (modelNewMobileJavaLangObjectNull) {
                    modelNewMobile.set(((String) (oldPhoneText)));
                }
            }
        }
    };
    /**
     * Copies the text of newPhoneEdit into model.verifyCode; like the other listeners it does
     * nothing when the model or that field is null.
     */
    private InverseBindingListener newPhoneEditTextSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePhoneModel.verifyCode
            String newPhoneText = TextViewBindingAdapter.getTextString(newPhoneEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.verifyCode != null
            boolean modelVerifyCodeJavaLangObjectNull = false;
            // model
            ChangePhoneModel model = mChangePhoneModel;
            // model.verifyCode
            ObservableField<String> modelVerifyCode = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelVerifyCode = model.verifyCode;

                modelVerifyCodeJavaLangObjectNull = (modelVerifyCode) != (null);
                if (modelVerifyCodeJavaLangObjectNull) {
                    modelVerifyCode.set(((String) (newPhoneText)));
                }
            }
        }
    };
    /**
     * Copies the text shown in getCodeText into model.sendText, so this TextView label is bound
     * both ways.
     */
    private InverseBindingListener getCodeTextTextSync = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePhoneModel.sendText
            String codeText = TextViewBindingAdapter.getTextString(getCodeText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.sendText != null
            boolean modelSendTextJavaLangObjectNull = false;
            // model
            ChangePhoneModel model = mChangePhoneModel;
            // model.sendText
            ObservableField<String> modelSendText = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelSendText = model.sendText;

                modelSendTextJavaLangObjectNull = (modelSendText) != (null);
                if (modelSendTextJavaLangObjectNull) {
                    modelSendText.set(((String) (codeText)));
                }
            }
        }
    };
    // To record changes
    private long dirtyFlags = -1L;

    static {
        // Nine bound views in total: slot 0 is the root, 1 to 5 carry expressions, 6 is the
        // include and 7 and 8 are id-only views.
        sIncludes = new IncludedLayouts(9);
        sViewsWithIds = new SparseIntArray();

        // The include sits under the root (slot 0) and its binding object lands at slot 6, which
        // the constructor casts to LayoutLoginTopbarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_login_topbar"}, new int[]{6}, new int[]{R.layout.layout_login_topbar});

        sViewsWithIds.put(R.id.tv_phone_fast, 7);
        sViewsWithIds.put(R.id.tv_phone_explain, 8);
    }

    /**
     * mapBindings walks the view tree once and returns the nine views by slot, which the private
     * constructor unpacks.
     */
    public ActivityPhoneChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneChangeBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // 8 is the number of observable local fields, matching cases 0 to 7 of onFieldChange;
        // slots map 5 to submitButton, 2 to oldPhoneEdit, 4 to newPhoneEdit, 3 to getCodeText, 1
        // to resultText, and 8 and 7 to the two id-only text views.
        super(component, root, 8, ((Button) objects[5]), ((EditText) objects[2]), ((EditText) objects[4]), ((TextView) objects[3]), ((LayoutLoginTopbarBinding) objects[6]), ((TextView) objects[8]), ((TextView) objects[7]), ((TextView) objects[1]));
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are held in fields.
        this.submitButton.setTag(null);
        this.oldPhoneEdit.setTag(null);
        this.newPhoneEdit.setTag(null);
        this.getCodeText.setTag(null);
        this.mboundView0 = ((ConstraintLayout) objects[0]);
        this.mboundView0.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, no text watchers are attached and no model
        // values are shown.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x200 is part of every mask in executeBindings, so
            // this one bit already forces every view update and the text-watcher setup.
            dirtyFlags = 0x200L;
        }
        // The included top bar keeps its own dirty state, so it must be invalidated separately.
        topbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the top bar is then asked separately, since
            // its pending state is not mirrored in these bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setModel((com.ai.module_login.model.ChangePhoneModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.ai.module_login.model.ChangePhoneModel Model) {
        // The model is stored before the flag is set, so a bind that picks up the flag already
        // reads the new model.
        this.mChangePhoneModel = Model;
        synchronized (this) {
            // 0x100 is in every per-field mask, so replacing the model rereads every field, moves
            // all seven field observers to the new model's fields and rewires the commands.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar observes with the same lifecycle.
        topbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 sendText, 1
        // mobile, 3 newMobile, 4 verifyCode, 5 toolBarField, 6 sendEnabled, 7 sendClickable; 2 is
        // the top bar. Unknown ids return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0:
                return onPhoneFieldChanged(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1:
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onTopBarChanged(((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object), fieldId);
            case 3:
                return onInputFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onCodeFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onToolBarChanged((androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
            case 6:
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onClickableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onPhoneFieldChanged(ObservableField<String> observableField, int fieldId) {
        // Slot 0 holds model.sendText, and ObservableField.set reports BR._all, so each set lands
        // here and marks bit 0x1; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds model.mobile; bit 0x2 refreshes resultText.
     */
    private boolean onTitleFieldChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is left out of every mask in executeBindings, so a top-bar change updates no view
     * here and only reaches executeBindingsOn(topbarLayout).
     */
    private boolean onTopBarChanged(LayoutLoginTopbarBinding observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds model.newMobile, so this sets the bit that refreshes oldPhoneEdit.
     */
    private boolean onInputFieldChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds model.verifyCode; bit 0x10 refreshes newPhoneEdit.
     */
    private boolean onCodeFieldChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 hands the current ToolBarModel to the top bar.
     */
    private boolean onToolBarChanged(ObservableField<ToolBarModel> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 updates only getCodeText's enabled state.
     */
    private boolean onEnabledChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 updates only getCodeText's clickable state.
     */
    private boolean onClickableChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a field that changes while views
        // are updated sets fresh bits for another pass, and the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // model.sendText.get()
        String modelSendTextGet = null;
        // model.mobile.get()
        String modelMobileGet = null;
        // model.sendCodeCommand
        BindingCommand modelSendCodeCommand = null;
        // model.mobile
        ObservableField<String> modelMobile = null;
        // model.sendEnabled
        ObservableField<Boolean> modelSendEnabled = null;
        // field changePhoneModel.activity
        Activity changePhoneModelActivity = null;
        // model.newMobile.get()
        String modelNewMobileGet = null;
        // model.sendEnabled.get()
        boolean modelSendEnabledGet = false;
        // model.verifyCode.get()
        String modelVerifyCodeGet = null;
        // model.checkMobileCommand
        BindingCommand modelCheckMobileCommand = null;
        // model.sendClickable.get()
        boolean modelSendClickableGet = false;
        // model.toolBarField.get()
        ToolBarModel modelToolBarFieldGet = null;
        // model.sendClickable
        ObservableField<Boolean> modelSendClickable = null;
        // model
        ChangePhoneModel model = mChangePhoneModel;
        // model.sendText
        ObservableField<String> modelSendText = null;
        // model.newMobile
        ObservableField<String> modelNewMobile = null;
        // model.verifyCode
        ObservableField<String> modelVerifyCode = null;
        // model.toolBarField
        ObservableField<ToolBarModel> modelToolBarField = null;

        // 0x3fb is every bit except the top-bar bit 0x4, so a top-bar-only change skips all model
        // reads.
        if ((dirtyFlags & 0x3fbL) != 0) {

            // 0x301 covers full invalidation, model replaced or sendText changed; for example,
            // flags 0x1 pass here but fail the 0x302 check, so only sendText is reread.
            if ((dirtyFlags & 0x301L) != 0) {

                if (model != null) {
                    // read model.sendText
                    modelSendText = model.sendText;
                }
                // Runs even when the model is null, so the observer moves off the old sendText to
                // the new one, or is removed, and never stays on a stale field.
                updateRegistration(0, modelSendText);


                if (modelSendText != null) {
                    // read model.sendText.get()
                    modelSendTextGet = modelSendText.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (model != null) {
                    // read model.mobile
                    modelMobile = model.mobile;
                }
                updateRegistration(1, modelMobile);


                if (modelMobile != null) {
                    // read model.mobile.get()
                    modelMobileGet = modelMobile.get();
                }
            }
            // Commands and activity are plain fields without observers, so they are reread only on
            // model replacement or full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {

                if (model != null) {
                    // read model.sendCodeCommand
                    modelSendCodeCommand = model.sendCodeCommand;
                    // read model.activity
                    changePhoneModelActivity = model.activity;
                    // read model.checkMobileCommand
                    modelCheckMobileCommand = model.checkMobileCommand;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (model != null) {
                    // read model.newMobile
                    modelNewMobile = model.newMobile;
                }
                updateRegistration(3, modelNewMobile);


                if (modelNewMobile != null) {
                    // read model.newMobile.get()
                    modelNewMobileGet = modelNewMobile.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (model != null) {
                    // read model.verifyCode
                    modelVerifyCode = model.verifyCode;
                }
                updateRegistration(4, modelVerifyCode);


                if (modelVerifyCode != null) {
                    // read model.verifyCode.get()
                    modelVerifyCodeGet = modelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (model != null) {
                    // read model.toolBarField
                    modelToolBarField = model.toolBarField;
                }
                updateRegistration(5, modelToolBarField);


                if (modelToolBarField != null) {
                    // read model.toolBarField.get()
                    modelToolBarFieldGet = modelToolBarField.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (model != null) {
                    // read model.sendEnabled
                    modelSendEnabled = model.sendEnabled;
                }
                updateRegistration(6, modelSendEnabled);


                // a missing value counts as false
                modelSendEnabledGet = ViewDataBinding.safeUnbox(modelSendEnabled != null ? modelSendEnabled.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (model != null) {
                    // read model.sendClickable
                    modelSendClickable = model.sendClickable;
                }
                updateRegistration(7, modelSendClickable);


                // a missing value counts as false
                modelSendClickableGet = ViewDataBinding.safeUnbox(modelSendClickable != null ? modelSendClickable.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // submitButton runs sendCodeCommand and getCodeText runs checkMobileCommand; with a
            // null model both receive null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, modelSendCodeCommand, false);
            EditTextHelper.focusEditText(this.oldPhoneEdit, changePhoneModelActivity);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getCodeText, modelCheckMobileCommand, false);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so a
        // value that oldPhoneEditTextSync just wrote into newMobile does not come back and reset
        // the edit.
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.oldPhoneEdit, modelNewMobileGet);
        }
        // Watchers are attached only on full invalidation, not on model replacement; the listeners
        // read mChangePhoneModel at edit time, so they follow later setModel calls anyway.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.oldPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, oldPhoneEditTextSync);
            TextViewBindingAdapter.setTextWatcher(this.newPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, newPhoneEditTextSync);
            TextViewBindingAdapter.setTextWatcher(this.getCodeText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, getCodeTextTextSync);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.newPhoneEdit, modelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.getCodeText, modelSendTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Enabled and clickable come from separate fields and bits, so one can change without
            // touching the other.
            this.getCodeText.setEnabled(modelSendEnabledGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.getCodeText.setClickable(modelSendClickableGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Set before executeBindingsOn below, so the top bar binds the new ToolBarModel in
            // this same pass.
            this.topbarLayout.setToolBarModel(modelToolBarFieldGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // resultText shows model.mobile one way only; no inverse listener writes it back.
            TextViewBindingAdapter.setText(this.resultText, modelMobileGet);
        }
        // Runs the included top bar's pending bindings, including those caused by its own
        // invalidation.
        executeBindingsOn(topbarLayout);
    }
}
