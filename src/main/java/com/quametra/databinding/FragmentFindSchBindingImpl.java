/*
 * Binds a FindSchViewModel to a fragment layout with a list in a RecyclerView, an empty-state
 * panel and a refresh layout that swap visibility on the model's empty flag, a progress panel, six
 * click targets and an included top bar that receives the model's ToolBarModel. Setters and
 * observable callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings later
 * takes a snapshot of those bits and clears them, reads only the model parts whose bits are set,
 * and re-registers listeners on the observables it read. It then pushes the values into views. The
 * included top bar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.R;
import com.quametra.model.FindSchListViewModel;
import com.quametra.model.FindSchViewModel;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;
import com.quametra.module_login.model.ToolBarModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Views are addressed by slot index. Slot 0 is the root frame, slot 12 is the included top bar
 * binding, and slots 13 to 17 come from sViewsWithIds. The remaining slots are views this binding
 * writes to.
 */
public class FragmentFindSchBindingImpl extends FragmentFindSchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots, one per index used in the constructor casts. The include entry
        // places layout_default_topbar inside the view in slot 1 and puts its binding in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_default_topbar"},
            new int[] {12},
            new int[] {R.layout.layout_default_topbar});
        // These views carry no binding expressions and are looked up by id so the base class can
        // expose them. Their slots 13 to 17 follow the include slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.rl_search, 14);
        sViewsWithIds.put(R.id.ll_rank_type, 15);
        sViewsWithIds.put(R.id.image_edit, 16);
        sViewsWithIds.put(R.id.tv_empty, 17);
    }
    /**
     * These three views are not exposed but the binding still touches them. Slot 1 contains the
     * included top bar, slot 11 is the empty-state panel shown when the model is empty, and slot 2
     * is the progress panel whose visibility comes from progressVisibility.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView2;

    public FragmentFindSchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 18 entries, which the private
        // constructor casts to concrete view types. If the layout and these casts disagree, the
        // construction fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFindSchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching onFieldChange cases 0 to 4 and the
        // updateRegistration ids used in executeBindings.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[16]
            , (LayoutDefaultTopbarBinding) bindings[12]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[14]
            , (NestedScrollView) bindings[13]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so app code
        // sees a null tag on them.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.frameContainer.setTag(null);
        // Registers the top bar as a child binding so that rebind requests from it are routed
        // through this binding.
        setContainedBinding(this.topbar);
        this.recyclerView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tagLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.countText.setTag(null);
        this.lastRankLayout.setTag(null);
        this.dislikeLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Leaves a full rebind pending; nothing is written to views until the scheduled pass or
        // executePendingBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x40 is part of every mask tested in
        // executeBindings, so this one bit makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included top bar keeps its own dirty flags and must be invalidated separately.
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
        // Pending work in the top bar counts as pending here too, since executeBindings runs it at
        // the end.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the generated id of the viewModel variable
        if (20 == variableId) {
            setViewModel((FindSchViewModel) variable);
        }
        else {
            // Unknown ids return false so generic callers can tell the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FindSchViewModel ViewModel) {
        // Replacing the model sets 0x20, which every block in executeBindings tests, so all model
        // reads, listener registrations and view writes are redone. The views change in the
        // scheduled pass, not during this call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable id 20 changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the included top bar observes the same owner.
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 1 is empty, 2
        // is toolBar, 3 is schList and 4 is progressVisibility, while 0 belongs to the top bar. A
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((LayoutDefaultTopbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelToolBar((ObservableField<ToolBarModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSchList((ObservableList<FindSchListViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopbar(LayoutDefaultTopbarBinding Topbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only fieldId 0, the whole-object change that these observables report from set, marks a
        // bit; any other field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolBar(ObservableField<ToolBarModel> ViewModelToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchList(ObservableList<FindSchListViewModel> ViewModelSchList, int fieldId) {
        // Any insert, removal or change in the list arrives with fieldId 0 and sets 0x8, which
        // re-runs the setAdapter call below with the same list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while views are being updated
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model or an observable is null: visibility 0
        // (View.VISIBLE), empty flag false, and null references.
        int viewModelProgressVisibilityGet = 0;
        int refreshLayoutVisibility = 0;
        FindSchViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyGet = false;
        int emptyLayoutVisibility = 0;
        ToolBarModel viewModelToolBarGet = null;
        ObservableList<FindSchListViewModel> viewModelSchList = null;
        ItemBinding<FindSchListViewModel> viewModelItemBinding = null;
        BindingCommand viewModelSchoolFindCommand = null;
        ObservableBoolean viewModelIsEmpty = null;
        BindingCommand viewModelRank2Command = null;
        BindingCommand viewModelSchoolFilterCommand = null;
        BindingCommand viewModelRank1Command = null;
        ObservableField<ToolBarModel> viewModelToolBar = null;
        ObservableInt viewModelProgressVisibility = null;
        BindingCommand viewModelRank3Command = null;
        BindingCommand viewModelRank4Command = null;

        // Bit map: 0x1 top bar, 0x2 empty, 0x4 toolBar, 0x8 schList, 0x10 progressVisibility, 0x20
        // viewModel replaced, 0x40 invalidateAll. 0x7e covers every bit except the top bar's, so
        // model reads happen only when something model-related is dirty.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: setting viewModel.empty to true sets 0x2. Since 0x2 & 0x62 is nonzero, this
            // block reads true and gives VISIBLE for the empty panel and GONE for the refresh
            // layout. Since 0x2 & 0x60 is zero, the click commands are not rebound.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelIsEmpty = viewModel.empty;
                    }
                    // Re-registers slot 1 on the observable just read and drops the listener on
                    // any previous one. With a null model this passes null and leaves slot 1
                    // unregistered.
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                    emptyLayoutVisibility = ((viewModelIsEmptyGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.empty.get() ? View.GONE : View.VISIBLE
                    refreshLayoutVisibility = ((viewModelIsEmptyGet) ? (View.GONE) : (View.VISIBLE));
            }
        // The commands are plain fields rather than observables, so they are reread only when the
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.schoolFindCommand
                    viewModelSchoolFindCommand = viewModel.schoolFindCommand;
                    // read viewModel.rank2Command
                    viewModelRank2Command = viewModel.rank2Command;
                    // read viewModel.schoolFilterCommand
                    viewModelSchoolFilterCommand = viewModel.schoolFilterCommand;
                    // read viewModel.rank1Command
                    viewModelRank1Command = viewModel.rank1Command;
                    // read viewModel.rank3Command
                    viewModelRank3Command = viewModel.rank3Command;
                    // read viewModel.rank4Command
                    viewModelRank4Command = viewModel.rank4Command;
                }
        }
            // itemBinding is read under the schList mask, so it is picked up again whenever the
            // list changes or the model is replaced.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.schList
                        viewModelSchList = viewModel.schList;
                    }
                    // Slot 3 listens to the list itself, so item changes trigger a rebind through
                    // onChangeViewModelSchList.
                    updateRegistration(3, viewModelSchList);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toolBar
                        viewModelToolBar = viewModel.toolBar;
                    }
                    // Slot 2 watches the ToolBarModel holder, so a new ToolBarModel set on it
                    // reaches the top bar through bit 0x4.
                    updateRegistration(2, viewModelToolBar);


                    if (viewModelToolBar != null) {
                        // read viewModel.toolBar.get()
                        viewModelToolBarGet = viewModelToolBar.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.progressVisibility;
                    }
                    updateRegistration(4, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
        }
        // All six click handlers take the third argument false. With a null model they receive
        // null commands.
        if ((dirtyFlags & 0x60L) != 0) {

                ViewAdapter.onClickCommand(this.contentLayout, viewModelRank2Command, false);
                ViewAdapter.onClickCommand(this.titleText, viewModelSchoolFilterCommand, false);
                ViewAdapter.onClickCommand(this.tagLayout, viewModelRank3Command, false);
                ViewAdapter.onClickCommand(this.countText, viewModelSchoolFindCommand, false);
                ViewAdapter.onClickCommand(this.lastRankLayout, viewModelRank4Command, false);
                ViewAdapter.onClickCommand(this.dislikeLayout, viewModelRank1Command, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // The new ToolBarModel is handed to the included binding, which applies it when
                // executeBindingsOn(topbar) runs at the end of this pass.
                this.topbar.setModel(viewModelToolBarGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Only the item binding and the list are supplied; passing null for the adapter,
                // item ids, view holder factory and differ config leaves those to the library.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelSchList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
        // Both visibilities come from the same flag and are opposite, so exactly one of the empty
        // panel and the refresh layout is shown.
        if ((dirtyFlags & 0x62L) != 0) {

                this.mboundView11.setVisibility(emptyLayoutVisibility);
                this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // With a null model this writes 0, which is View.VISIBLE, so the progress panel
                // shows.
                this.mboundView2.setVisibility(viewModelProgressVisibilityGet);
        }
        // Runs after setModel so the top bar's pending changes, including the model just set, are
        // applied in this same pass.
        executeBindingsOn(topbar);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x40 before
     * any pass. Every later read and write happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
