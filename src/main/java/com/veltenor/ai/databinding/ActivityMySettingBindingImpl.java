/*
 * Binds an ActivityMySettingModel to a scrolling settings layout. Two texts show the cache size
 * and the version, eight rows get click commands, one login flag shows or hides a group of rows
 * and dividers, and the included login top bar receives a toolbar model. Changes come from
 * setSettingModel or from listeners on the cacheSize, versionText, loginState and toolBarModel
 * fields, and each change only sets bits in mDirtyFlags. executeBindings takes and clears those
 * bits, re-reads only the affected parts, updates the views and then runs the top bar's own
 * bindings.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMySettingBindingImpl extends ActivityMySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 to 14 are this layout's tagged views, 15 is the included top bar, and
        // 16 and 17 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The layout_login_topbar include sits inside the LinearLayout in slot 1, and its binding
        // goes to slot 15.
        sIncludes.setIncludes(1, 
            new String[] {"layout_login_topbar"},
            new int[] {15},
            new int[] {com.veltenor.ai.R.layout.layout_login_topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_setting_feelback lands in slot 16 (rowFifth) and rl_setting_test_interface in slot 17
        // (rowSeventh); these two rows get no tag clearing, click command or visibility change in
        // this class.
        sViewsWithIds.put(com.veltenor.ai.R.id.rl_setting_feelback, 16);
        sViewsWithIds.put(com.veltenor.ai.R.id.rl_setting_test_interface, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView14;

    public ActivityMySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-element array from the inflated root using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots. The casts below take rows from the array by slot number, so
        // the row names do not follow slot order; for example, rowFirst is slot 7, rowSecond is
        // slot 3 and rowTenth is slot 9.
        super(bindingComponent, root, 5
            , (com.ai.module_login.databinding.LayoutLoginTopbarBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        // Tags are cleared only for views that take part in bindings, so rowFifth and rowSeventh
        // are not in this list.
        this.primaryText.setTag(null);
        this.rowEighth.setTag(null);
        this.rowFirst.setTag(null);
        this.rowFourth.setTag(null);
        this.rowNinth.setTag(null);
        this.rowSecond.setTag(null);
        this.rowSixth.setTag(null);
        this.rowTenth.setTag(null);
        this.rowThird.setTag(null);
        this.secondaryText.setTag(null);
        this.dividerBottom.setTag(null);
        this.dividerTop.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x40 (flag 6) is in every read mask (0x7d, 0x61, 0x60, 0x64,
                // 0x68, 0x70), so it forces a full refresh.
                mDirtyFlags = 0x40L;
        }
        // The top bar keeps separate flags and is invalidated on its own.
        topbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding or the top bar still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the settings model, is accepted; other ids return false and leave
        // everything untouched.
        if (4 == variableId) {
            setSettingModel((com.veltenor.ai.activity.model.ActivityMySettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingModel(@Nullable com.veltenor.ai.activity.model.ActivityMySettingModel SettingModel) {
        this.mSettingModel = SettingModel;
        synchronized(this) {
            // 0x20 is in every read mask, so a new model makes the next bind re-read all four
            // observable fields and eight commands and move the listeners to the new model's
            // fields.
            mDirtyFlags |= 0x20L;
        }
        // Reports property id 4 as changed to anyone observing this binding.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar follows the same lifecycle owner as this binding.
        topbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 cacheSize, 1 top bar, 2 versionText, 3 loginState and 4 toolBarModel;
        // unknown slots return false, and true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopbarBinding((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object, fieldId);
            case 2 :
                return onChangeSettingModelVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingModelLoginState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSettingModelToolBarModel((androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingModelCacheSize(androidx.databinding.ObservableField<java.lang.String> SettingModelCacheSize, int fieldId) {
        // Only field id 0, sent by ObservableField on set(), marks a flag; other ids return false.
        // The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbarBinding(com.ai.module_login.databinding.LayoutLoginTopbarBinding TopbarBinding, int fieldId) {
        // 0x2 is outside the 0x7d mask, so a top bar change reads nothing from the model and only
        // takes effect through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelVersionText(androidx.databinding.ObservableField<java.lang.String> SettingModelVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelLoginState(androidx.databinding.ObservableField<java.lang.Boolean> SettingModelLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A loginState change sets 0x8, which only the 0x68 mask matches, so only the
                    // visibility of the login group is recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModelToolBarModel(androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> SettingModelToolBarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the setters' lock keeps a change made during the bind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingModelCacheSizeGet = null;
        boolean settingModelLoginStateGetBoolean = false;
        com.veltenor.ai.activity.model.ActivityMySettingModel settingModel = mSettingModel;
        androidx.databinding.ObservableField<java.lang.String> settingModelCacheSize = null;
        com.ai.module_login.model.ToolBarModel settingModelToolBarModelGet = null;
        BindingCommand settingModelShieldPolicyCommand = null;
        BindingCommand settingModelCheckUpdateCommand = null;
        BindingCommand settingModelPrivacyPolicyCommand = null;
        java.lang.Boolean settingModelLoginStateGet = null;
        BindingCommand settingModelLogoutCommand = null;
        BindingCommand settingModelClearCacheCommand = null;
        androidx.databinding.ObservableField<java.lang.String> settingModelVersionText = null;
        BindingCommand settingModelUserPolicyCommand = null;
        BindingCommand settingModelAboutUsCommand = null;
        androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> settingModelToolBarModel = null;
        java.lang.String settingModelVersionTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingModelLoginState = null;
        int settingModelLoginStateViewVISIBLEViewGONE = 0;
        BindingCommand settingModelAccountManageCommand = null;

        // 0x7d covers every flag except the top bar's 0x2.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 means invalidate-all, a new model, or a cacheSize change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.cacheSize
                        settingModelCacheSize = settingModel.cacheSize;
                    }
                    // Slot 0 now follows the current cacheSize field; later set() calls on it
                    // arrive in onFieldChange as slot 0.
                    updateRegistration(0, settingModelCacheSize);


                    if (settingModelCacheSize != null) {
                        // read settingModel.cacheSize.get()
                        settingModelCacheSizeGet = settingModelCacheSize.get();
                    }
            }
            // The commands are plain fields, so they are only re-read for a new model or a full
            // invalidate (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.aboutUsCommand
                        settingModelAboutUsCommand = settingModel.aboutUsCommand;
                        // read settingModel.clearCacheCommand
                        settingModelClearCacheCommand = settingModel.clearCacheCommand;
                        // read settingModel.userPolicyCommand
                        settingModelUserPolicyCommand = settingModel.userPolicyCommand;
                        // read settingModel.accountManageCommand
                        settingModelAccountManageCommand = settingModel.accountManageCommand;
                        // read settingModel.shieldPolicyCommand
                        settingModelShieldPolicyCommand = settingModel.shieldPolicyCommand;
                        // read settingModel.privacyPolicyCommand
                        settingModelPrivacyPolicyCommand = settingModel.privacyPolicyCommand;
                        // read settingModel.logoutCommand
                        settingModelLogoutCommand = settingModel.logoutCommand;
                        // read settingModel.checkUpdateCommand
                        settingModelCheckUpdateCommand = settingModel.checkUpdateCommand;
                    }
            }
            // 0x64 means invalidate-all, a new model, or a versionText change; slot 2 follows that
            // field.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.versionText
                        settingModelVersionText = settingModel.versionText;
                    }
                    updateRegistration(2, settingModelVersionText);


                    if (settingModelVersionText != null) {
                        // read settingModel.versionText.get()
                        settingModelVersionTextGet = settingModelVersionText.get();
                    }
            }
            // Worked case: loginState.set(false) gives dirtyFlags 0x8; only 0x68 matches,
            // safeUnbox yields false, and the six login-group views become GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.loginState
                        settingModelLoginState = settingModel.loginState;
                    }
                    // Slot 3 now follows the current loginState field.
                    updateRegistration(3, settingModelLoginState);


                    if (settingModelLoginState != null) {
                        // read settingModel.loginState.get()
                        settingModelLoginStateGet = settingModelLoginState.get();
                    }
                    // safeUnbox turns a null Boolean into false. So with no model, no loginState
                    // field, or an unset value, the rows are hidden.
                    settingModelLoginStateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(settingModelLoginStateGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(settingModelLoginStateGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }



                    // read settingModel.loginState.get() ? View.VISIBLE : View.GONE
                    settingModelLoginStateViewVISIBLEViewGONE = ((settingModelLoginStateGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 means invalidate-all, a new model, or a toolBarModel change; slot 4 follows
            // that field.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (settingModel != null) {
                        // read settingModel.toolBarModel
                        settingModelToolBarModel = settingModel.toolBarModel;
                    }
                    updateRegistration(4, settingModelToolBarModel);


                    if (settingModelToolBarModel != null) {
                        // read settingModel.toolBarModel.get()
                        settingModelToolBarModelGet = settingModelToolBarModel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // primaryText shows cacheSize, or null when the model or that field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, settingModelCacheSizeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // rowFirst gets about us, rowSecond account manage, rowThird shield policy, rowFourth
            // check update, rowSixth logout, rowEighth privacy policy, rowNinth clear cache and
            // rowTenth user policy; with no model, every row gets null.
            ViewAdapter.onClickCommand(this.rowEighth, settingModelPrivacyPolicyCommand, false);
            ViewAdapter.onClickCommand(this.rowFirst, settingModelAboutUsCommand, false);
            ViewAdapter.onClickCommand(this.rowFourth, settingModelCheckUpdateCommand, false);
            ViewAdapter.onClickCommand(this.rowNinth, settingModelClearCacheCommand, false);
            ViewAdapter.onClickCommand(this.rowSecond, settingModelAccountManageCommand, false);
            ViewAdapter.onClickCommand(this.rowSixth, settingModelLogoutCommand, false);
            ViewAdapter.onClickCommand(this.rowTenth, settingModelUserPolicyCommand, false);
            ViewAdapter.onClickCommand(this.rowThird, settingModelShieldPolicyCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // secondaryText shows versionText, or null when the model or that field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, settingModelVersionTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The top bar receives the toolbar model, or null if the model or the field is missing
            // or unset.
            this.topbarBinding.setToolBarModel(settingModelToolBarModelGet);
        }
        // A single loginState flag controls the view in slot 14, rowSecond, rowThird, rowSixth and
        // both dividers, so they always show or hide together.
        if ((dirtyFlags & 0x68L) != 0) {

            // GONE, not INVISIBLE, so hidden rows and dividers take no space in the layout.
            this.mboundView14.setVisibility(settingModelLoginStateViewVISIBLEViewGONE);
            this.rowSecond.setVisibility(settingModelLoginStateViewVISIBLEViewGONE);
            this.rowSixth.setVisibility(settingModelLoginStateViewVISIBLEViewGONE);
            this.rowThird.setVisibility(settingModelLoginStateViewVISIBLEViewGONE);
            this.dividerBottom.setVisibility(settingModelLoginStateViewVISIBLEViewGONE);
            this.dividerTop.setVisibility(settingModelLoginStateViewVISIBLEViewGONE);
        }
        // Runs the top bar's pending bindings in this pass, including the setToolBarModel call
        // above.
        executeBindingsOn(topbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingModel.cacheSize
        flag 1 (0x2L): topbarBinding
        flag 2 (0x4L): settingModel.versionText
        flag 3 (0x8L): settingModel.loginState
        flag 4 (0x10L): settingModel.toolBarModel
        flag 5 (0x20L): settingModel
        flag 6 (0x40L): null
        flag 7 (0x80L): android.view.View.GONE
        flag 8 (0x100L): android.view.View.VISIBLE
    flag mapping end*/
}
