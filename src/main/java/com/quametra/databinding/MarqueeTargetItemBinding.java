/*
 * Declares the typed binding for a marquee item with a head ImageView and a description TextView;
 * a subclass passes both views and the local field count to the base.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarqueeTargetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView marqueeDesc;

  protected MarqueeTargetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView marqueeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.marqueeDesc = marqueeDesc;
  }
}
