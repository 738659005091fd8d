/*
 * Declares the view fields and the vm variable of a top bar layout with a custom left container,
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

import com.veltenor.ai.weight.ToolMyBarModel;
import com.veltenor.ai.weight.TopBottomLineRelativeLayout;

public abstract class LayoutMyTopbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TopBottomLineRelativeLayout topBottomLine;

  @NonNull
  public final RelativeLayout rlLeftCustom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass on each binding pass; changing it through setVm is what schedules a
   * rebind.
   */
  @Bindable
  protected ToolMyBarModel mVm;

  protected LayoutMyTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackIcon, RelativeLayout rlBack, TopBottomLineRelativeLayout topBottomLine,
      RelativeLayout rlLeftCustom, TextView tvTitle) {
    // The local field count sizes the slots for the observable fields that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackIcon = ivBackIcon;
    this.rlBack = rlBack;
    this.topBottomLine = topBottomLine;
    this.rlLeftCustom = rlLeftCustom;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ToolMyBarModel vm);
}
