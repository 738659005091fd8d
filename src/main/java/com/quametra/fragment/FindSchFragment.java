/*
 * Sets up a list screen and drives its view model. newInstance stores a show_title flag in the
 * arguments. initData reads that flag to show or hide the back icon and list header, shows a
 * loading dialog, hands the activity and binding to the view model, and starts the list and
 * school-type loads. From onCreate to onDestroy the fragment listens on the default EventBus and
 * passes the JSON data of each "sch_filter" message to the view model as a filter.
 */
package com.quametra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.databinding.FragmentFindSchBinding;
import com.quametra.model.FindSchViewModel;
import com.lorvavan.lib_common.util.StlLog;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*找学校*/
public class FindSchFragment extends BaseFragment<FragmentFindSchBinding, FindSchViewModel> {


    public static FindSchFragment newInstance(boolean showTitle) {
        FindSchFragment fragment = new FindSchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_title", showTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_find_sch;
    }

    // data-binding variable id
    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public void initData() {
        // Needs arguments to be set, as newInstance does; the flag defaults to true only when the
        // key is absent from them.
        boolean showTitle = getArguments().getBoolean("show_title", true);
        binding.topbar.backIcon.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.listHeader.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        // Only the untitled mode turns the view model's progress indicator on here; the titled
        // mode leaves it unchanged.
        if (!showTitle) viewModel.progressVisibility.set(View.VISIBLE);
        LoadingDialogHelper.showLoading(getContext());
        // init runs before both loads, so the view model already holds the activity and binding
        // when they start.
        viewModel.init(getActivity(), binding);
        viewModel.loadSchList();
        viewModel.loadSchoolTypes();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        StlLog.log("JSNewMessage", message.toString());
        // Only "sch_filter" is acted on; its data string is parsed as one JSON object and passed
        // whole to setFilter, and every other message is just logged above.
        if (message.getMessage().equals("sch_filter")) {
            JSONObject object = JSONObject.parseObject(message.getData());
            viewModel.setFilter(object);
        }
    }

}
