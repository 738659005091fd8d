/*
 * Declares four views for a list section (newLayout, headerLayout, titleText and recyclerView),
 * plus the bindable HomeNceeListModel and an abstract setModel.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quametra.fragment.homemodel.HomeNceeListModel;

public abstract class HomeFragmentNceeListBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final LinearLayout newLayout;

  @Bindable
  protected HomeNceeListModel mModel;

  /**
   * newLayout is the first view argument but is assigned last. The implementation's casts of slots
   * 4, 1, 3 and 2 follow this parameter order.
   */
  protected HomeFragmentNceeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout newLayout, LinearLayout headerLayout, TextView titleText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.newLayout = newLayout;
  }

  public abstract void setModel(HomeNceeListModel model);
}
