/*
 * Declares the typed binding for a message kind list screen. It exposes the included toolbar
 * binding, a title, an image, a RecyclerView inside a NestedScrollView, and a refresh layout, and
 * it holds a bindable MessageKindListModel. The constructor only stores the views a subclass
 * passes in; this class writes nothing into them itself.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quametra.model.MessageKindListModel;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class MessageKindListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutDefaultTopbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @Bindable
  protected MessageKindListModel model;

  protected MessageKindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LayoutDefaultTopbarBinding toolbar, TextView titleText,
      RecyclerView recyclerView, NestedScrollView scrollView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }
}
