/*
 * Base binding for a search result row that exposes the name TextView and holds the
 * SchoolListData.SchoolItem whose title the subclass shows there.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.selectschool.SchoolListData;

public abstract class ItemSearchSchoolBinding extends ViewDataBinding {
  public final TextView nameView;

  @Bindable
  protected SchoolListData.SchoolItem mSchoolItem;

  protected ItemSearchSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }
}
