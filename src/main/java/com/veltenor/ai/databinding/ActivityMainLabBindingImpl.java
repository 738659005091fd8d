/*
 * Binds a screen made of a NoScrollViewPager, a LinearLayout and four groups, each of a
 * TopLineLinearLayout, a RedPointImageView and a TextView. mapBindings fills fifteen slots: 0 is
 * the ConstraintLayout root and 1 to 14 are the views found by the ids in sViewsWithIds. The
 * constructor hands those fourteen views to the superclass. No fields are observed and
 * executeBindings writes nothing, so the tab model is only stored.
 */
package com.veltenor.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import aona.architecture.commen.ipin.widgets.TopLineLinearLayout;
import aona.architecture.commen.ipin.widgets.image.RedPointImageView;

import com.veltenor.ai.R;
import com.veltenor.ai.adapter.NoScrollViewPager;
import com.veltenor.ai.fragment.tabmodel.FragmentTabMainModel;

public class ActivityMainLabBindingImpl extends ActivityMainLabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot in the array mapBindings returns. From slot 3 to 14 the
        // slots come in threes per item group: layout, image, text.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.ll_tab_item_home, 3);
        sViewsWithIds.put(R.id.iv_tab_item_home, 4);
        sViewsWithIds.put(R.id.iv_text_item_home, 5);
        sViewsWithIds.put(R.id.ll_tab_item_third, 6);
        sViewsWithIds.put(R.id.iv_tab_item_third, 7);
        sViewsWithIds.put(R.id.iv_text_item_third, 8);
        sViewsWithIds.put(R.id.ll_tab_item_daobar, 9);
        sViewsWithIds.put(R.id.iv_tab_item_daobar, 10);
        sViewsWithIds.put(R.id.iv_text_item_daobar, 11);
        sViewsWithIds.put(R.id.ll_tab_item_my, 12);
        sViewsWithIds.put(R.id.iv_tab_item_my, 13);
        sViewsWithIds.put(R.id.iv_text_item_my, 14);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ActivityMainLabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainLabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts, not the slot order, decides which superclass parameter each
        // view fills. Slot 10, iv_tab_item_daobar, comes first and slot 1, viewPager, comes last.
        // Changing a slot number in sViewsWithIds without matching it here puts a view in the
        // wrong parameter or fails the cast.
        super(bindingComponent, root, 0
            , (RedPointImageView) bindings[10]
            , (RedPointImageView) bindings[4]
            , (RedPointImageView) bindings[13]
            , (RedPointImageView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TopLineLinearLayout) bindings[9]
            , (TopLineLinearLayout) bindings[3]
            , (TopLineLinearLayout) bindings[12]
            , (TopLineLinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (NoScrollViewPager) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; every other view was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used, and executeBindings just clears it.
                mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
                // Id 4 is the only accepted variable and is passed to setTabModel; any other id
                // returns false.
                setTabModel((FragmentTabMainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabModel(FragmentTabMainModel TabModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so the views
        // never read it.
        this.mTabModel = TabModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
