/*
 * Holds the bindable view model for a welcome screen layout that exposes no view fields; only the
 * base binding setup is passed through the constructor.
 */
package com.quametra.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.welcome.model.WelcomeViewModel;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

  @Bindable
  protected WelcomeViewModel viewModel;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
