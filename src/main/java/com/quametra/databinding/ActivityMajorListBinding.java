/*
 * Holds the single FrameLayout of a layout plus a bindable BaseViewModel reference, both filled by
 * a subclass.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityMajorListBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  @Bindable
  protected BaseViewModel viewModel;

  protected ActivityMajorListBinding(Object bindingComponent, View view, int localFieldCount,
      FrameLayout frameLayout) {
    super(bindingComponent, view, localFieldCount);
    this.frameLayout = frameLayout;
  }
}
