/*
 * Concrete binding for a layout with a root LinearLayout and two RecyclerViews; the root lands in
 * slot 0, rv_subjects in slot 1 and rv_categories in slot 2, and the constructor hands slots 2 and
 * 1 to the superclass as rvCategories and rvSubjects.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.R;
import com.quametra.major.model.MajorListModel;

public class FragmentMajorListBindingImpl extends FragmentMajorListBinding{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags = -1L;
    private final LinearLayout linearLayout;

    public FragmentMajorListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }

    private FragmentMajorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, so onFieldChange never has an observable to report and always
        // returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[1]);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag set here, and executeBindings just clears it without touching
            // any view.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 19 is cast and passed to setModel; any other id returns false.
        if (19 == variableId) {
            this.setModel((MajorListModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    public void setModel(MajorListModel Model) {
        // Stores the model without setting a dirty bit, notifying listeners or requesting a
        // rebind, and executeBindings reads nothing from it.
        this.model = Model;
    }

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rv_subjects, 1);
        viewIndexMap.put(R.id.rv_categories, 2);
    }
}
