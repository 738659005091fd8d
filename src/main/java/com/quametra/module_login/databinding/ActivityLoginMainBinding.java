/*
 * Base for the main login screen's binding: it keeps the LoginViewModel reference and the shared
 * view references that its implementation class supplies from its binding slots.
 */
package com.quametra.module_login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.module_login.model.LoginViewModel;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the implementation and read there on each binding pass.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  public final ImageView ivBg;

  public final LayoutDefaultTopbarBinding topbarLayout;

  public final LinearLayout wxFastLogin;

  public final TextView tvLoginPhone;

  public final TextView tvForcePhoneHint;

  /**
   * _localFieldCount is the number of observable ids the subclass will register.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LayoutDefaultTopbarBinding topbarLayout, LinearLayout wxFastLogin,
      TextView tvLoginPhone, TextView tvForcePhoneHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.topbarLayout = topbarLayout;
    this.wxFastLogin = wxFastLogin;
    this.tvLoginPhone = tvLoginPhone;
    this.tvForcePhoneHint = tvForcePhoneHint;
  }
}
