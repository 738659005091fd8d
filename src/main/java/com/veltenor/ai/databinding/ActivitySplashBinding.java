/*
 * Base class for the splash layout binding. It exposes the single image view passed in by the
 * subclass constructor and holds the bindable view model field that the subclass setter writes.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.viewmodel.SplashActivityViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final ImageView imageSplash;


    @Bindable
    protected SplashActivityViewModel mViewModel;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageSplash
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSplash =imageSplash;
    }

}
