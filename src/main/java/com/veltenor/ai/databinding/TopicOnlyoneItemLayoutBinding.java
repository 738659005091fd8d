/*
 * Declares the image, container and title views and the bindable view model of a single-topic row.
 * The constructor only stores the views it receives, and the concrete subclass fills them.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import aona.architecture.commen.ipin.widgets.dialog.RoundImageView;

import com.veltenor.ai.fragment.tabmodel.OnlyOneTopicItemViewModel;

public abstract class TopicOnlyoneItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass's setViewModel stores this value and executeBindings reads it at the start of
   * each pass. Null is allowed.
   */
  @Bindable
  protected OnlyOneTopicItemViewModel mViewModel;

  protected TopicOnlyoneItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView imageView, ConstraintLayout containerLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }
}
