/*
 * Binds a LoginBindPhoneModel to the bind-phone layout in both directions. mapBindings fills a
 * 12-slot view array that feeds the fields. Each observable model field is registered under its
 * own local id, and a change to it sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock and touches only the views whose mask
 * matches. Three inverse listeners, installed only on a full rebind, copy typed text back into the
 * model, and the two included layouts get their values here and are rebound after the outer views.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.R;
import com.ai.module_login.BR;

import android.app.Activity;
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

import com.ai.module_login.model.LoginBindPhoneModel;
import com.ai.module_login.model.ToolBarModel;
import com.ai.module_login.model.UserAgreementModel;
import com.ai.module_login.utils.EditTextHelper;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 功能：绑定手机号界面
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {


    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // Twelve slots in all: slot 0, the root, holds two includes, with the top bar going to
        // slot 5 and the user agreement to slot 6, each inflated from its own layout resource.
        includes=new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0,new String[]{"layout_login_topbar","layout_user_agreement"},new int[]{5,6},new int[]{R.layout.layout_login_topbar,R.layout.layout_user_agreement});
        // Views found by resource id rather than by binding tag land in slots 7 to 11; slots 1 to
        // 4 hold the tagged views, whose tags the constructor clears.
        viewIdMap=new SparseIntArray();
        viewIdMap.put(R.id.tv_phone_fast,7);
        viewIdMap.put(R.id.tv_text,8);
        viewIdMap.put(R.id.input_phone,9);
        viewIdMap.put(R.id.tv_phone_text,10);
        viewIdMap.put(R.id.input_code,11);
    }

    // two-way binding: edited text is written back into the model
    private InverseBindingListener phoneListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes loginText's current text as a String and stores it in the model's
            // sendCodeText; while no model is set, or that field is null, the text is dropped.
            String text=TextViewBindingAdapter.getTextString(loginText);
            LoginBindPhoneModel model_=model;
            boolean hasModel=(model_!=null);
            if(hasModel){
                ObservableField<String> field=model_.sendCodeText;
                boolean fieldIsNull=(field==null);
                if(!fieldIsNull){
                    // Setting the field fires the registration under local id 0, which sets bit
                    // 0x1 and rebinds loginText; TextViewBindingAdapter.setText leaves equal text
                    // untouched, so the round trip does not loop.
                    field.set(text);
                }
            }
        }
    };
    private InverseBindingListener codeListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern: phoneEdit's text goes into the model's phone field.
            String text=TextViewBindingAdapter.getTextString(phoneEdit);
            LoginBindPhoneModel model_=model;
            boolean hasModel=(model_!=null);
            if(hasModel){
                ObservableField<String> field=model_.phone;
                boolean fieldIsNull=(field==null);
                if(!fieldIsNull){
                    field.set(text);
                }
            }
        }
    };
    private InverseBindingListener passwordListener=new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern: codeEdit's text goes into the model's verifyCode field.
            String text=TextViewBindingAdapter.getTextString(codeEdit);
            LoginBindPhoneModel model_=model;
            boolean hasModel=(model_!=null);
            if(hasModel){
                ObservableField<String> field=model_.verifyCode;
                boolean fieldIsNull=(field==null);
                if(!fieldIsNull){
                    field.set(text);
                }
            }
        }
    };

    // dirty bits: 0x1-0x100 observed local fields, 0x200 model, 0x400 full rebind
    private long mDirtyFlags=-1L;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Kept only in this class, not the base: phoneEdit is slot 1 and codeEdit slot 2.
     */
    private final EditText phoneEdit;
    private final EditText codeEdit;

    /**
     * mapBindings walks the root with the include table and id map above to fill a 12-element
     * array, which the private constructor then unpacks.
     */
    public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,mapBindings(bindingComponent,root,12,includes,viewIdMap));
    }

    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 9 is the number of local observable ids, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent,root,9
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (LayoutUserAgreementBinding) bindings[6]
        , (LayoutLoginTopbarBinding) bindings[5]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        );
        // Clearing the binding tags and then calling setRootTag links the root view to this
        // binding, so DataBindingUtil can find it from that view.
        this.confirmButton.setTag(null);
        this.loginText.setTag(null);
        this.rootLayout=(androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit=(android.widget.EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit=(android.widget.EditText) bindings[2];
        this.codeEdit.setTag(null);
        setRootTag(root);
        // Replaces the -1 starting flags with 0x400, so the first executeBindings does a full
        // bind, text watchers included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            // Overwrites the flags rather than OR-ing into them: 0x400 alone matches every mask in
            // executeBindings.
            mDirtyFlags=0x400L;
        }
        // The includes are invalidated too, so their own next pass is complete; a single rebind is
        // then scheduled.
        loginTopbarLayout.invalidateAll();
        userAgreementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            // Pending work is reported if this binding or either include has unapplied bits; the
            // includes are checked outside this lock.
            if(mDirtyFlags!=0){
                return true;
            }
        }
        if(loginTopbarLayout.hasPendingBindings()){
            return true;
        }
        if(userAgreementLayout.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.viewModel is accepted. Any other id, or one with the wrong value type,
        // returns false, or fails on the cast.
        boolean handled=false;
        boolean isModel=(BR.viewModel==variableId);
        if(isModel){
            setModel((LoginBindPhoneModel)value);
            handled=true;
        }
        return handled;
    }

    public void setModel(LoginBindPhoneModel _model) {
        this.model=_model;
        synchronized (this){
            // Bit 0x200 falls inside every mask in executeBindings except the bare 0x400 test, so
            // a new model re-reads each field and re-binds the commands but leaves the text
            // watchers in place.
            mDirtyFlags|=0x200L;
        }
        // Tells callbacks on this binding that the viewModel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so LiveData inside the included layouts follows this
        // screen's lifecycle.
        loginTopbarLayout.setLifecycleOwner(lifecycleOwner);
        userAgreementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration: in executeBindings id 0 is
        // sendCodeText, 1 phone, 3 userAgreementModel, 4 verifyCode, 5 toolBarModel, 6
        // sendCodeEnabled and 7 sendCodeActive. Each handler sets bit 1 << id, from 0x1 for id 0
        // up to 0x100 for id 8, and returning true makes the base class request a rebind.
        switch (localFieldId){
            case 0:{
                return onPhoneChanged((ObservableField<String>)object,fieldId);
            }
            case 1:{
                return onCodeChanged((ObservableField<String>)object,fieldId);
            }
            case 2:{
                return onTopbarChanged((LayoutLoginTopbarBinding)object,fieldId);
            }
            case 3:{
                return onAgreementChanged((ObservableField<UserAgreementModel>)object,fieldId);
            }
            case 4:{
                return onPasswordChanged((ObservableField<String>)object,fieldId);
            }
            case 5:{
                return onToolbarChanged((ObservableField<ToolBarModel>)object,fieldId);
            }
            case 6:{
                return onConfirmEnabledChanged((ObservableField<Boolean>)object,fieldId);
            }
            case 7:{
                return onConfirmClickableChanged((ObservableField<Boolean>)object,fieldId);
            }
            case 8:{
                return onUserAgreementChanged((LayoutUserAgreementBinding)object,fieldId);
            }
        }
        return false;
    }

    private boolean onPhoneChanged(ObservableField<String> phone, int fieldId) {
        // Only a change reported with BR._all marks the mask. Any other fieldId returns
        // false and causes no rebind.
        boolean allChanged=(fieldId==BR._all);
        if(allChanged){
            synchronized (this){
                mDirtyFlags|=0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCodeChanged(ObservableField<String> verifyCode, int fieldId) {
        boolean allChanged=(fieldId==BR._all);
        if(allChanged){
            synchronized (this){
                mDirtyFlags|=0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 2 and 8 take the included bindings and mark 0x4 and 0x100. No mask in executeBindings
     * tests these bits, so with only one of them set no outer view changes and just the included
     * layouts are rebound.
     */
    private boolean onTopbarChanged(LayoutLoginTopbarBinding topbar, int fieldId) {
        boolean allChanged=(fieldId==BR._all);
        if(allChanged){
            synchronized (this){
                mDirtyFlags|=0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAgreementChanged(ObservableField<UserAgreementModel> userAgreementModel, int fieldId) {
        boolean allChanged=(fieldId==BR._all);
        if(allChanged){
            synchronized (this){
                mDirtyFlags|=0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChanged(ObservableField<String> verifyCode, int fieldId) {
        boolean allChanged=(fieldId==BR._all);
        if(allChanged){
            synchronized (this){
                mDirtyFlags|=0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(ObservableField<ToolBarModel> toolBarModel, int fieldId) {
        boolean allChanged=(fieldId==BR._all);
        if(allChanged){
            synchronized (this){
                mDirtyFlags|=0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmEnabledChanged(ObservableField<Boolean> confirmEnabled, int fieldId) {
        boolean allChanged=(fieldId==BR._all);
        if(allChanged){
            synchronized (this){
                mDirtyFlags|=0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmClickableChanged(ObservableField<Boolean> confirmClickable, int fieldId) {
        boolean allChanged=(fieldId==BR._all);
        if(allChanged){
            synchronized (this){
                mDirtyFlags|=0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserAgreementChanged(LayoutUserAgreementBinding userAgreement,
            int fieldId) {
        boolean allChanged=(fieldId==BR._all);
        if(allChanged){
            synchronized (this){
                mDirtyFlags|=0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags=0;
        synchronized (this){
            flags=mDirtyFlags;
            mDirtyFlags=0;
        }
        LoginBindPhoneModel bindPhoneModel=this.model;
        String sendCodeTextValue=null;
        String phoneValue=null;
        UserAgreementModel userAgreementValue=null;
        String verifyCodeValue=null;
        BindingCommand bindCommand=null;
        Activity activity=null;
        BindingCommand sendCodeCommand=null;
        ToolBarModel toolBarValue=null;
        boolean sendCodeEnabledValue=false;
        boolean sendCodeActiveValue=false;
        // 0x6fb is every bit except 0x4 and 0x100, so the model is read only for a field bit, the
        // model bit 0x200 or the full bit 0x400. Example: a sendCodeText change gives flags 0x1,
        // which passes here and the 0x601 test while every other test fails, so only loginText's
        // text is rebound.
        if((flags&0x6fbL)!=0){
            if((flags&0x601L)!=0){
                ObservableField<String> sendCodeText=bindPhoneModel!=null?bindPhoneModel.sendCodeText:null;
                // Moves the id-0 listener onto the current model's field, or removes it when the
                // field is null, so a replaced model stops driving this binding.
                updateRegistration(0,sendCodeText);
                if(sendCodeText!=null){
                    sendCodeTextValue=sendCodeText.get();
                }
            }
            if((flags&0x602L)!=0){
                ObservableField<String> phone=bindPhoneModel!=null?bindPhoneModel.phone:null;
                updateRegistration(1,phone);
                if(phone!=null){
                    phoneValue=phone.get();
                }
            }
            if((flags&0x608L)!=0){
                ObservableField<UserAgreementModel> userAgreementModel=bindPhoneModel!=null?bindPhoneModel.userAgreementModel:null;
                updateRegistration(3,userAgreementModel);
                if(userAgreementModel!=null){
                    userAgreementValue=userAgreementModel.get();
                }
            }
            if((flags&0x610L)!=0){
                ObservableField<String> verifyCode=bindPhoneModel!=null?bindPhoneModel.verifyCode:null;
                updateRegistration(4,verifyCode);
                if(verifyCode!=null){
                    verifyCodeValue=verifyCode.get();
                }
            }
            // bindCommand, activity and sendCodeCommand are plain fields, read only on a new model
            // (0x200) or a full rebind (0x400). Changing them later on the same model has no
            // effect until one of those happens.
            if((flags&0x600L)!=0&&bindPhoneModel!=null){
                bindCommand=bindPhoneModel.bindCommand;
                activity=bindPhoneModel.activity;
                sendCodeCommand=bindPhoneModel.sendCodeCommand;
            }
            if((flags&0x620L)!=0){
                ObservableField<ToolBarModel> toolBarModel=bindPhoneModel!=null?bindPhoneModel.toolBarModel:null;
                updateRegistration(5,toolBarModel);
                if(toolBarModel!=null){
                    toolBarValue=toolBarModel.get();
                }
            }
            if((flags&0x640L)!=0){
                ObservableField<Boolean> sendCodeEnabled=bindPhoneModel!=null?bindPhoneModel.sendCodeEnabled:null;
                updateRegistration(6,sendCodeEnabled);
                // safeUnbox turns a null Boolean, whether from a missing model, field or value,
                // into false, so loginText is then disabled.
                sendCodeEnabledValue=ViewDataBinding.safeUnbox(sendCodeEnabled!=null?sendCodeEnabled.get():null);
            }
            if((flags&0x680L)!=0){
                ObservableField<Boolean> sendCodeActive=bindPhoneModel!=null?bindPhoneModel.sendCodeActive:null;
                updateRegistration(7,sendCodeActive);
                sendCodeActiveValue=ViewDataBinding.safeUnbox(sendCodeActive!=null?sendCodeActive.get():null);
            }
        }
        // The commands and activity read above are applied here; with no model each is passed as
        // null.
        if((flags&0x600L)!=0){
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton,bindCommand,false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginText,sendCodeCommand,false);
            EditTextHelper.focusEditText(this.phoneEdit,activity);
        }
        if((flags&0x601L)!=0){
            TextViewBindingAdapter.setText(this.loginText,sendCodeTextValue);
        }
        if((flags&0x640L)!=0){
            this.loginText.setEnabled(sendCodeEnabledValue);
        }
        if((0x680L&flags)!=0){
            this.loginText.setClickable(sendCodeActiveValue);
        }
        // Watchers are installed only on a full rebind, never on a model change; setTextWatcher
        // replaces any watcher it set earlier on the same view, and the three null callbacks leave
        // only the inverse listener reacting to edits.
        if((flags&0x400L)!=0){
            TextView loginTextView=this.loginText;
            TextViewBindingAdapter.BeforeTextChanged loginBeforeTextChanged=(TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged loginOnTextChanged=(TextViewBindingAdapter.OnTextChanged)null;
            TextViewBindingAdapter.AfterTextChanged loginAfterTextChanged=(TextViewBindingAdapter.AfterTextChanged) null;
            // Pairs as written: loginText with phoneListener, phoneEdit with codeListener,
            // codeEdit with passwordListener.
            InverseBindingListener loginTextListener=(InverseBindingListener)this.phoneListener;
            TextViewBindingAdapter.setTextWatcher(loginTextView,loginBeforeTextChanged,loginOnTextChanged,loginAfterTextChanged,loginTextListener);
            EditText phoneEditText=this.phoneEdit;
            TextViewBindingAdapter.BeforeTextChanged phoneBeforeTextChanged=(TextViewBindingAdapter.BeforeTextChanged)null;
            TextViewBindingAdapter.OnTextChanged phoneOnTextChanged=(TextViewBindingAdapter.OnTextChanged)null;
            TextViewBindingAdapter.AfterTextChanged phoneAfterTextChanged=(TextViewBindingAdapter.AfterTextChanged) null;
            InverseBindingListener phoneTextListener=(InverseBindingListener)this.codeListener;
            TextViewBindingAdapter.setTextWatcher(phoneEditText,phoneBeforeTextChanged,phoneOnTextChanged,phoneAfterTextChanged,phoneTextListener);
            EditText codeEditText=this.codeEdit;
            TextViewBindingAdapter.BeforeTextChanged codeBeforeTextChanged=(TextViewBindingAdapter.BeforeTextChanged)null;
            TextViewBindingAdapter.OnTextChanged codeOnTextChanged=(TextViewBindingAdapter.OnTextChanged)null;
            TextViewBindingAdapter.AfterTextChanged codeAfterTextChanged=(TextViewBindingAdapter.AfterTextChanged)null;
            InverseBindingListener codeTextListener=(InverseBindingListener)this.passwordListener;
            TextViewBindingAdapter.setTextWatcher(codeEditText,codeBeforeTextChanged,codeOnTextChanged,codeAfterTextChanged,codeTextListener);
        }
        if((flags&0x608L)!=0){
            // The includes receive the unwrapped values; a null model or field hands them null.
            this.userAgreementLayout.setUserAgreementModel(userAgreementValue);
        }
        if((flags&0x620L)!=0){
            this.loginTopbarLayout.setToolBarModel(toolBarValue);
        }
        if((flags&0x602L)!=0){
            TextViewBindingAdapter.setText(this.phoneEdit,phoneValue);
        }
        if((flags&0x610L)!=0){
            TextViewBindingAdapter.setText(this.codeEdit,verifyCodeValue);
        }
        // The included bindings run last, so they see the models set above in this same pass.
        executeBindingsOn(this.loginTopbarLayout);
        executeBindingsOn(this.userAgreementLayout);
    }
}
