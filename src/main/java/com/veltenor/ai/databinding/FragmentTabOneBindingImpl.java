/*
 * Connects a Tab1FragmentViewModel to the tab-one layout, in which a refresh container wraps a
 * message list and an included topic header. Local field id 0 is the header binding and ids 1 to 7
 * are the view model's observables. Id n marks bit 1 << n, 0x100 marks a new view model and 0x200
 * marks a full invalidation. A change sets its bit and leads to a rebind. executeBindings then
 * snapshots the bits, reads only the observables whose masks match, applies the values through
 * CommonViewAdapter and the header, and finishes with the header's own bindings.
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
import com.veltenor.ai.viewmodel.Tab1FragmentViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTabOneBindingImpl extends FragmentTabOneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, refresh container 1, header host 2, list 3, included header 4, scroll
        // view 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2 is the LinearLayout that holds the fragment_home_topic include, and its binding
        // goes into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_home_topic"},
            new int[] {4},
            new int[] {R.layout.fragment_home_topic});
        sViewsWithIds = new SparseIntArray();
        // Located by the id scrollView_one rather than by a binding tag, into slot 5.
        sViewsWithIds.put(R.id.scrollView_one, 5);
    }
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;

    public FragmentTabOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTabOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields are observed, ids 0 to 7. Every refresh adapter below writes to
        // bindings[1], the refresh container.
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
        setRootTag(root);
        // Queues the first full pass. If it runs before setViewModel, the views receive nulls,
        // false and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because 0x200 sits inside every mask tested in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        // The header's dirty state is separate from mDirtyFlags, so it is invalidated as well.
        topicBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topicBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding takes, and for any other id the result is false.
        if (4 == variableId) {
            setViewModel((Tab1FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(Tab1FragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every read mask, so the next pass re-reads the commands, the list,
            // the topic and all flags from the new instance and re-registers the listeners on it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same lifecycle owner as this binding.
        topicBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicBinding((FragmentHomeTopicBinding) object, fieldId);
            case 1 :
                return onChangeIntField((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeBooleanField((ObservableBoolean) object, fieldId);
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
     * Bit 0x1 falls outside the 0x3fe mask, so a header change alone skips every read and apply
     * step and only runs executeBindingsOn on the header.
     */
    private boolean onChangeTopicBinding(FragmentHomeTopicBinding TopicBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like each handler here, it reacts only to BR._all, and returning true makes the framework
     * schedule a rebind.
     */
    private boolean onChangeIntField(ObservableField<Integer> ObservableIntField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanField(ObservableBoolean ObservableBooleanField, int fieldId) {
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
        // Taking and clearing the bits as one locked step means a change landing after it sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tab1FragmentViewModel viewModel = this.viewModel;
        BindingCommand viewModelRefreshCommand;
        BindingCommand viewModelLoadMoreCommand;
        int viewModelNoMoreStateGet;
        boolean viewModelRefreshCompleteGet;
        ItemBinding<ListItemMessageVm> viewModelItemBinding;
        ObservableList<ListItemMessageVm> viewModelItems;
        int viewModelItemCountGetValue;
        FragmentTabHomeTopic viewModelTopicFieldGet;
        boolean viewModelLoadMoreCompleteGet;
        int topicVisibility;

        // 0x3fe covers every bit but the header's. For example, with dirtyFlags = 0x4
        // (refreshComplete), only the 0x304 block reads a value and only bindRefreshFinish runs
        // below.
        if ((dirtyFlags & 0x3feL) != 0) {
            // refreshCommand and loadMoreCommand are not observables, so only a new view model or
            // a full invalidation brings them back.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            } else {
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<Integer> viewModelNoMoreState;
                if (viewModel != null) {
                    viewModelNoMoreState = viewModel.noMoreState;
                } else {
                    viewModelNoMoreState = null;
                }
                // Registers id 1 on the current noMoreState field, replacing any listener on a
                // previous one.
                updateRegistration(1, viewModelNoMoreState);
                // A missing field and a null Integer both give 0.
                viewModelNoMoreStateGet = ViewDataBinding.safeUnbox(viewModelNoMoreState != null ? viewModelNoMoreState.get() : null);
            } else {
                viewModelNoMoreStateGet = 0;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelRefreshComplete;
                if (viewModel != null) {
                    viewModelRefreshComplete = viewModel.refreshComplete;
                } else {
                    viewModelRefreshComplete = null;
                }
                updateRegistration(2, viewModelRefreshComplete);
                if (viewModelRefreshComplete != null) {
                    viewModelRefreshCompleteGet = viewModelRefreshComplete.get();
                } else {
                    viewModelRefreshCompleteGet = false;
                }
            } else {
                viewModelRefreshCompleteGet = false;
            }
            // Count and list share mask 0x328, so a change to either one re-reads both of them
            // along with the item binding.
            if ((dirtyFlags & 0x328L) != 0) {
                ObservableField<Integer> viewModelItemCount;
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemCount = viewModel.itemCount;
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItems = null;
                    viewModelItemBinding = null;
                    viewModelItemCount = null;
                }
                // Both are registered, so later changes to the count or to the list's contents set
                // 0x8 or 0x20.
                updateRegistration(3, viewModelItemCount);
                updateRegistration(5, viewModelItems);
                viewModelItemCountGetValue = ViewDataBinding.safeUnbox(viewModelItemCount != null ? viewModelItemCount.get() : null);
            } else {
                viewModelItems = null;
                viewModelItemBinding = null;
                viewModelItemCountGetValue = 0;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<FragmentTabHomeTopic> viewModelTopicField;
                if (viewModel != null) {
                    viewModelTopicField = viewModel.topicField;
                } else {
                    viewModelTopicField = null;
                }
                updateRegistration(4, viewModelTopicField);
                if (viewModelTopicField != null) {
                    viewModelTopicFieldGet = viewModelTopicField.get();
                } else {
                    viewModelTopicFieldGet = null;
                }
            } else {
                viewModelTopicFieldGet = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean viewModelLoadMoreComplete;
                if (viewModel != null) {
                    viewModelLoadMoreComplete = viewModel.loadMoreComplete;
                } else {
                    viewModelLoadMoreComplete = null;
                }
                updateRegistration(6, viewModelLoadMoreComplete);
                if (viewModelLoadMoreComplete != null) {
                    viewModelLoadMoreCompleteGet = viewModelLoadMoreComplete.get();
                } else {
                    viewModelLoadMoreCompleteGet = false;
                }
            } else {
                viewModelLoadMoreCompleteGet = false;
            }
            // A null view model or null field reads as false, and false hides the header.
            long visibilityDirtyFlags = dirtyFlags & 0x380L;
            if (visibilityDirtyFlags != 0) {
                ObservableBoolean viewModelHasTopicList;
                if (viewModel != null) {
                    viewModelHasTopicList = viewModel.hasTopicList;
                } else {
                    viewModelHasTopicList = null;
                }
                updateRegistration(7, viewModelHasTopicList);
                boolean viewModelHasTopicListGet;
                if (viewModelHasTopicList != null) {
                    viewModelHasTopicListGet = viewModelHasTopicList.get();
                } else {
                    viewModelHasTopicListGet = false;
                }
                if (visibilityDirtyFlags != 0) {
                    dirtyFlags |= viewModelHasTopicListGet ? 0x800L : 0x400L;
                }
                // the topic header is only shown while there are topics
                topicVisibility = !viewModelHasTopicListGet ? View.GONE : View.VISIBLE;
            } else {
                // This 0 is never used, because the visibility step below is guarded by the same
                // cleared 0x380 mask.
                topicVisibility = 0;
            }
        } else {
            // Only reached when at most the header bit is set. No apply mask below matches in that
            // case, so these defaults never reach a view.
            viewModelRefreshCommand = null;
            viewModelLoadMoreCommand = null;
            viewModelItems = null;
            viewModelItemBinding = null;
            viewModelTopicFieldGet = null;
            topicVisibility = 0;
            viewModelItemCountGetValue = 0;
            viewModelRefreshCompleteGet = false;
            viewModelLoadMoreCompleteGet = false;
            viewModelNoMoreStateGet = 0;
        }
        // Each apply step repeats its read mask, so views whose values did not change are left
        // alone.
        if ((dirtyFlags & 0x328L) != 0) {
            CommonViewAdapter.bindListMessageList(this.recyclerView, viewModelItemCountGetValue, viewModelItems, viewModelItemBinding);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.topicBinding.getRoot().setVisibility(topicVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The header receives the topic here and renders it when executeBindingsOn runs at the
            // end.
            this.topicBinding.setTopicTab(viewModelTopicFieldGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            CommonViewAdapter.bindLoadmoreFinish(this.refreshLayout, viewModelLoadMoreCompleteGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            CommonViewAdapter.bindRefreshFinish(this.refreshLayout, viewModelRefreshCompleteGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // noMoreState is passed as an int to the refresh-header adapter, and a null value
            // arrives as 0.
            CommonViewAdapter.bindRefreshHeader(this.refreshLayout, viewModelNoMoreStateGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Both commands are attached in one call, and both are null when there is no view
            // model.
            CommonViewAdapter.bindOnRefreshCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }

        // Kept last so the topic and visibility set above are part of the header's pass.
        executeBindingsOn(topicBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
