/*
 * Holds a search ImageView, a CommonTabLayout and a NoScrollViewPager, plus a bindable
 * SearchViewModel; ActSearchBindingImpl supplies the three views and sets the model.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.quametra.adapter_model.NoScrollViewPager;
import com.quametra.model.SearchViewModel;

public abstract class ActSearchBinding extends ViewDataBinding {
  public final ImageView searchImage;

  public final CommonTabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * ActSearchBindingImpl passes bindings slots 1, 2 and 3 in this parameter order.
   */
  protected ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchImage, CommonTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImage = searchImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
