/*
 * Base binding for the school list header that exposes the title view and the ad ViewPager, and
 * holds the SchoolListViewModel that the subclass's click handler calls into when the title is
 * tapped.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quametra.selectschool.SchoolListViewModel;

public abstract class ItemSchoolListHeaderBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ViewPager adViewPager;

  @Bindable
  protected SchoolListViewModel mViewModel;

  protected ItemSchoolListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ViewPager adViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.adViewPager = adViewPager;
  }
}
