/*
 * Declares the checkbox and the two text views of the user-agreement row, plus the bindable
 * UserAgreementModel. The abstract setter lets callers pass the model through this type alone.
 */
package com.ai.module_login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.model.UserAgreementModel;

public abstract class LayoutUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPolicy;

  @Bindable
  protected UserAgreementModel userAgreementModel;

  protected LayoutUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, TextView tvAgreement, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.tvAgreement = tvAgreement;
    this.tvPolicy = tvPolicy;
  }

  /**
   * LayoutUserAgreementBindingImpl reads the checkbox state from a static field rather than from
   * the instance passed here.
   */
  public abstract void setUserAgreementModel(@Nullable UserAgreementModel userAgreementModel);
}
