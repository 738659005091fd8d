/*
 * Holds typed references for the settings screen layout: one included top bar binding, twelve
 * rows, three value text views and two divider views, all final and set once in the constructor,
 * plus a bindable model slot. An implementing subclass finds these views in its inflated tree,
 * passes them in here, and fills mModel through its own setter.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;
import com.quametra.myoptions.optionsmodel.ActivityMySettingModel;

public abstract class ActivityMySettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDefaultTopbarBinding topbarBinding;

  @NonNull
  public final RelativeLayout settingAboutUs;

  @NonNull
  public final RelativeLayout settingRowC;

  @NonNull
  public final RelativeLayout settingRowD;

  @NonNull
  public final RelativeLayout settingFeedback;

  @NonNull
  public final RelativeLayout settingRowF;

  @NonNull
  public final RelativeLayout settingRowG;

  @NonNull
  public final RelativeLayout settingTestInterface;

  @NonNull
  public final RelativeLayout settingRowI;

  @NonNull
  public final RelativeLayout settingRowJ;

  @NonNull
  public final RelativeLayout settingRowK;

  @NonNull
  public final RelativeLayout settingRowL;

  @NonNull
  public final RelativeLayout settingRowM;

  @NonNull
  public final TextView valueTextN;

  @NonNull
  public final TextView valueTextO;

  @NonNull
  public final TextView valueTextP;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @Bindable
  protected ActivityMySettingModel mModel;

  /**
   * Arguments are stored in declared order without checks, so a caller that passes views in
   * another order silently mislabels them; _localFieldCount is the number of observable slots the
   * subclass will register.
   */
  protected ActivityMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultTopbarBinding topbarBinding, RelativeLayout settingAboutUs,
      RelativeLayout settingRowC, RelativeLayout settingRowD, RelativeLayout settingFeedback,
      RelativeLayout settingRowF, RelativeLayout settingRowG, RelativeLayout settingTestInterface,
      RelativeLayout settingRowI, RelativeLayout settingRowJ, RelativeLayout settingRowK,
      RelativeLayout settingRowL, RelativeLayout settingRowM, TextView valueTextN,
      TextView valueTextO, TextView valueTextP, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbarBinding = topbarBinding;
    this.settingAboutUs = settingAboutUs;
    this.settingRowC = settingRowC;
    this.settingRowD = settingRowD;
    this.settingFeedback = settingFeedback;
    this.settingRowF = settingRowF;
    this.settingRowG = settingRowG;
    this.settingTestInterface = settingTestInterface;
    this.settingRowI = settingRowI;
    this.settingRowJ = settingRowJ;
    this.settingRowK = settingRowK;
    this.settingRowL = settingRowL;
    this.settingRowM = settingRowM;
    this.valueTextN = valueTextN;
    this.valueTextO = valueTextO;
    this.valueTextP = valueTextP;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
