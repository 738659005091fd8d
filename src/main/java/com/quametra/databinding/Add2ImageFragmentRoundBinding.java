/*
 * Declares the fields that Add2ImageFragmentRoundBindingImpl fills: the non-null RoundImageView
 * handed up by the subclass, and the Ad2ViewModel that its setViewModel stores and then reports as
 * property 20.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.Ad2ViewModel;
import aona.architecture.commen.ipin.widgets.dialog.RoundImageView;

public abstract class Add2ImageFragmentRoundBinding extends ViewDataBinding {

    @Bindable
    protected Ad2ViewModel mViewModel;

    // views
    @NonNull
    public final RoundImageView roundImage;

    protected Add2ImageFragmentRoundBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull RoundImageView roundImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImage = roundImage;
    }
}
