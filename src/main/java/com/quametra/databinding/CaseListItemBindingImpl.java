/*
 * Fills a case list card from a CaseListVm: a background image from avatarRes, graduate school and
 * major texts, a status text from schoolMajor, a heading chosen by showContent and a RecyclerView
 * of work items. Six observables on the model are watched through local field slots 0 to 5. A
 * change to one of them, a new model or full invalidation sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads and re-registers
 * only the groups whose masks match, then updates just the affected views.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.veltenor.ai.R;
import com.quametra.adapter_model.CaseListVm;
import com.quametra.adapter_model.ImageBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CaseListItemBindingImpl extends CaseListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views that have ids but no expressions go to slots 7 to 11, after the seven tagged
        // views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
        sViewsWithIds.put(R.id.graduate, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.ll_graduate, 11);
    }
    /**
     * Bits: 0x1 graduateMajor, 0x2 showContent, 0x4 schoolMajor, 0x8 graduateSchool, 0x10
     * workItems, 0x20 avatarRes, 0x40 model replaced, 0x80 full invalidation; all are set until
     * the constructor's invalidateAll writes 128.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView tvGraduateSchool;
    @NonNull
    private final android.widget.TextView tvGraduateMajor;


    public CaseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twelve slots, indexed 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CaseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Six observables are tracked, matching cases 0 to 5 in onFieldChange; views go in the
        // base constructor's order, so slot 9 becomes ivIcon, slot 1 ivBackground and slot 6
        // rvWorks.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
        );
        this.ivBackground.setTag(null);
        // cardView in slot 0 is the root; the school and major text views in slots 4 and 5 are
        // kept here because the base class declares no fields for them.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvGraduateSchool = (android.widget.TextView) bindings[4];
        this.tvGraduateSchool.setTag(null);
        this.tvGraduateMajor = (android.widget.TextView) bindings[5];
        this.tvGraduateMajor.setTag(null);
        this.rvWorks.setTag(null);
        this.tvGraduate.setTag(null);
        this.tvStatus.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough, since it is part of every group mask and so makes the next
            // pass rebind every view.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot index that executeBindings gave to updateRegistration; the
        // handler for slot n sets bit 1 << n, so slot 4 (workItems) sets 16.
        switch (localFieldId) {
            case 0 :
                return onGraduateMajorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onShowContentChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSchoolMajorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onGraduateSchoolChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onWorksChanged((androidx.databinding.ObservableList<com.quametra.adapter_model.CaseWorkVm>) object, fieldId);
            case 5 :
                return onAvatarResChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below accepts only field id 0, the id sent when the observable's value is set,
     * and returns true so the binding schedules a rebind.
     */
    private boolean onGraduateMajorChanged(androidx.databinding.ObservableField<java.lang.String> GraduateMajor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowContentChanged(androidx.databinding.ObservableBoolean ShowContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSchoolMajorChanged(androidx.databinding.ObservableField<java.lang.String> SchoolMajor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGraduateSchoolChanged(androidx.databinding.ObservableField<java.lang.String> GraduateSchool, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onWorksChanged(androidx.databinding.ObservableList<com.quametra.adapter_model.CaseWorkVm> Works, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAvatarResChanged(androidx.databinding.ObservableInt AvatarRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 20 is routed to setViewModel; other ids return false.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((CaseListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CaseListVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every group's mask, so a new model makes the next pass re-read all six
            // observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        @SuppressWarnings("unused") int viewModelAvatarResGetValue = 0;
        boolean viewModelShowContentGetValue = false;
        ItemBinding viewModelWorkItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGraduateMajor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolMajor = null;
        androidx.databinding.ObservableBoolean viewModelShowContent = null;
        @SuppressWarnings("unused") java.lang.String viewModelSchoolMajorGetValue = null;
        java.lang.String viewModelGraduateMajorGet = null;
        java.lang.String viewModelGraduateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGraduateSchool = null;
        androidx.databinding.ObservableList<com.quametra.adapter_model.CaseWorkVm> viewModelWorkItems = null;
        androidx.databinding.ObservableInt viewModelAvatarRes = null;
        @SuppressWarnings("unused") java.lang.String viewModelGraduateSchoolGet = null;

        // The flags are taken and zeroed in one locked step, so a change arriving during the pass
        // raises new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quametra.adapter_model.CaseListVm viewModel = mViewModel;
        // 0xff covers all eight bits, so any pending change enters this block; each group then
        // tests its own bit plus 0x40 and 0x80, for example 0xc1 for graduateMajor.
        long viewModelDirtyFlags = dirtyFlags & 0xffL;
        if (viewModelDirtyFlags != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.graduateMajor
                    viewModelGraduateMajor = viewModel.graduateMajor;
                }
                // Registers the current field on slot 0, or unregisters when the model is null, so
                // later set calls on it raise bit 0x1.
                updateRegistration(0, viewModelGraduateMajor);

                if (viewModelGraduateMajor != null) {
                    // read viewModel.graduateMajor.get()
                    viewModelGraduateMajorGet = viewModelGraduateMajor.get();
                }
            }
            // The heading string is looked up from tvGraduate's resources each time this group
            // runs.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showContent
                    viewModelShowContent = viewModel.showContent;
                }
                updateRegistration(1, viewModelShowContent);

                // A null model or showContent field leaves the value false, which picks
                // zk_to_graduate; true picks bk_to_graduate.
                if (viewModelShowContent != null) {
                    // read viewModel.showContent.get()
                    viewModelShowContentGetValue = viewModelShowContent.get();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= viewModelShowContentGetValue ? 0x200L : 0x100L;
                }
                // read viewModel.showContent.get() ? @string/bk_to_graduate : @string/zk_to_graduate
                viewModelGraduateText = viewModelShowContentGetValue ?
                    tvGraduate.getResources().getString(R.string.bk_to_graduate)
                    :
                    tvGraduate.getResources().getString(R.string.zk_to_graduate);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.schoolMajor
                    viewModelSchoolMajor = viewModel.schoolMajor;
                }
                updateRegistration(2, viewModelSchoolMajor);

                if (viewModelSchoolMajor != null) {
                    // read viewModel.schoolMajor.get()
                    viewModelSchoolMajorGetValue = viewModelSchoolMajor.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.graduateSchool
                    viewModelGraduateSchool = viewModel.graduateSchool;
                }
                updateRegistration(3, viewModelGraduateSchool);

                if (viewModelGraduateSchool != null) {
                    // read viewModel.graduateSchool.get()
                    viewModelGraduateSchoolGet = viewModelGraduateSchool.get();
                }
            }
            // Both values are read under mask 0xd0, but only workItems is registered, so replacing
            // workItemBinding by itself raises no dirty bit.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workItems
                    viewModelWorkItems = viewModel.workItems;
                    // read viewModel.workItemBinding
                    viewModelWorkItemBinding = viewModel.workItemBinding;
                }
                updateRegistration(4, viewModelWorkItems);

            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarRes
                    viewModelAvatarRes = viewModel.avatarRes;
                }
                updateRegistration(5, viewModelAvatarRes);

                if (viewModelAvatarRes != null) {
                    // read viewModel.avatarRes.get()
                    viewModelAvatarResGetValue = viewModelAvatarRes.get();
                }
            }
        }
        // With a null model or avatarRes field, resource id 0 is passed.
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageBindingAdapter.setImageRes(this.ivBackground, viewModelAvatarResGetValue);
        }
        // A view is updated only when its group's mask matches, so a lone graduateSchool change
        // (0x8) touches tvGraduateSchool and no other view.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGraduateSchool, viewModelGraduateSchoolGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGraduateMajor, viewModelGraduateMajorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The adapter, item ids, holder factory and differ config are passed as null, so
            // BindingRecyclerViewAdapters decides them.
            BindingRecyclerViewAdapters.setAdapter(this.rvWorks, viewModelWorkItemBinding, viewModelWorkItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGraduate, viewModelGraduateText);
        }
        // tvStatus is filled from schoolMajor, under mask 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelSchoolMajorGetValue);
        }
    }
}
