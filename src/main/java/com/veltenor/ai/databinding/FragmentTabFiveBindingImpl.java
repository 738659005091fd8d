/*
 * Keeps a pull-to-refresh message list in step with Tab5FragmentViewModel. Item count, items and
 * item binding go to the RecyclerView; refresh state, load-more state, page total and the two
 * commands go to the TwinklingRefreshLayout; the topic value and hasTopics visibility go to the
 * included topic header. Observable changes arrive through onFieldChange as single dirty bits, and
 * executeBindings snapshots them, re-reads and re-registers only the affected observables, applies
 * them through CommonViewAdapter, and then runs the header's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the header binding, so both stay on one
 * schedule.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.R;
import com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic;
import com.veltenor.ai.util.CommonViewAdapter;
import com.veltenor.ai.viewmodel.ListItemMessageVm;
import com.veltenor.ai.viewmodel.Tab5FragmentViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds Tab5FragmentViewModel to the refresh layout, the message list and the included topic
 * header. Dirty bits: 0x1 pageTotal, 0x2 loadingMore, 0x4 itemCount, 0x8 topicView,
 * 0x10 included header, 0x20 messageItems, 0x40 refreshing, 0x80 hasTopics, 0x100 view
 * model, 0x200 full rebind.
 */
public class FragmentTabFiveBindingImpl extends FragmentTabFiveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2, the LinearLayout, holds the include of fragment_home_topic, whose binding goes
        // into slot 4; the 6 is the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
                new String[] {"fragment_home_topic"},
                new int[] {4},
                new int[] {R.layout.fragment_home_topic});
        sViewsWithIds = new SparseIntArray();
        // scrollView_three has no expressions of its own, so it is found by id and placed in slot
        // 5.
        sViewsWithIds.put(R.id.scrollView_three, 5);
    }

    private final RelativeLayout relativeRoot;
    private final LinearLayout linearLayout;

    public FragmentTabFiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root RelativeLayout, 1 refreshLayout, 2 linearLayout, 3
        // recyclerView, 4 the included header binding and 5 scrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTabFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching local field ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (RecyclerView) bindings[3], (ScrollView) bindings[5], (FragmentHomeTopicBinding) bindings[4],
                (TwinklingRefreshLayout) bindings[1]
        );

        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x200, which every mask in executeBindings includes.
            // The header is invalidated separately, because its own views are updated by its own
            // pass, not by these flags.
            mDirtyFlags = 0x200L;
        }
        homeTopicBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included header counts as pending for this binding too.
        if (homeTopicBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; any other id returns false.
        if (4 == variableId) {
            setViewModel((Tab5FragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(Tab5FragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is in every read mask, so a new model, or null, re-reads every observable
            // and both commands.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner as this binding.
        homeTopicBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings, and slot 4 expects the
        // header binding itself. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onFieldChanged0((ObservableField<Integer>) object, fieldId);
            case 1:
                return onFieldChanged1((ObservableBoolean) object, fieldId);
            case 2:
                return onFieldChanged2((ObservableField<Integer>) object, fieldId);
            case 3:
                return onFieldChanged3((ObservableField<FragmentTabHomeTopic>) object, fieldId);
            case 4:
                return onFieldChanged4((FragmentHomeTopicBinding) object, fieldId);
            case 5:
                return onFieldChanged5((ObservableList<ListItemMessageVm>) object, fieldId);
            case 6:
                return onFieldChanged6((ObservableBoolean) object, fieldId);
            case 7:
                return onFieldChanged7((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-object notification that set calls on ObservableField and
     * ObservableBoolean send, marks the bit; returning true asks the framework for a rebind. The
     * other seven handlers follow the same rule, each with its own bit.
     */
    private boolean onFieldChanged0(ObservableField<Integer> viewModelPageTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged1(ObservableBoolean viewModelLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged2(ObservableField<Integer> viewModelItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged3(ObservableField<FragmentTabHomeTopic> viewModelTopicView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged4(FragmentHomeTopicBinding homeTopicBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The framework's list listener reports every list change with field id 0, so any edit to the
     * items sets 0x20.
     */
    private boolean onFieldChanged5(ObservableList<ListItemMessageVm> viewModelMessageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged6(ObservableBoolean viewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged7(ObservableBoolean viewModelHasTopics, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tab5FragmentViewModel viewModel = this.viewModel;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        int viewModelPageTotalGet = 0;
        boolean viewModelLoadingMoreGet = false;
        ItemBinding<ListItemMessageVm> viewModelItemBinding = null;
        ObservableList<ListItemMessageVm> viewModelMessageItems = null;
        int viewModelItemCountGet = 0;
        FragmentTabHomeTopic viewModelTopicViewGet = null;
        boolean viewModelRefreshingGet = false;
        int viewModelHasTopicsViewVISIBLEViewGONE = 0;

        // 0x3ef is every bit except 0x10. A change reported only by the included header therefore
        // skips the read phase and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x3efL) != 0) {

            // The commands are plain fields with no observer, so they are refreshed only for a new
            // model (0x100) or a full rebind (0x200).
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                    viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Integer> viewModelPageTotal = null;
                if (viewModel != null) {
                    viewModelPageTotal = viewModel.pageTotal;
                }
                // Registers slot 0 on the current pageTotal field, or clears the registration when
                // the model or field is null; safeUnbox then turns a null into 0.
                updateRegistration(0, viewModelPageTotal);
                viewModelPageTotalGet = ViewDataBinding.safeUnbox(viewModelPageTotal != null ? viewModelPageTotal.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelLoadingMore = null;
                if (viewModel != null) {
                    viewModelLoadingMore = viewModel.loadingMore;
                }
                updateRegistration(1, viewModelLoadingMore);

                // A null model or null field leaves loadingMore at false.
                if (viewModelLoadingMore != null) {
                    viewModelLoadingMoreGet = viewModelLoadingMore.get();
                }
            }
            // 0x324 = 0x200 | 0x100 | 0x20 | 0x4. Item count and message items feed the same
            // adapter call, so a change in either rebinds the list with both.
            if ((dirtyFlags & 0x324L) != 0) {
                ObservableField<Integer> viewModelItemCount = null;
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemCount = viewModel.itemCount;
                    viewModelMessageItems = viewModel.items;
                }
                // Each list observable has its own slot, 2 and 5, so a change to either one lands
                // in this section.
                updateRegistration(2, viewModelItemCount);
                updateRegistration(5, viewModelMessageItems);
                viewModelItemCountGet = ViewDataBinding.safeUnbox(viewModelItemCount != null ? viewModelItemCount.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<FragmentTabHomeTopic> viewModelTopicView = null;
                if (viewModel != null) {
                    viewModelTopicView = viewModel.topicView;
                }
                updateRegistration(3, viewModelTopicView);

                // The topic value may itself be null; it is passed on to the header unchanged.
                if (viewModelTopicView != null) {
                    viewModelTopicViewGet = viewModelTopicView.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                }
                updateRegistration(6, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean viewModelHasTopics = null;
                if (viewModel != null) {
                    viewModelHasTopics = viewModel.hasTopics;
                }
                updateRegistration(7, viewModelHasTopics);

                boolean viewModelHasTopicsGet = false;
                if (viewModelHasTopics != null) {
                    viewModelHasTopicsGet = viewModelHasTopics.get();
                }

                dirtyFlags |= viewModelHasTopicsGet ? 0x800L : 0x400L;

                // When hasTopics is false or missing, the header is GONE, so it takes no space in
                // the layout.
                viewModelHasTopicsViewVISIBLEViewGONE = viewModelHasTopicsGet
                        ? View.VISIBLE : View.GONE;
            }
        }
        // With no model, the list adapter gets a count of 0 and null items and item binding.
        if ((dirtyFlags & 0x324L) != 0) {
            CommonViewAdapter.bindListMessageList(this.recyclerView, viewModelItemCountGet, viewModelMessageItems, viewModelItemBinding);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Visibility is set on the included layout's root view, which belongs to the header
            // binding.
            this.homeTopicBinding.getRoot().setVisibility(viewModelHasTopicsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Only stores the topic in the header binding; the header's views take it up when
            // executeBindingsOn runs below.
            this.homeTopicBinding.setTopicTab(viewModelTopicViewGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Each of the four refresh-layout updates has its own mask. A change in refreshing
            // therefore does not resend the page total or the commands.
            CommonViewAdapter.bindRefreshFinish(this.refreshLayout, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            CommonViewAdapter.bindLoadmoreFinish(this.refreshLayout, viewModelLoadingMoreGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            CommonViewAdapter.bindRefreshHeader(this.refreshLayout, viewModelPageTotalGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            CommonViewAdapter.bindOnRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Runs the header's pending bindings after setTopicTab, so the header's views show the
        // topic set above by the end of this same pass.
        executeBindingsOn(homeTopicBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
