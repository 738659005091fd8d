/*
 * Declares the view fields of a message row and the bindable ListItemMessageVm that a subclass
 * writes into them. The constructor only stores the views it receives; all binding logic lives in
 * the subclass.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.ListItemMessageVm;

public abstract class MessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView titleView;

  /**
   * Set this through the subclass setter rather than by direct assignment, so that the dirty bit
   * is raised and a rebind is scheduled.
   */
  @Bindable
  protected ListItemMessageVm mItemVm;

  protected MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView titleView, TextView detailView, TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.detailView = detailView;
    this.summaryView = summaryView;
  }
}
