package com.quametra.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.module_login.model.ChangePsdModel;

/**
 * Base binding for the change-password screen, holding its views with ids and the included topbar.
 * Unlike the bind-phone screen, codeEdit here is an EditText.
 */
public abstract class ActivityChangePsdBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText oldPasswordEdit;

  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final LayoutDefaultTopbarBinding topbarLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ChangePsdModel viewModel;

  protected ActivityChangePsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText oldPasswordEdit, EditText newPasswordEdit,
      EditText confirmPasswordEdit, EditText codeEdit, TextView hintView,
      LayoutDefaultTopbarBinding topbarLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.oldPasswordEdit = oldPasswordEdit;
    this.newPasswordEdit = newPasswordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.codeEdit = codeEdit;
    this.hintView = hintView;
    this.topbarLayout = topbarLayout;
    this.titleView = titleView;
  }
}
