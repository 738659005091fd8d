/*
 * Abstract binding for one abroad city list row: it keeps the row's three views, handed in by the
 * subclass constructor, and the AbroadCityListVm that the generated binding code reads.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.AbroadCityListVm;

public abstract class AbroadCityListItemBinding extends ViewDataBinding {
  public final TextView percentText;

  public final ProgressBar progressBar;

  public final TextView titleText;

  @Bindable
  protected AbroadCityListVm mViewModel;

  protected AbroadCityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView percentText, ProgressBar progressBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
