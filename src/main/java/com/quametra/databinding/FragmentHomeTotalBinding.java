/*
 * Declares the view references and the bindable home model for the home screen layout, and leaves
 * the binding logic to a subclass. The constructor hands the binding component, root view and
 * observable-slot count to ViewDataBinding. It then stores each view or nested binding as a final
 * field, so callers reach the toolbar, school sections, marquee and list includes through this
 * object.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import aona.architecture.commen.ipin.widgets.dialog.RoundImageView;
import com.quametra.fragment.homemodel.FragmentTabHomeModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rd.PageIndicatorView;

/**
 * Abstract: each instance comes from a subclass that passes in views already looked up from the
 * layout.
 */
public abstract class FragmentHomeTotalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * These are nested bindings for included layouts; their views and variables are reached through
   * these objects, not through this class's own fields.
   */
  @NonNull
  public final FragmentHomeTotalSchoolBinding homeTotalSchool;

  @NonNull
  public final FragmentHomeHeighSchoolBinding heightSchool;

  @NonNull
  public final CustomToolBarBinding include;

  @NonNull
  public final HomeFragmentNceeListBinding nceeListInclude;

  @NonNull
  public final RoundImageView firstRoundImage;

  @NonNull
  public final RoundImageView secondRoundImage;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final FragmentHomeTotalMarqueeBinding totalMarquee;

  @NonNull
  public final GridView navGridView;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @Bindable
  protected FragmentTabHomeModel homeModel;

  protected FragmentHomeTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, GridView gridView, HorizontalScrollView horizontalScrollView,
      ViewPager viewPager, RelativeLayout relativeLayout,
      FragmentHomeTotalSchoolBinding homeTotalSchool,
      FragmentHomeHeighSchoolBinding heightSchool, CustomToolBarBinding include,
      HomeFragmentNceeListBinding nceeListInclude, RoundImageView firstRoundImage,
      RoundImageView secondRoundImage, View placeholderView,
      FragmentHomeTotalMarqueeBinding totalMarquee, GridView navGridView,
      RelativeLayout secondRelativeLayout, PageIndicatorView pageIndicatorView,
      ScrollView scrollView, TwinklingRefreshLayout refreshLayout) {
    // _localFieldCount sizes ViewDataBinding's table of observable registrations; each final field
    // is then assigned exactly once, as the final modifier requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.gridView = gridView;
    this.horizontalScrollView = horizontalScrollView;
    this.viewPager = viewPager;
    this.relativeLayout = relativeLayout;
    this.homeTotalSchool = homeTotalSchool;
    this.heightSchool = heightSchool;
    this.include = include;
    this.nceeListInclude = nceeListInclude;
    this.firstRoundImage = firstRoundImage;
    this.secondRoundImage = secondRoundImage;
    this.placeholderView = placeholderView;
    this.totalMarquee = totalMarquee;
    this.navGridView = navGridView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.pageIndicatorView = pageIndicatorView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }
}
