/*
 * Declares the views of the account action screen and the bound AccountManageModule as fields that
 * the constructor assigns once. The included top bar is kept as its own binding and linked to this
 * one, so the implementing subclass can bind it together with this layout.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.databinding.LayoutLoginTopbarBinding;
import com.veltenor.ai.activity.model.AccountManageModule;

/**
 * Data binding for the activity_account_action layout.
 */
public abstract class ActivityAccountActionBinding extends ViewDataBinding {
    public final LayoutLoginTopbarBinding topbarBinding;

    public final Button actionButton;

    public final TextView titleText;

    public final Button secondaryButton;
    @Bindable
    protected AccountManageModule accountManageModule;

    protected ActivityAccountActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LayoutLoginTopbarBinding topbar, Button actionButton, TextView titleText,
                                           Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbarBinding = topbar;
        // Marks the top bar binding as contained in this one, so its rebind requests go through
        // this parent binding instead of running on their own.
        setContainedBinding(this.topbarBinding);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
    }
}
