/*
 * Base binding for a filter grid cell that exposes its single TextView and holds the FilterItem
 * whose text and selected state subclasses render.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.selectschool.listfilter.FilterItem;

public abstract class ItemSchoolFilterGridBinding extends ViewDataBinding {
  public final TextView filterText;

  @Bindable
  protected FilterItem mFilterItem;

  protected ItemSchoolFilterGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterText = filterText;
  }
}
