/*
 * Declares the views and the bound Tab4FragmentViewModel for the tab-four layout: a RecyclerView,
 * a ScrollView, a TwinklingRefreshLayout and an included topic header binding. The constructor
 * stores them and registers the header as a contained child binding.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.viewmodel.Tab4FragmentViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentTabFourBinding extends ViewDataBinding {

    /**
     * Protected so that a generated subclass can read it when it binds the views.
     */
    @Bindable
    protected Tab4FragmentViewModel viewModel;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final FragmentHomeTopicBinding homeTopicBinding;
    public final TwinklingRefreshLayout refreshLayout;

    protected FragmentTabFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView, ScrollView scrollView, FragmentHomeTopicBinding homeTopicBinding,
                                     TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.homeTopicBinding = homeTopicBinding;
        // Makes this binding the header's container, so the header's rebind requests go through
        // this one.
        setContainedBinding(this.homeTopicBinding);
        this.refreshLayout = refreshLayout;
    }
}
