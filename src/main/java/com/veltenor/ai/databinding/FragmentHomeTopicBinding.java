/*
 * Declares the views a topic layout exposes and its bindable FragmentTabHomeTopic variable,
 * leaving setTopicTab to a subclass that does the binding; FragmentHomeTopicBindingImpl fills
 * these fields from its mapped view array, in constructor parameter order.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltenor.ai.fragment.tabmodel.FragmentTabHomeTopic;

public abstract class FragmentHomeTopicBinding extends ViewDataBinding {
    public final ViewPager topicPager;
    public final ConstraintLayout topicLayout;
    public final LinearLayout canSchoolLayout;
    public final ConstraintLayout schoolListLayout;
    public final LinearLayout schoolMoreLayout;
    // variables
    @Bindable
    protected FragmentTabHomeTopic topicTab;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must equal the number of observable
     * slots the subclass registers.
     */
    protected FragmentHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager topicPager, ConstraintLayout topicLayout, LinearLayout canSchoolLayout, ConstraintLayout schoolListLayout, LinearLayout schoolMoreLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicPager = topicPager;
        this.topicLayout = topicLayout;
        this.canSchoolLayout = canSchoolLayout;
        this.schoolListLayout = schoolListLayout;
        this.schoolMoreLayout = schoolMoreLayout;
    }

    //setters
    public abstract void setTopicTab(FragmentTabHomeTopic topicTab);
}
