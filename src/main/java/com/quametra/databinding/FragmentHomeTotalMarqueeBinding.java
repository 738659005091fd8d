/*
 * Declares the binding for a marquee row: four non-null views fixed at construction and a bindable
 * FragmentTabHomeMarqueeModel. Subclasses must implement setMarqueeModel to store that model and
 * refresh the views.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import aona.architecture.commen.ipin.widgets.VerticalMarqueeLayout;

import com.quametra.fragment.homemodel.FragmentTabHomeMarqueeModel;

public abstract class FragmentHomeTotalMarqueeBinding extends ViewDataBinding {

  @NonNull
  public final VerticalMarqueeLayout marqueeLayout;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;
  /**
   * Starts as null. FragmentHomeTotalBindingImpl passes the marquee field's current value here on
   * each relevant pass, null included.
   */
  @Bindable
  protected FragmentTabHomeMarqueeModel marqueeModel;

  /**
   * The view references are assigned once and never reassigned. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentHomeTotalMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalMarqueeLayout marqueeLayout, ConstraintLayout container, ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeLayout = marqueeLayout;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations accept null.
   */
  public abstract void setMarqueeModel(@Nullable FragmentTabHomeMarqueeModel marqueeModel);
}
