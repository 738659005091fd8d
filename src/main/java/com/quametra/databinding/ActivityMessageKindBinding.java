package com.quametra.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.model.ActivityMessageKindModel;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;

/**
 * Binding with two included layouts, the top bar and the yellow stripe, and two rows with their
 * labels. model is the bindable variable.
 */
public abstract class ActivityMessageKindBinding extends ViewDataBinding {

  public final LayoutDefaultTopbarBinding topBar;
  public final PushSettingYellowStripeBinding yellowStripe;
  public final RelativeLayout firstRow;
  public final RelativeLayout secondRow;
  public final TextView firstLabel;
  public final TextView secondLabel;

  /**
   * Views are assigned in parameter order. The implementing class must pass them in exactly this
   * order.
   */
  protected ActivityMessageKindBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount,
      LayoutDefaultTopbarBinding topBar,
      PushSettingYellowStripeBinding yellowStripe,
      RelativeLayout firstRow,
      RelativeLayout secondRow,
      TextView firstLabel,
      TextView secondLabel) {
    super(bindingComponent, root, localFieldCount);
    this.topBar = topBar;
    this.yellowStripe = yellowStripe;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Bindable
  protected ActivityMessageKindModel model;
}
