/*
 * Holds typed references to the splash layout's root ConstraintLayout, ad image and title text,
 * plus a bindable NewSplashViewModel slot. A subclass inflates the layout and passes the three
 * views to the constructor, which stores them unchanged.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.splash.model.NewSplashViewModel;

public abstract class ActivityNewSplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected NewSplashViewModel viewModel;

  protected ActivityNewSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView adImageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.adImageView = adImageView;
    this.titleText = titleText;
  }
}
