/*
 * Declares public final references to a bottom tab bar of five tabs, each made of a tab layout, an
 * icon and a label, and to a NoScrollViewPager, plus a bindable FragmentTabMainModel. The
 * constructor passes the binding component, root view and observable slot count up to
 * ViewDataBinding and stores each view, and subclasses supply those views from their mapped
 * arrays.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import aona.architecture.commen.ipin.widgets.TopLineLinearLayout;
import aona.architecture.commen.ipin.widgets.image.RedPointImageView;

import com.quametra.adapter_model.NoScrollViewPager;
import com.quametra.model.FragmentTabMainModel;

public abstract class ActivityMainLabBinding extends ViewDataBinding {

    public final RedPointImageView homeIcon;
    public final ImageView mainIcon;
    public final RedPointImageView myIcon;
    public final RedPointImageView secondIcon;
    public final RedPointImageView thirdIcon;
    public final TextView homeText;
    public final TextView mainText;
    public final TextView myText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * Four of the tabs are TopLineLinearLayout. The main tab is a RelativeLayout whose icon is a
     * plain ImageView rather than a RedPointImageView.
     */
    public final TopLineLinearLayout homeTab;
    public final RelativeLayout mainTab;
    public final TopLineLinearLayout myTab;
    public final TopLineLinearLayout secondTab;
    public final TopLineLinearLayout thirdTab;
    public final LinearLayout tabLayout;
    public final NoScrollViewPager viewPager;

    /**
     * The constructor does not set this field, so it stays null until a subclass setter assigns
     * it.
     */
    @Bindable
    protected FragmentTabMainModel model;

    /**
     * The argument order must match the casts in the subclass constructor. Swapping two views of
     * the same type still compiles but binds the wrong view.
     */
    protected ActivityMainLabBinding(Object bindingComponent, View view, int localFieldCount,
            RedPointImageView homeIcon,
            ImageView mainIcon,
            RedPointImageView myIcon,
            RedPointImageView secondIcon,
            RedPointImageView thirdIcon,
            TextView homeText,
            TextView mainText,
            TextView myText,
            TextView secondText,
            TextView thirdText,
            TopLineLinearLayout homeTab,
            RelativeLayout mainTab,
            TopLineLinearLayout myTab,
            TopLineLinearLayout secondTab,
            TopLineLinearLayout thirdTab,
            LinearLayout tabLayout,
            NoScrollViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.homeIcon = homeIcon;
        this.mainIcon = mainIcon;
        this.myIcon = myIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.homeText = homeText;
        this.mainText = mainText;
        this.myText = myText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.homeTab = homeTab;
        this.mainTab = mainTab;
        this.myTab = myTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
