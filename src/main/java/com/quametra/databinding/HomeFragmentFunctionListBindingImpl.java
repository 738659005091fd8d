/*
 * Feeds a HomeFuctionListModel's item binding and observable item list into a GridView through the
 * binding-collection adapter. Setting the model or changing the list sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then re-reads both values and reapplies the adapter. Only the
 * list is observed, as local field 0.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeFragmentFunctionListBindingImpl extends HomeFragmentFunctionListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeFragmentFunctionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are two slots, both found by binding tag: slot 0 is the RelativeLayout root and
        // slot 1 is the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeFragmentFunctionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, covering only the items list.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.functionGrid.setTag(null);
        this.functionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. With a null model, the first pass hands
                // the grid a null item binding and a null list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the model variable
        if (5 == variableId) {
            setModel((com.quametra.fragment.homemodel.HomeFuctionListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.quametra.fragment.homemodel.HomeFuctionListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7, so a new model re-reads both fields and moves the list
            // registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<com.quametra.adapter_model.GrideViewModel>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that any property of the observable changed
    private boolean onChangeItems(androidx.databinding.ObservableList<com.quametra.adapter_model.GrideViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A list change sets bit 0x1, which also passes mask 0x7, so the adapter is
                    // reapplied with the same item binding.
                    mDirtyFlags |= 0x1L;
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
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.quametra.adapter_model.GrideViewModel> modelItemBinding = null;
        com.quametra.fragment.homemodel.HomeFuctionListModel model = mModel;
        androidx.databinding.ObservableList<com.quametra.adapter_model.GrideViewModel> modelItems = null;

        // 0x7 covers all three bits, so any change re-reads itemBinding and items together.
        // itemBinding itself has no observed field, so it is refreshed only as part of such a
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.ItemBinding
                        modelItemBinding = model.itemBinding;
                        // read model.Items
                        modelItems = model.items;
                    }
                    // Registers the current list, or unregisters field 0 when the model or its
                    // list is null.
                    updateRegistration(0, modelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the item binding and items are supplied. The remaining arguments are null or 0,
            // which setAdapter receives as they are.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.functionGrid, modelItemBinding, (java.lang.Integer)null, modelItems, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter)null, ((int)0x0), (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.Items
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
