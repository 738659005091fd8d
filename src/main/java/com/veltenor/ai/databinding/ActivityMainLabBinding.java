package com.veltenor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import aona.architecture.commen.ipin.widgets.TopLineLinearLayout;
import aona.architecture.commen.ipin.widgets.image.RedPointImageView;
import com.veltenor.ai.adapter.NoScrollViewPager;
import com.veltenor.ai.fragment.tabmodel.FragmentTabMainModel;

/**
 * Base binding for the activity_main_lab layout; fields and constructor order follow ActivityMainLabBindingImpl.
 */
public abstract class ActivityMainLabBinding extends ViewDataBinding {

    public final RedPointImageView ivTabItemDaobar;
    public final RedPointImageView ivTabItemHome;
    public final RedPointImageView ivTabItemMy;
    public final RedPointImageView ivTabItemThird;
    public final TextView ivTextItemDaobar;
    public final TextView ivTextItemHome;
    public final TextView ivTextItemMy;
    public final TextView ivTextItemThird;
    public final TopLineLinearLayout llTabItemDaobar;
    public final TopLineLinearLayout llTabItemHome;
    public final TopLineLinearLayout llTabItemMy;
    public final TopLineLinearLayout llTabItemThird;
    public final LinearLayout tabLayout;
    public final NoScrollViewPager viewPager;

    @Bindable
    protected FragmentTabMainModel mTabModel;

    protected ActivityMainLabBinding(Object bindingComponent, View root, int localFieldCount,
            RedPointImageView ivTabItemDaobar,
            RedPointImageView ivTabItemHome,
            RedPointImageView ivTabItemMy,
            RedPointImageView ivTabItemThird,
            TextView ivTextItemDaobar,
            TextView ivTextItemHome,
            TextView ivTextItemMy,
            TextView ivTextItemThird,
            TopLineLinearLayout llTabItemDaobar,
            TopLineLinearLayout llTabItemHome,
            TopLineLinearLayout llTabItemMy,
            TopLineLinearLayout llTabItemThird,
            LinearLayout tabLayout,
            NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.ivTabItemDaobar = ivTabItemDaobar;
        this.ivTabItemHome = ivTabItemHome;
        this.ivTabItemMy = ivTabItemMy;
        this.ivTabItemThird = ivTabItemThird;
        this.ivTextItemDaobar = ivTextItemDaobar;
        this.ivTextItemHome = ivTextItemHome;
        this.ivTextItemMy = ivTextItemMy;
        this.ivTextItemThird = ivTextItemThird;
        this.llTabItemDaobar = llTabItemDaobar;
        this.llTabItemHome = llTabItemHome;
        this.llTabItemMy = llTabItemMy;
        this.llTabItemThird = llTabItemThird;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setTabModel(FragmentTabMainModel tabModel);
}

