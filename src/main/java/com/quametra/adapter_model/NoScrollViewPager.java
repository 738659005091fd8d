/*
 * A ViewPager whose swipe paging can be switched off with setNoScroll. The scrollTo and
 * setCurrentItem overrides only delegate, so code can still change pages while swiping is off.
 */
package com.quametra.adapter_model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * False by default, so the pager behaves like a plain ViewPager until setNoScroll(true) is
     * called.
     */
    private boolean noScroll = false;
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false in both touch handlers means the pager neither intercepts nor consumes
        // swipes, so child views still receive touches.
        if (this.noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
