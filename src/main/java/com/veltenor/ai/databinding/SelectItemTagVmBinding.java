/*
 * Declares the tag item layout's single text view and the bindable SelectItemTagVm. The
 * constructor only stores the view that the subclass passes in.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.viewmodel.SelectItemTagVm;

public abstract class SelectItemTagVmBinding extends ViewDataBinding {
    public final TextView textView;
    @Bindable
    protected SelectItemTagVm viewModel;

    protected SelectItemTagVmBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
