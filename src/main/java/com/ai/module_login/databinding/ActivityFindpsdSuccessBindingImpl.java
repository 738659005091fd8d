/*
 * Binds a FindPsdSuccessModel to the success screen. Two click commands go to the done button and
 * the hint text; an observable boolean shows or hides the top bar; an observable toolbar model is
 * passed to the top bar binding. Field changes and setModel set bits in mDirtyFlags and request a
 * rebind. executeBindings takes those bits under the lock, recomputes only the affected values and
 * then runs the top bar's own bindings.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.BR;

import android.view.View;


public class ActivityFindpsdSuccessBindingImpl extends ActivityFindpsdSuccessBinding  {

    /**
     * Used by mapBindings to create the top bar binding at slot 3 and to place the views found by
     * id at slots 4 and 5.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 6 slots, 0 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_topbar"},
            new int[] {3},
            new int[] {com.ai.module_login.R.layout.layout_login_topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ai.module_login.R.id.iv_success, 4);
        sViewsWithIds.put(com.ai.module_login.R.id.tv_success, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the root view tree into the 6-slot array, then hands the array to the private
     * constructor.
     */
    public ActivityFindpsdSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFindpsdSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: toolBar (0), the top bar binding (1) and buttonEnabled (2), matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ai.module_login.databinding.LayoutLoginTopbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate the bound views, then keeps the root layout only to clear
        // its tag as well.
        this.btnDone.setTag(null);
        this.tvHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    /**
     * 0x10 is the full-refresh bit; every mask in executeBindings contains it, so the next pass
     * re-reads everything. The top bar is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work here or in the nested top bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; other ids return false. A value of the wrong type throws from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((com.ai.module_login.model.FindPsdSuccessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, which may be null, and sets bit 0x8. All three value blocks include 0x8,
     * so they are re-read from the new model.
     */
    public void setModel(com.ai.module_login.model.FindPsdSuccessModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the top bar binding as well.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registration slot to its bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4. An unknown
     * slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelToolBar((androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel>) object, fieldId);
            case 1 :
                return onChangeTopbar((com.ai.module_login.databinding.LayoutLoginTopbarBinding) object, fieldId);
            case 2 :
                return onChangeModelButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableField.set sends) marks the field;
     * other property ids are ignored.
     */
    private boolean onChangeModelToolBar(androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> ModelToolBar, int fieldId) {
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
    private boolean onChangeModelButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made during the pass are kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelButtonEnabledInt = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelBackCommand = null;
        com.ai.module_login.model.ToolBarModel modelToolBarGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelButtonEnabled = null;
        androidx.databinding.ObservableField<com.ai.module_login.model.ToolBarModel> modelToolBar = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelHomeCommand = null;
        com.ai.module_login.model.FindPsdSuccessModel model = this.model;
        int modelButtonEnabledViewVISIBLEViewGONE = 0;

        // 0x1d covers toolBar, buttonEnabled, model and the full refresh, but not the top bar bit
        // 0x2. A change reported only by the top bar skips these reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is a toolBar change, a new model or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.toolBar
                        modelToolBar = model.toolBar;
                    }
                    // Moves the slot-0 listener to the current toolBar field; a null field just
                    // removes the listener.
                    updateRegistration(0, modelToolBar);


                    if (modelToolBar != null) {
                        // read model.toolBar.get()
                        modelToolBarGet = modelToolBar.get();
                    }
            }
            // 0x1c is a buttonEnabled change, a new model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.buttonEnabled
                        modelButtonEnabled = model.buttonEnabled;
                    }
                    updateRegistration(2, modelButtonEnabled);


                    // read safeUnbox(model.buttonEnabled.get())
                    modelButtonEnabledInt = androidx.databinding.ViewDataBinding.safeUnbox(modelButtonEnabled != null ? modelButtonEnabled.get() : null);
                // Records in the local flags which branch of the visibility choice is taken: 0x40
                // for true and 0x20 for false.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelButtonEnabledInt) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read modelButtonEnabledInt ? View.VISIBLE : View.GONE
                    modelButtonEnabledViewVISIBLEViewGONE = ((modelButtonEnabledInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The two commands are plain fields, so they are read only for a new model or a full
            // refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (model != null) {
                        // read model.backCommand
                        modelBackCommand = model.backCommand;
                        // read model.homeCommand
                        modelHomeCommand = model.homeCommand;
                    }
            }
        }
        // btnDone runs homeCommand and tvHint runs backCommand. With a null model both get null
        // commands.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDone, modelHomeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHint, modelBackCommand, false);
        }
        // buttonEnabled controls the visibility of the top bar's root view, not of a button.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.topbar.getRoot().setVisibility(modelButtonEnabledViewVISIBLEViewGONE);
        }
        // Gives the nested binding its toolbar model; the nested binding applies it in
        // executeBindingsOn.
        if ((dirtyFlags & 0x19L) != 0) {

            this.topbar.setToolBarModel(modelToolBarGet);
        }
        // Runs last, so the top bar sees the visibility and toolbar model set in this pass.
        executeBindingsOn(topbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.toolBar
        flag 1 (0x2L): topbar
        flag 2 (0x4L): model.buttonEnabled
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(model.buttonEnabled.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(model.buttonEnabled.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
