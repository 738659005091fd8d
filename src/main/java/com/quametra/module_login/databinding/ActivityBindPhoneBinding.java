/*
 * Base binding for the bind-phone screen. It holds the views that have ids, the bindings of the
 * two included layouts, and the bindable viewModel that the generated subclass reads from. Each
 * field is final and set once by the constructor from the view tree that the subclass maps.
 */
package com.quametra.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.module_login.model.LoginBindPhoneModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText passwordEdit;

  /**
   * A TextView, not an EditText: the subclass shows viewModel.codeButtonText in it and binds its
   * click to viewModel.captchaCommand.
   */
  @NonNull
  public final TextView codeEdit;

  @NonNull
  public final LayoutUserAgreementBinding userAgreementLayout;

  @NonNull
  public final LayoutDefaultTopbarBinding topbarLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Set through setViewModel in the subclass, which also marks the bindings dirty; while it is
   * null, the views are fed null text and false flags.
   */
  @Bindable
  protected LoginBindPhoneModel viewModel;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText phoneEdit, EditText passwordEdit, TextView codeEdit,
      LayoutUserAgreementBinding userAgreementLayout, LayoutDefaultTopbarBinding topbarLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.codeEdit = codeEdit;
    this.userAgreementLayout = userAgreementLayout;
    this.topbarLayout = topbarLayout;
    this.titleView = titleView;
  }
}
