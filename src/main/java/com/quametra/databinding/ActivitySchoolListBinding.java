/*
 * Declares the views and the two bindable values, a view model and a list adapter, for a school
 * list screen. The list view, title area, label and filter container are exposed as final fields
 * for the screen code to use.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.selectschool.SchoolListViewModel;
import com.quametra.selectschool.SchoolListAdapter;

public abstract class ActivitySchoolListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout filterFragmentLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @Bindable
  protected SchoolListViewModel viewModel;

  /**
   * The adapter is a bindable value of its own, separate from the view model. The implementation
   * applies it directly to listView.
   */
  @Bindable
  protected SchoolListAdapter adapter;

  protected ActivitySchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout filterFragmentLayout, ListView listView, TextView textView,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFragmentLayout = filterFragmentLayout;
    this.listView = listView;
    this.textView = textView;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract here so the layout's implementation can mark its dirty bit and request a rebind when
   * a new adapter arrives.
   */
  public abstract void setAdapter(@Nullable SchoolListAdapter adapter);
}
