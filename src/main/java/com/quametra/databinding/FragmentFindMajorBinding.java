/*
 * Holds the parts of a fragment layout: an included top bar binding, a tab layout, a search text
 * and a non-scrolling view pager, plus a bindable MajorListModel. The implementing class assigns
 * each part once and holds all binding logic.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.quametra.adapter_model.NoScrollViewPager;
import com.quametra.major.model.MajorListModel;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;

public abstract class FragmentFindMajorBinding extends ViewDataBinding {
    /**
     * A nested binding object rather than a view; the implementing class passes it in from the
     * included layout and forwards invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final LayoutDefaultTopbarBinding topbar;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final NoScrollViewPager viewPager;

    @Bindable
    protected MajorListModel model;

    protected FragmentFindMajorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutDefaultTopbarBinding topbar, CommonTabLayout tabLayout, TextView searchText,
                                       NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.tabLayout = tabLayout;
        this.searchText = searchText;
        this.viewPager = viewPager;
    }
}
