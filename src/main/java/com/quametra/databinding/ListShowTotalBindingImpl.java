/*
 * Binds a ShowNewListModule to a refreshable list screen that has an included top bar, an
 * empty-state block and a RecyclerView. setModule and the observable-field callbacks only set bits
 * in mDirtyFlags under synchronized(this) and request a rebind. executeBindings later snapshots
 * and clears those bits, re-reads only the module fields whose bit is set, re-registers listeners
 * on them, and pushes the values to views through binding adapters. Bit 0x800 means full
 * invalidation and bit 0x400 means a new module, so either one forces every step. The included top
 * bar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Caches the views its base class keeps private, tracks which module fields changed, and applies
 * those changes in executeBindings.
 */
public class ListShowTotalBindingImpl extends ListShowTotalBinding {

    /**
     * Describes the one included layout: the top bar layout goes into binding slot 6 under the
     * root at slot 0, out of 9 slots in total.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are found by id instead of by tag: scrollView lands
     * in slot 7 and image_edit in slot 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_topbar"},
            new int[] {6},
            new int[] {com.veltenor.ai.R.layout.layout_default_topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veltenor.ai.R.id.scrollView, 7);
        sViewsWithIds.put(com.veltenor.ai.R.id.image_edit, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state container, shown only when module.emptyVisible is true.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout normalContent;
    /**
     * Shows module.emptyText; a null module or a null field sets null text.
     */
    private final android.widget.TextView titleText;

