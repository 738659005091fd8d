/*
 * Declares the typed binding for a marquee item layout, exposing its description TextView; a
 * subclass supplies that view and the local field count.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarqueeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView marqueeDesc;

  protected MarqueeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView marqueeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeDesc = marqueeDesc;
  }
}
