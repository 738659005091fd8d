/*
 * Base class for the category screen binding. It exposes the included top bar binding, the root
 * layout, a RecyclerView and three text views, plus the bindable ChooseCategoryViewModel field
 * that the subclass setter writes. The subclass constructor supplies each view.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.viewmodel.ChooseCategoryViewModel;

public abstract class CategoryActivityBinding extends ViewDataBinding {

    public final com.veltenor.ai.databinding.LayoutMyTopbarBinding topbarBinding;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;


    @Bindable
    protected ChooseCategoryViewModel mViewModel;

    protected CategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.veltenor.ai.databinding.LayoutMyTopbarBinding topbarBinding
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView titleText
        , TextView subtitleText
        , TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbarBinding = topbarBinding;
        // Registering the top bar as a contained binding routes its rebind requests through this
        // binding, so both are bound in one pass.
        setContainedBinding(this.topbarBinding);
        this.rootLayout =rootLayout;
        this.recyclerView =recyclerView;
        this.titleText =titleText;
        this.subtitleText =subtitleText;
        this.actionText =actionText;
    }

}
