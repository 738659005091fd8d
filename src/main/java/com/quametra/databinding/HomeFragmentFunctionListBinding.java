/*
 * Declares a function grid, its RelativeLayout root and the bindable HomeFuctionListModel, whose
 * item binding and item list the implementation pushes into the grid.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.fragment.homemodel.HomeFuctionListModel;

public abstract class HomeFragmentFunctionListBinding extends ViewDataBinding {
  public final GridView functionGrid;

  public final RelativeLayout functionLayout;

  @Bindable
  protected HomeFuctionListModel mModel;

  /**
   * The grid comes before the layout, matching the implementation's casts of slots 1 and 0.
   */
  protected HomeFragmentFunctionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView functionGrid, RelativeLayout functionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionGrid = functionGrid;
    this.functionLayout = functionLayout;
  }
}
