/*
 * Binds a ChooseRoleViewModel to a screen. The role count, role list and item binding go to
 * CommonViewAdapter.bindRoleGrid for the RecyclerView, and the tool bar model goes to the included
 * top bar through setVm. Each change is a bit in mDirtyFlags: 0x1 role count, 0x2 tool bar model,
 * 0x4 top bar, 0x8 role list, 0x10 view model and 0x20 full invalidate. Observable callbacks and
 * setters only set bits and request a rebind. executeBindings later takes and clears the bits,
 * refreshes only the views whose inputs changed, then runs the top bar's own bindings.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.R;
import com.veltenor.ai.util.CommonViewAdapter;
import com.veltenor.ai.viewmodel.ChooseRoleItemViewModel;
import com.veltenor.ai.viewmodel.ChooseRoleViewModel;
import com.veltenor.ai.weight.ToolMyBarModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills five slots: 0 is the root, 1 the RecyclerView, 2 the layout_my_topbar
        // include placed in slot 0, and 3 and 4 the views with ids layout_text and text1_tv.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_my_topbar"}, new int[] {2}, new int[] {R.layout.layout_my_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_text, 3);
        sViewsWithIds.put(R.id.text1_tv, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, ids 0 to 3, and updateRegistration and onFieldChange use
        // the same ids.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[1]
                , (LayoutMyTopbarBinding) bindings[2]
                ,(ConstraintLayout) bindings[3]
                , (TextView)bindings[4]);
        // Only slots 0 and 1 have their tags cleared; slots 3 and 4 were found by id.
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding a bit. 0x20 alone matches every mask
                // in executeBindings, so the next pass refreshes both the grid and the top bar
                // model.
                mDirtyFlags = 0x20L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Top bar work counts as pending here, because executeBindings ends by running the top
        // bar's bindings.
        if (topbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setViewModel((ChooseRoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChooseRoleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in both view masks, so a new model, even a null one, refreshes both the grid
            // and the top bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id that was given to updateRegistration; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeBarModel((ObservableField<ToolMyBarModel>) object, fieldId);
            case 2 :
                return onChangeTopbar((LayoutMyTopbarBinding) object, fieldId);
            case 3 :
                return onChangeItems((ObservableList<ChooseRoleItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on field id 0, setting its bit and returning true; other field ids
     * are ignored.
     */
    private boolean onChangeIndex(ObservableField<Integer> ObservableInteger, int fieldId) {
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
    private boolean onChangeBarModel(ObservableField<ToolMyBarModel> ObservableToolModel, int fieldId) {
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
     * The top bar's bit 0x4 is in no mask of executeBindings, so a top bar change re-reads no
     * view-model field here.
     */
    private boolean onChangeTopbar(LayoutMyTopbarBinding MyTopBarBind, int fieldId) {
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
    private boolean onChangeItems(ObservableList<ChooseRoleItemViewModel> ObservableListChooseItemModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during binding then sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelRoleCount = null;
        ItemBinding<ChooseRoleItemViewModel> viewModelItemBinding = null;
        ChooseRoleViewModel viewModel = this.mViewModel;
        ToolMyBarModel viewModelToolBarModelGet = null;
        ObservableList<ChooseRoleItemViewModel> viewModelRoleItems = null;
        int viewModelRoleCountGet = 0;
        ObservableField<ToolMyBarModel> viewModelToolBarModel = null;

        if ((dirtyFlags & 0x3bL) != 0) {
                // Example: a list change sets 0x8. 0x8 & 0x39 is nonzero but 0x8 & 0x32 is zero,
                // so only the grid is refreshed.
                if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roleCount
                        viewModelRoleCount = viewModel.roleCount;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.roleItems
                        viewModelRoleItems = viewModel.roleItems;
                    }
                    // Registering the fields just read moves observation to the current model's
                    // objects. With no model these are null, and observation of the old objects
                    // stops.
                    updateRegistration(0, viewModelRoleCount);
                    updateRegistration(3, viewModelRoleItems);
                    // read viewModel.roleCount.get()
                    viewModelRoleCountGet = ViewDataBinding.safeUnbox(viewModelRoleCount != null ? viewModelRoleCount.get() : null);
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolBarModel
                        viewModelToolBarModel = viewModel.toolBarModel;
                    }
                    updateRegistration(1, viewModelToolBarModel);
                    if (viewModelToolBarModel != null) {
                        // read viewModel.toolBarModel.get()
                        viewModelToolBarModelGet = viewModelToolBarModel.get();
                    }
                }
        }
        // With no model the grid gets a count of 0, because safeUnbox turns null into 0, along
        // with a null list and a null item binding.
        if ((dirtyFlags & 0x39L) != 0) {
            CommonViewAdapter.bindRoleGrid(this.recyclerView, viewModelRoleCountGet, viewModelRoleItems, viewModelItemBinding);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.topbar.setVm(viewModelToolBarModelGet);
        }

        // Applies the top bar's pending bindings in this same pass, including the model just
        // passed through setVm.
        executeBindingsOn(topbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
