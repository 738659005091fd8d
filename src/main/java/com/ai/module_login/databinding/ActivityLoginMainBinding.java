/*
 * Declares the view holder for the main login screen: a back image, an included top bar, a content
 * area, two texts and the LoginViewModel variable. The subclass fills these fields and binds the
 * model into them.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.BR;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.model.LoginViewModel;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LayoutLoginTopbarBinding topbarLayout;
    public final LinearLayout contentLayout;

    public final TextView tipText;
    @Bindable
    protected LoginViewModel mLoginViewModel;

    public final TextView titleText;

    protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, LayoutLoginTopbarBinding topbarLayout, LinearLayout contentLayout, TextView titleText, TextView tipText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.topbarLayout = topbarLayout;
        // Marks the top bar as a nested binding of this one, so the parent's rebinds and lifecycle
        // changes propagate to it.
        setContainedBinding(this.topbarLayout);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.tipText = tipText;
    }
}
