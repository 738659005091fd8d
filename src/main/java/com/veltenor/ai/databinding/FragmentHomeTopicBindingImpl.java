/*
 * Binds a topic pager and a text view to a FragmentTabHomeTopic. setTopicTab and the observable
 * callbacks set bits in mDirtyFlags, and executeBindings consumes them to update the pager's
 * current page, its adapter of topic items, and the text view's click command. The position and
 * the item list are re-registered whenever they are read, so their changes return through
 * onFieldChange as bits 0x1 and 0x2.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltenor.ai.R;
import com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic;
import com.veltenor.ai.fragment.tabmodel.TopicItemViewModel;
import com.veltenor.ai.util.CommonViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeTopicBindingImpl extends FragmentHomeTopicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final TextView mboundView1;
    // One bit per observed field or variable whose bindings must be re-executed
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts; slot 0 is the root, slots 1 and 2 are the bound text view
        // and pager, and slots 3 to 5 are found by id only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_can_school, 3);
        sViewsWithIds.put(R.id.ll_home_v7_sch_more, 4);
        sViewsWithIds.put(R.id.list_school2, 5);
    }

    public FragmentHomeTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHomeTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for topicTab.position and 1 for topicTab.items.
        super(bindingComponent, root, 2

                , (ViewPager) bindings[2], (ConstraintLayout) bindings[0]

                , (LinearLayout) bindings[3], (ConstraintLayout) bindings[5], (LinearLayout) bindings[4]);
        topicPager.setTag(null);
        topicLayout.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit and is in every mask executeBindings tests, so each
            // block runs after a full invalidation.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setTopicTab((FragmentTabHomeTopic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopicTab(FragmentTabHomeTopic topicTab) {
        this.topicTab = topicTab;
        synchronized (this) {
            // 0x4 is in every mask too (0xf, 0xd, 0xe, 0xc), so a new tab causes the position,
            // items, item binding and command to be reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 maps to bit 0x1 and id 1 to bit 0x2; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onCountChanged((ObservableInt) object, fieldId);
            case 1:
                return onTopicListChanged((ObservableList<TopicItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt topicTabPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTopicListChanged(ObservableList<TopicItemViewModel> topicTabItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set bits for the next one.
            mDirtyFlags = 0;
        }
        int topicTabPositionJavaLangIntegerGet = 0;
        androidx.databinding.ObservableInt topicTabPosition = null;
        androidx.databinding.ObservableList<com.veltenor.ai.fragment.tabmodel.TopicItemViewModel> topicTabItems = null;
        ItemBinding topicTabItemBinding = null;
        FragmentTabHomeTopic topicTab = this.topicTab;
        BindingCommand topicTabOpenMoreCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers position (0x1), tab (0x4) and full invalidation (0x8). With a null tab,
            // the registration is dropped and the index stays 0, so the pager is given page 0.
            if ((dirtyFlags & 0xdL) != 0) {

                if (topicTab != null) {
                    // read topicTab.position
                    topicTabPosition = topicTab.position;
                }
                updateRegistration(0, topicTabPosition);


                if (topicTabPosition != null) {
                    // read topicTab.position.get()
                    topicTabPositionJavaLangIntegerGet = topicTabPosition.get();
                }
            }
            // 0xe covers the item list (0x2), the tab and full invalidation; the item binding is
            // reread with the list because the adapter call needs both.
            if ((dirtyFlags & 0xeL) != 0) {

                if (topicTab != null) {
                    // read topicTab.items
                    topicTabItems = topicTab.items;
                    // read topicTab.itemBinding
                    topicTabItemBinding = topicTab.itemBinding;
                }
                updateRegistration(1, topicTabItems);
            }
            // The command is read only on a tab change or full invalidation, as it is a plain
            // field with no change listener.
            if ((dirtyFlags & 0xcL) != 0) {

                if (topicTab != null) {
                    // read topicTab.openMoreCommand
                    topicTabOpenMoreCommand = topicTab.openMoreCommand;
                }
            }
        }
        // Setting the current item runs before the adapter block in the same pass; for example, on
        // a new tab (0x4) both blocks run, position first.
        if ((dirtyFlags & 0xdL) != 0) {

            CommonViewAdapter.bindCurrentItem(this.topicPager, topicTabPositionJavaLangIntegerGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // No custom adapter or page titles are supplied, only the item binding and the list.
            BindingCollectionAdapters.setAdapter(this.topicPager, topicTabItemBinding, topicTabItems, (BindingViewPagerAdapter) null, (BindingViewPagerAdapter.PageTitles) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(
                            this.mboundView1,
                            topicTabOpenMoreCommand, false);
        }
    }
}
