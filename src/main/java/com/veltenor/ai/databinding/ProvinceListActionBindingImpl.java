/*
 * Binds a ProvinceListModule to a screen made of an included login top bar and a ListView.
 * module.toolBar becomes the top bar's tool bar model, and module.items with module.itemBinding
 * become the list's adapter. Setters and change callbacks set bits in mDirtyFlags. executeBindings
 * consumes those bits, updates only the affected views and then runs the top bar's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the top bar,
 * so both bindings behave as one.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ai.module_login.databinding.LayoutLoginTopbarBinding;
import com.ai.module_login.model.ToolBarModel;
import com.veltenor.ai.R;
import com.veltenor.ai.activity.model.ProvinceItemModule;
import com.veltenor.ai.activity.model.ProvinceListModule;
import com.veltenor.ai.dlsidebar.DLSideBar;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ProvinceListActionBindingImpl extends ProvinceListActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Inside the root (slot 0), the include of layout_login_topbar is bound to binding slot 2.
        // mapBindings therefore hands over a LayoutLoginTopbarBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_topbar"},
            new int[] {2},
            new int[] {com.veltenor.ai.R.layout.layout_login_topbar});
        sViewsWithIds = new SparseIntArray();
        // The side bar is found by id sb_index and placed in slot 3. The ListView sits in slot 1.
        sViewsWithIds.put(R.id.sb_index, 3);
    }

    private final ConstraintLayout mboundView0;

    public ProvinceListActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProvinceListActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields are declared: items, toolBar and the top bar binding itself,
        // matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (LayoutLoginTopbarBinding) bindings[2]
            , (ListView) bindings[1]
            , (DLSideBar) bindings[3]
            );
        this.listView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x19 and 0x1a, so the adapter and the tool bar model are
                // both rebound. The top bar keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included top bar counts as pending for this screen too.
        if (topbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModule((ProvinceListModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(ProvinceListModule Module) {
        this.module = Module;
        synchronized(this) {
            // 0x8 lies in both masks, 0x19 and 0x1a, so a new module resets the adapter and the
            // tool bar model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleItems((ObservableList<ProvinceItemModule>) object, fieldId);
            case 1 :
                return onChangeModuleToolBar((ObservableField<ToolBarModel>) object, fieldId);
            case 2 :
                return onChangeTopbar((LayoutLoginTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleItems(ObservableList<ProvinceItemModule> ModuleItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change reported on the items list with fieldId 0 marks bit 0x1. The next
                    // pass then resets the adapter with the list.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleToolBar(ObservableField<ToolBarModel> ModuleToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbar(LayoutLoginTopbarBinding Topbar, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<ProvinceItemModule> moduleItems = null;
        ProvinceListModule module = this.module;
        ItemBinding moduleItemBinding = null;
        ToolBarModel moduleToolBarGet = null;
        ObservableField<ToolBarModel> moduleToolBar = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: adding a province sets 0x1. 0x1 & 0x19 is nonzero but 0x1 & 0x1a is zero,
            // so only the adapter is rebound and the top bar is untouched.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read module != null ? module.items : null
                    moduleItems = ((module) != (null) ? module.items : null);
                    // read module != null ? module.itemBinding : null
                    moduleItemBinding = ((module) != (null) ? module.itemBinding : null);
                    // Only the items list is observed. itemBinding is a plain field that is read
                    // again only when this block runs.
                    updateRegistration(0, moduleItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read module != null ? module.toolBar : null
                    moduleToolBar = ((module) != (null) ? module.toolBar : null);
                    updateRegistration(1, moduleToolBar);

                    // read module.toolBar.get()
                    moduleToolBarGet = ((moduleToolBar) != (null) ? moduleToolBar.get() : null);
            }
        }
        // A null module or null toolBar passes a null model to the top bar.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.topbarBinding.setToolBarModel(moduleToolBarGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the item binding and the items list are supplied. The remaining adapter
            // arguments are null or 0.
            BindingCollectionAdapters.setAdapter(this.listView, moduleItemBinding, (Integer) (null), moduleItems, (BindingListViewAdapter) (null), 0, (BindingListViewAdapter.ItemIds) (null), (BindingListViewAdapter.ItemIsEnabled) (null));
        }
        // The top bar's pending bindings run at the end of every pass, so a tool bar model set
        // just above is applied in the same pass.
        executeBindingsOn(topbarBinding);
    }
    /**
     * The constructor's invalidateAll replaces this start value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.items
        flag 1 (0x2L): module.toolBar
        flag 2 (0x4L): topbar
        flag 3 (0x8L): module
        flag 4 (0x10L): all
    flag mapping end*/
}
