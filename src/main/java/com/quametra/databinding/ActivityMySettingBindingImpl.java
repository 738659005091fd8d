/*
 * Binds the settings screen to an ActivityMySettingModel: three text values, a toolbar model for
 * the included top bar, two boolean flags that show or hide groups of views, and click commands
 * for ten rows. setModel and each observed field OR a bit into mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears those bits, reads only the model values whose
 * masks match, re-registers listeners on the observables it read, and then writes text, visibility
 * and click handlers. The included top bar gets its model in that pass and is run at its end, and
 * it shares this binding's invalidation, pending state and lifecycle owner.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMySettingBindingImpl extends ActivityMySettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 23 slots: the root at 0, the inner LinearLayout at 1 hosting the top bar include at 19, and
    // three id-only rows at 20 to 22 that have no binding expressions, so they are passed to the
    // base class but never written here.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1,
        new String[] {"layout_default_topbar"},
        new int[] {19},
        new int[] {com.veltenor.ai.R.layout.layout_default_topbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.veltenor.ai.R.id.rl_setting_feelback, 20);
    sViewsWithIds.put(com.veltenor.ai.R.id.rl_setting_about_us, 21);
    sViewsWithIds.put(com.veltenor.ai.R.id.rl_setting_test_interface, 22);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Plain view at slot 12 whose only binding is debugMode visibility.
   */
  @NonNull
  private final android.view.View mboundView12;

  /**
   * Row at slot 15 that both follows debugMode visibility and runs serverConfigCommand on click.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView15;

  /**
   * View at slot 18 that is shown or hidden with loginStatus.
   */
  @NonNull
  private final android.view.View mboundView18;

  public ActivityMySettingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once; the slot indexes cast in the private constructor must agree
    // with the static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityMySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 local observable slots, matching onFieldChange cases 0 to 6; the views follow the base
    // constructor's parameter order, and the slot index decides which view each field holds.
    super(bindingComponent, root, 7
        , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[19]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[16]
        );
    // Registers the top bar as a child, so any rebind it requests runs through this binding's
    // pass.
    setContainedBinding(this.topbarBinding);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView12 = (android.view.View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView18 = (android.view.View) bindings[18];
    this.mboundView18.setTag(null);
    this.settingRowC.setTag(null);
    this.settingRowD.setTag(null);
    this.settingRowF.setTag(null);
    this.settingRowG.setTag(null);
    this.settingRowI.setTag(null);
    this.settingRowJ.setTag(null);
    this.settingRowK.setTag(null);
    this.settingRowL.setTag(null);
    this.settingRowM.setTag(null);
    this.valueTextN.setTag(null);
    this.valueTextO.setTag(null);
    this.valueTextP.setTag(null);
    this.dividerTop.setTag(null);
    this.dividerBottom.setTag(null);
    setRootTag(root);
    // Leaves only the full-rebind bit 0x100 set, so the first pass runs every branch even before a
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask in executeBindings, so assigning it forces a full pass and
        // any bits set earlier are not needed.
        mDirtyFlags = 0x100L;
    }
    topbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The top bar counts as pending too, because its pass is run from this binding's
    // executeBindings.
    if (topbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 19, the id setModel announces, is accepted; any other id returns false and changes
    // nothing.
    if (19 == variableId) {
      setModel((com.quametra.myoptions.optionsmodel.ActivityMySettingModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable com.quametra.myoptions.optionsmodel.ActivityMySettingModel Model) {
    // A null model is allowed: every read then yields null, the text views get null, all commands
    // become null, and both boolean flags unbox to false, which hides their views.
    this.mModel = Model;
    synchronized(this) {
      // 0x80 is in every mask, so swapping the model rereads all values and moves every listener
      // onto the new model's observables.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the top bar observes with the same owner as this binding.
    topbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3, 5 and 6 are the observables registered in executeBindings, and slot 4 is the
    // included top bar; an unknown slot returns false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onEnvironmentNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onVersionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onToolBarModelChanged((androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel>) object, fieldId);
      case 3 :
        return onCacheSizeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onTopbarChanged((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
      case 5 :
        return onDebugModeChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onLoginStatusChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onEnvironmentNameChanged(androidx.databinding.ObservableField<java.lang.String> EnvironmentName, int fieldId) {
    // Only fieldId 0, the whole-object change, sets a bit and returns true, here 0x1, which
    // rewrites valueTextP; the handlers below follow the same rule.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onVersionTextChanged(androidx.databinding.ObservableField<java.lang.String> VersionText, int fieldId) {
    // Bit 0x2 rereads versionText and rewrites valueTextO.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onToolBarModelChanged(androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> ToolBarModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onCacheSizeChanged(androidx.databinding.ObservableField<java.lang.String> CacheSize, int fieldId) {
    // Bit 0x8 rereads cacheSize and rewrites valueTextN.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onTopbarChanged(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding Topbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onDebugModeChanged(androidx.databinding.ObservableField<java.lang.Boolean> DebugMode, int fieldId) {
    // Bit 0x20 recomputes the visibility of the three debugMode views.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onLoginStatusChanged(androidx.databinding.ObservableField<java.lang.Boolean> LoginStatus, int fieldId) {
    // Bit 0x40 recomputes the visibility of the five loginStatus views.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed under the lock before any read, so a change made during this
    // pass sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> modelEnvironmentName = null;
    java.lang.String valueTextPJavaLangStringModelEnvironmentName = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelLogoutCmd = null;
    com.quametra.myoptions.optionsmodel.ActivityMySettingModel model = mModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelClearCacheCmd = null;
    androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> modelToolBarModel = null;
    com.quametra.module_login.model.ToolBarModel modelToolBarModelGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelStartSwitchEnvironmentCmd = null;
    androidx.databinding.ObservableField<java.lang.String> modelVersionText = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelStartPrivacyPolicyCmd = null;
    java.lang.Boolean modelDebugModeGet = null;
    boolean modelDebugModeGetValue = false;
    int modelDebugModeGetValueViewVISIBLEViewGONE = 0;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelStartPersonalInfoListCmd = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelStartUserPolicyCmd = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelStartAccountSafetyCmd = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelServerConfigCommand = null;
    androidx.databinding.ObservableField<java.lang.String> modelCacheSize = null;
    java.lang.String valueTextOJavaLangStringModelVersionText = null;
    java.lang.String valueTextNJavaLangStringModelCacheSize = null;
    androidx.databinding.ObservableField<java.lang.Boolean> modelLoginStatus = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelStartCheckUpdateCmd = null;
    java.lang.Boolean modelLoginStatusGet = null;
    boolean modelLoginStatusGetValue = false;
    int modelLoginStatusGetValueViewVISIBLEViewGONE = 0;
    me.goldze.mvvmhabit.binding.command.BindingCommand modelStartDataSharingCmd = null;
    androidx.databinding.ObservableField<java.lang.Boolean> modelDebugMode = null;

    // 0x1ef is the union of all read masks and leaves out 0x10, so a top bar change on its own
    // skips every read here and only reaches executeBindingsOn at the end.
    if ((dirtyFlags & 0x1efL) != 0) {


      if ((dirtyFlags & 0x181L) != 0) {

          if (model != null) {
            // read model.environmentName
            modelEnvironmentName = model.environmentName;
          }
          // Moves slot 0's listener to the observable just read; with a null model this passes
          // null, and the old listener is dropped.
          updateRegistration(0, modelEnvironmentName);


          if (modelEnvironmentName != null) {
            // read model.environmentName.get()
            valueTextPJavaLangStringModelEnvironmentName = modelEnvironmentName.get();
          }
      }
      // Commands are plain fields, not observables, so only a model swap or a full rebind (0x180)
      // rereads them; replacing a command on the same model is not seen until then.
      if ((dirtyFlags & 0x180L) != 0) {

          if (model != null) {
            // read model.LogoutCmd
            modelLogoutCmd = model.logoutCommand;
            // read model.ClearCacheCmd
            modelClearCacheCmd = model.clearCacheCommand;
            // read model.StartCheckUpdateCmd
            modelStartCheckUpdateCmd = model.checkUpdateCommand;
            // read model.StartSwitchEnvironmentCmd
            modelStartSwitchEnvironmentCmd = model.switchEnvironmentCommand;
            // read model.StartPersonalInfoListCmd
            modelStartPersonalInfoListCmd = model.personalInfoCommand;
            // read model.StartUserPolicyCmd
            modelStartUserPolicyCmd = model.userPolicyCommand;
            // read model.StartAccountSafetyCmd
            modelStartAccountSafetyCmd = model.accountCommand;
            // read model.StartDataSharingCmd
            modelStartDataSharingCmd = model.dataSharingCommand;
            // read model.StartPrivacyPolicyCmd
            modelStartPrivacyPolicyCmd = model.privacyPolicyCommand;
            // read model.serverConfigCommand
            modelServerConfigCommand = model.serverConfigCommand;
          }


      }
      if ((dirtyFlags & 0x182L) != 0) {

          if (model != null) {
            // read model.VersionText
            modelVersionText = model.versionText;
          }
          updateRegistration(1, modelVersionText);


          if (modelVersionText != null) {
            // read model.VersionText.get()
            valueTextOJavaLangStringModelVersionText = modelVersionText.get();
          }
      }
      // Toolbar model is reread for a full rebind, a new model, or a change of the toolbar
      // observable itself (0x4).
      if ((dirtyFlags & 0x184L) != 0) {

          if (model != null) {
            // read model.ToolBarModel
            modelToolBarModel = model.toolBarModel;
          }
          updateRegistration(2, modelToolBarModel);


          if (modelToolBarModel != null) {
            // read model.ToolBarModel.get()
            modelToolBarModelGet = modelToolBarModel.get();
          }
      }
      if ((dirtyFlags & 0x188L) != 0) {

          if (model != null) {
            // read model.CacheSize
            modelCacheSize = model.cacheSize;
          }
          updateRegistration(3, modelCacheSize);


          if (modelCacheSize != null) {
            // read model.CacheSize.get()
            valueTextNJavaLangStringModelCacheSize = modelCacheSize.get();
          }
      }
      // 0x1a0 is 0x100 | 0x80 | 0x20: a full rebind, a new model, or a debugMode change.
      if ((dirtyFlags & 0x1a0L) != 0) {

          if (model != null) {
            // read model.debugMode
            modelDebugMode = model.debugMode;
          }
          updateRegistration(5, modelDebugMode);


          if (modelDebugMode != null) {
            // read model.debugMode.get()
            modelDebugModeGet = modelDebugMode.get();
          }
          // safeUnbox turns a null Boolean into false, so a missing model or an unset observable
          // hides the debug views rather than failing.
          modelDebugModeGetValue = ViewDataBinding.safeUnbox(modelDebugModeGet);
        if((dirtyFlags & 0x1a0L) != 0) {
          if(modelDebugModeGetValue) {
                  dirtyFlags |= 0x1000L;
            }
            else {
                  dirtyFlags |= 0x800L;
            }
        }


          // read modelDebugModeGetValue ? View.VISIBLE : View.GONE
          modelDebugModeGetValueViewVISIBLEViewGONE = ((modelDebugModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // Example: loginStatus set to false gives bit 0x40; among the read masks it meets only 0x1c0
      // (0x40 & 0x1a0 is 0), so only this block runs, it yields View.GONE, and only the five
      // login-dependent views are hidden.
      if ((dirtyFlags & 0x1c0L) != 0) {

          if (model != null) {
            // read model.loginStatus
            modelLoginStatus = model.loginStatus;
          }
          updateRegistration(6, modelLoginStatus);


          if (modelLoginStatus != null) {
            // read model.loginStatus.get()
            modelLoginStatusGet = modelLoginStatus.get();
          }
          // Same null-to-false unboxing, so an unset login flag hides the login-dependent views.
          modelLoginStatusGetValue = ViewDataBinding.safeUnbox(modelLoginStatusGet);
        if((dirtyFlags & 0x1c0L) != 0) {
          if(modelLoginStatusGetValue) {
                  dirtyFlags |= 0x400L;
            }
            else {
                  dirtyFlags |= 0x200L;
            }
        }


          // read modelLoginStatusGetValue ? View.VISIBLE : View.GONE
          modelLoginStatusGetValueViewVISIBLEViewGONE = ((modelLoginStatusGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Each write uses the same mask as its read, so it only runs when its value was recomputed in
    // this pass.
    if ((dirtyFlags & 0x181L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextP, valueTextPJavaLangStringModelEnvironmentName);
    }
    // Click commands are set apart from visibility: rows hidden by debugMode or loginStatus keep
    // the commands set here.
    if ((dirtyFlags & 0x180L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, modelServerConfigCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingRowC, modelStartAccountSafetyCmd, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingRowD, modelStartCheckUpdateCmd, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingRowF, modelLogoutCmd, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingRowG, modelStartSwitchEnvironmentCmd, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingRowI, modelStartUserPolicyCmd, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingRowJ, modelClearCacheCmd, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingRowK, modelStartDataSharingCmd, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingRowL, modelStartPersonalInfoListCmd, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingRowM, modelStartPrivacyPolicyCmd, false);
    }
    // All five views take one computed value, so they are always shown or hidden together.
    if ((dirtyFlags & 0x1c0L) != 0) {

      this.mboundView18.setVisibility(modelLoginStatusGetValueViewVISIBLEViewGONE);
      this.settingRowC.setVisibility(modelLoginStatusGetValueViewVISIBLEViewGONE);
      this.settingRowF.setVisibility(modelLoginStatusGetValueViewVISIBLEViewGONE);
      this.dividerTop.setVisibility(modelLoginStatusGetValueViewVISIBLEViewGONE);
      this.dividerBottom.setVisibility(modelLoginStatusGetValueViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextN, valueTextNJavaLangStringModelCacheSize);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      // These three views follow debugMode together.
      this.mboundView12.setVisibility(modelDebugModeGetValueViewVISIBLEViewGONE);
      this.mboundView15.setVisibility(modelDebugModeGetValueViewVISIBLEViewGONE);
      this.settingRowG.setVisibility(modelDebugModeGetValueViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextO, valueTextOJavaLangStringModelVersionText);
    }
    // The top bar gets the unwrapped toolbar model, possibly null, before its own pass runs on the
    // next line.
    if ((dirtyFlags & 0x184L) != 0) {

      this.topbarBinding.setModel(modelToolBarModelGet);
    }
    // Runs the top bar's pending pass now, so it shows the model set above within this same pass.
    executeBindingsOn(topbarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.environmentName
      flag 1 (0x2L): model.VersionText
      flag 2 (0x4L): model.ToolBarModel
      flag 3 (0x8L): model.CacheSize
      flag 4 (0x10L): topbar
      flag 5 (0x20L): model.debugMode
      flag 6 (0x40L): model.loginStatus
      flag 7 (0x80L): model
      flag 8 (0x100L): null
      flag 9 (0x200L): model.loginStatus ? View.VISIBLE : View.GONE
      flag 10 (0x400L): model.loginStatus ? View.VISIBLE : View.GONE
      flag 11 (0x800L): model.debugMode ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): model.debugMode ? View.VISIBLE : View.GONE
  flag mapping end*/
}
