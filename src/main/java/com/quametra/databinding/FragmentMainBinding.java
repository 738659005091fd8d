/*
 * Base for the main fragment's binding. It holds final references to two vertical marquees, two
 * shadowed button layouts and four text views, plus the bindable FragmentMainModel that a subclass
 * reads when binding.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import aona.architecture.commen.ipin.widgets.VerticalMarqueeLayout;

import com.quametra.fragment.mymodel.FragmentMainModel;
import com.lorvavan.lib_common.ui.linearlaout.ShadowLinearLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  public final VerticalMarqueeLayout topMarquee;

  public final VerticalMarqueeLayout bottomMarquee;

  public final ShadowLinearLayout leftButton;

  public final ShadowLinearLayout rightButton;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * This class declares no setter. The field is protected, so it can be assigned only from a
   * subclass or from this package.
   */
  @Bindable
  protected FragmentMainModel model;

  /**
   * Each view reference is assigned once here and, being final, never changes. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalMarqueeLayout topMarquee, VerticalMarqueeLayout bottomMarquee,
      ShadowLinearLayout leftButton, ShadowLinearLayout rightButton, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topMarquee = topMarquee;
    this.bottomMarquee = bottomMarquee;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
