/*
 * Wires the header's title view to a SchoolListViewModel: a tap on the title calls openSearch on
 * whatever view model is set at the moment of the click. The ViewPager is only located here and is
 * never bound. executeBindings attaches the one listener on a full rebind, while setting the view
 * model changes no view, because the handler reads mViewModel at click time.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

public class ItemSchoolListHeaderBindingImpl extends ItemSchoolListHeaderBinding implements com.quametra.generated.callback.ClickListenerAdapter.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ViewPager's id to bindings index 2, so mapBindings finds that view by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.school_list_adviewPager, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public ItemSchoolListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 3 entries: 0 is the root, 1 the title view and 2 the ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSchoolListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quametra.generated.callback.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, the one bit that re-attaches the click
                // listener.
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
        // Only variable id 12 is accepted; other ids return false, and a wrong type throws at the
        // cast.
        if (12 == variableId) {
            setViewModel((com.quametra.selectschool.SchoolListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.quametra.selectschool.SchoolListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
        com.quametra.selectschool.SchoolListViewModel viewModel = mViewModel;
        // Only bit 0x2 attaches the listener, and bit 0x1 from setViewModel alone skips it; that
        // is enough, because onClick reads mViewModel itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleView.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        boolean viewModelJavaLangObjectNull = false;
        com.quametra.selectschool.SchoolListViewModel viewModel = mViewModel;


        // A tap before any view model is set does nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openSearch();
        }
    }
    // dirty flags: bit 0 viewModel, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
