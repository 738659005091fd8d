/*
 * Declares the tab-three layout's message list, scroll view, refresh container and included topic
 * header, together with a bindable Tab3FragmentViewModel, for a subclass to bind.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.viewmodel.Tab3FragmentViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentTabThreeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final FragmentHomeTopicBinding topicBinding;
    public final TwinklingRefreshLayout refreshLayout;
    /**
     * The field is named mViewModel here, whereas FragmentTabOneBinding names its field viewModel.
     */
    @Bindable
    protected Tab3FragmentViewModel mViewModel;

    protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView
        , ScrollView scrollView, FragmentHomeTopicBinding topicBinding, TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.topicBinding = topicBinding;
        // Because the header is marked as contained, its rebind requests go through this binding,
        // and both are refreshed in the same pass.
        setContainedBinding(this.topicBinding);
        this.refreshLayout = refreshLayout;
    }
}
