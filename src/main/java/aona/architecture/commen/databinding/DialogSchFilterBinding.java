/*
 * Declares the public view handles for a dialog layout and the VoiceDialog variable the layout
 * reads from. A concrete subclass looks the views up once and passes them to this constructor,
 * which stores each one in a final field. After that the subclass copies values from mVoiceDialog
 * into these views. Callers reach the views through these fields and set the dialog through the
 * subclass's setter.
 */
package aona.architecture.commen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import aona.architecture.commen.ipin.widgets.VoiceDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.lorvavan.lib_common.ui.linearlaout.ShadowLinearLayout;

public abstract class DialogSchFilterBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final RecyclerView itemList;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final LottieAnimationView loadingAnimation;

  public final VerticalTextview marqueeText;

  public final ImageView closeIcon;

  public final ShadowLinearLayout shadowLayout;

  public final TextView hintText;

  public final TextView confirmText;

  public final View divider;

  public final ImageView micIcon;

  public final TextView messageText;

  /**
   * The dialog whose observable fields feed the layout. It stays null until a subclass setter
   * assigns it.
   */
  @Bindable
  protected VoiceDialog mVoiceDialog;

  /**
   * The first three arguments go straight to ViewDataBinding. Each later parameter is stored in
   * the field of the same name, so a subclass must pass the views in this order.
   */
  protected DialogSchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView itemList, LinearLayout topLayout,
      LinearLayout bottomLayout, LottieAnimationView loadingAnimation,
      VerticalTextview marqueeText, ImageView closeIcon, ShadowLinearLayout shadowLayout,
      TextView hintText, TextView confirmText, View divider, ImageView micIcon,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.itemList = itemList;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.loadingAnimation = loadingAnimation;
    this.marqueeText = marqueeText;
    this.closeIcon = closeIcon;
    this.shadowLayout = shadowLayout;
    this.hintText = hintText;
    this.confirmText = confirmText;
    this.divider = divider;
    this.micIcon = micIcon;
    this.messageText = messageText;
  }
}
