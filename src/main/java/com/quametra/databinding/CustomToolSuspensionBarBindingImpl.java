/*
 * Binds a toolbar layout purely as a view holder. mapBindings fills four slots: the root
 * FrameLayout at 0 and the views with ids tv_provinces, v_search and v_msg at 1 to 3. No
 * observables are registered, since the local field count is 0, and executeBindings only clears
 * the dirty flags, so setting vm changes no view.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

public class CustomToolSuspensionBarBindingImpl extends CustomToolSuspensionBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_provinces, 1);
        sViewsWithIds.put(R.id.v_search, 2);
        sViewsWithIds.put(R.id.v_msg, 3);
    }
    // pending invalidation bits; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomToolSuspensionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomToolSuspensionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here: executeBindings reads no bits, and the value only
                // makes hasPendingBindings return true until that pass clears it.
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
            // 16 is the same variable id that CustomToolBarV2BindingImpl accepts, so one
            // CustomToolbarVMV2 can be set on either binding through setVariable.
            if (16 == variableId) {
                setVm((com.quametra.widget.CustomToolbarVMV2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.quametra.widget.CustomToolbarVMV2 Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is left as it was.
        this.vm = Vm;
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
}
