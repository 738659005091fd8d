/*
 * Holds direct references to the home tab's views and to its three included layouts, so the
 * fragment reaches them without lookups, plus the HomeModelV2 the layout's expressions bind to.
 * The protected constructor hands the root view and observable-field count to ViewDataBinding,
 * then stores each view once in a final field, in one fixed parameter order. The model reaches the
 * binding only through the abstract setHomeModel, which a concrete subclass implements, and the
 * @Nullable parameter allows null.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quametra.fragment.homemodel.HomeModelV2;
import com.quametra.widget.HomeChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Base binding for the home tab (HomeFragmentV2): province/batch header, score chart, the
 * rush/stable/safe counts, shortcut lists, banner, and the included marquee, ncee list and
 * suspension toolbar.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Carousel view from the com.youth.banner library; like the other view fields it is public and
     * final and is assigned only by the constructor.
     */
    public final Banner banner;
    public final HomeChartView homeChartView;
    public final ConstraintLayout topContainer;
    /**
     * Binding of an included layout rather than a view, so that layout's own views are reached
     * through it; marqueeBinding and toolbar work the same way.
     */
    public final HomeFragmentNceeListBinding nceeListBinding;
    /** The rush/stable/safe counts. */
    public final LinearLayout ratioLayout;
    public final LinearLayout llGuaranteed;
    public final LinearLayout llImpact;
    /** Province and batch selector. */
    public final LinearLayout layoutBatch;
    public final LinearLayout llRightBar;
    public final LinearLayout llSteady;
    public final LinearLayout llTvGuaranteed;
    public final LinearLayout llTvImpact;
    public final LinearLayout llTvSteady;
    public final FragmentHomeTotalMarqueeBinding marqueeBinding;
    public final NestedScrollView scrollView;
    /** Smart volunteer filling entry. */
    public final RelativeLayout layoutVolunteer;
    public final RelativeLayout rlSpecial;
    public final RelativeLayout rlTopHome;
    public final RecyclerView rvShortcuts;
    public final RecyclerView rvShortcuts2;
    public final SmartRefreshLayout refreshLayout;
    public final CustomToolSuspensionBarBinding toolbar;
    public final TextView tvAdHint;
    public final TextView tvAttention;
    public final TextView tvBatchName;
    public final TextView tvSafe;
    public final TextView tvRush;
    public final TextView btnLogin;
    public final TextView tvWatchMore;
    public final TextView tvProvinceDesc;
    public final TextView tvSchoolTotal;
    public final TextView tvStable;
    public final TextView tvVoluntary;
    /**
     * Typed as TextView despite its layout-style name, so in this layout the not-logged-in area is
     * a single text view.
     */
    public final TextView layoutNotLogin;
    /**
     * The fields from here down are typed only as View, so the binding exposes no widget-specific
     * methods for them and callers needing one have to cast.
     */
    public final View btnConsult;
    public final View btnRefresh;
    public final View ivDropDown;
    public final View layoutEntranceOld;
    public final View layoutEntranceNew;
    public final View layoutJobClass;
    public final View layoutToolsNew;
    public final View layoutExtraOld;
    public final View layoutExtraNew;
    public final View layoutGuide;
    public final View layoutRecommend;
    public final View ratioEmptyLayout;

    @Bindable
    protected HomeModelV2 mHomeModel;

    /**
     * The parameter order must match the order the subclass passes its views in; many parameters
     * share a type (a dozen TextViews, several LinearLayouts and Views), so a swapped argument
     * still compiles and silently wires the wrong view to a field.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount,
            Banner banner, HomeChartView homeChartView, ConstraintLayout topContainer,
            HomeFragmentNceeListBinding nceeListBinding, LinearLayout ratioLayout, LinearLayout llGuaranteed,
            LinearLayout llImpact, LinearLayout layoutBatch, LinearLayout llRightBar, LinearLayout llSteady,
            LinearLayout llTvGuaranteed, LinearLayout llTvImpact, LinearLayout llTvSteady,
            FragmentHomeTotalMarqueeBinding marqueeBinding, NestedScrollView scrollView,
            RelativeLayout layoutVolunteer, RelativeLayout rlSpecial, RelativeLayout rlTopHome,
            RecyclerView rvShortcuts, RecyclerView rvShortcuts2, SmartRefreshLayout refreshLayout,
            CustomToolSuspensionBarBinding toolbar, TextView tvAdHint, TextView tvAttention,
            TextView tvBatchName, TextView tvSafe, TextView tvRush, TextView btnLogin, TextView tvWatchMore,
            TextView tvProvinceDesc, TextView tvSchoolTotal, TextView tvStable, TextView tvVoluntary,
            TextView layoutNotLogin, View btnConsult, View btnRefresh, View ivDropDown,
            View layoutEntranceOld, View layoutEntranceNew, View layoutJobClass, View layoutToolsNew,
            View layoutExtraOld, View layoutExtraNew, View layoutGuide, View layoutRecommend,
            View ratioEmptyLayout) {
        // Java requires this call first; ViewDataBinding keeps the root view and uses
        // localFieldCount to size its tracking of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.homeChartView = homeChartView;
        this.topContainer = topContainer;
        this.nceeListBinding = nceeListBinding;
        this.ratioLayout = ratioLayout;
        this.llGuaranteed = llGuaranteed;
        this.llImpact = llImpact;
        this.layoutBatch = layoutBatch;
        this.llRightBar = llRightBar;
        this.llSteady = llSteady;
        this.llTvGuaranteed = llTvGuaranteed;
        this.llTvImpact = llTvImpact;
        this.llTvSteady = llTvSteady;
        this.marqueeBinding = marqueeBinding;
        this.scrollView = scrollView;
        this.layoutVolunteer = layoutVolunteer;
        this.rlSpecial = rlSpecial;
        this.rlTopHome = rlTopHome;
        this.rvShortcuts = rvShortcuts;
        this.rvShortcuts2 = rvShortcuts2;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvAdHint = tvAdHint;
        this.tvAttention = tvAttention;
        this.tvBatchName = tvBatchName;
        this.tvSafe = tvSafe;
        this.tvRush = tvRush;
        this.btnLogin = btnLogin;
        this.tvWatchMore = tvWatchMore;
        this.tvProvinceDesc = tvProvinceDesc;
        this.tvSchoolTotal = tvSchoolTotal;
        this.tvStable = tvStable;
        this.tvVoluntary = tvVoluntary;
        this.layoutNotLogin = layoutNotLogin;
        this.btnConsult = btnConsult;
        this.btnRefresh = btnRefresh;
        this.ivDropDown = ivDropDown;
        this.layoutEntranceOld = layoutEntranceOld;
        this.layoutEntranceNew = layoutEntranceNew;
        this.layoutJobClass = layoutJobClass;
        this.layoutToolsNew = layoutToolsNew;
        this.layoutExtraOld = layoutExtraOld;
        this.layoutExtraNew = layoutExtraNew;
        this.layoutGuide = layoutGuide;
        this.layoutRecommend = layoutRecommend;
        this.ratioEmptyLayout = ratioEmptyLayout;
    }

    /**
     * Abstract, so how a new model updates the views is decided by the concrete binding; null is
     * allowed by the annotation.
     */
    public abstract void setHomeModel(@Nullable HomeModelV2 homeModel);
}
