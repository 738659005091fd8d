/*
 * Abstract binding for the guide screen. It holds the enter button, the view pager and two
 * bindable variables, a pager adapter and a GuideViewModel. ActivityGuiderBindingImpl fills the
 * views and reacts when these variables change.
 */
package com.quametra.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quametra.adapter.GuideViewPagerAdapter;
import com.quametra.model.GuideViewModel;

public abstract class ActivityGuiderBinding extends ViewDataBinding {
    public final Button enterButton;

    public final ViewPager viewPager;

    @Bindable
    protected GuideViewPagerAdapter pagerAdapter;

    @Bindable
    protected GuideViewModel guideViewModel;

    protected ActivityGuiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button enterButton, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterButton = enterButton;
        this.viewPager = viewPager;
    }
}
