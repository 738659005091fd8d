/*
 * Base binding for the water list layout: it holds the WaterListVm slot and no view fields.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.model.WaterListVm;

public abstract class WaterListBinding extends ViewDataBinding {

    @Bindable
    protected WaterListVm mViewModel;

    protected WaterListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
