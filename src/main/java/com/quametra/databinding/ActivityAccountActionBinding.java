/*
 * Holds a nested top-bar binding, two Buttons and a message TextView, plus a bindable
 * AccountManageModule property that starts as null.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.model.AccountManageModule;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;

public abstract class ActivityAccountActionBinding extends ViewDataBinding {
  public final LayoutDefaultTopbarBinding topBar;

  public final Button firstButton;

  public final TextView messageText;

  public final Button secondButton;

  @Bindable
  protected AccountManageModule mAccountManageModule;

  /**
   * Arguments after the local field count must follow the order top bar, first button, message
   * text, second button; the two Buttons share a type, so a swap would still compile.
   */
  protected ActivityAccountActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDefaultTopbarBinding topBar, Button firstButton,
      TextView messageText, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.firstButton = firstButton;
    this.messageText = messageText;
    this.secondButton = secondButton;
  }
}
