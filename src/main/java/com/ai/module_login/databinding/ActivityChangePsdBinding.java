/*
 * Declares the abstract data-binding holder for a password-change screen. It keeps final
 * references to a submit button, three password EditTexts, each paired with an ImageView and a
 * ConstraintLayout, a hint EditText and TextView, a find-password TextView, a bottom layout and
 * one included top-bar binding, plus a @Bindable ChangePsdModel slot. The constructor takes every
 * view in a fixed parameter order and stores it unchanged, leaving a subclass to supply the views
 * and bind the model.
 */
package com.ai.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.model.ChangePsdModel;

public abstract class ActivityChangePsdBinding extends ViewDataBinding {
    @Bindable
    protected ChangePsdModel model;

    public final Button submitButton;

    public final EditText oldPasswordEdit;

    public final EditText newPasswordEdit;

    public final EditText confirmPasswordEdit;

    public final EditText hintEdit;

    public final TextView hintText;

    public final ImageView oldPasswordToggle;

    public final ImageView newPasswordToggle;

    public final ImageView confirmPasswordToggle;

    public final LayoutLoginTopbarBinding loginTopbarLayout;

    public final ConstraintLayout oldPasswordLayout;

    public final ConstraintLayout newPasswordLayout;

    public final ConstraintLayout confirmPasswordLayout;

    public final ConstraintLayout bottomLayout;

    public final TextView findPasswordText;

    protected ActivityChangePsdBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button submitButton, EditText oldPasswordEdit,
            EditText newPasswordEdit, EditText confirmPasswordEdit, EditText hintEdit,
            TextView hintText, ImageView oldPasswordToggle, ImageView newPasswordToggle,
            ImageView confirmPasswordToggle, LayoutLoginTopbarBinding loginTopbarLayout,
            ConstraintLayout oldPasswordLayout, ConstraintLayout newPasswordLayout,
            ConstraintLayout confirmPasswordLayout, ConstraintLayout bottomLayout,
            TextView findPasswordText) {
        super(_bindingComponent,_root, _localFieldCount);
        this.submitButton=submitButton;
        this.oldPasswordEdit=oldPasswordEdit;
        this.newPasswordEdit=newPasswordEdit;
        this.confirmPasswordEdit=confirmPasswordEdit;
        this.hintEdit=hintEdit;
        this.hintText=hintText;
        this.oldPasswordToggle=oldPasswordToggle;
        this.newPasswordToggle=newPasswordToggle;
        this.confirmPasswordToggle=confirmPasswordToggle;
        this.loginTopbarLayout=loginTopbarLayout;
        // Only the included top bar becomes a contained binding, so its rebind requests are routed
        // through this binding; the other fields are plain views.
        setContainedBinding(this.loginTopbarLayout);
        this.oldPasswordLayout=oldPasswordLayout;
        this.newPasswordLayout=newPasswordLayout;
        this.confirmPasswordLayout=confirmPasswordLayout;
        this.bottomLayout=bottomLayout;
        this.findPasswordText=findPasswordText;

    }

}
