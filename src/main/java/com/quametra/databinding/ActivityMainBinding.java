/*
 * Declares the views and the two variables of the main shell for a concrete binding to fill. The
 * constructor takes twenty-six views in a fixed order and stores each in a final field, so the
 * order must match what the subclass passes. The adapter and the model are separate variables,
 * each with its own abstract setter.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import aona.architecture.commen.ipin.widgets.TopLineLinearLayout;
import aona.architecture.commen.ipin.widgets.image.RedPointImageView;

import com.quametra.adapter.GuideViewPagerAdapter;
import com.quametra.model.ActivityMainModel;

/**
 * Base binding for the main shell: the tab pager with its bottom bar, the first-launch guide
 * overlay with its own pager and finish button, and the ad layer. Career, assess and mine are the
 * graduation, second and my tab items of the layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final Button finishButton;
    public final ImageView adImage;
    /**
     * Six tabs each have an icon, a label and a container: career, home, main, mine, assess and
     * third.
     */
    public final RedPointImageView ivTabCareer;
    public final RedPointImageView ivTabHome;
    /**
     * Only the main tab uses a plain ImageView rather than RedPointImageView, and its container at
     * layoutTabMain is a RelativeLayout rather than a TopLineLinearLayout.
     */
    public final ImageView ivTabMain;
    public final RedPointImageView ivTabMine;
    public final RedPointImageView ivTabAssess;
    public final RedPointImageView ivTabThird;
    /**
     * The label order matches the icon order above and the container order below.
     */
    public final TextView tvTabCareer;
    public final TextView tvTabHome;
    public final TextView tvTabMain;
    public final TextView tvTabMine;
    public final TextView tvTabAssess;
    public final TextView tvTabThird;
    public final TopLineLinearLayout layoutTabCareer;
    public final TopLineLinearLayout layoutTabHome;
    public final RelativeLayout layoutTabMain;
    public final TopLineLinearLayout layoutTabMine;
    public final TopLineLinearLayout layoutTabAssess;
    public final TopLineLinearLayout layoutTabThird;
    /** The first-launch guide overlay. */
    public final RelativeLayout privacyLayout;
    public final LinearLayout tabLayout;
    public final TextView adTitleView;
    public final View topBar;
    /** The tab pager. */
    public final ViewPager2 viewPager;
    /** The pager of the guide overlay. */
    public final ViewPager guidePager;

    /**
     * Kept apart from mModel so that the adapter and the model can be set independently, each
     * through its own setter.
     */
    @Bindable
    protected GuideViewPagerAdapter mAdapter;
    @Bindable
    protected ActivityMainModel mModel;

    /**
     * Parameters run in the same order as the fields, grouped by kind: icons, labels, then
     * containers, each in the order career, home, main, mine, assess, third.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
            Button finishButton, ImageView adImage,
            RedPointImageView ivTabCareer, RedPointImageView ivTabHome, ImageView ivTabMain,
            RedPointImageView ivTabMine, RedPointImageView ivTabAssess, RedPointImageView ivTabThird,
            TextView tvTabCareer, TextView tvTabHome, TextView tvTabMain,
            TextView tvTabMine, TextView tvTabAssess, TextView tvTabThird,
            TopLineLinearLayout layoutTabCareer, TopLineLinearLayout layoutTabHome, RelativeLayout layoutTabMain,
            TopLineLinearLayout layoutTabMine, TopLineLinearLayout layoutTabAssess, TopLineLinearLayout layoutTabThird,
            RelativeLayout privacyLayout, LinearLayout tabLayout, TextView adTitleView, View topBar,
            ViewPager2 viewPager, ViewPager guidePager) {
        // localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
        // may register.
        super(bindingComponent, root, localFieldCount);
        this.finishButton = finishButton;
        this.adImage = adImage;
        this.ivTabCareer = ivTabCareer;
        this.ivTabHome = ivTabHome;
        this.ivTabMain = ivTabMain;
        this.ivTabMine = ivTabMine;
        this.ivTabAssess = ivTabAssess;
        this.ivTabThird = ivTabThird;
        this.tvTabCareer = tvTabCareer;
        this.tvTabHome = tvTabHome;
        this.tvTabMain = tvTabMain;
        this.tvTabMine = tvTabMine;
        this.tvTabAssess = tvTabAssess;
        this.tvTabThird = tvTabThird;
        this.layoutTabCareer = layoutTabCareer;
        this.layoutTabHome = layoutTabHome;
        this.layoutTabMain = layoutTabMain;
        this.layoutTabMine = layoutTabMine;
        this.layoutTabAssess = layoutTabAssess;
        this.layoutTabThird = layoutTabThird;
        this.privacyLayout = privacyLayout;
        this.tabLayout = tabLayout;
        this.adTitleView = adTitleView;
        this.topBar = topBar;
        this.viewPager = viewPager;
        this.guidePager = guidePager;
    }

    public abstract void setAdapter(GuideViewPagerAdapter adapter);

    public abstract void setModel(ActivityMainModel model);
}
