/*
 * Shows a list of targets in two vertical marquees and reloads it when targets or login state
 * change. initData asks the view model for targets. The observer set up in initViewObservable
 * watches tagList and splits each new list between the top and bottom marquee, building one item
 * view per target from its icon and text. An EventBus message for an added target, login or logout
 * stops and clears both marquees and sets needRefresh. The next onResume then requests targets
 * again and clears the flag.
 */
package com.quametra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import anno.httpconnection.httpslib.enity.TargetInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.widgets.VerticalMarqueeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.veltenor.ai.R;
import com.quametra.databinding.FragmentMainBinding;
import com.quametra.fragment.mymodel.FragmentMainModel;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvavan.lib_common.util.StlLog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*首页*/
public class MainFragment extends BaseFragment<FragmentMainBinding, FragmentMainModel> {
    /**
     * Set by the event handler and consumed in onResume, so the reload waits until the fragment is
     * resumed again.
     */
    private boolean needRefresh = false;

    public static MainFragment newInstance() {
        return new MainFragment();
    }


    //view布局
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    //刷新变量
    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public void initData() {
        viewModel.requestTargets();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(JSNewMessage message) {
        StlLog.log("JSNewMessage", message.toString());
        // Any of these three messages marks the data stale; the marquees are stopped and emptied
        // at once, while the new request is deferred to onResume.
        if (message.getMessage().equals("add_targer")
                || message.getMessage().equals("Login_out2")
                || message.getMessage().equals("Login_in")) {
            needRefresh = true;
            binding.topMarquee.stopScroll();
            binding.bottomMarquee.stopScroll();
            binding.topMarquee.removeAllViewsInLayout();
            binding.bottomMarquee.removeAllViewsInLayout();
        }
    }

    @Override
    public void initViewObservable() {
        // The Observer is raw, so each value arrives as Object and is cast to a list of targets
        // before being shown.
        viewModel.tagList.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showTargets((List<TargetInfo.Target>) o);
            }

            public void showTargets(List<TargetInfo.Target> list) {
                // A null or empty list hides both buttons and returns before the marquees are
                // touched, so whatever views they hold stay in place.
                if (list == null || list.isEmpty()) {
                    binding.leftButton.setVisibility(View.GONE);
                    binding.rightButton.setVisibility(View.GONE);
                    return;
                }
                binding.leftButton.setVisibility(View.VISIBLE);
                binding.rightButton.setVisibility(View.VISIBLE);
                // With exactly one target the right button is hidden as well, leaving only the
                // left one visible.
                if (list.size() == 1) binding.rightButton.setVisibility(View.GONE);
                binding.topMarquee.removeAllViewsInLayout();
                binding.bottomMarquee.removeAllViewsInLayout();
                LayoutInflater topInflater = LayoutInflater.from(binding.topMarquee.getContext());
                LayoutInflater bottomInflater = LayoutInflater.from(binding.topMarquee.getContext());
                List<View> topList = new ArrayList<>();
                List<View> bottomList = new ArrayList<>();
                // targets alternate between the top and the bottom marquee
                for (int i = 0; i < list.size(); i++) {
                    // i is advanced here and again by the loop, so each pass takes two targets:
                    // even indexes go to the top marquee and odd ones to the bottom. With five
                    // targets the top gets 0, 2 and 4 and the bottom gets 1 and 3; the check below
                    // skips the bottom slot on the last pass when the count is odd.
                    View topView = createTargetItemView(topInflater, binding.topMarquee, list.get(i++));
                    topList.add(topView);
                    if (i < list.size()) {
                        View bottomView = createTargetItemView(bottomInflater, binding.bottomMarquee, list.get(i));
                        bottomList.add(bottomView);
                    }
                }
                // A list is handed over only when it has items; for a single target bottomList
                // stays empty, so the bottom marquee keeps no views after the clear above.
                if (topList.size() > 0) binding.topMarquee.setViewList(topList);
                if (bottomList.size() > 0) binding.bottomMarquee.setViewList(bottomList);
            }

        });

    }


    private View createTargetItemView(LayoutInflater inflater, VerticalMarqueeLayout parent, TargetInfo.Target target) {
        // Falls back to the parent's context when no inflater is passed.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        // Inflated with the marquee as parent for layout params but not attached, because the
        // marquee receives the views later through setViewList.
        View view = inflater.inflate(R.layout.marquee_target_item, parent, false);
        TextView text = view.findViewById(R.id.marquee_desc);
        ImageView imageView = view.findViewById(R.id.iv_head);
        // The Glide request is tied to this fragment's lifecycle. The icon is cropped to a circle,
        // its decoded resource is cached on disk, and the same default header image is shown as
        // the placeholder and on failure.
        Glide.with(this).load(target.icon).apply(new RequestOptions()).transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.icon_my_header_n)
                .error(R.drawable.icon_my_header_n)
                .into(imageView);
        text.setText(target.content);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared right after the request, so a burst of messages leads to one reload.
        if (needRefresh) {
            viewModel.requestTargets();
            needRefresh = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
