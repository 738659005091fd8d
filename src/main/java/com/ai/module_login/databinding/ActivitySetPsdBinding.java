/*
 * Declares the abstract set-password binding: public handles to the screen's views and its
 * included top bar, plus the SetPsdModel variable that ActivitySetPsdBindingImpl binds.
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

import com.ai.module_login.model.SetPsdModel;

public abstract class ActivitySetPsdBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final android.widget.EditText confirmPasswordInput;
    public final android.widget.EditText passwordInput;
    public final ImageView passwordToggle;
    public final ImageView confirmPasswordToggle;
    public final com.ai.module_login.databinding.LayoutLoginTopbarBinding topBar;
    public final androidx.constraintlayout.widget.ConstraintLayout passwordLayout;
    public final android.widget.TextView phoneHint;
    public final androidx.constraintlayout.widget.ConstraintLayout confirmPasswordLayout;
    /**
     * Assign this through setViewModel in the implementation, which also sets bit 0x10 and
     * requests a rebind; writing the field directly schedules nothing.
     */
    @Bindable
    protected SetPsdModel viewModel;

    /**
     * The parameter order differs from the field order: the implementation passes slots 8, 9 and 7
     * as passwordLayout, confirmPasswordLayout and phoneHint, so any reorder here must be mirrored
     * there.
     */
    protected ActivitySetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , EditText confirmPasswordInput
        , EditText passwordInput
        , ImageView passwordToggle
        , ImageView confirmPasswordToggle
        , LayoutLoginTopbarBinding topBar
        , ConstraintLayout passwordLayout
        , ConstraintLayout confirmPasswordLayout
        , TextView phoneHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.topBar = topBar;
        // Registers the included top bar as contained in this binding, which the implementation
        // relies on when it invalidates, checks and runs topBar together with itself.
        setContainedBinding(this.topBar);
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.phoneHint = phoneHint;
    }

}
