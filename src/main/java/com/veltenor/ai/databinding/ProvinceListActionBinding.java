/*
 * Declares the province list screen's views: a ListView, a DLSideBar and the binding of the
 * included login top bar. It also declares the bindable ProvinceListModule that the subclass
 * reads.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.databinding.LayoutLoginTopbarBinding;
import com.veltenor.ai.activity.model.ProvinceListModule;
import com.veltenor.ai.dlsidebar.DLSideBar;

public abstract class ProvinceListActionBinding extends ViewDataBinding {
    public final ListView listView;
    public final DLSideBar sideBar;
    @Bindable
    protected ProvinceListModule module;

    public final LayoutLoginTopbarBinding topbarBinding;

    protected ProvinceListActionBinding(Object bindingComponent, View root, int localFieldCount
        , LayoutLoginTopbarBinding topbarBinding
        , ListView listView
        , DLSideBar sideBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.topbarBinding = topbarBinding;
        // Registering the top bar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.topbarBinding);
        this.listView = listView;
        this.sideBar = sideBar;
    }

}
