/*
 * Binds a fragment layout that includes the default top bar to a MajorListModel. mapBindings fills
 * six slots: the root LinearLayout at 0, an inner LinearLayout at 1, the included top bar binding
 * at 2, and the search text, tab layout and view pager at 3 to 5. Model and field changes set bits
 * in mDirtyFlags. executeBindings pushes the toolBar value into the included binding and
 * contentVisibility onto the inner layout, then runs the included binding's own pending pass.
 * Bits: 0x1 toolBar, 0x2 contentVisibility, 0x4 top bar, 0x8 model replaced, 0x10 full
 * invalidation.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;
import com.quametra.major.model.MajorListModel;

public class FragmentFindMajorBindingImpl extends FragmentFindMajorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the root layout; its include of layout_default_topbar is bound into slot 2 as
        // a binding object rather than as a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_topbar"},
            new int[] {2},
            new int[] {R.layout.layout_default_topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // pending invalidation bits; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFindMajorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFindMajorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local ids: 0 is model.toolBar, 1 is model.contentVisibility and 2 is the included top
        // bar binding.
        super(bindingComponent, root, 3
            , (com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.quametra.adapter_model.NoScrollViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one, so a rebind it requests runs through this
        // binding's pass, where executeBindingsOn runs it.
        setContainedBinding(this.topbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding too makes a full refresh cover the top bar's views,
        // not just this layout's own.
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
        // Also reports pending work in the included binding, since that binding's pass runs inside
        // this one.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 19 is the only variable id accepted; any other id returns false and leaves the model
            // as it was.
            if (19 == variableId) {
                setModel((MajorListModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable MajorListModel model) {
        this.model = model;
        synchronized(this) {
            // 0x8 is in both read masks, so a new model makes the next pass re-read toolBar and
            // contentVisibility and re-register their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner as this one.
        this.topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolBarModelChanged((androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel>) object, fieldId);
            case 1 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onTopbarChanged((com.quametra.module_login.databinding.LayoutDefaultTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolBarModelChanged(androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> ObservableToolBarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.databinding.ObservableInt ObservableVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopbarChanged(com.quametra.module_login.databinding.LayoutDefaultTopbarBinding topbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.quametra.module_login.model.ToolBarModel> modelToolBar = null;
        androidx.databinding.ObservableInt modelContentVisibility = null;
        com.quametra.module_login.model.ToolBarModel modelToolBarGet = null;
        int modelContentVisibilityGet = 0;
        com.quametra.major.model.MajorListModel model = this.model;

        // 0x1b is the union of the toolBar mask (0x19) and the contentVisibility mask (0x1a).
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (model != null) {
                            // read model.toolBar
                            modelToolBar = model.toolBar;
                        }
                        updateRegistration(0, modelToolBar);


                        if (modelToolBar != null) {
                            // read model.toolBar.get()
                            modelToolBarGet = modelToolBar.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.contentVisibility
                            modelContentVisibility = model.contentVisibility;
                        }
                        updateRegistration(1, modelContentVisibility);


                        if (modelContentVisibility != null) {
                            // read model.contentVisibility.get()
                            modelContentVisibilityGet = modelContentVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When model or its contentVisibility is null, the value stays 0, which equals
            // View.VISIBLE, so the inner layout is shown.
            this.mboundView1.setVisibility(modelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or toolBar field passes a null ToolBarModel on to the top bar.
            this.topbar.setModel(modelToolBarGet);
        }
        // Runs after setModel so the top bar applies the new value in this same pass instead of
        // waiting for its own.
        executeBindingsOn(topbar);
    }
}
