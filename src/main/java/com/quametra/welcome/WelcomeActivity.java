/*
 * Entry screen that decides whether to fetch startup data. Users without privacy consent are sent
 * on at once. Otherwise the activity registers on EventBus, hands itself to WelcomeViewModel,
 * drains pendingUrls one at a time through DataLoader, and asks the view model to load home data
 * and splash ads. The view model then picks the next screen. getMessage stores home data that
 * arrives on the bus with a matching url code.
 */
package com.quametra.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.loader.DataLoader;
import anno.httpconnection.httpslib.loader.MainView;
import anno.httpconnection.httpslib.message.HomeResultMessage;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.session.SessionManager;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.MainActivity;
import com.quametra.welcome.model.WelcomeViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProviders;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends BaseActivity implements MainView {
    public Context context;       // 上下文
    public HomeResultMessage homeResult;
    /**
     * Queue of URLs loaded one at a time, where each DataLoader callback pulls the next. The list
     * starts empty, so the first loadNextUrl only marks the queue done.
     */
    private List<String> pendingUrls = new ArrayList<>();
    /**
     * Becomes true once loadNextUrl finds pendingUrls empty.
     */
    private boolean queueDone = false;  // 队列是否完成

    /**
     * URL code that getMessage compares against before treating a ResultMessage as home-module
     * data.
     */
    String homeDataTag = "get_home_module_data1";

    public WelcomeViewModel getWelcomeViewModel() {
        return ViewModelProviders.of(this).get(WelcomeViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // Without consent MainActivity opens at once and asks for it there. With consent the
        // splash-ad result picks SplashActivity or MainActivity (WelcomeViewModel), so the app is
        // not opened twice.
        if (!SessionManager.isPrivacyAgreed(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
            this.finish();
            return;
        }
        // Registration happens only on the consent path. WelcomeViewModel unregisters this
        // activity when it navigates away.
        EventBus.getDefault().register(this);

        // Must be set before loadNextUrl, since DataLoader receives context as its first argument.
        context = this;
        ((WelcomeViewModel) viewModel).setActivity(this);

        // 串行加载
        loadNextUrl();

        ((WelcomeViewModel) viewModel).loadHomeModule();
        ((WelcomeViewModel) viewModel).loadSplashAds();

    }
    /**
     * Takes the head off the queue before loading it, so a later callback never reloads the same
     * URL. Calls chain through onCallback until the list is empty.
     */
    private void loadNextUrl() {
        // 加载完成
        if (pendingUrls.isEmpty()) {
            queueDone = true;
            return;
        }
        // 加载下一个
        String url = pendingUrls.get(0);
        pendingUrls.remove(0);
        DataLoader.getInstance().load(context, url, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage message) {
        if (homeDataTag.equals(message.getUrlCode())) {
            // The bus message carries its data as a JSON string. A null parse result leaves
            // homeResult and the saved data unchanged.
            JSONObject homeModuleData = JSONObject.parseObject(message.getData());
            if (homeModuleData != null) {
                homeResult = homeModuleData.toJavaObject(HomeResultMessage.class);
                UserDataManager.saveHomeResult(homeResult);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCallback(Object obj, boolean success) {
        // The callback object is cast to a String array. Whether it is null, empty or filled, and
        // whatever success is, the next URL is loaded, so one load cannot stall the queue.
        String[] value = (String[]) obj;
        if (value == null || value.length == 0) {
            loadNextUrl();
            return;
        }

        String key = value[0];
        loadNextUrl();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    // 数据绑定变量 id
    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public BaseViewModel initViewModel() {
        return getWelcomeViewModel();
    }
}
