/*
 * Implements ActivityMainLabBinding by locating the tab bar and pager views under a
 * ConstraintLayout root and filling the base class fields. It registers no observables and binds
 * no expressions: setModel only stores the reference, and each rebind pass only clears the dirty
 * flags.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

public class ActivityMainLabBindingImpl extends ActivityMainLabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 are found by view id. Slot 0 has no id entry and is the root layout cast
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.ll_tab_item_home, 3);
        sViewsWithIds.put(R.id.iv_tab_item_home, 4);
        sViewsWithIds.put(R.id.iv_text_item_home, 5);
        sViewsWithIds.put(R.id.ll_tab_item_second, 6);
        sViewsWithIds.put(R.id.iv_tab_item_second, 7);
        sViewsWithIds.put(R.id.iv_text_item_second, 8);
        sViewsWithIds.put(R.id.ll_tab_item_main, 9);
        sViewsWithIds.put(R.id.iv_text_item_main, 10);
        sViewsWithIds.put(R.id.iv_tab_item_main, 11);
        sViewsWithIds.put(R.id.ll_tab_item_third, 12);
        sViewsWithIds.put(R.id.iv_tab_item_third, 13);
        sViewsWithIds.put(R.id.iv_text_item_third, 14);
        sViewsWithIds.put(R.id.ll_tab_item_my, 15);
        sViewsWithIds.put(R.id.iv_tab_item_my, 16);
        sViewsWithIds.put(R.id.iv_text_item_my, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMainLabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root at index 0 plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainLabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, which is why onFieldChange has no case to handle and
        // always returns false.
        super(bindingComponent, root, 0
            , (aona.architecture.commen.ipin.widgets.image.RedPointImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (aona.architecture.commen.ipin.widgets.image.RedPointImageView) bindings[16]
            , (aona.architecture.commen.ipin.widgets.image.RedPointImageView) bindings[7]
            , (aona.architecture.commen.ipin.widgets.image.RedPointImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (aona.architecture.commen.ipin.widgets.TopLineLinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (aona.architecture.commen.ipin.widgets.TopLineLinearLayout) bindings[15]
            , (aona.architecture.commen.ipin.widgets.TopLineLinearLayout) bindings[6]
            , (aona.architecture.commen.ipin.widgets.TopLineLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.quametra.adapter_model.NoScrollViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here. It only makes the next pass run, and that
                // pass does nothing but clear it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted. The cast throws ClassCastException if the value is not a
        // FragmentTabMainModel.
        if (19 == variableId) {
            setModel((com.quametra.model.FragmentTabMainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit, notifying listeners or requesting a rebind.
     * Because executeBindings reads nothing from it, no view changes when it is set.
     */
    public void setModel(@Nullable com.quametra.model.FragmentTabMainModel Model) {
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
