/*
 * Abstract binding base that exposes a layout's two RecyclerViews as final fields set once in the
 * constructor, keeps a @Bindable MajorListModel field, and passes localFieldCount to
 * ViewDataBinding unchanged.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quametra.major.model.MajorListModel;

public abstract class FragmentMajorListBinding extends ViewDataBinding {
    public final RecyclerView rvCategories;

    public final RecyclerView rvSubjects;

    @Bindable
    protected MajorListModel model;

    protected FragmentMajorListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvCategories, RecyclerView rvSubjects) {
        super(bindingComponent, root, localFieldCount);
        this.rvCategories = rvCategories;
        this.rvSubjects = rvSubjects;
    }
}
