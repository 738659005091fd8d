/*
 * Declares the abstract data-binding holder for the bind-phone screen. It keeps final references
 * to a confirm button, several text views, two constraint layouts and two included sub-bindings,
 * plus a @Bindable model slot that a subclass assigns and binds. The constructor only stores what
 * it receives, so the subclass decides which inflated view fills each parameter.
 */
package com.ai.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.model.LoginBindPhoneModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final TextView loginText;

    public final LayoutUserAgreementBinding userAgreementLayout;

    public final LayoutLoginTopbarBinding loginTopbarLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout bottomLayout;

    public final TextView phoneFastText;

    public final TextView phoneText;

    public final TextView textView;

    /**
     * Protected with no setter here, so only a subclass can assign the model and notify that it
     * changed.
     */
    @Bindable
    protected LoginBindPhoneModel model;

    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button confirmButton, TextView loginText,
            LayoutUserAgreementBinding userAgreementLayout,
            LayoutLoginTopbarBinding loginTopbarLayout, ConstraintLayout contentLayout,
            ConstraintLayout bottomLayout, TextView phoneFastText, TextView phoneText,
            TextView textView) {
        super(_bindingComponent,_root, _localFieldCount);
        this.confirmButton=confirmButton;
        this.loginText=loginText;
        this.userAgreementLayout=userAgreementLayout;
        // Makes this binding the container of the included one, so a rebind request from the
        // include is routed through this binding; the plain views need no such link.
        setContainedBinding(this.userAgreementLayout);
        this.loginTopbarLayout=loginTopbarLayout;
        setContainedBinding(this.loginTopbarLayout);
        this.contentLayout=contentLayout;
        this.bottomLayout=bottomLayout;
        this.phoneFastText=phoneFastText;
        this.phoneText=phoneText;
        this.textView=textView;

    }

}
