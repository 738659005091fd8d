/*
 * Abstract base exposing the layout's ImageView as imageView, with the GrideViewModel that the
 * generated subclass reads from mViewModel.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.GrideViewModel;

public abstract class CustomModuleLayoutBinding extends ViewDataBinding {
    // views
    public final ImageView imageView;
    // variables
    @Bindable
    protected GrideViewModel mViewModel;

    protected CustomModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        // _localFieldCount is the observable slot count; the subclass passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
