/*
 * Holds a screen's FrameLayout and the bindable MainActivityViewModel for a subclass to bind. The
 * constructor stores its flagment argument as frameLayout and passes the remaining values on to
 * ViewDataBinding.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.viewmodel.MainActivityViewModel;

public abstract class ActivityMainHomeBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    @Bindable
    protected MainActivityViewModel mViewModel;

    protected ActivityMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flagment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = flagment;
    }
}
