/*
 * Declares the view fields and the vm variable of a top bar layout with back and right icons,
 * leaving setVm and all binding work to a subclass.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.weight.TopBottomLineRelativeLayout;

import com.veltenor.ai.adapter.ToolMyBarModel;

public abstract class LayoutMyTopbar1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TopBottomLineRelativeLayout topBottomLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads this on each binding pass; changing it through setVm is what schedules a
   * rebind.
   */
  @Bindable
  protected ToolMyBarModel mVm;

  protected LayoutMyTopbar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackIcon, ImageView ivRightIcon, RelativeLayout rlBack,
      TopBottomLineRelativeLayout topBottomLine, TextView tvTitle) {
    // The local field count sizes the slots for the observable fields that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackIcon = ivBackIcon;
    this.ivRightIcon = ivRightIcon;
    this.rlBack = rlBack;
    this.topBottomLine = topBottomLine;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ToolMyBarModel vm);
}
