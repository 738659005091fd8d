/*
 * Binds a HomeModelV2 to a home screen layout of 49 view slots, three of which hold included
 * bindings: a suspension tool bar, a marquee and an ncee list. Setting the model or any of its six
 * observables only marks a bit in mDirtyFlags and schedules a rebind. executeBindings takes a
 * snapshot of the bits, reads just the dirty observables, re-registers listeners on them and
 * formats two count strings from resources. It then writes text, visibility, a click command and
 * child models into the views. The three child bindings are invalidated, given the lifecycle
 * owner, checked for pending work and executed together with this one, each after its model is
 * set.
 */
package com.quametra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quametra.fragment.homemodel.FragmentTabHomeMarqueeModel;
import com.quametra.fragment.homemodel.HomeModelV2;
import com.quametra.fragment.homemodel.HomeNceeListModel;
import com.quametra.widget.HomeChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Most views here are only exposed by id. Those written by this binding are tvAttention,
 * tvWatchMore, tvVoluntary and the ncee list root, plus the marquee and ncee list child models.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 49 slots. The includes are the suspension bar in slot 0 (binding in slot 8),
        // the marquee in slot 1 (slot 6) and the ncee list in slot 4 (slot 7).
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The three arrays are parallel with one entry each: the layout name, the slot for its
        // binding, and the layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"custom_tool_suspension_bar"},
            new int[] {8},
            new int[] {com.veltenor.ai.R.layout.custom_tool_suspension_bar});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_home_total_marquee"},
            new int[] {6},
            new int[] {com.veltenor.ai.R.layout.fragment_home_total_marquee});
        sIncludes.setIncludes(4, 
            new String[] {"home_fragment_ncee_list"},
            new int[] {7},
            new int[] {com.veltenor.ai.R.layout.home_fragment_ncee_list});
        // Id-only views get slots 9 to 48, after the nine tagged and include slots 0 to 8; the
        // constructor casts each slot to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltenor.ai.R.id.smart_refresh_layout, 9);
        sViewsWithIds.put(com.veltenor.ai.R.id.ns_view, 10);
        sViewsWithIds.put(com.veltenor.ai.R.id.rl_top_home, 11);
        sViewsWithIds.put(com.veltenor.ai.R.id.cl_top_home, 12);
        sViewsWithIds.put(com.veltenor.ai.R.id.ll_provinces, 13);
        sViewsWithIds.put(com.veltenor.ai.R.id.tv_provinces, 14);
        sViewsWithIds.put(com.veltenor.ai.R.id.tv_batch, 15);
        sViewsWithIds.put(com.veltenor.ai.R.id.view_drop, 16);
        sViewsWithIds.put(com.veltenor.ai.R.id.ll_right_bar, 17);
        sViewsWithIds.put(com.veltenor.ai.R.id.v_search, 18);
        sViewsWithIds.put(com.veltenor.ai.R.id.v_msg, 19);
        sViewsWithIds.put(com.veltenor.ai.R.id.chart_view, 20);
        sViewsWithIds.put(com.veltenor.ai.R.id.v_login_hint, 21);
        sViewsWithIds.put(com.veltenor.ai.R.id.tv_login, 22);
        sViewsWithIds.put(com.veltenor.ai.R.id.rl_special, 23);
        sViewsWithIds.put(com.veltenor.ai.R.id.tv_school_total, 24);
        sViewsWithIds.put(com.veltenor.ai.R.id.ll_cfb, 25);
        sViewsWithIds.put(com.veltenor.ai.R.id.ll_guaranteed, 26);
        sViewsWithIds.put(com.veltenor.ai.R.id.ll_tv_guaranteed, 27);
        sViewsWithIds.put(com.veltenor.ai.R.id.tv_guaranteed, 28);
        sViewsWithIds.put(com.veltenor.ai.R.id.ll_steady, 29);
        sViewsWithIds.put(com.veltenor.ai.R.id.ll_tv_steady, 30);
        sViewsWithIds.put(com.veltenor.ai.R.id.tv_steady, 31);
        sViewsWithIds.put(com.veltenor.ai.R.id.ll_impact, 32);
        sViewsWithIds.put(com.veltenor.ai.R.id.ll_tv_impact, 33);
        sViewsWithIds.put(com.veltenor.ai.R.id.tv_impact, 34);
        sViewsWithIds.put(com.veltenor.ai.R.id.rl_smart_fill, 35);
        sViewsWithIds.put(com.veltenor.ai.R.id.rv_shortcuts, 36);
        sViewsWithIds.put(com.veltenor.ai.R.id.tv_ad_hint, 37);
        sViewsWithIds.put(com.veltenor.ai.R.id.rv_shortcuts2, 38);
        sViewsWithIds.put(com.veltenor.ai.R.id.banner, 39);
        // Slots 40 to 48: entry views HomeFragmentV2 shows, hides or listens to.
        sViewsWithIds.put(com.veltenor.ai.R.id.layout_entrance_old, 40);
        sViewsWithIds.put(com.veltenor.ai.R.id.layout_entrance_new, 41);
        sViewsWithIds.put(com.veltenor.ai.R.id.layout_job_class, 42);
        sViewsWithIds.put(com.veltenor.ai.R.id.layout_tools_new, 43);
        sViewsWithIds.put(com.veltenor.ai.R.id.layout_extra_old, 44);
        sViewsWithIds.put(com.veltenor.ai.R.id.layout_extra_new, 45);
        sViewsWithIds.put(com.veltenor.ai.R.id.layout_guide, 46);
        sViewsWithIds.put(com.veltenor.ai.R.id.layout_recommend, 47);
        sViewsWithIds.put(com.veltenor.ai.R.id.ratio_empty_layout, 48);
    }
    /**
     * These containers are not exposed. Slot 0 holds the suspension bar include, slot 1 the
     * marquee include and slot 4 the ncee list include, and they are kept only to clear their
     * tags.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 49 slots in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 9 observable slots, matching onFieldChange cases 0 to 8. The cast list follows
        // the base class constructor's parameter order, not slot order.
        super(bindingComponent, root, 9
            , (Banner) bindings[39]
            , (HomeChartView) bindings[20]
            , (ConstraintLayout) bindings[12]
            , (HomeFragmentNceeListBinding) bindings[7]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[30]
            , (FragmentHomeTotalMarqueeBinding) bindings[6]
            , (NestedScrollView) bindings[10]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[36]
            , (RecyclerView) bindings[38]
            , (SmartRefreshLayout) bindings[9]
            , (CustomToolSuspensionBarBinding) bindings[8]
            , (TextView) bindings[37]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (TextView) bindings[22]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[24]
            , (TextView) bindings[31]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (View) bindings[19]
            , (View) bindings[18]
            , (View) bindings[16]
            , (View) bindings[40]
            , (View) bindings[41]
            , (View) bindings[42]
            , (View) bindings[43]
            , (View) bindings[44]
            , (View) bindings[45]
            , (View) bindings[46]
            , (View) bindings[47]
            , (View) bindings[48]
            );
        // The child bindings are registered with this one so their rebind requests are routed
        // through it.
        setContainedBinding(this.nceeListBinding);
        setContainedBinding(this.marqueeBinding);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.toolbar);
        // Clears the binding tags on the three text views this binding writes to.
        this.tvAttention.setTag(null);
        this.tvWatchMore.setTag(null);
        this.tvVoluntary.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending; views are filled on the scheduled pass or when
        // executePendingBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400 is in every mask in executeBindings, so assigning it alone reruns every block.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Each child keeps its own dirty flags and needs its own invalidation.
        marqueeBinding.invalidateAll();
        nceeListBinding.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any of the three children counts as pending here, since executeBindings
        // runs them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (marqueeBinding.hasPendingBindings()) {
            return true;
        }
        if (nceeListBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the generated id of the homeModel variable
        if (19 == variableId) {
            setHomeModel((HomeModelV2) variable);
        }
        else {
            // Returning false tells generic callers the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeModel(@Nullable HomeModelV2 HomeModel) {
        // Setting the model marks 0x200, which every mask contains, so all six observables are
        // reread and re-registered. The views change in the scheduled pass.
        this.mHomeModel = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable id 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to all three children so their LiveData observe the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        marqueeBinding.setLifecycleOwner(lifecycleOwner);
        nceeListBinding.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 toolbarVisibility, 4
        // focusCountText, 5 nceeVisibility, 6 marqueeModel, 7 nceeListModel, 8 zybCountText. Slots
        // 0, 2 and 3 belong to the marquee, ncee list and suspension bar bindings, and a true
        // result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMarquee((FragmentHomeTotalMarqueeBinding) object, fieldId);
            case 1 :
                return onChangeHomeModelToolbarVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeNceeList((HomeFragmentNceeListBinding) object, fieldId);
            case 3 :
                return onChangeSuspensionBar((CustomToolSuspensionBarBinding) object, fieldId);
            case 4 :
                return onChangeHomeModelFocusCountText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeHomeModelNceeVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeHomeModelMarqueeModel((ObservableField<FragmentTabHomeMarqueeModel>) object, fieldId);
            case 7 :
                return onChangeHomeModelNceeListModel((ObservableField<HomeNceeListModel>) object, fieldId);
            case 8 :
                return onChangeHomeModelZybCountText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarquee(FragmentHomeTotalMarqueeBinding Marquee, int fieldId) {
        // Only fieldId 0, the whole-object change, marks a bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeModelToolbarVisibility(ObservableInt HomeModelToolbarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNceeList(HomeFragmentNceeListBinding NceeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuspensionBar(CustomToolSuspensionBarBinding SuspensionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 causes tvAttention to be reformatted from focusCountText.
     */
    private boolean onChangeHomeModelFocusCountText(ObservableField<String> HomeModelFocusCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeModelNceeVisibility(ObservableInt HomeModelNceeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeModelMarqueeModel(ObservableField<FragmentTabHomeMarqueeModel> HomeModelMarqueeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeModelNceeListModel(ObservableField<HomeNceeListModel> HomeModelNceeListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 causes tvVoluntary to be reformatted from zybCountText.
     */
    private boolean onChangeHomeModelZybCountText(ObservableField<String> HomeModelZybCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the model or an observable is null: visibility 0
        // (View.VISIBLE), and null strings and references.
        int viewModelToolbarVisibilityGet = 0;
        int viewModelNceeVisibilityGet = 0;
        String viewModelFocusCountTextGet = null;
        String attentionText = null;
        ObservableField<String> viewModelFocusCountText = null;
        HomeModelV2 homeModel = mHomeModel;
        String viewModelZybCountTextGet = null;
        HomeNceeListModel viewModelNceeListModelGet = null;
        FragmentTabHomeMarqueeModel viewModelMarqueeModelGet = null;
        String voluntaryText = null;
        BindingCommand homeModelViewAllCommand = null;
        ObservableInt viewModelToolbarVisibility = null;
        ObservableField<HomeNceeListModel> viewModelNceeListModel = null;
        ObservableField<String> viewModelZybCountText = null;
        ObservableInt viewModelNceeVisibility = null;
        ObservableField<FragmentTabHomeMarqueeModel> viewModelMarqueeModel = null;

        // Bit map: 0x1 marquee, 0x2 toolbarVisibility, 0x4 ncee list, 0x8 suspension bar, 0x10
        // focusCountText, 0x20 nceeVisibility, 0x40 marqueeModel, 0x80 nceeListModel, 0x100
        // zybCountText, 0x200 model replaced, 0x400 invalidateAll. 0x7f2 covers every bit except
        // the three child-binding bits.
        if ((dirtyFlags & 0x7f2L) != 0) {
            // Each block below tests its own bit plus 0x600. For example, 0x602 runs when
            // toolbarVisibility changes, the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x602L) != 0) {


                    if (homeModel != null) {
                        // read viewModel.toolbarVisibility
                        viewModelToolbarVisibility = homeModel.toolbarVisibility;
                    }
                    // Re-registers slot 1 on the observable just read and drops any previous
                    // listener; a null model leaves the slot unregistered.
                    updateRegistration(1, viewModelToolbarVisibility);


                    if (viewModelToolbarVisibility != null) {
                        // read viewModel.toolbarVisibility.get()
                        viewModelToolbarVisibilityGet = viewModelToolbarVisibility.get();
                    }
            }
            // Example: setting focusCountText to a new string sets 0x10. Since 0x10 & 0x610 is
            // nonzero, the string is read and formatted into home_attention, while every other
            // block's mask misses 0x10 and is skipped.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (homeModel != null) {
                        // read viewModel.focusCountText
                        viewModelFocusCountText = homeModel.focusCountText;
                    }
                    updateRegistration(4, viewModelFocusCountText);


                    if (viewModelFocusCountText != null) {
                        // read viewModel.focusCountText.get()
                        viewModelFocusCountTextGet = viewModelFocusCountText.get();
                    }


                        // read @string/home_attention
                        attentionText = tvAttention.getResources().getString(com.veltenor.ai.R.string.home_attention, viewModelFocusCountTextGet);
            }
            // nceeVisibility is written to tvWatchMore further below.
            if ((dirtyFlags & 0x620L) != 0) {


                    if (homeModel != null) {
                        // read viewModel.nceeVisibility
                        viewModelNceeVisibility = homeModel.nceeVisibility;
                    }
                    updateRegistration(5, viewModelNceeVisibility);


                    if (viewModelNceeVisibility != null) {
                        // read viewModel.nceeVisibility.get()
                        viewModelNceeVisibilityGet = viewModelNceeVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (homeModel != null) {
                        // read viewModel.marqueeModel
                        viewModelMarqueeModel = homeModel.marqueeModel;
                    }
                    updateRegistration(6, viewModelMarqueeModel);


                    if (viewModelMarqueeModel != null) {
                        // read viewModel.marqueeModel.get()
                        viewModelMarqueeModelGet = viewModelMarqueeModel.get();
                    }
            }
            // viewAllCommand is a plain field of the model held in nceeListModel. It is reread
            // only when that holder changes or the whole model is replaced, and it stays null when
            // the holder's value is null.
            if ((dirtyFlags & 0x680L) != 0) {


                    if (homeModel != null) {
                        // read viewModel.nceeListModel
                        viewModelNceeListModel = homeModel.nceeListModel;
                    }
                    updateRegistration(7, viewModelNceeListModel);


                    if (viewModelNceeListModel != null) {
                        // read viewModel.nceeListModel.get()
                        viewModelNceeListModelGet = viewModelNceeListModel.get();
                    }
                if (viewModelNceeListModelGet != null) {
                    // read viewModel.nceeListModel.get().viewAllCommand
                    homeModelViewAllCommand = viewModelNceeListModelGet.viewAllCommand;
                }
            }
            // zybCountText is formatted into the home_voluntary string, using tvVoluntary's
            // resources.
            if ((dirtyFlags & 0x700L) != 0) {


                    if (homeModel != null) {
                        // read viewModel.zybCountText
                        viewModelZybCountText = homeModel.zybCountText;
                    }
                    updateRegistration(8, viewModelZybCountText);


                    if (viewModelZybCountText != null) {
                        // read viewModel.zybCountText.get()
                        viewModelZybCountTextGet = viewModelZybCountText.get();
                    }


                        // read @string/home_voluntary
                        voluntaryText = tvVoluntary.getResources().getString(com.veltenor.ai.R.string.home_voluntary, viewModelZybCountTextGet);
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                this.nceeListBinding.getRoot().setVisibility(viewModelToolbarVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // The ncee list child receives its model here and applies it in executeBindingsOn
                // below. tvWatchMore's click command is rebound from the same model.
                this.nceeListBinding.setModel(viewModelNceeListModelGet);
                ViewAdapter.onClickCommand(this.tvWatchMore, homeModelViewAllCommand, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                // The marquee child receives its model, which is applied when
                // executeBindingsOn(marqueeBinding) runs.
                this.marqueeBinding.setMarqueeModel(viewModelMarqueeModelGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                // TextViewBindingAdapter.setText skips the write when the text has not changed.
                TextViewBindingAdapter.setText(this.tvAttention, attentionText);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                // The int is used as is, so nceeVisibility must hold a View visibility constant
                // such as VISIBLE or GONE.
                this.tvWatchMore.setVisibility(viewModelNceeVisibilityGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                TextViewBindingAdapter.setText(this.tvVoluntary, voluntaryText);
        }
        // The children run after their models are set above, so the new marquee and ncee list
        // models take effect in this same pass.
        executeBindingsOn(marqueeBinding);
        executeBindingsOn(nceeListBinding);
        executeBindingsOn(toolbar);
    }
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x400. Every later read and
     * write happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
