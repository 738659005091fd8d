/*
 * Binds a school filter layout, which includes a top-bar layout, to a SchoolFilterViewModel. The
 * view model's toolBar observable is read and handed to the included topBar binding through
 * setModel. Invalidation, pending-state checks and lifecycle owners are all passed down to that
 * child. In executeBindings the parent updates the child's model first and then runs the child's
 * own bindings, so the child always renders the model chosen in the same pass. Dirty bits follow
 * the legend at the end of the class and change only under the instance lock.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySchoolFilterBindingImpl extends ActivitySchoolFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that slot 0, the root, contains one include: the top-bar layout mapped into
        // slot 1. The 3 is the total slot count, which matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_topbar"},
            new int[] {1},
            new int[] {com.veltenor.ai.R.layout.layout_default_topbar});
        sViewsWithIds = new SparseIntArray();
        // The view with id ll_contain has no binding tag and is found by id into slot 2, which
        // becomes containLayout.
        sViewsWithIds.put(com.veltenor.ai.R.id.ll_contain, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySchoolFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 for the view model's toolBar observable and slot 1
        // for the topBar binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of topBar, so the child's rebinds are driven by this
        // binding and not scheduled alone.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which lies inside the 0xd mask, so the next pass re-reads toolBar. The child
     * is invalidated too, so its own views are refreshed as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included top bar has any dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 20 is accepted. Other ids return false and leave the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.quametra.model.SchoolFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside the 0xd mask, so a new or null view model re-reads toolBar and updates the
     * slot-0 registration.
     */
    public void setViewModel(@Nullable com.quametra.model.SchoolFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included top bar observes with the same lifecycle as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the toolBar observable and slot 1 is the topBar binding. Any other slot, and any
     * fieldId other than 0, returns false and does not request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolBarModelChanged((androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel>) object, fieldId);
            case 1 :
                return onTopBarChanged((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolBarModelChanged(androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> ViewModelToolBar, int fieldId) {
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
    private boolean onTopBarChanged(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding TopBar, int fieldId) {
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

    /**
     * Takes and clears the dirty bits under the lock, so updates that arrive during this pass set
     * fresh bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quametra.model.SchoolFilterViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> viewModelToolBar = null;
        com.quametra.module_login.model.ToolBarModel viewModelToolBarGet = null;

        // 0xd is toolBar (0x1), viewModel (0x4) and invalidate all (0x8). The topBar bit 0x2 is
        // outside this mask, so when only that bit is set, setModel is skipped and just
        // executeBindingsOn runs.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.toolBar
                viewModelToolBar = viewModel.toolBar;
            }
            // Passes null when there is no view model, so slot 0 then tracks nothing. Otherwise it
            // follows the current toolBar observable.
            updateRegistration(0, viewModelToolBar);


            if (viewModelToolBar != null) {
                // read viewModel.toolBar.get()
                viewModelToolBarGet = viewModelToolBar.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the child a null model when the view model or its toolBar field is missing or
            // unset.
            this.topBar.setModel(viewModelToolBarGet);
        }
        // Runs the included binding after setModel in the same pass, so the top bar renders the
        // model it has just received.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolBar
        flag 1 (0x2L): topBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
