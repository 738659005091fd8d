/*
 * Declares the view references and the bindable view model for a school filter screen whose layout
 * includes a top-bar layout. ActivitySchoolFilterBindingImpl fills these from its mapped views.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.model.SchoolFilterViewModel;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;

public abstract class ActivitySchoolFilterBinding extends ViewDataBinding {

  /**
   * This is the binding of the included top-bar layout, not a View. The parent passes it a model
   * and runs its bindings.
   */
  @NonNull
  public final LayoutDefaultTopbarBinding topBar;

  @NonNull
  public final LinearLayout containLayout;

  @Bindable
  protected SchoolFilterViewModel viewModel;

  protected ActivitySchoolFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultTopbarBinding topBar, LinearLayout containLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.containLayout = containLayout;
  }
}
