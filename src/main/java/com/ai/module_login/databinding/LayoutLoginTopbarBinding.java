/*
 * Declares the login top bar's view fields and a bindable ToolBarModel. setToolBarModel is
 * abstract, so an enclosing binding can hand a model down through this type alone, as
 * ActivityUpdatepsdSuccessBindingImpl does for its included bar.
 */
package com.ai.module_login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.weight.TopBottomLineRelativeLayout;

import com.ai.module_login.model.ToolBarModel;

public abstract class LayoutLoginTopbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTopbarRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TopBottomLineRelativeLayout topBar;

  @NonNull
  public final RelativeLayout rlTopbarLeftCustom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model passed to setToolBarModel; it may be null.
   */
  @Bindable
  protected ToolBarModel toolBarModel;

  protected LayoutLoginTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTopbarRight, ImageView ivBack, RelativeLayout rlBack,
      TopBottomLineRelativeLayout topBar, RelativeLayout rlTopbarLeftCustom, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopbarRight = flTopbarRight;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.topBar = topBar;
    this.rlTopbarLeftCustom = rlTopbarLeftCustom;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The views change on the
   * next executeBindings, not during this call.
   */
  public abstract void setToolBarModel(@Nullable ToolBarModel toolBarModel);
}