    /**
     * mapBindings walks the inflated tree once and fills a 9-slot array, indexed as in sIncludes
     * and sViewsWithIds, which the private constructor then unpacks.
     */
    public ListShowTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListShowTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 local field ids (0 to 9, listed in onFieldChange) to the base, along with the
        // views the base exposes, each cast from its slot.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[8]
            , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        // Each view's lookup tag is cleared once the view is cached, so the tags that mapBindings
        // matched do not stay on the views.
        this.tvTitle.setTag(null);
        // Makes the top bar a child of this binding, so its pending work runs through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutDefaultTopbar1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.normalContent.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.unfoldableRv.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so the binding can later be fetched from that view.
        setRootTag(root);
        // Schedules the first full bind; nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x800 rather than ORing it in. Every mask below includes 0x800, so the next pass
        // re-reads and re-applies everything and any older bits are not needed.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        layoutDefaultTopbar1.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set, including 0x2 from the top bar, or if the child still has
        // unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDefaultTopbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the only id accepted. A value that is not a ShowNewListModule fails at
        // the cast with ClassCastException, and any other id returns false with no change.
        if (19 == variableId) {
            setModule((com.quametra.model.ShowNewListModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.quametra.model.ShowNewListModule module) {
        // Only stores the module and marks 0x400. Listeners move from the old module's observables
        // to the new one's only when executeBindings calls updateRegistration. A null module is
        // accepted and leaves the views at the defaults used in executeBindings.
        this.mModule = module;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 19 changed, before the rebind is
        // requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so lifecycle-aware values in the top bar
        // follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDefaultTopbar1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 emptyText, 1 top bar, 2 footerState, 3 refreshDone, 4 count, 5
        // toolBarModel, 6 emptyVisible, 7 items, 8 loadMoreDone, 9 noMore. Each id
        // sets dirty bit 1 << id.
        switch (localFieldId) {
            // Returns true only when a matching field was flagged, which lets the base schedule a
            // rebind; unknown ids return false.
            case 0 :
                return onChangeModuleEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutDefaultTopbar((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
            case 2 :
                return onChangeModuleFooterState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModuleRefreshDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModuleCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModuleToolBarModel((androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel>) object, fieldId);
            case 6 :
                return onChangeModuleEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModuleItems((androidx.databinding.ObservableList<com.quametra.adapter_model.ListItemVM>) object, fieldId);
            case 8 :
                return onChangeModuleLoadMoreDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModuleNoMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleEmptyText(androidx.databinding.ObservableField<java.lang.String> moduleEmptyText, int fieldId) {
        // Only fieldId 0, which signals a change of the whole observable value, marks the field
        // dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDefaultTopbar(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding layoutDefaultTopbar, int fieldId) {
        // A change reported by the top bar sets 0x2, which no read step or setter below checks, so
        // only executeBindingsOn at the end applies it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleFooterState(androidx.databinding.ObservableField<java.lang.Integer> moduleFooterState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleRefreshDone(androidx.databinding.ObservableBoolean moduleRefreshDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleCount(androidx.databinding.ObservableField<java.lang.Integer> moduleCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleToolBarModel(androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> moduleToolBarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleEmptyVisible(androidx.databinding.ObservableBoolean moduleEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * List changes also arrive here with fieldId 0, so any insert or removal sets 0x80 and re-runs
     * setItems together with count.
     */
    private boolean onChangeModuleItems(androidx.databinding.ObservableList<com.quametra.adapter_model.ListItemVM> moduleItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleLoadMoreDone(androidx.databinding.ObservableBoolean moduleLoadMoreDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleNoMore(androidx.databinding.ObservableBoolean moduleNoMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in when the module or a field is null: null text, model, list and
        // commands, 0 for numbers, and false for booleans.
        java.lang.String moduleEmptyTextGet = null;
        com.quametra.module_login.model.ToolBarModel moduleToolBarModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleEmptyText = null;
        // mModule is read once, so every step of this pass uses the same module even if setModule
        // runs in the meantime.
        com.quametra.model.ShowNewListModule module = mModule;
        java.lang.Integer moduleFooterStateGet = null;
        int moduleFooterStateGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> moduleFooterState = null;
        java.lang.Integer moduleCountGet = null;
        int moduleCountGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> moduleCount = null;
        androidx.databinding.ObservableBoolean moduleRefreshDone = null;
        boolean moduleRefreshDoneGet = false;
        androidx.databinding.ObservableBoolean moduleEmptyVisible = null;
        androidx.databinding.ObservableBoolean moduleNoMore = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand moduleRefreshCommand = null;
        androidx.databinding.ObservableList<com.quametra.adapter_model.ListItemVM> moduleItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.quametra.adapter_model.ListItemVM> moduleItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand moduleLoadMoreCommand = null;
        androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> moduleToolBarModel = null;
        androidx.databinding.ObservableBoolean moduleLoadMoreDone = null;
        boolean moduleEmptyVisibleGet = false;
        boolean moduleLoadMoreDoneGet = false;
        boolean moduleNoMoreGet = false;
        int moduleEmptyVisibleBooleanViewVISIBLEViewGONE = 0;
        int moduleEmptyVisibleBooleanViewGONEViewVISIBLE = 0;
        int moduleNoMoreBooleanViewVISIBLEViewGONE = 0;

        // 0xffd covers every bit from 0x1 to 0x800 except 0x2, so a pass caused only by the top
        // bar skips all module reads; for example, flags 0x2 give 0x2 & 0xffd = 0.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Each mask is the field's own bit plus 0x400 (module swapped) and 0x800 (full
            // invalidation). For example, 0xc01 = 0x800 | 0x400 | 0x1 for emptyText.
            if ((dirtyFlags & 0xc01L) != 0) {
                        if (module != null) {
                            // read module.emptyText
                            moduleEmptyText = module.emptyText;
                        }
                        // This is called even when moduleEmptyText is null. Re-registering under id 0
                        // replaces the listener on the previous module's emptyText, so a swapped-out
                        // module no longer triggers rebinds.
                        updateRegistration(0, moduleEmptyText);


                        if (moduleEmptyText != null) {
                            // read module.emptyText.get()
                            moduleEmptyTextGet = moduleEmptyText.get();
                        }
            }
            // The commands have no observable wrapper, so only a new module (0x400) or full
            // invalidation (0x800) re-reads them; reassigning module.refreshCommand later is not
            // picked up on its own.
            if ((dirtyFlags & 0xc00L) != 0) {



                        if (module != null) {
                            // read module.refreshCommand
                            moduleRefreshCommand = module.refreshCommand;
                            // read module.loadMoreCommand
                            moduleLoadMoreCommand = module.loadMoreCommand;
                        }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (module != null) {
                            // read module.footerState
                            moduleFooterState = module.footerState;
                        }
                        updateRegistration(2, moduleFooterState);


                        if (moduleFooterState != null) {
                            // read module.footerState.get()
                            moduleFooterStateGet = moduleFooterState.get();
                        }
                        // safeUnbox maps a null Integer to 0, so a missing footerState sends
                        // footer state 0.
                        moduleFooterStateGetInt = androidx.databinding.ViewDataBinding.safeUnbox(moduleFooterStateGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (module != null) {
                            // read module.refreshDone
                            moduleRefreshDone = module.refreshDone;
                        }
                        // Registering under local id 3 means later refreshDone.set calls set 0x8
                        // through onFieldChange.
                        updateRegistration(3, moduleRefreshDone);


                        if (moduleRefreshDone != null) {
                            // read module.refreshDone.get()
                            moduleRefreshDoneGet = moduleRefreshDone.get();
                        }
            }
            // count (0x10) and items (0x80) share one mask because setItems takes both,
            // together with itemBinding. A change to either one re-reads all three.
            if ((dirtyFlags & 0xc90L) != 0) {

                        if (module != null) {
                            // read module.itemBinding
                            moduleItemBinding = module.itemBinding;
                            // read module.count
                            moduleCount = module.count;
                            // read module.items
                            moduleItems = module.items;
                        }
                        updateRegistration(4, moduleCount);
                        updateRegistration(7, moduleItems);


                        if (moduleCount != null) {
                            // read module.count.get()
                            moduleCountGet = moduleCount.get();
                        }
                        // A null count becomes 0 here, and that is the value setItems then
                        // receives.
                        moduleCountGetInt = androidx.databinding.ViewDataBinding.safeUnbox(moduleCountGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (module != null) {
                            // read module.toolBar
                            moduleToolBarModel = module.toolBar;
                        }
                        updateRegistration(5, moduleToolBarModel);


                        if (moduleToolBarModel != null) {
                            // read module.toolBar.get()
                            moduleToolBarModelGet = moduleToolBarModel.get();
                        }
            }
            // Example: emptyVisible true gives normalContent VISIBLE and refreshLayout GONE;
            // false, or a null module, gives the opposite.
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (module != null) {
                            // read module.emptyVisible
                            moduleEmptyVisible = module.emptyVisible;
                        }
                        updateRegistration(6, moduleEmptyVisible);


                        if (moduleEmptyVisible != null) {
                            // read module.emptyVisible.get()
                            moduleEmptyVisibleGet = moduleEmptyVisible.get();
                        }


                        if((dirtyFlags & 0xc40L) != 0) {
                            if(moduleEmptyVisibleGet) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        // read module.emptyVisible.get() ? View.GONE : View.VISIBLE
                        moduleEmptyVisibleBooleanViewGONEViewVISIBLE = ((moduleEmptyVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read module.emptyVisible.get() ? View.VISIBLE : View.GONE
                        moduleEmptyVisibleBooleanViewVISIBLEViewGONE = ((moduleEmptyVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the mask for loadMoreDone.
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (module != null) {
                            // read module.loadMoreDone
                            moduleLoadMoreDone = module.loadMoreDone;
                        }
                        updateRegistration(8, moduleLoadMoreDone);


                        if (moduleLoadMoreDone != null) {
                            // read module.loadMoreDone.get()
                            moduleLoadMoreDoneGet = moduleLoadMoreDone.get();
                        }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the mask for noMore; true makes tvTitle VISIBLE,
            // while false or null makes it GONE.
            if ((dirtyFlags & 0xe00L) != 0) {


                        if (module != null) {
                            // read module.noMore
                            moduleNoMore = module.noMore;
                        }
                        updateRegistration(9, moduleNoMore);


                        if (moduleNoMore != null) {
                            // read module.noMore.get()
                            moduleNoMoreGet = moduleNoMore.get();
                        }


                        if((dirtyFlags & 0xe00L) != 0) {
                            if(moduleNoMoreGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // read module.noMore.get() ? View.VISIBLE : View.GONE
                        moduleNoMoreBooleanViewVISIBLEViewGONE = ((moduleNoMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {

            // Each setter is guarded by the same mask as its read step, so a value is applied only
            // in a pass that computed it. The top bar may receive a null model.
            this.layoutDefaultTopbar1.setModel(moduleToolBarModelGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.tvTitle.setVisibility(moduleNoMoreBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The two containers always get opposite visibilities, so exactly one of the empty
            // block and the refresh layout is shown.
            this.normalContent.setVisibility(moduleEmptyVisibleBooleanViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(moduleEmptyVisibleBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, moduleEmptyTextGet);
        }
        if ((dirtyFlags & 0xc90L) != 0) {

            // A null module passes count 0 with null items and a null itemBinding.
            com.quametra.adapter_model.ImageBindingAdapter.setItems(this.unfoldableRv, moduleCountGetInt, moduleItems, moduleItemBinding);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The refresh layout's load-more switch follows module.loadMoreDone directly, and is
            // false when the module is null.
            com.quametra.adapter.CollectionBindingAdapter.setLoadMoreEnabled(this.refreshLayout, moduleLoadMoreDoneGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.quametra.adapter.CollectionBindingAdapter.setRefreshing(this.refreshLayout, moduleRefreshDoneGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.quametra.adapter_model.ImageBindingAdapter.setFooterState(this.refreshLayout, moduleFooterStateGetInt);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both commands go in one call, so a new module replaces the refresh and load-more
            // handlers together; with a null module both are null.
            com.quametra.adapter.RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, moduleRefreshCommand, moduleLoadMoreCommand);
        }
        // Runs after this binding's own setters, so the top bar applies the model set above in the
        // same pass.
        executeBindingsOn(layoutDefaultTopbar1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
