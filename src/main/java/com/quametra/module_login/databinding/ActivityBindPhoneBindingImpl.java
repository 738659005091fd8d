/*
 * Generated data binding that keeps the bind-phone views and view model in step in both
 * directions. Each observable field of the view model and each included binding gets a slot from 0
 * to 8. A change in a slot, a new view model or a full invalidate sets a bit in dirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the lock, rereads only the
 * fields whose bits are set, and pushes their values into the views and included layouts. In the
 * other direction, three inverse listeners copy text from the fields back into the matching view
 * model fields.
 */
package com.quametra.module_login.databinding;

import com.quametra.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quametra.module_login.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

  /**
   * Describes the includes under the root (binding index 0): layout_default_topbar goes to index 5
   * and layout_user_agreement to index 6; 8 is the size of the bindings array that mapBindings
   * fills.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no binding expression; title_view is placed at index 7 so that it
   * can be handed to the base constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_default_topbar", "layout_user_agreement"},
        new int[] {5, 6},
        new int[] {R.layout.layout_default_topbar, R.layout.layout_user_agreement});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 7);
  }

  /**
   * Runs after each change to phoneEdit's text and writes that text into viewModel.mobile; when
   * viewModel or mobile is null, the text is dropped.
   */
  private InverseBindingListener phoneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.mobile.get()
      //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
      // localize variables for thread safety
      // viewModel.mobile != null
      boolean viewModelMobileJavaLangObjectNull = false;
      // viewModel.mobile
      androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.quametra.module_login.model.LoginBindPhoneModel viewModel = ActivityBindPhoneBindingImpl.this.viewModel;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelMobile = viewModel.mobile;

        viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
        if (viewModelMobileJavaLangObjectNull) {




          viewModelMobile.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Copies passwordEdit's text into viewModel.verifyCode, the same field that executeBindings
   * writes back into passwordEdit, with the same null checks as phoneListener.
   */
  private InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.verifyCode.get()
      //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
      // localize variables for thread safety
      // viewModel.verifyCode != null
      boolean viewModelVerifyCodeJavaLangObjectNull = false;
      // viewModel
      com.quametra.module_login.model.LoginBindPhoneModel viewModel = ActivityBindPhoneBindingImpl.this.viewModel;
      // viewModel.verifyCode
      androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelVerifyCode = viewModel.verifyCode;

        viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
        if (viewModelVerifyCodeJavaLangObjectNull) {




          viewModelVerifyCode.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Copies codeEdit's text into viewModel.codeButtonText; nothing is written when viewModel or
   * codeButtonText is null.
   */
  private InverseBindingListener codeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.codeButtonText.get()
      //         is viewModel.codeButtonText.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
      // localize variables for thread safety
      // viewModel
      com.quametra.module_login.model.LoginBindPhoneModel viewModel = ActivityBindPhoneBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.codeButtonText != null
      boolean viewModelCodeButtonTextJavaLangObjectNull = false;
      // viewModel.codeButtonText
      androidx.databinding.ObservableField<java.lang.String> viewModelCodeButtonText = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelCodeButtonText = viewModel.codeButtonText;

        viewModelCodeButtonTextJavaLangObjectNull = (viewModelCodeButtonText) != (null);
        if (viewModelCodeButtonTextJavaLangObjectNull) {




          viewModelCodeButtonText.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private  long dirtyFlags = -1L;
  /**
   * Maps the inflated tree into an array of 8 entries, found through ids, tags and includes, and
   * passes it on.
   */
  public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array layout: 0 root layout, 1 phoneEdit, 2 codeEdit, 3 passwordEdit, 4 submitButton, 5
    // topbar, 6 user agreement, 7 titleView. The 9 is the number of observed slots, 0 to 8, that
    // onFieldChange handles.
    super(bindingComponent, root, 9
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.quametra.module_login.databinding.LayoutUserAgreementBinding) bindings[6]
        , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.submitButton.setTag(null);
    this.phoneEdit.setTag(null);
    this.passwordEdit.setTag(null);
    this.codeEdit.setTag(null);
    // Registers the included bindings as children, so that their pending state and execution
    // follow this binding.
    setContainedBinding(this.userAgreementLayout);
    setContainedBinding(this.topbarLayout);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that it can be looked up from the view later.
    setRootTag(root);
    // Marks everything dirty, so the first pass binds all values and attaches the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing loses nothing, because every mask tested in executeBindings
        // includes bit 0x400. The included bindings are invalidated as well.
        dirtyFlags = 0x400L;
    }
    topbarLayout.invalidateAll();
    userAgreementLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True if this binding or either include still has work to do; the binding's own flags are
    // read under the same lock its writers use.
    synchronized(this) {
        if (dirtyFlags != 0) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false, so a caller can tell that the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.quametra.module_login.model.LoginBindPhoneModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x200 appears in every field mask, so a new view model, or null, makes the next pass
   * reread every field and re-register each slot. notifyPropertyChanged tells observers of this
   * binding that viewModel changed.
   */
  public void setViewModel(@Nullable com.quametra.module_login.model.LoginBindPhoneModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed on so that the included layouts observe with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    topbarLayout.setLifecycleOwner(lifecycleOwner);
    userAgreementLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the first argument of updateRegistration in executeBindings. For example,
    // slot 1 is viewModel.mobile and slot 4 is viewModel.verifyCode, whatever the handler names
    // say. An unknown slot returns false, which triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onTopbarChanged((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
      case 3 :
        return onAgreementModelChanged((androidx.databinding.ObservableField<com.quametra.module_login.model.UserAgreementModel>) object, fieldId);
      case 4 :
        return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onToolBarModelChanged((androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel>) object, fieldId);
      case 6 :
        return onSubmitEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onSubmitClickableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onUserAgreementChanged((com.quametra.module_login.databinding.LayoutUserAgreementBinding) object, fieldId);
    }
    return false;
  }
  private boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeButtonText, int fieldId) {
    // Only a whole-object notification marks the slot dirty; this is BR._all, which an
    // ObservableField sends on set. Returning true asks the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 is the slot of viewModel.mobile, read in the 0x602 block and shown in phoneEdit.
   */
  private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bits 0x4 and 0x100, for the included bindings, are outside mask 0x6fb, so they cause no reads
   * in executeBindings; the includes rebind themselves through executeBindingsOn.
   */
  private boolean onTopbarChanged(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding Topbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onAgreementModelChanged(androidx.databinding.ObservableField<com.quametra.module_login.model.UserAgreementModel> ViewModelUserAgreement, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 is the slot of viewModel.verifyCode, which is shown in passwordEdit.
   */
  private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onToolBarModelChanged(androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> ViewModelToolBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubmitEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCodeEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubmitClickableChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCodeClickable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onUserAgreementChanged(com.quametra.module_login.databinding.LayoutUserAgreementBinding UserAgreement, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and causes another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelCodeButtonTextGet = null;
    java.lang.String viewModelMobileGet = null;
    com.quametra.module_login.model.UserAgreementModel viewModelUserAgreementGet = null;
    com.quametra.module_login.model.LoginBindPhoneModel viewModel = this.viewModel;
    java.lang.String viewModelVerifyCodeGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCaptchaCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCodeButtonText = null;
    androidx.databinding.ObservableField<com.quametra.module_login.model.UserAgreementModel> viewModelUserAgreement = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindCommand = null;
    androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> viewModelToolBar = null;
    // is viewModel.codeEnabled.get()
    boolean viewModelCodeEnabledGet = false;
    // is viewModel.codeClickable.get()
    boolean viewModelCodeClickableGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCodeEnabled = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCodeClickable = null;
    com.quametra.module_login.model.ToolBarModel viewModelToolBarGet = null;

    // 0x6fb covers every field bit plus 0x200 and 0x400. It leaves out 0x4 and 0x100, the included
    // bindings, which need no reads here.
    if ((dirtyFlags & 0x6fbL) != 0) {
      // Each block reads one field when its own bit, 0x200 (new view model) or 0x400 (full
      // invalidate) is set. For example, after typing in phoneEdit only 0x2 is set, so only the
      // 0x602 block runs.
      if ((dirtyFlags & 0x601L) != 0) {



          if (viewModel != null) {
            // read viewModel.codeButtonText
            viewModelCodeButtonText = viewModel.codeButtonText;
          }
          // updateRegistration points this slot's observer at the current ObservableField, or
          // clears it when that is null, so later set calls reach onFieldChange.
          updateRegistration(0, viewModelCodeButtonText);


          if (viewModelCodeButtonText != null) {
            // read viewModel.codeButtonText.get()
            viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
          }
      }
      if ((dirtyFlags & 0x602L) != 0) {



          if (viewModel != null) {
            // read viewModel.mobile
            viewModelMobile = viewModel.mobile;
          }
          updateRegistration(1, viewModelMobile);


          if (viewModelMobile != null) {
            // read viewModel.mobile.get()
            viewModelMobileGet = viewModelMobile.get();
          }
      }
      if ((dirtyFlags & 0x608L) != 0) {



          if (viewModel != null) {
            // read viewModel.userAgreement
            viewModelUserAgreement = viewModel.userAgreement;
          }
          updateRegistration(3, viewModelUserAgreement);


          if (viewModelUserAgreement != null) {
            // read viewModel.userAgreement.get()
            viewModelUserAgreementGet = viewModelUserAgreement.get();
          }
      }
      if ((dirtyFlags & 0x610L) != 0) {



          if (viewModel != null) {
            // read viewModel.verifyCode
            viewModelVerifyCode = viewModel.verifyCode;
          }
          updateRegistration(4, viewModelVerifyCode);


          if (viewModelVerifyCode != null) {
            // read viewModel.verifyCode.get()
            viewModelVerifyCodeGet = viewModelVerifyCode.get();
          }
      }
      // The commands are plain fields with no slot, so they are reread only when the view model
      // itself changes or everything is invalidated.
      if ((dirtyFlags & 0x600L) != 0) {
          // read viewModel.bindCommand
          viewModelBindCommand = ((viewModel) != null) ? viewModel.bindCommand : null;
          // read viewModel.captchaCommand
          viewModelCaptchaCommand = ((viewModel) != null) ? viewModel.captchaCommand : null;
      }
      if ((dirtyFlags & 0x620L) != 0) {



          if (viewModel != null) {
            // read viewModel.toolBar
            viewModelToolBar = viewModel.toolBar;
          }
          updateRegistration(5, viewModelToolBar);


          if (viewModelToolBar != null) {
            // read viewModel.toolBar.get()
            viewModelToolBarGet = viewModelToolBar.get();
          }
      }
      if ((dirtyFlags & 0x640L) != 0) {



          if (viewModel != null) {
            // read viewModel.codeEnabled
            viewModelCodeEnabled = viewModel.codeEnabled;
          }
          updateRegistration(6, viewModelCodeEnabled);


          // safeUnbox turns a null Boolean into false, so a field with no value disables codeEdit
          // instead of throwing.
          if (viewModelCodeEnabled != null) {
            // read viewModel.codeEnabled.get()
            viewModelCodeEnabledGet = ViewDataBinding.safeUnbox(viewModelCodeEnabled.get());
          }
      }
      if ((dirtyFlags & 0x680L) != 0) {



          if (viewModel != null) {
            // read viewModel.codeClickable
            viewModelCodeClickable = viewModel.codeClickable;
          }
          updateRegistration(7, viewModelCodeClickable);


          if (viewModelCodeClickable != null) {
            // read viewModel.codeClickable.get()
            viewModelCodeClickableGet = ViewDataBinding.safeUnbox(viewModelCodeClickable.get());
          }
      }
    }
    // Click handlers are rebound only on a new view model or a full invalidate.
    if ((dirtyFlags & 0x600L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelBindCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.codeEdit, viewModelCaptchaCommand, false);
    }
    if ((dirtyFlags & 0x602L) != 0) {

        // TextViewBindingAdapter.setText skips text equal to what is shown, so writing back the
        // value just typed does not rewrite the field or set off phoneListener again.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelMobileGet);
    }
    // Watchers are attached only when 0x400 is set, as after the constructor's invalidateAll;
    // after each text change they call the matching inverse listener.
    if ((dirtyFlags & 0x400L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelVerifyCodeGet);
    }
    if ((dirtyFlags & 0x601L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeButtonTextGet);
    }
    if ((dirtyFlags & 0x640L) != 0) {

        this.codeEdit.setEnabled(viewModelCodeEnabledGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        this.codeEdit.setClickable(viewModelCodeClickableGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        this.userAgreementLayout.setModel(viewModelUserAgreementGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        this.topbarLayout.setModel(viewModelToolBarGet);
    }
    // The included layouts run their own pending bindings last, after their models were set above.
    executeBindingsOn(topbarLayout);
    executeBindingsOn(userAgreementLayout);
  }
}
