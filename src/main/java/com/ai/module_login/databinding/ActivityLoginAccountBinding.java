/*
 * Declares the view holder for the account login screen: it keeps typed references to the screen's
 * buttons, texts, inputs and two included sub-layouts, plus the AccountViewModel variable that the
 * concrete subclass binds into them. The subclass supplies the views already found in the inflated
 * layout and does all change tracking.
 */
package com.ai.module_login.databinding;

import com.ai.module_login.BR;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.model.AccountViewModel;

public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
    public final Button loginButton;
    public final TextView tipText;
    public final ImageView clearImage;
    public final LayoutUserAgreementBinding userAgreementLayout;
    public final LayoutLoginTopbarBinding topbarLayout;
    public final ConstraintLayout phoneInputLayout;
    public final ConstraintLayout passwordInputLayout;
    public final EditText accountEdit;
    public final TextView registerText;
    public final TextView phoneLabelText;
    public final TextView forgotPasswordText;
    public final TextView agreementText;
    /**
     * Bindable so that setting it can raise a BR.viewModel change; the subclass setter writes this
     * field and then schedules a rebind.
     */
    @Bindable
    protected AccountViewModel mAccountViewModel;

    protected ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button loginButton, TextView tipText, ImageView clearImage,
        LayoutUserAgreementBinding userAgreementLayout, LayoutLoginTopbarBinding topbarLayout,
        ConstraintLayout phoneInputLayout, ConstraintLayout passwordInputLayout,
        EditText accountEdit, TextView registerText, TextView phoneLabelText,
        TextView forgotPasswordText, TextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.tipText = tipText;
        this.clearImage = clearImage;
        this.userAgreementLayout = userAgreementLayout;
        // Registering each included binding as contained ties it to this binding, so that the
        // parent's rebinds and lifecycle changes reach the nested layout as well.
        setContainedBinding(this.userAgreementLayout);
        this.topbarLayout = topbarLayout;
        setContainedBinding(this.topbarLayout);
        this.phoneInputLayout = phoneInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.accountEdit = accountEdit;
        this.registerText = registerText;
        this.phoneLabelText = phoneLabelText;
        this.forgotPasswordText = forgotPasswordText;
        this.agreementText = agreementText;
    }
}
