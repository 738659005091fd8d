/*
 * Binds the main login screen to a LoginViewModel. Two clickable views get the model's WeChat and
 * QQ login commands, and the included top bar gets the model's toolbar value. setViewModel and the
 * toolbar field's callback set bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits, updates only what they cover, and then runs the top bar's own binding.
 */
package com.quametra.module_login.databinding;

import com.quametra.module_login.R;
import com.quametra.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quametra.module_login.model.LoginViewModel;
import com.quametra.module_login.model.ToolBarModel;

public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The root at slot 0 includes the default top bar, whose binding lands in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_topbar"},
            new int[] {3},
            new int[] {R.layout.layout_default_topbar});
        // These three views are found by id rather than by tag and fill slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv_login_phone, 5);
        sViewsWithIds.put(R.id.tv_force_phone_hint, 6);
    }

    private final ConstraintLayout rootLayout;
    private final TextView qqFastLogin;

    public ActivityLoginMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable ids: 0 for the toolbar field and 1 for the top bar. Slots 1 and 2 are
        // the two tagged login views.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.topbarLayout);
        this.wxFastLogin.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qqFastLogin = (android.widget.TextView) bindings[2];
        this.qqFastLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used by executeBindings, so this alone makes the next
                // pass refresh the commands and the toolbar model.
                mDirtyFlags = 0x8L;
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
        if (topbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.quametra.module_login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model, or null, re-reads the commands and
            // the toolbar field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar field registered in executeBindings and id 1 is the top bar. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolBar((ObservableField<ToolBarModel>) object, fieldId);
            case 1 :
                return onChangeTopbarLayout((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolBar(ObservableField<ToolBarModel> ViewModelToolBar, int fieldId) {
        // Only a whole-object change (BR._all) marks a bit; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbarLayout(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding TopbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so changes made during the pass
            // count toward the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWxLoginCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQqLoginCommand = null;
        com.quametra.module_login.model.LoginViewModel viewModel = mViewModel;
        ObservableField<ToolBarModel> viewModelToolBar = null;
        com.quametra.module_login.model.ToolBarModel viewModelToolBarGet = null;

        // 0xd is 0x8 | 0x4 | 0x1. The top bar's bit 0x2 is never tested and only reaches
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0xdL) != 0) {


            // Commands are plain fields, so only a new view model or a full pass (0xc) re-reads
            // them. A null view model leaves them null.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wxLoginCommand
                        viewModelWxLoginCommand = viewModel.wxLoginCommand;
                        // read viewModel.qqLoginCommand
                        viewModelQqLoginCommand = viewModel.qqLoginCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.toolBar
                    viewModelToolBar = null;
                    if (viewModel != null) {
                        // read viewModel.toolBar
                        viewModelToolBar = viewModel.toolBar;
                    }
                    // Moves the listener for local id 0 to the current toolbar field, or drops it
                    // when null, so a later set on the field marks bit 0x1.
                    updateRegistration(0, viewModelToolBar);


                    if (viewModelToolBar != null) {
                        // read viewModel.toolBar.get()
                        viewModelToolBarGet = viewModelToolBar.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a set on the toolbar field gives dirtyFlags 0x1. 0x1 & 0xd is nonzero, so
            // the top bar gets the new model, while 0x1 & 0xc is zero and the click handlers are
            // left alone.
            this.topbarLayout.setModel(viewModelToolBarGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // wxFastLogin gets wxLoginCommand and qqFastLogin gets qqLoginCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wxFastLogin, viewModelWxLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.qqFastLogin, viewModelQqLoginCommand, false);
        }
        // Runs last so the top bar binds the model handed to it just above.
        executeBindingsOn(topbarLayout);
    }
    // dirty flags: 0x1 viewModel.toolBar, 0x2 topbarLayout, 0x4 viewModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
