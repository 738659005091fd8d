/*
 * Base for the home tab's school section binding. It holds final references to the section's
 * thirteen views and the bindable FragmentTabHomeSchoolModel. A subclass supplies the views
 * through the constructor and implements setModel and the binding logic.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quametra.fragment.homemodel.FragmentTabHomeSchoolModel;

public abstract class FragmentHomeTotalSchoolBinding extends ViewDataBinding {
  public final LinearLayout bigSchool;

  public final ConstraintLayout rootLayout;

  public final RecyclerView schoolList;

  public final LinearLayout canSchoolLayout;

  public final ConstraintLayout moreLayout;

  public final ConstraintLayout addScoreLayout;

  public final LinearLayout schoolListHolder;

  public final ImageView schoolIcon;

  public final LinearLayout emptyLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout addScoreButton;

  public final TextView moreText;

  /**
   * The subclass reads this field on each binding pass. Because the field is marked Bindable,
   * setting the model can raise a property change.
   */
  @Bindable
  protected FragmentTabHomeSchoolModel model;

  /**
   * Each reference is stored once and, being final, never reassigned. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected FragmentHomeTotalSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bigSchool, ConstraintLayout rootLayout, RecyclerView schoolList,
      LinearLayout canSchoolLayout, ConstraintLayout moreLayout, ConstraintLayout addScoreLayout,
      LinearLayout schoolListHolder, ImageView schoolIcon, LinearLayout emptyLayout,
      TextView titleText, TextView subtitleText, ConstraintLayout addScoreButton,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigSchool = bigSchool;
    this.rootLayout = rootLayout;
    this.schoolList = schoolList;
    this.canSchoolLayout = canSchoolLayout;
    this.moreLayout = moreLayout;
    this.addScoreLayout = addScoreLayout;
    this.schoolListHolder = schoolListHolder;
    this.schoolIcon = schoolIcon;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.addScoreButton = addScoreButton;
    this.moreText = moreText;
  }

  /**
   * FragmentHomeTotalSchoolBindingImpl implements this by storing the model, setting its 0x100
   * dirty bit and requesting a rebind.
   */
  public abstract void setModel(FragmentTabHomeSchoolModel model);
}
