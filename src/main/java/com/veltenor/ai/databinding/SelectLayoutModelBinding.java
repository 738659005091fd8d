/*
 * Declares the category selection layout's views, a RecyclerView list, a list container and a
 * bottom container, plus the bindable SelectCategoryViewModel. The constructor only stores the
 * views a subclass passes in, and nothing in this class reads the view model.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.viewmodel.SelectCategoryViewModel;

public abstract class SelectLayoutModelBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final LinearLayout listContainer;
    @Bindable
    protected SelectCategoryViewModel mViewModel;

    public final LinearLayout bottomContainer;

    protected SelectLayoutModelBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView list
        , LinearLayout listContainer
        , LinearLayout bottomContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.listContainer = listContainer;
        this.bottomContainer = bottomContainer;
    }

}
