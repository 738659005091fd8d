/*
 * Holds typed handles to the find-password screen's views and a bindable model slot. The concrete
 * subclass finds the views in the inflated layout and passes them to the protected constructor,
 * which stores each one. The included top bar is stored as its own binding, so the parent can
 * drive it. The subclass's executeBindings reads the model to fill these views.
 */
package com.ai.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.model.LoginFindPasswordModel;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {

  public final Button btnSubmit;

  public final EditText inputPhone;

  public final EditText inputCode;

  public final TextView tvGetCode;

  public final ImageView ivClear;

  public final ImageView ivBack;

  /**
   * A nested binding for the included top bar layout, not a raw view. It has its own variables and
   * pending bindings, which the subclass pushes and runs from its own binding pass.
   */
  public final LayoutLoginTopbarBinding topbar;

  public final ConstraintLayout inputCodeLayout;

  public final ConstraintLayout inputCode1Layout;

  public final ConstraintLayout inputCode2Layout;

  public final ConstraintLayout inputPhoneLayout;

  public final TextView tvPhoneFast;

  public final TextView tvPhoneText;

  /**
   * Set through the subclass's setModel. Null is accepted: every read in the binding pass is
   * null-guarded, so the views then receive null text, false flags and null commands.
   */
  @Bindable
  protected LoginFindPasswordModel model;

  protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText inputPhone, EditText inputCode, TextView tvGetCode,
      ImageView ivClear, ImageView ivBack, LayoutLoginTopbarBinding topbar,
      ConstraintLayout inputCodeLayout, ConstraintLayout inputCode1Layout,
      ConstraintLayout inputCode2Layout, ConstraintLayout inputPhoneLayout, TextView tvPhoneFast,
      TextView tvPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inputPhone = inputPhone;
    this.inputCode = inputCode;
    this.tvGetCode = tvGetCode;
    this.ivClear = ivClear;
    this.ivBack = ivBack;
    this.topbar = topbar;
    // Marks the top bar as a child of this binding, so rebind requests coming from the top bar go
    // through this binding instead of being scheduled separately.
    setContainedBinding(this.topbar);
    this.inputCodeLayout = inputCodeLayout;
    this.inputCode1Layout = inputCode1Layout;
    this.inputCode2Layout = inputCode2Layout;
    this.inputPhoneLayout = inputPhoneLayout;
    this.tvPhoneFast = tvPhoneFast;
    this.tvPhoneText = tvPhoneText;
  }
}
