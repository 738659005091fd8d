/*
 * Holds the name and major text views of one abroad major row and the AbroadMajorListVm they show;
 * the subclass passes in the views and implements setViewModel.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.AbroadMajorListVm;

/**
 * Base binding for one row of the abroad major list.
 */
public abstract class AbroadMajorListItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView majorText;

  /**
   * Written by the subclass's setViewModel and read when the row is bound.
   */
  @Bindable
  protected AbroadMajorListVm mViewModel;

  protected AbroadMajorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText,
      TextView majorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.majorText = majorText;
  }

  public abstract void setViewModel(AbroadMajorListVm viewModel);
}
