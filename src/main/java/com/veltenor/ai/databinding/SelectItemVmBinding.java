/*
 * Base for the select item layout. It holds only the bindable SelectItemVm and exposes no views,
 * so the subclass keeps its root and text view privately.
 */
package com.veltenor.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.viewmodel.SelectItemVm;

public abstract class SelectItemVmBinding extends ViewDataBinding {
    @Bindable
    protected SelectItemVm viewModel;

    protected SelectItemVmBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
