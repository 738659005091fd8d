/*
 * Declares the fields that AddImageFragmentRoundBindingImpl fills: the non-null RoundImageView
 * handed up by the subclass, and the AdViewModel that its setViewModel stores and then reports as
 * property 20.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.AdViewModel;
import aona.architecture.commen.ipin.widgets.dialog.RoundImageView;

public abstract class AddImageFragmentRoundBinding extends ViewDataBinding {

    @Bindable
    protected AdViewModel mViewModel;

    // views
    @NonNull
    public final RoundImageView roundImage;

    protected AddImageFragmentRoundBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull RoundImageView roundImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImage = roundImage;
    }
}
