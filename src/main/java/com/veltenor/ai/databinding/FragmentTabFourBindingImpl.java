/*
 * Binds a Tab4FragmentViewModel to a layout made of a pull-to-refresh container, a message list
 * and an included topic header. Each local field id n from 0 to 7 owns bit 1 << n in mDirtyFlags,
 * and that bit is set when the observable registered under the id reports a change. A new view
 * model sets 0x100 and invalidateAll sets 0x200, and every mask in executeBindings includes both
 * bits. executeBindings takes and clears the bits, re-reads only the view-model fields whose masks
 * match, pushes them into the views through CommonViewAdapter and the header binding, and ends by
 * running the header's own pending bindings.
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

import com.veltenor.ai.BR;
import com.veltenor.ai.R;
import com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic;
import com.veltenor.ai.util.CommonViewAdapter;
import com.veltenor.ai.viewmodel.ListItemMessageVm;
import com.veltenor.ai.viewmodel.Tab4FragmentViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTabFourBindingImpl extends FragmentTabFourBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 for the six slots mapBindings fills: root 0, refresh container 1, header host 2,
        // list 3, included header 4, scroll view 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The LinearLayout in slot 2 hosts the fragment_home_topic include, and the include's
        // binding is stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_home_topic"},
            new int[] {4},
            new int[] {R.layout.fragment_home_topic});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has no binding tag, so it is found by its id and placed in slot 5.
        sViewsWithIds.put(R.id.scrollView_three, 5);
    }
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;

    public FragmentTabFourBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTabFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local field ids observed, matching ids 0 to 7 in onFieldChange; the
        // casts fix which slot holds which view.
        super(bindingComponent, root, 8
            , (RecyclerView) bindings[3]
            , (ScrollView) bindings[5]
            , (FragmentHomeTopicBinding) bindings[4]
            , (TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding as the root's tag so it can later be looked up from the root view.
        setRootTag(root);
        // Queues a first full pass. If that pass runs before a view model is set, every value
        // comes out null, false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 lies inside every mask in executeBindings, so
                // this single bit already forces every value to be re-read.
                mDirtyFlags = 0x200L;
        }
        // The header keeps its own flags, so it has to be invalidated on its own.
        homeTopicBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while either this binding's bits or the included header's are
        // non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeTopicBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 4 is accepted and cast to Tab4FragmentViewModel. Any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((Tab4FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(Tab4FragmentViewModel viewModel) {
        // Null is allowed. The next pass then reads null for each field, and updateRegistration
        // drops the listeners on the old view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every read mask, so the next pass re-reads each field of the new
            // instance and moves each listener onto it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeTopicBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeBooleanField((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTopicBinding((FragmentHomeTopicBinding) object, fieldId);
            case 3 :
                return onChangeSecondIntField((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeTopicField((ObservableField<FragmentTabHomeTopic>) object, fieldId);
            case 5 :
                return onChangeItemList((ObservableList<ListItemMessageVm>) object, fieldId);
            case 6 :
                return onChangeSecondBooleanField((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVisibilityField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks the bit, and any other property id returns
     * false. Returning true is what makes the framework schedule a rebind.
     */
    private boolean onChangeIntField(ObservableField<Integer> ObservableIntField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanField(ObservableBoolean ObservableBooleanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is left out of the 0x3fb mask. With dirtyFlags = 0x4 alone, every read block is
     * skipped, no apply mask matches, and only executeBindingsOn runs on the header.
     */
    private boolean onChangeTopicBinding(FragmentHomeTopicBinding TopicBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondIntField(ObservableField<Integer> ObservableIntField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicField(ObservableField<FragmentTabHomeTopic> ObservableHomeTopicField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(ObservableList<ListItemMessageVm> ObservableListList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondBooleanField(ObservableBoolean ObservableBooleanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityField(ObservableBoolean ObservableBooleanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen together under the lock. A change that arrives during
        // the pass therefore sets a fresh bit for another pass instead of being wiped with this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        Tab4FragmentViewModel viewModel = this.viewModel;
        BindingCommand viewModelRefreshCommand;
        BindingCommand viewModelLoadMoreCommand;
        int viewModelPageTotalGetValue;
        boolean viewModelRefreshingGet;
        ItemBinding<ListItemMessageVm> viewModelItemBinding;
        ObservableList<ListItemMessageVm> viewModelItems;
        int viewModelItemCountGetValue;
        FragmentTabHomeTopic viewModelTopicViewGet;
        boolean viewModelLoadingMoreGet;
        int topicVisibility;

        // Each block tests its own bit plus 0x300. For example, with dirtyFlags = 0x20 only the
        // 0x328 block reads anything, and below only bindListMessageList runs.
        if ((dirtyFlags & 0x3fbL) != 0) {
            // The commands are plain fields, not observables, so they are re-read only on a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            } else {
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Integer> viewModelPageTotal;
                if (viewModel != null) {
                    viewModelPageTotal = viewModel.pageTotal;
                } else {
                    viewModelPageTotal = null;
                }
                // Moves the id-0 listener to the current field, dropping any listener on a
                // previous one; when the field is null, the old listener is only removed.
                updateRegistration(0, viewModelPageTotal);
                viewModelPageTotalGetValue = ViewDataBinding.safeUnbox(viewModelPageTotal != null ? viewModelPageTotal.get() : null);
            } else {
                viewModelPageTotalGetValue = 0;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                } else {
                    viewModelRefreshing = null;
                }
                updateRegistration(1, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                } else {
                    viewModelRefreshingGet = false;
                }
            } else {
                viewModelRefreshingGet = false;
            }
            if ((dirtyFlags & 0x328L) != 0) {
                ObservableField<Integer> viewModelItemCount;
                if (viewModel != null) {
                    // The item binding has no bit of its own and is read along with the count and
                    // the list whenever either of them changes.
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemCount = viewModel.itemCount;
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItems = null;
                    viewModelItemBinding = null;
                    viewModelItemCount = null;
                }
                updateRegistration(3, viewModelItemCount);
                updateRegistration(5, viewModelItems);
                viewModelItemCountGetValue = ViewDataBinding.safeUnbox(viewModelItemCount != null ? viewModelItemCount.get() : null);
            } else {
                viewModelItems = null;
                viewModelItemCountGetValue = 0;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<FragmentTabHomeTopic> viewModelTopicView;
                if (viewModel != null) {
                    viewModelTopicView = viewModel.topicView;
                } else {
                    viewModelTopicView = null;
                }
                updateRegistration(4, viewModelTopicView);
                if (viewModelTopicView != null) {
                    viewModelTopicViewGet = viewModelTopicView.get();
                } else {
                    viewModelTopicViewGet = null;
                }
            } else {
                viewModelTopicViewGet = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean viewModelLoadingMore;
                if (viewModel != null) {
                    viewModelLoadingMore = viewModel.loadingMore;
                } else {
                    viewModelLoadingMore = null;
                }
                updateRegistration(6, viewModelLoadingMore);
                if (viewModelLoadingMore != null) {
                    viewModelLoadingMoreGet = viewModelLoadingMore.get();
                } else {
                    viewModelLoadingMoreGet = false;
                }
            } else {
                viewModelLoadingMoreGet = false;
            }
            // The header follows hasTopics, and a null view model or null field counts as false,
            // which hides it.
            long visibilityDirtyFlags = dirtyFlags & 0x380L;
            if (visibilityDirtyFlags != 0) {
                ObservableBoolean viewModelHasTopics;
                if (viewModel != null) {
                    viewModelHasTopics = viewModel.hasTopics;
                } else {
                    viewModelHasTopics = null;
                }
                updateRegistration(7, viewModelHasTopics);
                boolean viewModelHasTopicsGet;
                if (viewModelHasTopics != null) {
                    viewModelHasTopicsGet = viewModelHasTopics.get();
                } else {
                    viewModelHasTopicsGet = false;
                }
                if (visibilityDirtyFlags != 0) {
                    dirtyFlags |= viewModelHasTopicsGet ? 0x800L : 0x400L;
                }
                // the topic header is only shown while there are topics
                topicVisibility = !viewModelHasTopicsGet ? View.GONE : View.VISIBLE;
            } else {
                // This 0 is never applied, because the setVisibility step below tests the same
                // 0x380 mask that was just found clear.
                topicVisibility = 0;
            }
        } else {
            // Reached when no bit in 0x3fb is set. Every apply mask below lies inside 0x3fb, so
            // none of these defaults reaches a view.
            topicVisibility = 0;
            viewModelRefreshCommand = null;
            viewModelLoadMoreCommand = null;
            viewModelRefreshingGet = false;
            viewModelPageTotalGetValue = 0;
            viewModelItems = null;
            viewModelItemCountGetValue = 0;
            viewModelTopicViewGet = null;
            viewModelLoadingMoreGet = false;
            viewModelItemBinding = null;
        }
        // Each apply step reuses its read mask, so a view is touched only when a value it shows
        // may have changed.
        if ((dirtyFlags & 0x328L) != 0) {
            CommonViewAdapter.bindListMessageList(this.recyclerView, viewModelItemCountGetValue, viewModelItems, viewModelItemBinding);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.homeTopicBinding.getRoot().setVisibility(topicVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The topic is handed to the header, which renders it in its own pass at the end of
            // this method.
            this.homeTopicBinding.setTopicTab(viewModelTopicViewGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Load-more and refresh state reach the same refresh container through separate
            // adapters, each guarded by its own bit.
            CommonViewAdapter.bindLoadmoreFinish(this.refreshLayout, viewModelLoadingMoreGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            CommonViewAdapter.bindRefreshFinish(this.refreshLayout, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            CommonViewAdapter.bindRefreshHeader(this.refreshLayout, viewModelPageTotalGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            CommonViewAdapter.bindOnRefreshCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Runs last so that the topic and visibility set above are included in the header's pass.
        executeBindingsOn(homeTopicBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
