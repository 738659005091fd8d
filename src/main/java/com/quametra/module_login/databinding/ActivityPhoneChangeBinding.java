/*
 * Base for the phone change screen's binding: it holds the ChangePhoneModel reference and the
 * screen's view references, all given once through the constructor and kept in final fields.
 */
package com.quametra.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.module_login.model.ChangePhoneModel;

public abstract class ActivityPhoneChangeBinding extends ViewDataBinding {
  /**
   * Held for the implementing class, which reads it when binding views to the model.
   */
  @Bindable
  protected ChangePhoneModel mViewModel;

  public final Button phoneChangeSubmit;

  public final EditText phoneChangePhone;

  public final EditText phoneChangeCode;

  public final TextView phoneChangeSendCode;

  public final LayoutDefaultTopbarBinding topbarLayout;

  public final TextView phoneChangeTip;

  public final TextView phoneChangeAgreement;

  public final TextView phoneChangeLink;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observables the subclass may register.
   */
  protected ActivityPhoneChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button phoneChangeSubmit, EditText phoneChangePhone, EditText phoneChangeCode,
      TextView phoneChangeSendCode, LayoutDefaultTopbarBinding topbarLayout,
      TextView phoneChangeTip, TextView phoneChangeAgreement, TextView phoneChangeLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneChangeSubmit = phoneChangeSubmit;
    this.phoneChangePhone = phoneChangePhone;
    this.phoneChangeCode = phoneChangeCode;
    this.phoneChangeSendCode = phoneChangeSendCode;
    this.topbarLayout = topbarLayout;
    this.phoneChangeTip = phoneChangeTip;
    this.phoneChangeAgreement = phoneChangeAgreement;
    this.phoneChangeLink = phoneChangeLink;
  }
}
