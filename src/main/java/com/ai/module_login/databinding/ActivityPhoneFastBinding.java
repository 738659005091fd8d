/*
 * Abstract base for the fast phone-login screen's binding, holding final references to the
 * layout's button, text views, two constraint layouts and two included bindings, the user
 * agreement and the top bar. A subclass passes in the already-mapped views through the protected
 * constructor and binds the LoginPhoneFastModel kept in phoneFastModel.
 */
package com.ai.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.model.LoginPhoneFastModel;

public abstract class ActivityPhoneFastBinding extends ViewDataBinding {

    public final Button fastLoginButton;
    public final TextView phoneText;
    public final LayoutUserAgreementBinding userAgreementLayout;
    public final LayoutLoginTopbarBinding topBarLayout;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout rootLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    @Bindable
    protected LoginPhoneFastModel phoneFastModel;

    protected ActivityPhoneFastBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button fastLoginButton, TextView phoneText
            , LayoutUserAgreementBinding userAgreementLayout
            , LayoutLoginTopbarBinding topBarLayout
            , ConstraintLayout containerLayout
            , ConstraintLayout rootLayout,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fastLoginButton = fastLoginButton;
        this.phoneText = phoneText;
        this.userAgreementLayout = userAgreementLayout;
        // Each included binding is registered as contained, so its rebinds are tied to this
        // binding's rebind cycle rather than scheduled on their own.
        setContainedBinding(this.userAgreementLayout);
        this.topBarLayout = topBarLayout;
        setContainedBinding(this.topBarLayout);
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

}
