/*
 * Declares the views of a message-kind screen: two included layout bindings for a top bar and a
 * yellow stripe, two RelativeLayouts and two labels. It also declares a bindable
 * ActivityMessageKindModel for subclasses to fill.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.model.ActivityMessageKindModel;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;

public abstract class ActivityMessageKindBinding extends ViewDataBinding {

  /**
   * Included layouts are exposed as their own binding objects, so their inner views are reached
   * through these fields rather than as direct fields here.
   */
  public final LayoutDefaultTopbarBinding topBar;
  public final PushSettingYellowStripeBinding yellowStripe;
  public final RelativeLayout topTextLayout;
  public final RelativeLayout topTextLayout2;
  public final TextView firstLabel;
  public final TextView secondLabel;

  protected ActivityMessageKindBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount,
      LayoutDefaultTopbarBinding topBar,
      PushSettingYellowStripeBinding yellowStripe,
      RelativeLayout topTextLayout,
      RelativeLayout topTextLayout2,
      TextView firstLabel,
      TextView secondLabel) {
    super(bindingComponent, root, localFieldCount);
    this.topBar = topBar;
    this.yellowStripe = yellowStripe;
    this.topTextLayout = topTextLayout;
    this.topTextLayout2 = topTextLayout2;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * The constructor does not assign this field, so it stays null until a subclass sets it.
   */
  @Bindable
  protected ActivityMessageKindModel model;
}
