/*
 * Declares the views a Tab2 fragment layout exposes to code (a RecyclerView, a scroll view, a
 * refresh layout and an included topic binding) along with the bindable view model; the
 * constructor hands the local field count to ViewDataBinding and then stores each view.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.viewmodel.Tab2FragmentViewModel;

public abstract class FragmentTabTwoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.veltenor.ai.databinding.FragmentHomeTopicBinding topicBinding;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
    @Bindable
    protected Tab2FragmentViewModel mViewModel;

    protected FragmentTabTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ScrollView scrollView
        , com.veltenor.ai.databinding.FragmentHomeTopicBinding TopicBinding
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.topicBinding = TopicBinding;
        // Makes this binding the container of the included one; it has to follow the assignment
        // above because it reads that field.
        setContainedBinding(this.topicBinding);
        this.refreshLayout = refreshLayout;
    }
}
