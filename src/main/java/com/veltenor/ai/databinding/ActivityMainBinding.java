/*
 * Holds the views of a screen: a RecyclerView, an included top bar, a ConstraintLayout container
 * and a TextView. It also holds the bindable ChooseRoleViewModel that a subclass binds to them.
 * The constructor stores the views and passes the top bar's binding to setContainedBinding, which
 * ties that nested binding to this one.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.viewmodel.ChooseRoleViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LayoutMyTopbarBinding topbar;
    @Bindable
    protected ChooseRoleViewModel mViewModel;

    public final ConstraintLayout container;
    public final TextView text1Tv;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , LayoutMyTopbarBinding topbar
        ,ConstraintLayout container,TextView text1Tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topbar = topbar;
        setContainedBinding(this.topbar);
        this.container = container;
        this.text1Tv = text1Tv;
    }
}
