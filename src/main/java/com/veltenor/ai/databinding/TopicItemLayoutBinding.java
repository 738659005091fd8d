/*
 * Declares the six views of a two-sided topic row and the bindable view model slot. The
 * constructor only stores the views it is handed; the concrete subclass finds those views and
 * drives every update.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import aona.architecture.commen.ipin.widgets.dialog.RoundImageView;

import com.veltenor.ai.fragment.tabmodel.TopicItemViewModel;

public abstract class TopicItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView leftImage;

  @NonNull
  public final RoundImageView rightImage;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * The subclass's setViewModel stores this value and its executeBindings reads it at the start of
   * each pass. It may be null.
   */
  @Bindable
  protected TopicItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable listeners that the base class keeps. The
   * subclass passes 7.
   */
  protected TopicItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView leftImage, RoundImageView rightImage, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
