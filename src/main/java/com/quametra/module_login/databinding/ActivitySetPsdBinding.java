/*
 * Abstract base for the set-password screen binding: it keeps the confirm button, the two password
 * edits, the included top bar binding and the tip text as final fields set once by the
 * constructor, plus the bindable SetPsdModel that a subclass reads and writes.
 */
package com.quametra.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.module_login.model.SetPsdModel;

public abstract class ActivitySetPsdBinding extends ViewDataBinding {
  protected ActivitySetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText passwordEdit, EditText confirmPasswordEdit,
      LayoutDefaultTopbarBinding topbar, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.topbar = topbar;
    this.tipText = tipText;
  }

  public final Button confirmButton;

  public final EditText passwordEdit;

  public final EditText confirmPasswordEdit;

  public final LayoutDefaultTopbarBinding topbar;

  public final TextView tipText;

  /**
   * Protected, so the subclass's setModel and inverse listeners can reach it directly.
   */
  @Bindable
  protected SetPsdModel model;
}
