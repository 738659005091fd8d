/*
 * The abstract class receives the views of the fragment_tab layout through its constructor and
 * keeps them as public final fields. Screen code can therefore reach six tab images, five tab
 * texts, five tab item containers, the tab bar and the ViewPager directly. The view model sits in
 * the protected mViewModel field. Only the concrete subclass sets it, through its own
 * setViewModel.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;
import com.veltenor.ai.util.CommonViewAdapter;
import com.veltenor.ai.viewmodel.TabFragmentViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Base binding for the fragment_tab layout; fields and constructor order follow FragmentTabBindingImpl.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {

    public final ImageView tabImage1;
    public final ImageView tabImage2;
    public final ImageView tabImage3;
    public final ImageView tabImage4;
    public final ImageView tabImage5;
    public final ImageView tabImage6;
    public final TextView tabText1;
    public final TextView tabText2;
    public final TextView tabText3;
    public final TextView tabText4;
    public final TextView tabText5;
    public final ConstraintLayout tabItem1;
    public final ConstraintLayout tabItem2;
    public final ConstraintLayout tabItem3;
    public final ConstraintLayout tabItem4;
    public final ConstraintLayout tabItem5;
    public final ConstraintLayout tabLayout;
    public final ViewPager viewPager;

    @Bindable
    protected TabFragmentViewModel mViewModel;

    /**
     * The view arguments are matched by position, so a subclass must pass them in exactly this
     * order; localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected FragmentTabBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView tabImage1,
            ImageView tabImage2,
            ImageView tabImage3,
            ImageView tabImage4,
            ImageView tabImage5,
            ImageView tabImage6,
            TextView tabText1,
            TextView tabText2,
            TextView tabText3,
            TextView tabText4,
            TextView tabText5,
            ConstraintLayout tabItem1,
            ConstraintLayout tabItem2,
            ConstraintLayout tabItem3,
            ConstraintLayout tabItem4,
            ConstraintLayout tabItem5,
            ConstraintLayout tabLayout,
            ViewPager viewPager) {
        // The superclass constructor must run first; only after it are the final view fields
        // assigned, each exactly once.
        super(bindingComponent, root, localFieldCount);
        this.tabImage1 = tabImage1;
        this.tabImage2 = tabImage2;
        this.tabImage3 = tabImage3;
        this.tabImage4 = tabImage4;
        this.tabImage5 = tabImage5;
        this.tabImage6 = tabImage6;
        this.tabText1 = tabText1;
        this.tabText2 = tabText2;
        this.tabText3 = tabText3;
        this.tabText4 = tabText4;
        this.tabText5 = tabText5;
        this.tabItem1 = tabItem1;
        this.tabItem2 = tabItem2;
        this.tabItem3 = tabItem3;
        this.tabItem4 = tabItem4;
        this.tabItem5 = tabItem5;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Left abstract so the concrete binding decides how the view model is stored and applied to
     * the views.
     */
    public abstract void setViewModel(TabFragmentViewModel viewModel);
}

