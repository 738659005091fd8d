/*
 * Binds a LoginViewModel into the main login screen. The toolbar model goes to the included top
 * bar, three click commands go to the content area and the two texts, and the model's
 * toolBarVisible flag shows or hides tipText. Each source has one bit in mDirtyFlags. Setters and
 * field callbacks set bits and request a rebind. executeBindings takes and clears the bits, reads
 * only what the set bits cover, applies it, and then runs the top bar's own bindings.
 */
package com.ai.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ai.module_login.BR;
import com.ai.module_login.model.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are used. The include attached to the root at slot 0 places the top bar
        // binding at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_topbar"},
            new int[] {4},
            new int[] {com.ai.module_login.R.layout.layout_login_topbar});
        sViewsWithIds = new SparseIntArray();
        // The image has no binding tag and is found by id into slot 5.
        sViewsWithIds.put(com.ai.module_login.R.id.app_image, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match ids 0 to 2 in onFieldChange. The slot order must agree with the
        // tables above: slot 2 becomes contentLayout, slot 3 titleText and slot 1 tipText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.ai.module_login.databinding.LayoutLoginTopbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]

            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );

        // Clears the binding tags on the tagged views. backImage is absent because it was located
        // by id.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only bit 0x10, which is inside every mask in executeBindings, so the next pass
     * refreshes everything and the top bar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        topbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or the top bar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles only BR.viewModel and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x1b, 0x19, 0x18 and 0x1a, so a new model rereads the visibility, the
     * commands and the toolbar.
     */
    public void setLoginViewModel(LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids come from updateRegistration: 0 is toolBarVisible and 1 is toolBar. Unknown ids report
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelToolBar((ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
            case 2 :
                return onChangeTopbarLayout((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which selects the 0x19 block that recomputes tipText's visibility.
     */
    private boolean onChangeLoginViewModelVisible(ObservableField<java.lang.Boolean> LoginViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which selects the 0x1a block that passes the toolbar model to the top bar.
     */
    private boolean onChangeLoginViewModelToolBar(ObservableField<com.ai.module_login.model.ToolBarModel> LoginViewModelToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no mask of executeBindings. It only schedules a pass, and the top bar
     * refreshes through executeBindingsOn.
     */
    private boolean onChangeTopbarLayout(com.ai.module_login.databinding.LayoutLoginTopbarBinding TopbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes that arrive during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int loginViewModelToolBarVisibleJavaLangObjectNullBooleanViewVISIBLEViewGONE = 0;
        boolean databindingJavaLangObjectNullGet = false;
        ObservableField<java.lang.Boolean> loginViewModelToolBarVisible = null;
        com.ai.module_login.model.LoginViewModel loginViewModel = mLoginViewModel;
        BindingCommand loginViewModelPhoneLoginCommand = null;
        BindingCommand loginViewModelOtherLoginCommand = null;
        BindingCommand loginViewModelWechatLoginCommand = null;
        ObservableField<com.ai.module_login.model.ToolBarModel> loginViewModelToolBar = null;
        java.lang.Boolean loginViewModelToolBarVisibleJavaLangObjectNullBooleanDatabindingJavaLangObjectNullGet = null;
        com.ai.module_login.model.ToolBarModel loginViewModelToolBarGet = null;

        // 0x1b combines 0x10, 0x08, 0x02 and 0x01, the bits that require reading the model. A lone
        // 0x4 skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.toolBarVisible
                        loginViewModelToolBarVisible = loginViewModel.toolBarVisible;
                    }
                    // Moves the id 0 listener onto the current toolBarVisible field, so a field
                    // from a replaced model stops reaching this binding.
                    updateRegistration(0, loginViewModelToolBarVisible);


                    if (loginViewModelToolBarVisible != null) {
                        // read loginViewModel.toolBarVisible.get()
                        loginViewModelToolBarVisibleJavaLangObjectNullBooleanDatabindingJavaLangObjectNullGet = loginViewModelToolBarVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(loginViewModel.toolBarVisible.get())
                    databindingJavaLangObjectNullGet = ViewDataBinding.safeUnbox(loginViewModelToolBarVisibleJavaLangObjectNullBooleanDatabindingJavaLangObjectNullGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(databindingJavaLangObjectNullGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(loginViewModel.toolBarVisible.get()) ? View.VISIBLE : View.GONE
                    loginViewModelToolBarVisibleJavaLangObjectNullBooleanViewVISIBLEViewGONE = ((databindingJavaLangObjectNullGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x18 has no field bits, so the commands are reread only on a full invalidate or a
            // new model.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.phoneLoginCommand
                        loginViewModelPhoneLoginCommand = loginViewModel.phoneLoginCommand;
                        // read loginViewModel.otherLoginCommand
                        loginViewModelOtherLoginCommand = loginViewModel.otherLoginCommand;
                        // read loginViewModel.wechatLoginCommand
                        loginViewModelWechatLoginCommand = loginViewModel.wechatLoginCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.toolBar
                        loginViewModelToolBar = loginViewModel.toolBar;
                    }
                    // Listener id 1 for the toolbar model that feeds the top bar.
                    updateRegistration(1, loginViewModelToolBar);


                    if (loginViewModelToolBar != null) {
                        // read loginViewModel.toolBar.get()
                        loginViewModelToolBarGet = loginViewModelToolBar.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.topbarLayout.setToolBarModel(loginViewModelToolBarGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each view gets its own command, and all of them are null when there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, loginViewModelWechatLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, loginViewModelPhoneLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipText, loginViewModelOtherLoginCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied whenever 0x19 is set, including when the value resolved to GONE from null.
            this.tipText.setVisibility(loginViewModelToolBarVisibleJavaLangObjectNullBooleanViewVISIBLEViewGONE);
        }
        // Runs the top bar's pending bindings after it receives the new toolbar model.
        executeBindingsOn(topbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.toolBarVisible
        flag 1 (0x2L): loginViewModel.toolBar
        flag 2 (0x4L): topbarLayout
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): loginViewModel.toolBarVisible is false
        flag 6 (0x40L): loginViewModel.toolBarVisible is true
    flag mapping end*/
}
