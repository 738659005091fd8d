/*
 * Declares the view fields and the bindable ToolBarModel for the default top bar. Its concrete
 * subclass fills these fields from the inflated layout and binds the title and the back icon.
 */
package com.ai.module_login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.weight.TopBottomLineRelativeLayout;

import com.ai.module_login.model.ToolBarModel;

public abstract class LayoutDefaultTopbarBinding extends ViewDataBinding {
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
   * Written by the subclass's setToolBarModel and read in its executeBindings. Null is allowed and
   * leaves the title and the back click empty.
   */
  @Bindable
  protected ToolBarModel toolBarModel;

  protected LayoutDefaultTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTopbarRight, ImageView ivBack, RelativeLayout rlBack,
      TopBottomLineRelativeLayout topBar, RelativeLayout rlTopbarLeftCustom, TextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopbarRight = flTopbarRight;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.topBar = topBar;
    this.rlTopbarLeftCustom = rlTopbarLeftCustom;
    this.tvTitle = tvTitle;
  }
}
