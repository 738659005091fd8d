/*
 * Connects a layout's views, including five nested bindings, to one FragmentTabHomeModel supplied
 * through setModel or setVariable. Each observable field of the model is watched in one of twenty
 * listener slots. A change in slot n reaches onFieldChange, which sets bit n of mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the bits, re-reads only the values
 * whose own bit, the model bit 0x100000 or the invalidate bit 0x200000 is set, and pushes them
 * into the views through binding adapters. Last, it runs the nested bindings' pending work; after
 * construction, every access to mDirtyFlags is guarded by synchronized(this).
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.R;

/**
 * The constructors map the views and the nested bindings into the inherited fields. The rest of
 * the class keeps the views in step with homeModel through the dirty-bit cycle.
 */
public class FragmentHomeTotalBindingImpl extends FragmentHomeTotalBinding  {

    /**
     * Describes the included layouts for mapBindings. The toolbar and marquee layouts inside view
     * index 0 get binding indices 10 and 11. The three layouts inside the container at index 2 get
     * indices 12 to 14. The 20 is the length of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no expression still need a place in the bindings array.
     * mapBindings stores them at indices 15 to 19, so the parent constructor can cast them, for
     * example bindings[18] as the ad1_layout LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count here must match the 20 passed to mapBindings. Index 0 is the root
        // ConstraintLayout and index 2 is the inner ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"custom_tool_bar", "fragment_home_total_marquee"},
            new int[] {10, 11},
            new int[] {R.layout.custom_tool_bar, R.layout.fragment_home_total_marquee});
        sIncludes.setIncludes(2,
            new String[] {"fragment_home_total_school", "fragment_home_heigh_school", "home_fragment_ncee_list"},
            new int[] {12, 13, 14},
            new int[] {R.layout.fragment_home_total_school, R.layout.fragment_home_heigh_school, R.layout.home_fragment_ncee_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.banner_layout, 16);
        sViewsWithIds.put(R.id.module_layout, 17);
        sViewsWithIds.put(R.id.ad1_layout, 18);
        sViewsWithIds.put(R.id.iv_item3, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner container at index 2 that holds the school, high-school and list includes. It is
     * kept privately and only has its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentHomeTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[20]. Indices 10 to 14
        // come back as nested binding objects rather than views, which is why the private
        // constructor casts them to binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with mapBindings and the static tables, or the cast fails with a
        // ClassCastException. The third argument, 20, is the number of observable slots and
        // matches onFieldChange cases 0 to 19.
        super(bindingComponent, root, 20
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.GridView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.quametra.databinding.FragmentHomeTotalSchoolBinding) bindings[12]
            , (com.quametra.databinding.FragmentHomeHeighSchoolBinding) bindings[13]
            , (com.quametra.databinding.CustomToolBarBinding) bindings[10]
            , (com.quametra.databinding.HomeFragmentNceeListBinding) bindings[14]
            , (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[6]
            , (aona.architecture.commen.ipin.widgets.dialog.RoundImageView) bindings[7]
            , (android.view.View) bindings[19]
            , (com.quametra.databinding.FragmentHomeTotalMarqueeBinding) bindings[11]
            , (android.widget.GridView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.rd.PageIndicatorView) bindings[4]
            , (android.widget.ScrollView) bindings[15]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        // Tags on bound views are cleared once mapBindings has located them.
        this.gridView.setTag(null);
        this.horizontalScrollView.setTag(null);
        this.viewPager.setTag(null);
        // Registering the includes as contained bindings ties them to this binding as their
        // parent. That is required before the later invalidateAll, setLifecycleOwner and
        // executeBindingsOn calls reach them.
        setContainedBinding(this.homeTotalSchool);
        setContainedBinding(this.heightSchool);
        setContainedBinding(this.include);
        setContainedBinding(this.nceeListInclude);
        this.firstRoundImage.setTag(null);
        this.secondRoundImage.setTag(null);
        setContainedBinding(this.totalMarquee);
        // The root and the inner container are cast from the same array indices, 0 and 2, that
        // sIncludes uses for the include hosts.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.navGridView.setTag(null);
        this.pageIndicatorView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the invalidate bit and schedules the
        // first pass, so every view gets its first value even before a model is set.
        invalidateAll();
    }

    /**
     * Marks everything stale here and in the five nested bindings, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The single bit 0x200000 is part of every mask
                // that executeBindings tests, so on its own it makes every block run, and any
                // other pending bits add nothing.
                mDirtyFlags = 0x200000L;
        }
        // The nested bindings keep their own dirty state, which this binding's flags do not cover,
        // so each one is invalidated directly.
        include.invalidateAll();
        totalMarquee.invalidateAll();
        homeTotalSchool.invalidateAll();
        heightSchool.invalidateAll();
        nceeListInclude.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any of the five nested bindings has
     * pending work. It returns false only when all six are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reading the flags under the lock gives a consistent view against the writers in
        // setModel, the change handlers and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (totalMarquee.hasPendingBindings()) {
            return true;
        }
        if (homeTotalSchool.hasPendingBindings()) {
            return true;
        }
        if (heightSchool.hasPendingBindings()) {
            return true;
        }
        if (nceeListInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set the model by numeric id. The id 19 is the model and is the same id
     * that setModel reports through notifyPropertyChanged. Any other id returns false and changes
     * nothing. A non-null value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((com.quametra.fragment.homemodel.FragmentTabHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. On the next pass every read falls back to its default (0, false or
     * null), and each updateRegistration call gets null, so the listeners on the old model's
     * observables are dropped.
     */
    public void setModel(@Nullable com.quametra.fragment.homemodel.FragmentTabHomeModel Model) {
        this.homeModel = Model;
        synchronized(this) {
            // The OR keeps any bits that are already pending. Bit 0x100000 is in every mask in
            // executeBindings, so all values are re-read from the new model.
            mDirtyFlags |= 0x100000L;
        }
        // Tells callbacks that watch this binding's property 19 that the model object changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each nested binding, so all five observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        totalMarquee.setLifecycleOwner(lifecycleOwner);
        homeTotalSchool.setLifecycleOwner(lifecycleOwner);
        heightSchool.setLifecycleOwner(lifecycleOwner);
        nceeListInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateRegistration. The handler
     * for slot n sets bit 1L<<n; for example, slot 12 (rightAdImage) sets 0x1000. A true return
     * asks for a rebind. An unknown slot, or a change whose fieldId is not 0, returns false and is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentBannerIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelBannerCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelRefreshable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeInclude((com.quametra.databinding.CustomToolBarBinding) object, fieldId);
            case 4 :
                return onChangeHomeTotalSchool((com.quametra.databinding.FragmentHomeTotalSchoolBinding) object, fieldId);
            case 5 :
                return onChangeModelGridItems((androidx.databinding.ObservableList<com.quametra.adapter_model.GrideViewModel>) object, fieldId);
            case 6 :
                return onChangeTotalMarquee((com.quametra.databinding.FragmentHomeTotalMarqueeBinding) object, fieldId);
            case 7 :
                return onChangeModelToolbarField((androidx.databinding.ObservableField<com.quametra.widget.CustomToolbarVM>) object, fieldId);
            case 8 :
                return onChangeModelSchoolModelField((androidx.databinding.ObservableField<com.quametra.fragment.homemodel.FragmentTabHomeSchoolModel>) object, fieldId);
            case 9 :
                return onChangeNceeListInclude((com.quametra.databinding.HomeFragmentNceeListBinding) object, fieldId);
            case 10 :
                return onChangeModelSchoolHeightModelField((androidx.databinding.ObservableField<com.quametra.fragment.homemodel.FragmentTabHomeSchoolHeightModel>) object, fieldId);
            case 11 :
                return onChangeModelHasUnread((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelRightAdImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangeModelPageIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeModelAd2Items((androidx.databinding.ObservableList<com.quametra.adapter_model.Ad2ViewModel>) object, fieldId);
            case 15 :
                return onChangeModelMarqueeModelField((androidx.databinding.ObservableField<com.quametra.fragment.homemodel.FragmentTabHomeMarqueeModel>) object, fieldId);
            case 16 :
                return onChangeHeightSchool((com.quametra.databinding.FragmentHomeHeighSchoolBinding) object, fieldId);
            case 17 :
                return onChangeModelLeftAdImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                return onChangeModelNceeListModelField((androidx.databinding.ObservableField<com.quametra.fragment.homemodel.HomeNceeListModel>) object, fieldId);
            case 19 :
                return onChangeModelCommonItems((androidx.databinding.ObservableList<com.quametra.adapter_model.CommonViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Every change handler follows this pattern. Only fieldId 0, which marks a change of the whole
     * observable as sent by set() on ObservableInt or ObservableField, sets the slot's bit. Any
     * other property id returns false.
     */
    private boolean onChangeModelCurrentBannerIndex(androidx.databinding.ObservableInt ModelCurrentBannerIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBannerCount(androidx.databinding.ObservableInt ModelBannerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefreshable(androidx.databinding.ObservableBoolean ModelRefreshable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 3, 4, 6, 9 and 16 watch nested binding objects instead of model fields. Their bits are
     * 0x8, 0x10, 0x40, 0x200 and 0x10000.
     */
    private boolean onChangeInclude(com.quametra.databinding.CustomToolBarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeTotalSchool(com.quametra.databinding.FragmentHomeTotalSchoolBinding HomeTotalSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For an ObservableList, only a notification carrying fieldId 0 sets bit 0x20.
     */
    private boolean onChangeModelGridItems(androidx.databinding.ObservableList<com.quametra.adapter_model.GrideViewModel> ModelGridItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalMarquee(com.quametra.databinding.FragmentHomeTotalMarqueeBinding TotalMarquee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToolbarField(androidx.databinding.ObservableField<com.quametra.widget.CustomToolbarVM> ModelToolbarField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSchoolModelField(androidx.databinding.ObservableField<com.quametra.fragment.homemodel.FragmentTabHomeSchoolModel> ModelSchoolModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNceeListInclude(com.quametra.databinding.HomeFragmentNceeListBinding NceeListInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSchoolHeightModelField(androidx.databinding.ObservableField<com.quametra.fragment.homemodel.FragmentTabHomeSchoolHeightModel> ModelSchoolHeightModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasUnread(androidx.databinding.ObservableField<java.lang.Boolean> ModelHasUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightAdImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelRightAdImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPageIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAd2Items(androidx.databinding.ObservableList<com.quametra.adapter_model.Ad2ViewModel> ModelAd2Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMarqueeModelField(androidx.databinding.ObservableField<com.quametra.fragment.homemodel.FragmentTabHomeMarqueeModel> ModelMarqueeModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeightSchool(com.quametra.databinding.FragmentHomeHeighSchoolBinding HeightSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftAdImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelLeftAdImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNceeListModelField(androidx.databinding.ObservableField<com.quametra.fragment.homemodel.HomeNceeListModel> ModelNceeListModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommonItems(androidx.databinding.ObservableList<com.quametra.adapter_model.CommonViewModel> ModelCommonItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The first phase reads values from the model; the second phase writes them into the views.
     * Each phase tests the same masks, each formed from 0x300000 plus the bit of one observable.
     * For example, if only rightAdImage changed (0x1000), then only the rightAdImage read and the
     * secondRoundImage drawable update run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means a change that arrives during
        // this pass sets a fresh bit and schedules another pass. Without this, the change could be
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or one of its observables is
        // null.
        int modelCurrentBannerIndexGet = 0;
        androidx.databinding.ObservableInt ModelCurrentBannerIndex = null;
        // Reading homeModel once into a local keeps the whole pass on one model, even if setModel
        // runs on another thread meanwhile.
        com.quametra.fragment.homemodel.FragmentTabHomeModel Model = homeModel;
        int modelBannerCountGet = 0;
        androidx.databinding.ObservableInt ModelBannerCount = null;
        boolean modelRefreshableGet = false;
        androidx.databinding.ObservableBoolean ModelRefreshable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.quametra.adapter_model.GrideViewModel> modelGridItemBinding = null;
        androidx.databinding.ObservableField<com.quametra.widget.CustomToolbarVM> modelToolbarField = null;
        androidx.databinding.ObservableField<com.quametra.fragment.homemodel.FragmentTabHomeSchoolModel> modelSchoolModelField = null;
        androidx.databinding.ObservableField<com.quametra.fragment.homemodel.FragmentTabHomeSchoolHeightModel> modelSchoolHeightModelField = null;
        com.quametra.fragment.homemodel.FragmentTabHomeSchoolHeightModel modelSchoolHeightModelFieldGet = null;
        java.lang.Boolean modelHasUnreadValueBoolean = null;
        boolean modelHasUnreadValueBoolean1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelHasUnread = null;
        int modelHasUnreadValueViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelRightAdImage = null;
        android.graphics.drawable.Drawable modelRightAdImageGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelPageIndex = null;
        java.lang.Integer modelPageIndexValue = null;
        int modelPageIndexValueUnboxed = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.quametra.adapter_model.Ad2ViewModel> modelAd2ItemBinding = null;
        androidx.databinding.ObservableField<com.quametra.fragment.homemodel.FragmentTabHomeMarqueeModel> modelMarqueeModelField = null;
        com.quametra.fragment.homemodel.FragmentTabHomeMarqueeModel modelMarqueeModelFieldGet = null;
        com.quametra.widget.CustomToolbarVM modelToolbarFieldGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> modelLeftAdImage = null;
        android.graphics.drawable.Drawable modelLeftAdImageGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelLeftAdCommand = null;
        androidx.databinding.ObservableList<com.quametra.adapter_model.Ad2ViewModel> modelAd2Items = null;
        androidx.databinding.ObservableField<com.quametra.fragment.homemodel.HomeNceeListModel> modelNceeListModelField = null;
        androidx.databinding.ObservableList<com.quametra.adapter_model.GrideViewModel> modelGridItems = null;
        com.quametra.fragment.homemodel.FragmentTabHomeSchoolModel modelSchoolModelFieldGet = null;
        com.quametra.fragment.homemodel.HomeNceeListModel modelNceeListModelFieldGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.quametra.adapter_model.CommonViewModel> modelCommonItemBinding = null;
        androidx.databinding.ObservableList<com.quametra.adapter_model.CommonViewModel> modelCommonItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelRightAdCommand = null;

        // Example: 0x300001 is currentBannerIndex (0x1), the model (0x100000) and invalidateAll
        // (0x200000). Any one of these re-reads currentBannerIndex.
        if ((dirtyFlags & 0x300001L) != 0) {


                if (Model != null) {
                    // read Model.currentBannerIndex
                    ModelCurrentBannerIndex = Model.currentBannerIndex;
                }
                // Points slot 0's listener at the current observable, replacing any earlier one.
                // When Model is null, null is passed and the slot stops listening. The view then
                // gets 0.
                updateRegistration(0, ModelCurrentBannerIndex);


                if (ModelCurrentBannerIndex != null) {
                    // read Model.currentBannerIndex.get()
                    modelCurrentBannerIndexGet = ModelCurrentBannerIndex.get();
                }
        }
        if ((dirtyFlags & 0x300002L) != 0) {


                if (Model != null) {
                    // read Model.bannerCount
                    ModelBannerCount = Model.bannerCount;
                }
                // When the model or bannerCount is null, the page count falls back to 0.
                updateRegistration(1, ModelBannerCount);


                if (ModelBannerCount != null) {
                    // read Model.bannerCount.get()
                    modelBannerCountGet = ModelBannerCount.get();
                }
        }
        // The three commands are plain fields with no slot of their own. They are re-read only
        // when the whole model is replaced or invalidated, so reassigning one on the same model
        // does not reach the views.
        if ((dirtyFlags & 0x300000L) != 0) {


                if (Model != null) {
                    // read Model.refreshCommand
                    modelRefreshCommand = Model.refreshCommand;
                    // read Model.rightAdCommand
                    modelRightAdCommand = Model.rightAdCommand;
                    // read Model.leftAdCommand
                    modelLeftAdCommand = Model.leftAdCommand;
                }
        }
        if ((dirtyFlags & 0x300004L) != 0) {


                if (Model != null) {
                    // read Model.refreshable
                    ModelRefreshable = Model.refreshable;
                }
                // When refreshable is missing, the refreshing state stays false.
                updateRegistration(2, ModelRefreshable);


                if (ModelRefreshable != null) {
                    // read Model.refreshable.get()
                    modelRefreshableGet = ModelRefreshable.get();
                }
        }
        // Only the list has a slot (5). gridItemBinding is refreshed only when this block runs
        // because the list, the model or the invalidate bit changed.
        if ((dirtyFlags & 0x300020L) != 0) {


                if (Model != null) {
                    // read Model.gridItems
                    modelGridItems = Model.gridItems;
                    // read Model.gridItemBinding
                    modelGridItemBinding = Model.gridItemBinding;
                }
                updateRegistration(5, modelGridItems);
        }
        // Same shape as the grid block. ad2Items is watched in slot 14, while ad2ItemBinding is
        // only read alongside it.
        if ((dirtyFlags & 0x304000L) != 0) {


                if (Model != null) {
                    // read Model.ad2ItemBinding
                    modelAd2ItemBinding = Model.ad2ItemBinding;
                    // read Model.ad2Items
                    modelAd2Items = Model.ad2Items;
                }
                updateRegistration(14, modelAd2Items);
        }
        if ((dirtyFlags & 0x300080L) != 0) {


                if (Model != null) {
                    // read Model.toolbarField
                    modelToolbarField = Model.toolbarField;
                }
                // The toolbar value can be null. It is handed to the nested toolbar binding as it
                // is.
                updateRegistration(7, modelToolbarField);


                if (modelToolbarField != null) {
                    // read Model.toolbarField.get()
                    modelToolbarFieldGet = modelToolbarField.get();
                }
        }
        if ((dirtyFlags & 0x300100L) != 0) {


                if (Model != null) {
                    // read Model.schoolModelField
                    modelSchoolModelField = Model.schoolModelField;
                }
                // The unwrapped school model, which may be null, is later passed to the nested
                // homeTotalSchool binding.
                updateRegistration(8, modelSchoolModelField);


                if (modelSchoolModelField != null) {
                    // read Model.schoolModelField.get()
                    modelSchoolModelFieldGet = modelSchoolModelField.get();
                }
        }
        if ((dirtyFlags & 0x300400L) != 0) {


                if (Model != null) {
                    // read Model.schoolHeightModelField
                    modelSchoolHeightModelField = Model.schoolHeightModelField;
                }
                // Feeds the nested heightSchool binding through setSchoolHeightModel.
                updateRegistration(10, modelSchoolHeightModelField);


                if (modelSchoolHeightModelField != null) {
                    // read Model.schoolHeightModelField.get()
                    modelSchoolHeightModelFieldGet = modelSchoolHeightModelField.get();
                }
        }
        if ((dirtyFlags & 0x300800L) != 0) {


                if (Model != null) {
                    // read Model.hasUnread
                    modelHasUnread = Model.hasUnread;
                }
                updateRegistration(11, modelHasUnread);


                if (modelHasUnread != null) {
                    // read Model.hasUnread.get()
                    modelHasUnreadValueBoolean = modelHasUnread.get();
                }


                // A null hasUnread value counts as false, so horizontalScrollView is hidden (GONE)
                // until the value is true.
                modelHasUnreadValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(modelHasUnreadValueBoolean);
            if((dirtyFlags & 0x300800L) != 0) {
                if(modelHasUnreadValueBoolean1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read Model.hasUnread ? View.VISIBLE : View.GONE
                modelHasUnreadValueViewVISIBLEViewGONE = ((modelHasUnreadValueBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The drawable from rightAdImage goes to secondRoundImage. Note that the left image goes
        // to firstRoundImage.
        if ((dirtyFlags & 0x301000L) != 0) {


                if (Model != null) {
                    // read Model.rightAdImage
                    modelRightAdImage = Model.rightAdImage;
                }
                updateRegistration(12, modelRightAdImage);


                if (modelRightAdImage != null) {
                    // read Model.rightAdImage.get()
                    modelRightAdImageGet = modelRightAdImage.get();
                }
        }
        if ((dirtyFlags & 0x302000L) != 0) {


                if (Model != null) {
                    // read Model.pageIndex
                    modelPageIndex = Model.pageIndex;
                }
                // Slot 13 is watched so that a change to pageIndex updates the refresh layout's
                // footer state.
                updateRegistration(13, modelPageIndex);


                if (modelPageIndex != null) {
                    // read Model.pageIndex.get()
                    modelPageIndexValue = modelPageIndex.get();
                }


                // safeUnbox turns a null Integer into 0. With no model, or pageIndex holding null,
                // setFooterState therefore receives 0.
                modelPageIndexValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelPageIndexValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {


                if (Model != null) {
                    // read Model.marqueeModelField
                    modelMarqueeModelField = Model.marqueeModelField;
                }
                // The marquee value is later passed to the nested marquee binding through
                // setMarqueeModel.
                updateRegistration(15, modelMarqueeModelField);


                if (modelMarqueeModelField != null) {
                    // read Model.marqueeModelField.get()
                    modelMarqueeModelFieldGet = modelMarqueeModelField.get();
                }
        }
        if ((dirtyFlags & 0x320000L) != 0) {


                if (Model != null) {
                    // read Model.leftAdImage
                    modelLeftAdImage = Model.leftAdImage;
                }
                updateRegistration(17, modelLeftAdImage);


                if (modelLeftAdImage != null) {
                    // read Model.leftAdImage.get()
                    modelLeftAdImageGet = modelLeftAdImage.get();
                }
        }
        // Mask 0x340000 covers nceeListModelField (0x40000) plus the model and invalidate bits.
        if ((dirtyFlags & 0x340000L) != 0) {


                if (Model != null) {
                    // read Model.nceeListModelField
                    modelNceeListModelField = Model.nceeListModelField;
                }
                updateRegistration(18, modelNceeListModelField);


                if (modelNceeListModelField != null) {
                    // read Model.nceeListModelField.get()
                    modelNceeListModelFieldGet = modelNceeListModelField.get();
                }
        }
        // Mask 0x380000 is commonItems (0x80000) plus the model and invalidate bits.
        // commonItemBinding has no slot and is refreshed only alongside the list.
        if ((dirtyFlags & 0x380000L) != 0) {


                if (Model != null) {
                    // read Model.commonItems
                    modelCommonItems = Model.commonItems;
                    // read Model.commonItemBinding
                    modelCommonItemBinding = Model.commonItemBinding;
                }
                updateRegistration(19, modelCommonItems);
        }

        // From here on, values are written to the views. Each block tests the same mask as the
        // read block that produced its value, so a view is touched only when its source may have
        // changed.
        if ((dirtyFlags & 0x304000L) != 0) {

            // Note the pairing: gridView shows the ad2Items list, while navGridView, further down,
            // shows gridItems.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.gridView, modelAd2ItemBinding, (java.lang.Integer) null, modelAd2Items, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            // The visibility is either VISIBLE or GONE and never INVISIBLE, so a hidden strip
            // takes no layout space.
            this.horizontalScrollView.setVisibility(modelHasUnreadValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            // The ViewPager's current item comes from currentBannerIndex. On a rebind the model bit
            // makes this run together with setAdapter below.
            com.quametra.adapter_model.ImageBindingAdapter.setCurrentItem(this.viewPager, modelCurrentBannerIndexGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            // The pager adapter is set from commonItems and commonItemBinding, which are read
            // together under bit 0x80000 plus the model bits.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, modelCommonItemBinding, modelCommonItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // A null school model is passed on to the nested binding without a check.
            this.homeTotalSchool.setModel(modelSchoolModelFieldGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            this.heightSchool.setSchoolHeightModel(modelSchoolHeightModelFieldGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            // The nested toolbar binding receives the CustomToolbarVM value itself, not the
            // ObservableField that holds it.
            this.include.setViewModel(modelToolbarFieldGet);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            this.nceeListInclude.setModel(modelNceeListModelFieldGet);
        }
        // firstRoundImage receives leftAdImage. A null drawable is passed on when the model or the
        // field is null.
        if ((dirtyFlags & 0x320000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstRoundImage, modelLeftAdImageGet);
        }
        // All three command bindings share the model-only mask. They change together when a model
        // is set and never because a single observable changed.
        if ((dirtyFlags & 0x300000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstRoundImage, modelLeftAdCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondRoundImage, modelRightAdCommand, false);
            // refreshLayout is configured by three separate adapters, each under its own mask: the
            // refresh command here, the refreshing state under 0x300004 and the footer state under
            // 0x302000.
            com.quametra.adapter.RefreshBindingAdapter.onRefreshCommand(this.refreshLayout, modelRefreshCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondRoundImage, modelRightAdImageGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            this.totalMarquee.setMarqueeModel(modelMarqueeModelFieldGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            // navGridView is bound to gridItems through gridItemBinding. Both values are null when
            // there is no model.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.navGridView, modelGridItemBinding, (java.lang.Integer) null, modelGridItems, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // The indicator's page count comes from bannerCount, and the pager's current item from
            // currentBannerIndex. Both are 0 when missing.
            com.quametra.adapter_model.ImageBindingAdapter.setPageCount(this.pageIndicatorView, modelBannerCountGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            // Pushes the refreshable flag into the refresh layout. A missing value gives false.
            com.quametra.adapter.CollectionBindingAdapter.setRefreshing(this.refreshLayout, modelRefreshableGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            com.quametra.adapter_model.ImageBindingAdapter.setFooterState(this.refreshLayout, modelPageIndexValueUnboxed);
        }
        // The nested bindings run last, so they see the models that were set on them earlier in
        // this same pass. Each one does work only if it has pending changes.
        executeBindingsOn(include);
        executeBindingsOn(totalMarquee);
        executeBindingsOn(homeTotalSchool);
        executeBindingsOn(heightSchool);
        executeBindingsOn(nceeListInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currentBannerIndex
        flag 1 (0x2L): model.bannerCount
        flag 2 (0x4L): model.refreshable
        flag 3 (0x8L): include
        flag 4 (0x10L): homeTotalSchool
        flag 5 (0x20L): model.gridItems
        flag 6 (0x40L): totalMarquee
        flag 7 (0x80L): model.toolbarField
        flag 8 (0x100L): model.schoolModelField
        flag 9 (0x200L): nceeListInclude
        flag 10 (0x400L): model.schoolHeightModelField
        flag 11 (0x800L): model.hasUnread
        flag 12 (0x1000L): model.rightAdImage
        flag 13 (0x2000L): model.pageIndex
        flag 14 (0x4000L): model.ad2Items
        flag 15 (0x8000L): model.marqueeModelField
        flag 16 (0x10000L): heightSchool
        flag 17 (0x20000L): model.leftAdImage
        flag 18 (0x40000L): model.nceeListModelField
        flag 19 (0x80000L): model.commonItems
        flag 20 (0x100000L): model
        flag 21 (0x200000L): null
        flag 22 (0x400000L): model.hasUnread ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): model.hasUnread ? View.VISIBLE : View.GONE
    flag mapping end*/
}
