/*
 * Declares a row binding's progress bar, percent text and title text, and the bindable
 * IndustryListVm view model.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.IndustryListVm;

public abstract class IndustryListItemBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView percentText;

  public final TextView titleText;

  @Bindable
  protected IndustryListVm mViewModel;

  /**
   * Parameters come as percentText, progressBar, titleText, which differs from the field order,
   * and callers' casts must follow the parameter order.
   */
  protected IndustryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView percentText, ProgressBar progressBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.titleText = titleText;
  }
}
