/*
 * Declares the view references and two bindable values, a view model and an adapter, for a school
 * search screen that has a text field and a result list.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.selectschool.search.SearchSchoolViewModel;
import com.quametra.selectschool.search.SearchSchoolAdapter;

public abstract class ActivitySearchSchoolBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final ListView listView;

  @Bindable
  protected SearchSchoolViewModel viewModel;

  /**
   * The adapter is bound on its own and applied by the implementation directly to listView.
   */
  @Bindable
  protected SearchSchoolAdapter adapter;

  protected ActivitySearchSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.listView = listView;
  }

  /**
   * Abstract so that the layout's implementation marks a dirty bit and schedules a rebind when the
   * adapter changes.
   */
  public abstract void setAdapter(@Nullable SearchSchoolAdapter adapter);
}
