/*
 * Base binding for a top bar layout that exposes its left and right icons, container, outer
 * TopBottomLineRelativeLayout and title text to callers. It holds a ToolMyBarModel in toolBarModel
 * and declares setToolBarModel as abstract, so a concrete subclass must provide it.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.weight.TopBottomLineRelativeLayout;

import com.quametra.widget.ToolMyBarModel;

public abstract class LayoutMyTopbarBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final RelativeLayout container;

  /**
   * The top bar's outer layout, typed as the app's own TopBottomLineRelativeLayout rather than a
   * plain RelativeLayout.
   */
  public final TopBottomLineRelativeLayout topbarLayout;

  public final TextView titleText;

  @Bindable
  protected ToolMyBarModel toolBarModel;

  protected LayoutMyTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, RelativeLayout container,
      TopBottomLineRelativeLayout topbarLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
    this.topbarLayout = topbarLayout;
    this.titleText = titleText;
  }

  /**
   * Declared abstract here, so only a subclass decides how a new model reaches the views.
   */
  public abstract void setToolBarModel(ToolMyBarModel toolBarModel);
}
