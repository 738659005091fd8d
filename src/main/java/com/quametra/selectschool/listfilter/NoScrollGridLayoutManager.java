package com.quametra.selectschool.listfilter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager that reports it cannot scroll in either direction, so a RecyclerView using
 * it never scrolls its own content; span count is inherited unchanged.
 */
public class NoScrollGridLayoutManager extends GridLayoutManager {


  /**
   * Constructor in the form used when the layout manager is declared through XML attributes.
   */
  public NoScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                   int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public int getSpanCount() {
    return super.getSpanCount();
  }

  @Override
  public boolean canScrollHorizontally() {
    //不可横向滑动
    return false;
  }

  @Override
  public boolean canScrollVertically() {
    //不可纵向滑动
    return false;
  }
}
