/*
 * Base holder for one row's icon, amount and row layout views. The constructor only stores them
 * and leaves all binding of mViewModel to a subclass.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.fragment.mymodel.ProfiteListItemVM;

/**
 * Holds the views of a ProfiteListItemVM row. The row data is the bindable mViewModel.
 */
public abstract class ProfiteListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final ImageView iconView;

  @Nullable
  public final RelativeLayout rowLayout;

  @Bindable
  protected ProfiteListItemVM mViewModel;

  protected ProfiteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout rowLayout, TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rowLayout = rowLayout;
    this.amountView = amountView;
  }
}
