/*
 * Base binding for a school list row that exposes the logo image and the title and subtitle text
 * views to callers. It also holds the SchoolListData.SchoolItem that the subclass reads when it
 * fills these views and its tag labels.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quametra.selectschool.SchoolListData;

public abstract class ItemSchoolListBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView subtitleText;

  @Bindable
  protected SchoolListData.SchoolItem mSchoolItem;

  protected ItemSchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
