/*
 * Declares the view references and the bindable module of a screen with an image, an included top
 * bar, a title, a RecyclerView, a ScrollView and a TwinklingRefreshLayout. A subclass passes the
 * views to this constructor, which stores them in final fields.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quametra.model.ShowNewListModule;
import com.quametra.module_login.databinding.LayoutDefaultTopbarBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ListShowTotalBinding extends ViewDataBinding {

  protected ListShowTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LayoutDefaultTopbarBinding layoutDefaultTopbar1, TextView tvTitle,
      RecyclerView unfoldableRv, ScrollView scrollView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutDefaultTopbar1 = layoutDefaultTopbar1;
    this.tvTitle = tvTitle;
    this.unfoldableRv = unfoldableRv;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public final ImageView imageView;

  /**
   * This is the binding object of the included top bar layout, not a view; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutDefaultTopbarBinding layoutDefaultTopbar1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView unfoldableRv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;
  /**
   * This field is protected and bindable, and this type declares no setter for it.
   */
  @Bindable
  protected ShowNewListModule mModule;
}
