/*
 * Keeps the message-kind list screen in step with its model. Each model observable that changes
 * sets a dirty bit and requests a rebind, and executeBindings later reads only the dirty values.
 * It pushes those values into the tip text, the empty-state panel, the refresh layout, the
 * recycler list and the included top bar. The model is held in mModel and replaced through
 * setModel, while observables are tracked by local field slots 0 to 9 that executeBindings
 * registers and onFieldChange reports back on. After construction, mDirtyFlags is read or changed
 * only under the instance lock, and the constructor ends with invalidateAll so the first pass
 * binds everything.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

/**
 * Binds the message-kind list screen to a MessageKindListModel. Dirty bits in mDirtyFlags: 0x1
 * emptyText, 0x2 top bar, 0x4 footerState, 0x8 loadMoreFinish, 0x10 itemCount, 0x20 barModel, 0x40
 * empty, 0x80 items, 0x100 refreshFinish, 0x200 noMore, 0x400 model, 0x800 full refresh.
 */
public class MessageKindListBindingImpl extends MessageKindListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots cover the tagged views and the views with ids; slot 0, the root,
        // includes the top bar layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"layout_my_topbar"},
                new int[]{6},
                new int[]{R.layout.layout_my_topbar});
        // Views that have an id but no bound expression: the scroll view goes to slot 7 and the
        // edit image to slot 8, so mapBindings finds both and they can be handed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.image_edit, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Empty-state panel from slot 4; its visibility follows isEmpty.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    /**
     * Text of the empty-state panel, from slot 5, set from emptyText.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 0x800.
     */
    private long mDirtyFlags = -1L;

    public MessageKindListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a nine-element array using the include and
        // id tables above, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageKindListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots, matching ids 0 to 9 in onFieldChange; array
        // slots 1, 2, 3, 6, 7 and 8 go to superclass fields, while slots 0, 4 and 5 are kept here.
        super(bindingComponent, root, 10
                , (android.widget.ImageView) bindings[8]
                , (com.veltenor.ai.databinding.LayoutMyTopbarBinding) bindings[6]
                , (TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
                );
        // Tags used to locate bound views are cleared once each view has been captured.
        this.tvTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it nothing is shown until setModel or a field
        // change requests one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone is in every mask executeBindings
                // tests, so every value is re-read anyway.
                mDirtyFlags = 2048L;
        }
        // The included top bar keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the included top bar counts too, since executeBindings always finishes
        // by binding it.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the same id setModel reports through notifyPropertyChanged, is accepted; any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (4 == variableId) {
            setModel((com.veltenor.ai.activity.model.MessageKindListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.veltenor.ai.activity.model.MessageKindListModel Model) {
        // Stored before the bit is set, so the rebind that follows reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x400 is in every mask executeBindings tests, so a new model, or null, re-reads and
            // re-registers every field.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top bar observes the same lifecycle.
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets dirty bit 1 << n; for example id 9 (noMore) sets 0x200. Unknown
        // ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopbar((com.veltenor.ai.databinding.LayoutMyTopbarBinding) object, fieldId);
            case 2 :
                return onChangeModelFooterState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelLoadMoreFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelItemCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelBarModel((androidx.databinding.ObservableField<com.veltenor.ai.weight.ToolMyBarModel>) object, fieldId);
            case 6 :
                return onChangeModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelItems((androidx.databinding.ObservableList<com.veltenor.ai.activity.model.ItemMessageVm>) object, fieldId);
            case 8 :
                return onChangeModelRefreshFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelNoMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmptyText(androidx.databinding.ObservableField<java.lang.String> modelEmptyText, int fieldId) {
        // Only field id 0, a change to the whole observable, marks its value dirty; any other
        // property id returns false and causes no rebind. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopbar(com.veltenor.ai.databinding.LayoutMyTopbarBinding Topbar, int fieldId) {
        // The top bar's bit 0x2 is left out of every mask in executeBindings, so setting it reads
        // no model value and only forces a pass that ends in executeBindingsOn(topbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFooterState(androidx.databinding.ObservableField<java.lang.Integer> modelFooterState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadMoreFinish(androidx.databinding.ObservableBoolean modelLoadMoreFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemCount(androidx.databinding.ObservableField<java.lang.Integer> modelItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBarModel(androidx.databinding.ObservableField<com.veltenor.ai.weight.ToolMyBarModel> modelBarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmpty(androidx.databinding.ObservableBoolean modelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.databinding.ObservableList<com.veltenor.ai.activity.model.ItemMessageVm> modelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshFinish(androidx.databinding.ObservableBoolean modelRefreshFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoMore(androidx.databinding.ObservableBoolean modelNoMore, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a change arriving while views are being
        // set marks new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.emptyText
        androidx.databinding.ObservableField<java.lang.String> modelEmptyText = null;
        // model.loadMoreCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand modelLoadMoreCommand = null;
        // model.refreshCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand modelRefreshCommand = null;
        // model.itemCount
        androidx.databinding.ObservableField<java.lang.Integer> modelItemCount = null;
        // model.itemCount.get()
        int modelItemCountGet = 0;
        // model.loadMoreFinish
        androidx.databinding.ObservableBoolean modelLoadMoreFinish = null;
        // model.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.veltenor.ai.activity.model.ItemMessageVm> modelItemBinding = null;
        // model.refreshFinish
        androidx.databinding.ObservableBoolean modelRefreshFinish = null;
        // model.items
        androidx.databinding.ObservableList<com.veltenor.ai.activity.model.ItemMessageVm> modelItems = null;
        // model.empty
        androidx.databinding.ObservableBoolean modelEmpty = null;
        // model.noMore
        androidx.databinding.ObservableBoolean modelNoMore = null;
        // model.noMore.get()
        boolean modelNoMoreGet = false;
        // model
        com.veltenor.ai.activity.model.MessageKindListModel model = mModel;
        // model.barModel
        androidx.databinding.ObservableField<com.veltenor.ai.weight.ToolMyBarModel> modelBarModel = null;
        // model.empty.get()
        boolean modelEmptyGet = false;
        // model.empty ? View.VISIBLE : View.GONE
        int modelEmptyViewVISIBLEViewGONE = 0;
        // model.noMore ? View.VISIBLE : View.GONE
        int modelNoMoreViewVISIBLEViewGONE = 0;
        // model.barModel.get()
        com.veltenor.ai.weight.ToolMyBarModel modelBarModelGet = null;
        // model.emptyText.get()
        java.lang.String modelEmptyTextGet = null;
        // model.empty ? View.GONE : View.VISIBLE
        int modelEmptyViewGONEViewVISIBLE = 0;
        // model.footerState
        androidx.databinding.ObservableField<java.lang.Integer> modelFooterState = null;
        // model.loadMoreFinish.get()
        boolean modelLoadMoreFinishGet = false;
        // model.footerState.get()
        int modelFooterStateGet = 0;
        // model.refreshFinish.get()
        boolean modelRefreshFinishGet = false;

        // 0xffd is every bit from 0x1 to 0x800 except the top bar's 0x2, so model values are read
        // only when something other than the top bar changed.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Each block reads one value when its own bit, 0x400 (model) or 0x800 (full refresh)
            // is set. With a null model or a null field, the local defaults stay: null for text, 0
            // for integers and false for booleans.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.emptyText
                        modelEmptyText = model.emptyText;
                    }
                    // Called even when modelEmptyText is null, so field 0 is watched on whatever title
                    // object the current model holds.
                    updateRegistration(0, modelEmptyText);


                    if (modelEmptyText != null) {
                        // read model.emptyText.get()
                        modelEmptyTextGet = modelEmptyText.get();
                    }
            }
            // The two commands are plain fields with no observable slot, so they are read only
            // when the model is set or everything is refreshed.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (model != null) {
                        // read model.refreshCommand
                        modelRefreshCommand = model.refreshCommand;
                        // read model.loadMoreCommand
                        modelLoadMoreCommand = model.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        // read model.footerState
                        modelFooterState = model.footerState;
                    }
                    // updateRegistration points slot 2 at the current footer-state field and drops
                    // any earlier one, so a swapped field is watched from now on.
                    updateRegistration(2, modelFooterState);


                    // safeUnbox turns a null stored Integer into 0 instead of throwing.
                    if (modelFooterState != null) {
                        // read model.footerState.get()
                        modelFooterStateGet = safeUnbox(modelFooterState.get());
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        // read model.loadMoreFinished
                        modelLoadMoreFinish = model.loadMoreFinished;
                    }
                    updateRegistration(3, modelLoadMoreFinish);


                    if (modelLoadMoreFinish != null) {
                        // read model.loadMoreFinished.get()
                        modelLoadMoreFinishGet = modelLoadMoreFinish.get();
                    }
            }
            // 0xc90 is 0x800 | 0x400 | 0x80 | 0x10. Item count and items feed the same adapter
            // call, so a change to either one re-reads both.
            if ((dirtyFlags & 0xc90L) != 0) {

                    if (model != null) {
                        // read model.itemBinding
                        modelItemBinding = model.itemBinding;
                        // read model.itemCount
                        modelItemCount = model.itemCount;
                        // read model.items
                        modelItems = model.items;
                    }
                    // Both list fields are watched, so a change to the item list (bit 0x80) or to
                    // the count (0x10) re-runs the adapter call.
                    updateRegistration(4, modelItemCount);
                    updateRegistration(7, modelItems);


                    if (modelItemCount != null) {
                        // read model.itemCount.get()
                        modelItemCountGet = safeUnbox(modelItemCount.get());
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read model.toolBarField
                        modelBarModel = model.toolBarField;
                    }
                    // Slot 5 watches the bar model holder; replacing its value sets 0x20 and
                    // pushes the new bar model into the top bar.
                    updateRegistration(5, modelBarModel);


                    if (modelBarModel != null) {
                        // read model.toolBarField.get()
                        modelBarModelGet = modelBarModel.get();
                    }
            }
            // Both visibilities derive from one boolean. For example, isEmpty true gives the empty
            // panel VISIBLE and the refresh layout GONE, and false gives the reverse, so exactly
            // one of them shows.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        // read model.isEmpty
                        modelEmpty = model.isEmpty;
                    }
                    updateRegistration(6, modelEmpty);


                    if (modelEmpty != null) {
                        // read model.isEmpty.get()
                        modelEmptyGet = modelEmpty.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(modelEmptyGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }



                    // read model.isEmpty ? View.VISIBLE : View.GONE
                    modelEmptyViewVISIBLEViewGONE = ((modelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isEmpty ? View.GONE : View.VISIBLE
                    modelEmptyViewGONEViewVISIBLE = ((modelEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the refresh-finished bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read model.refreshFinished
                        modelRefreshFinish = model.refreshFinished;
                    }
                    updateRegistration(8, modelRefreshFinish);


                    if (modelRefreshFinish != null) {
                        // read model.refreshFinished.get()
                        modelRefreshFinishGet = modelRefreshFinish.get();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200; for example, noMore true yields View.VISIBLE for the
            // tip.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        // read model.noMore
                        modelNoMore = model.noMore;
                    }
                    // Slot 9 watches noMore; a change sets 0x200, so only the tip visibility is
                    // recomputed.
                    updateRegistration(9, modelNoMore);


                    if (modelNoMore != null) {
                        // read model.noMore.get()
                        modelNoMoreGet = modelNoMore.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(modelNoMoreGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }



                    // read model.noMore ? View.VISIBLE : View.GONE
                    modelNoMoreViewVISIBLEViewGONE = ((modelNoMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {

            // Runs before the closing executeBindingsOn(topbar), so the included layout binds
            // against the new bar model in the same pass.
            this.topbar.setVm(modelBarModelGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The tip shows only when noMore is true. A null model or null field hides it.
            this.tvTip.setVisibility(modelNoMoreViewVISIBLEViewGONE);
        }
        // With a null model, isEmpty reads false, so the empty panel hides and the refresh layout
        // shows.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView4.setVisibility(modelEmptyViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(modelEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // A null string from a null model or field is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelEmptyTextGet);
        }
        if ((dirtyFlags & 0xc90L) != 0) {

            // With a null model this receives item count 0 and null items and item binding.
            com.veltenor.ai.util.CommonViewAdapter.bindMessageList(this.recyclerView, modelItemCountGet, modelItems, modelItemBinding);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Refresh and load-more completion are pushed separately, each only when its own bit,
            // the model bit or the full-refresh bit is dirty.
            com.veltenor.ai.util.CommonViewAdapter.bindRefreshFinish(this.refreshLayout, modelRefreshFinishGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.veltenor.ai.util.CommonViewAdapter.bindLoadmoreFinish(this.refreshLayout, modelLoadMoreFinishGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The footer state integer, 0 when absent, is handed to the refresh layout's header
            // binding.
            com.veltenor.ai.util.CommonViewAdapter.bindRefreshHeader(this.refreshLayout, modelFooterStateGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both commands go through one call, so a new model replaces both handlers together.
            com.veltenor.ai.util.CommonViewAdapter.bindOnRefreshCommand(this.refreshLayout, modelRefreshCommand, modelLoadMoreCommand);
        }
        // Runs on every pass, whatever bits were dirty, so the included top bar's own pending
        // changes are applied.
        executeBindingsOn(topbar);
    }
}
