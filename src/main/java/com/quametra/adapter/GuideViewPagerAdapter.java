/*
 * Binds GuideItemViewModel items to guide pages through the library's data-binding pager adapter.
 * Each binding is cast to ActivityGuiderItemBinding, so every page must use that item layout.
 * Binding and page removal otherwise follow the parent class.
 */
package com.quametra.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quametra.databinding.ActivityGuiderItemBinding;
import com.quametra.model.GuideItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class GuideViewPagerAdapter extends BindingViewPagerAdapter<GuideItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, GuideItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // The cast throws ClassCastException if a page is bound with any other layout.
        ActivityGuiderItemBinding mBinding = (ActivityGuiderItemBinding) binding;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
