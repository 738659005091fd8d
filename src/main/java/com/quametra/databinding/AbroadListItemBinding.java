/*
 * Holds the three text views of one ranked school row and the AbroadListVm they show; a subclass
 * passes the views in through the constructor and implements setViewModel to fill the row.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.adapter_model.AbroadListVm;

/**
 * Base binding for one row of the abroad school list (rank, school name, major summary).
 */
public abstract class AbroadListItemBinding extends ViewDataBinding {
  public final TextView rankText;

  public final TextView schoolNameText;

  public final TextView majorSummaryText;

  /**
   * Written by the subclass's setViewModel and read when the row is bound.
   */
  @Bindable
  protected AbroadListVm mViewModel;

  protected AbroadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankText,
      TextView schoolNameText,
      TextView majorSummaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.schoolNameText = schoolNameText;
    this.majorSummaryText = majorSummaryText;
  }

  public abstract void setViewModel(AbroadListVm viewModel);
}
