/*
 * Observable changes and model swaps only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits and reapplies only the views whose masks match.
 * Items and count travel together to ImageBindingAdapter.setItems, moreText becomes the title
 * text, and viewAllCommand and loadMoreCommand become click handlers on the header and the title.
 * The commands have no observable, so they are re-read only when the model is replaced or
 * everything is invalidated.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the model's moreText, count, item list and two commands to the header layout, title text and
 * recycler view.
 */
public class HomeFragmentNceeListBindingImpl extends HomeFragmentNceeListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only layout_new is found by id, and it goes into slot 4. The other views are found by
        // binding tag, and slot 4 is the one view whose tag the constructor does not clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_new, 4);
    }
    private final LinearLayout mboundView0;

    public HomeFragmentNceeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 root LinearLayout, 1 header, 2 recycler view, 3 title text and 4
        // layout_new.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeFragmentNceeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three fields are observed: 0 items, 1 count and 2 moreText.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask, so the first pass binds all views. If no model is set
                // yet, it binds null commands and items and a count of 0.
                mDirtyFlags = 0x10L;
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
        // 6 is the id of the model variable
        if (6 == variableId) {
            setModel((com.quametra.fragment.homemodel.HomeNceeListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.quametra.fragment.homemodel.HomeNceeListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 passes all three masks, so a new model re-reads every field, including the
            // unobserved commands, and moves all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<com.quametra.adapter_model.ListItemVM>) object, fieldId);
            case 1 :
                // count is an ObservableField<Integer>, so it can hold null, and executeBindings
                // unboxes it with safeUnbox.
                return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that any property of the observable changed
    private boolean onChangeItems(androidx.databinding.ObservableList<com.quametra.adapter_model.ListItemVM> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x1b, so a count change re-runs setItems without
                    // touching the title or the click handlers.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreText(androidx.databinding.ObservableField<java.lang.String> MoreText, int fieldId) {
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
            // Reading and clearing under the setters' lock means a change made during the pass
            // sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelMoreTextGet = null;
        int countValueUnboxed = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.quametra.adapter_model.ListItemVM> modelItemBinding = null;
        BindingCommand modelViewAllCommand = null;
        BindingCommand modelLoadMoreCommand = null;
        androidx.databinding.ObservableList<com.quametra.adapter_model.ListItemVM> modelItems = null;
        java.lang.Integer countGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCount = null;
        androidx.databinding.ObservableField<java.lang.String> modelMoreText = null;
        com.quametra.fragment.homemodel.HomeNceeListModel model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x10 | 0x8 | 0x2 | 0x1. Items and count share one block because setItems
            // takes both, so a change to either re-reads the pair.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (model != null) {
                        // read model.ItemBinding
                        modelItemBinding = model.itemBinding;
                        // read model.Items
                        modelItems = model.items;
                        // read model.Count
                        modelCount = model.count;
                    }
                    updateRegistration(0, modelItems);
                    // Both registrations follow the current model, and a null model unregisters
                    // fields 0 and 1.
                    updateRegistration(1, modelCount);


                    // safeUnbox turns a null count, or the null left by a missing model, into 0,
                    // so setItems then receives 0.
                    if (modelCount != null) {
                        // read model.Count.get()
                        countGet = modelCount.get();
                    }


                        // read ViewDataBinding.safeUnbox(model.Count.get())
                        countValueUnboxed = ViewDataBinding.safeUnbox(countGet);
            }
            // 0x1c = 0x10 | 0x8 | moreText (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.moreText
                        modelMoreText = model.moreText;
                    }
                    updateRegistration(2, modelMoreText);


                    if (modelMoreText != null) {
                        // read model.moreText.get()
                        modelMoreTextGet = modelMoreText.get();
                    }
            }
            // 0x18 holds only the invalidation and model bits, because the commands are plain
            // fields with no observable bit of their own.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.ViewAllCommand
                        modelViewAllCommand = model.viewAllCommand;
                        // read model.LoadMoreCommand
                        modelLoadMoreCommand = model.loadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.headerLayout, modelViewAllCommand, false);
            // titleText receives a click handler here and its text from moreText below, and the
            // two writes use different masks.
            ViewAdapter.onClickCommand(this.titleText, modelLoadMoreCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelMoreTextGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Receives the item list, its item binding and the unboxed count together. With no
            // model, the items and item binding are null and the count is 0.
            com.quametra.adapter_model.ImageBindingAdapter.setItems(this.recyclerView, countValueUnboxed, modelItems, modelItemBinding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.Items
        flag 1 (0x2L): model.Count
        flag 2 (0x4L): model.moreText
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
