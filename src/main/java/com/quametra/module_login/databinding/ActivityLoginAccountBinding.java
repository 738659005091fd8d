/*
 * Abstract base binding of the account login screen. The constructor takes the bound views and two
 * included-layout bindings and stores each once in a public final field. A subclass implements
 * setViewModel to place an AccountViewModel into mViewModel.
 */
package com.quametra.module_login.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.quametra.module_login.model.AccountViewModel;
import com.quametra.module_login.model.ToolBarModel;
import com.quametra.module_login.model.UserAgreementModel;

/**
 * Base binding for the activity_login_account layout; fields and constructor order follow ActivityLoginAccountBindingImpl.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {

    /**
     * These views are final, so each stays the same instance for the life of the binding.
     */
    public final android.widget.Button loginButton;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etPassword;
    public final android.widget.TextView qqFastLogin;
    /**
     * The user agreement block and the top bar arrive as their own bindings, not as plain views,
     * and each keeps its own model and pending state.
     */
    public final com.quametra.module_login.databinding.LayoutUserAgreementBinding userAgreementLayout;
    public final com.quametra.module_login.databinding.LayoutDefaultTopbarBinding topbarLayout;
    public final android.widget.TextView tvQqLogin;
    public final android.widget.TextView tvAccountTip;

    @Bindable
    protected AccountViewModel mViewModel;

    /**
     * The argument order must match the field order, because the subclass passes views by
     * position.
     */
    protected ActivityLoginAccountBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button loginButton,
            android.widget.EditText etPhone,
            android.widget.EditText etPassword,
            android.widget.TextView qqFastLogin,
            com.quametra.module_login.databinding.LayoutUserAgreementBinding userAgreementLayout,
            com.quametra.module_login.databinding.LayoutDefaultTopbarBinding topbarLayout,
            android.widget.TextView tvQqLogin,
            android.widget.TextView tvAccountTip) {
        // localFieldCount is the number of observable slots the subclass registers; it goes to
        // ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.qqFastLogin = qqFastLogin;
        this.userAgreementLayout = userAgreementLayout;
        this.topbarLayout = topbarLayout;
        this.tvQqLogin = tvQqLogin;
        this.tvAccountTip = tvAccountTip;
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(AccountViewModel viewModel);
}

