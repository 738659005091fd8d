/*
 * Binds the password-update success screen to an UpdatePsdSuccessModel. The model's goHomeCommand
 * and loginOutCommand become click handlers on the button and the text view, its flagState shows
 * or hides the included top bar, and its toolBar value is handed to that top bar's own binding.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and reapplies just the
 * groups they touch. The included top bar is invalidated, checked for pending work and executed
 * together with this binding, so both stay in step.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.R;
import com.ai.module_login.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class ActivityUpdatepsdSuccessBindingImpl extends ActivityUpdatepsdSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 is the root, 1 and 2 are tagged views, and 3 is the included top
        // bar declared among the root's children. Slots 4 and 5 are the plain views located by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_login_topbar"}, new int[]{3}, new int[]{R.layout.layout_login_topbar});
        sViewsWithIds = new SparseIntArray();
        // Views mapped only by id get a field reference but take part in no expression.
        sViewsWithIds.put(R.id.iv_success, 4);
        sViewsWithIds.put(R.id.tv_success, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityUpdatepsdSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array in the slot order
        // set up in the static block; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityUpdatepsdSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the localFieldId cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.ai.module_login.databinding.LayoutLoginTopbarBinding) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the tags that mapBindings used to locate these views frees the views' tags for
        // other use.
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the all-ones start
        // value of mDirtyFlags with the single bit 0x10. Every mask in executeBindings includes
        // that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-binding bit. Because masks 0x18, 0x19 and 0x1c all contain it,
                // the next pass rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its own views are rebuilt when executeBindingsOn runs
        // it at the end of this binding's pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending here, since executeBindings runs
        // it.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type under BR.viewModel fails the cast with a ClassCastException.
            // A null is accepted and clears all bound values on the next pass.
            setModel((com.ai.module_login.model.UpdatePsdSuccessModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.ai.module_login.model.UpdatePsdSuccessModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model re-reads toolBar, flagState and both
            // commands on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // viewModel.toolBar and 2 for viewModel.flagState. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarModel((androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
            case 1 :
                return onChangeTopbar((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarModel(androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> ToolBarModel, int fieldId) {
        // Only a whole-field change (BR._all) marks the binding dirty. Any other property
        // id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbar(com.ai.module_login.databinding.LayoutLoginTopbarBinding Topbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        // A set() on flagState arrives here with BR._all and sets 0x4. That bit falls only in mask
        // 0x1c, so only the top bar's visibility is recomputed.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands while bindings
            // run sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlagState = null;
        com.ai.module_login.model.UpdatePsdSuccessModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> viewModelToolBar = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOutCommand = null;
        java.lang.Boolean viewModelFlagStateGet = null;
        com.ai.module_login.model.ToolBarModel viewModelToolBarGet = null;
        int viewModelFlagStateViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoHomeCommand = null;

        // Mask 0x19 matches a toolBar field change (0x1), a new model (0x8) or invalidateAll
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolBar
                    viewModelToolBar = viewModel.toolBar;
                }
                // Registering slot 0 moves the listener to the current toolBar field. With a null
                // model the slot gets null and the old field's listener is dropped.
                updateRegistration(0, viewModelToolBar);


                if (viewModelToolBar != null) {
                    // read viewModel.toolBar.get()
                    viewModelToolBarGet = viewModelToolBar.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.flagState
                    viewModelFlagState = viewModel.flagState;
                }
                // Slot 2 tracks flagState the same way slot 0 tracks toolBar, so later set() calls
                // on it reach onChangeLoading.
                updateRegistration(2, viewModelFlagState);


                // safeUnbox turns a null value into false. So a flagState holding true gives
                // VISIBLE, while a null model, null field or unset field gives GONE.
                if (viewModelFlagState != null) {
                    // read viewModel.flagState.get()
                    viewModelFlagStateGet = viewModelFlagState.get();
                }


                // read safeUnbox(viewModel.flagState.get())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlagStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagStateGet);


                // The 0x40 and 0x20 bits record which branch of the visibility choice was taken;
                // they go only into the local copy, not into mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFlagStateGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read viewModel.flagState.get() ? View.VISIBLE : View.GONE
            viewModelFlagStateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlagStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 matches only a new model or invalidateAll. The commands are plain fields, not
        // observables, so no field callback refreshes them.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginOutCommand
                    viewModelLoginOutCommand = viewModel.loginOutCommand;
                    // read viewModel.goHomeCommand
                    viewModelGoHomeCommand = viewModel.goHomeCommand;
                }
        }

        if (((dirtyFlags & 0x1cL) != 0)) {

            // This hides or shows the whole included bar. The bar's own visible field separately
            // controls only its back icon.
            this.topBar.getRoot().setVisibility(viewModelFlagStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // confirmButton gets viewModelGoHomeCommand and messageText gets
            // viewModelLoginOutCommand. With a null model both receive null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, viewModelGoHomeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageText, viewModelLoginOutCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passing the unwrapped ToolBarModel sets the child's 0x4 bit, and the child then
            // registers its own listeners on title and visible.
            this.topBar.setToolBarModel(viewModelToolBarGet);
        }
        // Runs the child's pending bindings now, after setToolBarModel, so the top bar shows the
        // new model in this same pass rather than on a later rebind.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolBar
        flag 1 (0x2L): topBar
        flag 2 (0x4L): viewModel.flagState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.flagState.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.flagState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
