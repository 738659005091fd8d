/*
 * Declares the views and the model slot of the yellow stripe layout's binding.
 * PushSettingYellowStripeBindingImpl fills these fields and implements setModel.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.model.PushSettingYellowStripeModel;

public abstract class PushSettingYellowStripeBinding extends ViewDataBinding {

    @Bindable
    protected PushSettingYellowStripeModel mModel;

    public final TextView marqueeText;

    public final TextView marqueeRoot;

    public final TextView marqueeRoot1;

    public final ConstraintLayout rootLayout;

    public final TextView notifyText;

    public final TextView titleText;

    /**
     * The views arrive already found by mapBindings, so the fields are final and set once.
     */
    protected PushSettingYellowStripeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView marqueeText, TextView marqueeRoot, TextView marqueeRoot1, ConstraintLayout rootLayout,
        TextView notifyText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marqueeText = marqueeText;
        this.marqueeRoot = marqueeRoot;
        this.marqueeRoot1 = marqueeRoot1;
        this.rootLayout = rootLayout;
        this.notifyText = notifyText;
        this.titleText = titleText;
    }

    /**
     * The shown implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable PushSettingYellowStripeModel model);
}
