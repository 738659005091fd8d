/*
 * Holds the views of a list layout (an icon, a tip text, a recycler view inside a scroll view, a
 * refresh layout and an included top bar binding) plus its model variable, with binding work left
 * to a subclass.
 */
package com.veltenor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.ai.activity.model.MessageKindListModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class MessageKindListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LayoutMyTopbarBinding topbar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * The subclass reads this model on its binding passes.
   */
  @Bindable
  protected MessageKindListModel mModel;

  protected MessageKindListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LayoutMyTopbarBinding topbar, TextView tvTip, RecyclerView recyclerView,
      NestedScrollView scrollView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.topbar = topbar;
    // Links the included top bar binding to this one, so the top bar's pending bindings run when
    // this binding executes.
    setContainedBinding(this.topbar);
    this.tvTip = tvTip;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }

}
