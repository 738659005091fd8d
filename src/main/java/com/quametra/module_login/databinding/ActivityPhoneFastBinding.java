/*
 * Holds the views of the phone-fast login layout as final fields, plus the bound
 * LoginPhoneFastModel, which a subclass applies through setModel. The constructor takes the views
 * in one fixed order and stores each in its field. A caller that swaps two arguments of the same
 * type, such as the two EditTexts or the TextViews, gets fields pointing at the wrong views with
 * no compile error.
 */
package com.quametra.module_login.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import androidx.databinding.InverseBindingListener;

/**
 * Base binding for the activity_phone_fast layout; fields and constructor order follow ActivityPhoneFastBindingImpl.
 */
public abstract class ActivityPhoneFastBinding extends ViewDataBinding {

    public final android.widget.Button loginButton;
    public final android.widget.EditText phoneEdit;
    public final android.widget.EditText passwordEdit;
    public final android.widget.TextView sendCodeView;
    /**
     * agreement and topbar are bindings of included layouts, not views; the views inside those
     * layouts are reached through their own fields.
     */
    public final com.quametra.module_login.databinding.LayoutUserAgreementBinding agreement;
    public final com.quametra.module_login.databinding.LayoutDefaultTopbarBinding topbar;
    public final android.widget.TextView settingButton;
    public final android.widget.TextView phoneFastLabel;

    @Bindable
    protected com.quametra.module_login.model.LoginPhoneFastModel mModel;

    protected ActivityPhoneFastBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button loginButton,
            android.widget.EditText phoneEdit,
            android.widget.EditText passwordEdit,
            android.widget.TextView sendCodeView,
            com.quametra.module_login.databinding.LayoutUserAgreementBinding agreement,
            com.quametra.module_login.databinding.LayoutDefaultTopbarBinding topbar,
            android.widget.TextView settingButton,
            android.widget.TextView phoneFastLabel) {
        // ViewDataBinding gets the binding component, the root view and the count of observed
        // local fields before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.sendCodeView = sendCodeView;
        this.agreement = agreement;
        this.topbar = topbar;
        this.settingButton = settingButton;
        this.phoneFastLabel = phoneFastLabel;
    }

    public abstract void setModel(com.quametra.module_login.model.LoginPhoneFastModel model);
}

