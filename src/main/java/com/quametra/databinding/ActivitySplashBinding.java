/*
 * Declares the image and text views and the bindable view model for a splash screen. The
 * implementation class fills and binds them.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.splash.model.ActivitySplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView splashText;

  /**
   * Assigned through setViewModel in the implementation, which also marks it dirty.
   */
  @Bindable
  protected ActivitySplashViewModel viewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashImage, TextView splashText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImage = splashImage;
    this.splashText = splashText;
  }
}
