/*
 * Abstract base for a layout holding one RoundImageView, kept in imageView, with the
 * CommonViewModel that the generated subclass reads from mViewModel.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.CommonViewModel;
import aona.architecture.commen.ipin.widgets.dialog.RoundImageView;

public abstract class CommonImageFragmentRoundBinding extends ViewDataBinding {
    // views
    public final RoundImageView imageView;
    // variables
    @Bindable
    protected CommonViewModel mViewModel;

    protected CommonImageFragmentRoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView imageView
        ) {
        // _localFieldCount is the number of observable slots; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
