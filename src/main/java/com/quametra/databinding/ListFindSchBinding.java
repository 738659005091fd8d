/*
 * Holds the three views and the bindable FindSchListViewModel of a list item binding.
 * ListFindSchBindingImpl passes the views to this constructor and assigns viewModel in its own
 * setViewModel.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.model.FindSchListViewModel;

public abstract class ListFindSchBinding extends ViewDataBinding {


  protected ListFindSchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, ImageView iconView, TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.iconView = iconView;
    this.summaryView = summaryView;
  }

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView summaryView;
  /**
   * This field is protected and has no setter here, so code holding only this type sets it through
   * setVariable with id 20.
   */
  @Bindable
  protected FindSchListViewModel viewModel;
}
