/*
 * Keeps a category screen's views in step with a ChooseCategoryViewModel. setViewModel and the
 * observable-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads only the view-model members whose bits are set, and pushes
 * them to the top bar, the recycler view and the title text's click handler. The observable lists
 * and the toolbar field are re-registered each time they are read, so their later changes come
 * back through onFieldChange.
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
import com.veltenor.ai.viewmodel.ChooseCategoryViewModel;
import com.veltenor.ai.viewmodel.IntPairHolder;
import com.veltenor.ai.viewmodel.SelectCategoryViewModel;
import com.veltenor.ai.weight.ToolMyBarModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CategoryActivityBindingImpl extends CategoryActivityBinding {

    /**
     * Describes the one included layout: layout_my_topbar sits under the root (slot 0) and lands
     * in slot 3 of the bindings array, which the constructor casts to LayoutMyTopbarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 6 so mapBindings can find views that carry no binding
     * expression; slots 1 and 2 hold the bound recycler view and title text.
     */
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // One bit per observed field or variable whose bindings must be re-executed
    private long mDirtyFlags = -1L;

    static {
        // Seven slots in all: root, two bound views, the include, and three id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_my_topbar"}, new int[]{3}, new int[]{R.layout.layout_my_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_text, 4);
        sViewsWithIds.put(R.id.text1_tv, 5);
        sViewsWithIds.put(R.id.select_num, 6);
    }

    public CategoryActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array laid out as
        // sIncludes and sViewsWithIds describe; the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CategoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching the ids 0 to 3 that onFieldChange
        // handles.
        super(bindingComponent, root, 4

                , (LayoutMyTopbarBinding) bindings[3], (ConstraintLayout) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[2]

                , (TextView) bindings[6], (TextView) bindings[5]);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find bound views during mapping are cleared once the views are
        // captured; setRootTag then marks the root with this binding.
        mboundView0.setTag(null);
        recyclerView.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidation bit, and every mask tested in executeBindings includes
            // it, so every block reruns. The top bar is invalidated separately because its dirty
            // bits live in its own binding.
            mDirtyFlags = 0x20L;
        }
        topbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts too, since executeBindings ends by running the top
        // bar's bindings.
        if (topbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (4 == variableId) {
            setViewModel((ChooseCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChooseCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask executeBindings tests, so a new view model causes all of its
            // members to be reread and its observables to be re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included top bar gets the same owner, so it observes with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        topbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one dirty bit: 0 (tag counts) to 0x1, 1 (toolbar field) to 0x2, 2
        // (top bar) to 0x4, 3 (category items) to 0x8. Returning true makes the framework request
        // a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onTagCountsChanged((ObservableList<IntPairHolder>) object, fieldId);
            case 1:
                return onTopBarModelChanged((ObservableField<ToolMyBarModel>) object, fieldId);
            case 2:
                return onTopBarChanged((LayoutMyTopbarBinding) object, fieldId);
            case 3:
                return onCategoryItemsChanged((ObservableList<SelectCategoryViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onTagCountsChanged(ObservableList<IntPairHolder> viewModelTagCounts, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTopBarModelChanged(ObservableField<ToolMyBarModel> viewModelToolBarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTopBarChanged(LayoutMyTopbarBinding topbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCategoryItemsChanged(ObservableList<SelectCategoryViewModel> viewModelCategoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive while
            // bindings run set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableList<IntPairHolder> viewModelTagCounts = null;
        ObservableList<SelectCategoryViewModel> viewModelCategoryItems = null;
        ItemBinding<SelectCategoryViewModel> viewModelItemBinding = null;
        com.veltenor.ai.viewmodel.ChooseCategoryViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<com.veltenor.ai.weight.ToolMyBarModel> viewModelToolBarModel = null;
        BindingCommand viewModelSubmitCommand = null;
        com.veltenor.ai.weight.ToolMyBarModel viewModelToolBarModelGet = null;

        // 0x3b is every bit except 0x4: a change inside the top bar alone rereads nothing from the
        // view model and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Tag counts and category items are read together because both feed one adapter call.
            // For example, a change to tagCounts alone (0x1) passes this mask but not 0x30 or
            // 0x32, so only the recycler view is rebound.
            if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagCounts
                    viewModelTagCounts = viewModel.tagCounts;
                    // read viewModel.categoryItems
                    viewModelCategoryItems = viewModel.categoryItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // When there is no view model these lists are null, which removes any listener
                // left on slots 0 and 3, so an old view model's lists stop triggering rebinds.
                updateRegistration(0, viewModelTagCounts);
                updateRegistration(3, viewModelCategoryItems);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolBarModel
                    viewModelToolBarModel = viewModel.toolBarModel;
                }
                // The toolbar field is registered before it is read, so later set() calls raise
                // bit 0x2 and rerun this block.
                updateRegistration(1, viewModelToolBarModel);


                if (viewModelToolBarModel != null) {
                    // read viewModel.toolBarModel.get()
                    viewModelToolBarModelGet = viewModelToolBarModel.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model, or an empty toolbar field, the top bar receives null.
            topbarBinding.setVm(viewModelToolBarModelGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            CommonViewAdapter.bindCategoryItems(this.recyclerView, viewModelTagCounts, viewModelCategoryItems, viewModelItemBinding);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only when the view model changes or on full invalidation, since submitCommand
            // has no change listener here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(
                            this.titleText,
                            viewModelSubmitCommand, false);
        }
        // Runs the top bar's own pending bindings after its variable was set above, so it shows
        // the new toolbar model in the same pass.
        executeBindingsOn(topbarBinding);
    }
}
