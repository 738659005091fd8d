/*
 * Tab page that binds its view model in initData, sets up the topic pager and issues the first
 * page request. It repeats that request whenever an update_date message arrives on EventBus.
 * Registration spans onCreate to onDestroy, so the subscriber exists for the fragment's whole
 * lifetime.
 */
package com.veltenor.ai.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.JSNewMessage;

import com.alibaba.fastjson.JSONArray;
import com.veltenor.ai.R;
import com.veltenor.ai.data.HomeDataInfo;
import com.veltenor.ai.databinding.FragmentTabOneBinding;
import com.veltenor.ai.viewmodel.Tab1FragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab1Fragment extends BaseFragment<FragmentTabOneBinding, Tab1FragmentViewModel> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(Message message) {
        List<HomeDataInfo> list = new ArrayList<>();

        if (message.what == 110) {
            list = ((JSONArray) message.obj).toJavaList(HomeDataInfo.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        // BaseTabPagerFragment posts update_date when back_data finds no login; it is answered
        // here with the same request initData makes.
        if (message.getMessage().equals("update_date")) {
            viewModel.requestPage(this, 1, 10);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The view model receives this fragment and its binding before the pager setup and before
        // requestPage is issued at the end of this method.
        viewModel.bind(this, binding);

        // The gap between topic pages comes from the margin_15 dimension, converted to whole
        // pixels.
        binding.topicBinding.topicPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.margin_15));
        binding.topicBinding.topicPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Only scroll state changes are logged, at error level under a fixed tag; the other
            // two callbacks are empty.
            @Override
            public void onPageScrollStateChanged(int state) {

                Logger.error("轮播图片", "状态" + state);
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        viewModel.requestPage(this, 1, 10);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_one;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
