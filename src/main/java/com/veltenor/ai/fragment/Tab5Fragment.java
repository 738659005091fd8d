/*
 * Shows one tab page backed by Tab5FragmentViewModel, with its topic pager reached through
 * homeTopicBinding. initData hands the fragment and binding to the view model, spaces the pager's
 * pages and loads with fetchPlanAndTopics(this, 1, 10). The fragment stays registered on the
 * default EventBus for its whole lifetime; "update_date" repeats the load, and an Android Message
 * whose what is 112 has its obj parsed into HomeDataInfo objects.
 */
package com.veltenor.ai.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.JSNewMessage;

import com.alibaba.fastjson.JSONArray;
import com.veltenor.ai.R;
import com.veltenor.ai.data.HomeDataInfo;
import com.veltenor.ai.databinding.FragmentTabFiveBinding;
import com.veltenor.ai.viewmodel.Tab5FragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab5Fragment extends BaseFragment<FragmentTabFiveBinding, Tab5FragmentViewModel> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab_five;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. Both run once per fragment instance, so
        // the handlers outlive view rebuilds.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only what == 112 is parsed; obj must then be a non-null
     * JSONArray or the cast or toJavaList throws, and fastjson yields one HomeDataInfo per
     * element.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(Message message) {
        List<HomeDataInfo> homeDataInfoList = new ArrayList<>();
        if (message.what == 112) {
            JSONArray jsonArray = (JSONArray) message.obj;
            homeDataInfoList = jsonArray.toJavaList(HomeDataInfo.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        // Calling equals on getMessage() requires non-null text; unmatched texts are ignored.
        if (message.getMessage().equals("update_date")) {
            viewModel.fetchPlanAndTopics( this, 1, 10);
        }
    }

    @Override
    public int initVariableId() {

        // BaseFragment sets the view model into the layout under this data-binding variable id.
        return 4;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.bindView(this, binding);

        // The margin_15 dimension is converted to whole pixels because setPageMargin takes a pixel
        // gap between pages.
        binding.homeTopicBinding.topicPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.margin_15));

        //幻灯片翻页监听
        binding.homeTopicBinding.topicPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Logs the ViewPager scroll state: 1 on drag, 2 while settling, 0 when idle.
                Logger.error("轮播图片", "状态" + state);
            }
        });
        // Matches the call in the "update_date" handler, so a refresh repeats this initial load.
        viewModel.fetchPlanAndTopics(this, 1, 10);
    }

}
