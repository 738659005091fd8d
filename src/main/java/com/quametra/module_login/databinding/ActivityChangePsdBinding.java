/*
 * Holds the change-password screen's views, its included topbar binding and the bindable mModel,
 * with each view field assigned once from the constructor's arguments.
 */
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
 * Unlike the bind-phone screen, etPhone here is an EditText.
 */
public abstract class ActivityChangePsdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView linkForget;

  @NonNull
  public final LayoutDefaultTopbarBinding topbar;

  @NonNull
  public final TextView titleView;

  /**
   * The bindable model read by the generated subclass; the constructor leaves it null until it is
   * assigned.
   */
  @Bindable
  protected ChangePsdModel mModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
   * fields by it.
   */
  protected ActivityChangePsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etConfirm, EditText etNew,
      EditText etOld, EditText etPhone, TextView linkForget,
      LayoutDefaultTopbarBinding topbar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etConfirm = etConfirm;
    this.etNew = etNew;
    this.etOld = etOld;
    this.etPhone = etPhone;
    this.linkForget = linkForget;
    this.topbar = topbar;
    this.titleView = titleView;
  }
}
