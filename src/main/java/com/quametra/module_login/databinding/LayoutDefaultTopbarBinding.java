/*
 * Abstract base for the included top bar layout's binding: it exposes the frame, the back icon and
 * its container, the title bar, the right container and the title text as final fields filled by
 * the constructor, plus a bindable ToolBarModel. Parent bindings call setModel with the value
 * taken from their toolBar field and then run its bindings.
 */
package com.quametra.module_login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltenor.ai.weight.TopBottomLineRelativeLayout;

import com.quametra.module_login.model.ToolBarModel;

public abstract class LayoutDefaultTopbarBinding extends ViewDataBinding {
  protected LayoutDefaultTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ImageView backIcon, RelativeLayout backContainer,
      TopBottomLineRelativeLayout titleBar, RelativeLayout rightContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.backIcon = backIcon;
    this.backContainer = backContainer;
    this.titleBar = titleBar;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
  }

  public final FrameLayout rootFrame;

  public final ImageView backIcon;

  public final RelativeLayout backContainer;

  public final TopBottomLineRelativeLayout titleBar;

  public final RelativeLayout rightContainer;

  public final TextView titleText;

  @Bindable
  protected ToolBarModel model;

  public abstract void setModel(ToolBarModel model);
}
