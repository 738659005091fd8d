/*
 * Holds the fl_bottom container of the find-school screen and a BaseViewModel; the subclass passes
 * in the container and implements setViewModel.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base binding for act_find_sch: the screen is only a container (fl_bottom) for FindSchFragment.
 */
public abstract class ActFindSchBinding extends ViewDataBinding {
  public final FrameLayout flBottom;

  /**
   * Written by the subclass's setViewModel; no view reads it.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ActFindSchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
  }

  public abstract void setViewModel(BaseViewModel viewModel);
}
