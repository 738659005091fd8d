/*
 * Holds typed handles to the find-password success screen's views: a button, a hint text, an icon,
 * a text view and the included top bar. It also holds a bindable model slot. The concrete subclass
 * maps the views from the layout and passes them to this protected constructor.
 */
package com.ai.module_login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ai.module_login.model.FindPsdSuccessModel;

public abstract class ActivityFindpsdSuccessBinding extends ViewDataBinding {

  public final Button btnDone;

  public final TextView tvHint;

  /**
   * A nested binding for the included top bar, driven by the subclass's binding pass.
   */
  public final LayoutLoginTopbarBinding topbar;

  public final ImageView ivSuccess;

  public final TextView tvSuccess;

  /**
   * Set through the subclass's setModel; a null model leaves both commands null, the toolbar model
   * null and the top bar hidden.
   */
  @Bindable
  protected FindPsdSuccessModel model;

  protected ActivityFindpsdSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, TextView tvHint, LayoutLoginTopbarBinding topbar,
      ImageView ivSuccess, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.tvHint = tvHint;
    this.topbar = topbar;
    // Registers the top bar as a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.topbar);
    this.ivSuccess = ivSuccess;
    this.tvSuccess = tvSuccess;
  }
}
