/*
 * Declares the progress bar, the title view and the view-model slot of a unit list item;
 * UnitListItemBindingImpl binds them.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.UnitListVm;

public abstract class UnitListItemBinding extends ViewDataBinding {

    @Bindable
    protected UnitListVm mViewModel;

    public final ProgressBar progressBar;

    public final TextView titleText;

    /**
     * Both views arrive already found by mapBindings and are kept as final fields.
     */
    protected UnitListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
    }
}
