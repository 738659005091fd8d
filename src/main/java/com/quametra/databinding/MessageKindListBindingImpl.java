/*
 * Binds a MessageKindListModel to a screen holding a refreshable message list, an empty-state
 * panel and an included top bar. Each observable field of the model is watched in its own local
 * slot, and a change sets that slot's bit in dirtyFlags. executeBindings later reads only the
 * fields whose bits are set and pushes the values to the views and binding adapters. Bit 0x400
 * marks a new model and 0x800 a full invalidation; every update group's mask includes both, so
 * either one refreshes everything. The included toolbar binding keeps its own flags and is driven
 * from here.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.R;
import com.quametra.adapter_model.ImageBindingAdapter;
import com.quametra.adapter_model.ListItemMessageVm;
import com.quametra.model.MessageKindListModel;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;
import com.quametra.module_login.model.ToolBarModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageKindListBindingImpl extends MessageKindListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine views in all. The root at index 0 includes the top bar layout, whose binding is
        // placed at index 6 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"layout_default_topbar"}
                , new int[]{6}
                , new int[]{R.layout.layout_default_topbar});
        // The views at indices 7 and 8 are located by their resource id rather than by a binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.image_edit, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final TextView titleView;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x800, so the
     * binding counts as pending from the start.
     */
    private long dirtyFlags = -1L;

    public MessageKindListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-entry array with the tagged views, the
        // included binding and the id-located views; the private constructor then casts these
        // entries into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent
                , root, 9, sIncludes, sViewsWithIds));
    }

    private MessageKindListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ten local field slots, numbered 0 to 9, match the cases handled in onFieldChange.
        super(bindingComponent, root, 10
                , (ImageView) bindings[8]
                , (LayoutDefaultTopbarBinding) bindings[6]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[2]
                , (NestedScrollView) bindings[7]
                , (TwinklingRefreshLayout) bindings[1]
        );
        // Links the top bar as a child binding, so rebind requests from it go through this
        // binding.
        this.setContainedBinding(this.toolbar);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        // Queues the first full bind, so every view gets its model value, or its default when no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them. 0x800 alone is in every group mask,
            // so the next pass re-reads and re-applies everything. The top bar is invalidated too
            // because its bindings are tracked separately.
            dirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. A pending top bar bind also counts
        // as pending here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19, the model, is accepted. Any other id returns false, so the caller
        // knows this binding does not hold it.
        if (19 == variableId) {
            setModel((MessageKindListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MessageKindListModel Model) {
        // 0x400 is in every group mask in executeBindings, so a new model, even null, rebinds all
        // views. With null, every value falls back to its default.
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar uses the same lifecycle owner as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Go by slot, not by handler name. Slot 0 holds emptyText, 1 the top bar, 2 footerState, 3
        // refreshDone, 4 count, 5 toolBar, 6 emptyVisible, 7 items, 8 loadMoreDone and 9 noMore.
        // Slot n sets bit 1 shifted left by n; for example, slot 6 sets 0x40.
        switch (localFieldId) {
            case 0:
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onTopbarChange((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
            case 2:
                return onCountChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onVisibleChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onModelCountChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onToolBarChange((androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel>) object, fieldId);
            case 6:
                return onLoadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onItemsChange((androidx.databinding.ObservableList<com.quametra.adapter_model.ListItemMessageVm>) object, fieldId);
            case 8:
                return onEmptyChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onRefreshChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTextChange(ObservableField<String> TextChange, int fieldId) {
        // fieldId 0 reports a change of the whole observable value. Other ids return false, so no
        // rebind is scheduled for them.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTopbarChange(LayoutDefaultTopbarBinding TopbarChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChange(ObservableField<Integer> CountChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChange(ObservableBoolean VisibleChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelCountChange(ObservableField<Integer> ModelCountChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolBarChange(ObservableField<ToolBarModel> ToolBarChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChange(ObservableBoolean LoadingChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * A list reports every kind of change with fieldId 0, so adding or removing rows, not only
     * replacing the list, marks 0x80 and re-pushes the list.
     */
    private boolean onItemsChange(ObservableList<ListItemMessageVm> ItemsChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChange(ObservableBoolean EmptyChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onRefreshChange(ObservableBoolean RefreshChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being set therefore marks fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageKindListModel Model = model;
        String ModelEmptyText = null;
        BindingCommand ModelRefreshCommand = null;
        BindingCommand ModelLoadMoreCommand = null;
        int ModelFooterState = 0;
        boolean ModelRefreshDone = false;
        ItemBinding<ListItemMessageVm> ModelItemBinding = null;
        ObservableList<ListItemMessageVm> ModelItems = null;
        int ModelCountGet = 0;
        ToolBarModel ModelToolBar = null;
        int ModelEmptyVisibleVGONEVISIBLE = 0;
        int ModelEmptyContentVGONEVISIBLE = 0;
        boolean ModelLoadMoreDone = false;
        int ModelNoMoreVISIBLE = 0;

        // bit 0x2 belongs to the included toolbar, which rebinds itself
        if ((dirtyFlags & 0xffdL) != 0) {
            // Each block re-reads one model field when its own bit, 0x400 or 0x800 is set. It then
            // re-registers the observable in its slot so a replaced field object is watched
            // instead of the old one; passing null drops the watch.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> ModelEmptyTextField = null;
                if (Model != null) {
                    // read model.emptyText
                    ModelEmptyTextField = Model.emptyText;
                }
                updateRegistration(0, ModelEmptyTextField);
                if (ModelEmptyTextField != null) {
                    ModelEmptyText = ModelEmptyTextField.get();
                }
            }
            // The commands are plain fields that are not observed. They are read again only for a
            // new model or a full invalidation.
            if ((dirtyFlags & 0xc00L) != 0 && Model != null) {
                // read model.refreshCommand and model.loadMoreCommand
                ModelRefreshCommand = Model.refreshCommand;
                ModelLoadMoreCommand = Model.loadMoreCommand;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<Integer> ModelFooterStateField = null;
                if (Model != null) {
                    // read model.footerState
                    ModelFooterStateField = Model.footerState;
                }
                updateRegistration(2, ModelFooterStateField);
                // safeUnbox turns a missing model, a missing field or a null value into 0.
                ModelFooterState = ViewDataBinding.safeUnbox(ModelFooterStateField != null ? ModelFooterStateField.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableBoolean ModelRefreshDoneField = null;
                if (Model != null) {
                    // read model.refreshDone
                    ModelRefreshDoneField = Model.refreshDone;
                }
                updateRegistration(3, ModelRefreshDoneField);
                if (ModelRefreshDoneField != null) {
                    ModelRefreshDone = ModelRefreshDoneField.get();
                }
            }
            // Count and items share one group. A change to either (0x10 or 0x80) reloads
            // itemBinding, count and items together, because the list adapter call below takes all
            // three.
            if ((dirtyFlags & 0xc90L) != 0) {
                ObservableField<Integer> ModelCount = null;
                if (Model != null) {
                    // read model.itemBinding, model.count and model.items
                    ModelItemBinding = Model.itemBinding;
                    ModelCount = Model.count;
                    ModelItems = Model.items;
                }
                updateRegistration(4, ModelCount);
                updateRegistration(7, ModelItems);
                ModelCountGet = ViewDataBinding.safeUnbox(ModelCount != null ? ModelCount.get() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<ToolBarModel> ModelToolBarField = null;
                if (Model != null) {
                    // read model.toolBar
                    ModelToolBarField = Model.toolBar;
                }
                updateRegistration(5, ModelToolBarField);
                if (ModelToolBarField != null) {
                    ModelToolBar = ModelToolBarField.get();
                }
            }
            // With no model, emptyVisible is false, so the list shows and the empty content is
            // hidden.
            long emptyVisibleDirty = dirtyFlags & 0xc40L;
            if (emptyVisibleDirty != 0) {
                ObservableBoolean ModelEmptyVisibleField = null;
                if (Model != null) {
                    // read model.emptyVisible
                    ModelEmptyVisibleField = Model.emptyVisible;
                }
                updateRegistration(6, ModelEmptyVisibleField);
                boolean ModelEmptyVisible = false;
                if (ModelEmptyVisibleField != null) {
                    ModelEmptyVisible = ModelEmptyVisibleField.get();
                }
                if (emptyVisibleDirty != 0) {
                    if (ModelEmptyVisible) {
                        dirtyFlags = (dirtyFlags | 0x2000L) | 0x20000L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x1000L) | 0x10000L;
                    }
                }
                // the list is hidden while the empty content is shown
                ModelEmptyVisibleVGONEVISIBLE = ModelEmptyVisible ? View.GONE : View.VISIBLE;
                ModelEmptyContentVGONEVISIBLE = ModelEmptyVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean ModelLoadMoreDoneField = null;
                if (Model != null) {
                    // read model.loadMoreDone
                    ModelLoadMoreDoneField = Model.loadMoreDone;
                }
                updateRegistration(8, ModelLoadMoreDoneField);
                if (ModelLoadMoreDoneField != null) {
                    ModelLoadMoreDone = ModelLoadMoreDoneField.get();
                }
            }
            // noMore true gives VISIBLE. With no model it is false, and the view is GONE.
            long noMoreDirty = dirtyFlags & 0xe00L;
            if (noMoreDirty != 0) {
                ObservableBoolean ModelNoMoreField = null;
                if (Model != null) {
                    // read model.noMore
                    ModelNoMoreField = Model.noMore;
                }
                updateRegistration(9, ModelNoMoreField);
                boolean ModelNoMore = false;
                if (ModelNoMoreField != null) {
                    ModelNoMore = ModelNoMoreField.get();
                }
                if (noMoreDirty != 0) {
                    dirtyFlags |= ModelNoMore ? 0x8000L : 0x4000L;
                }
                ModelNoMoreVISIBLE = ModelNoMore ? View.VISIBLE : View.GONE;
            }
        }
        // The setters run after all reads, and each uses the same mask as its read, so a view is
        // touched only when one of its inputs changed. For example, a footerState change sets 0x4,
        // which matches only 0xc04, so only setFooterState runs.
        if ((dirtyFlags & 0xc20L) != 0) {
            // Hands the current ToolBarModel, possibly null, to the included top bar, which
            // applies it in its own bind.
            this.toolbar.setModel(ModelToolBar);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // titleText visibility follows noMore; its text is not bound here.
            this.titleText.setVisibility(ModelNoMoreVISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Both visibilities come from the one emptyVisible flag with opposite values, so
            // exactly one of the empty-state panel and the refresh list is visible.
            this.contentLayout.setVisibility(ModelEmptyContentVGONEVISIBLE);
            this.refreshLayout.setVisibility(ModelEmptyVisibleVGONEVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, ModelEmptyText);
        }
        if ((dirtyFlags & 0xc90L) != 0) {
            ImageBindingAdapter.setItems(this.recyclerView, ModelCountGet, ModelItems, ModelItemBinding);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            com.quametra.adapter.CollectionBindingAdapter.setLoadMoreEnabled(this.refreshLayout, ModelLoadMoreDone);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.quametra.adapter.CollectionBindingAdapter.setRefreshing(this.refreshLayout, ModelRefreshDone);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ImageBindingAdapter.setFooterState(this.refreshLayout, ModelFooterState);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The refresh and load-more commands are attached to the refresh layout together in
            // one call.
            com.quametra.adapter.RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, ModelRefreshCommand, ModelLoadMoreCommand);
        }
        // Runs the top bar's own pending bindings after this binding's views, so the model passed
        // to it above is applied in the same pass.
        executeBindingsOn(toolbar);
    }
}
