package com.quametra.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.loader.DataLoader;
import anno.httpconnection.httpslib.loader.MainView;
import anno.httpconnection.httpslib.message.HomeResultMessage;
import anno.httpconnection.httpslib.message.ResultMessage;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.MainActivity;
import com.quametra.welcome.model.WelcomeViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Startup screen. It opens MainActivity and also kicks off home-module and splash-ad loading.
 */
public class WelcomeActivity extends BaseActivity implements MainView {
    public Context context;       // 上下文
    public HomeResultMessage homeResult;
    private List<String> pendingUrls = new ArrayList<>();
    private boolean queueDone = false;  // 队列是否完成

    String homeDataTag = "get_home_module_data1";

    public WelcomeViewModel getWelcomeViewModel() {
        return (WelcomeViewModel) super.d();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void c() {
        super.c();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
        // finish() does not stop this method, so the setup below still runs.
        this.finish();

        // Set before loadNextUrl, which passes context to DataLoader.
        context = this;
        ((WelcomeViewModel) e_3).setActivity(this);

        // 串行加载
        loadNextUrl();

        ((WelcomeViewModel) e_3).loadHomeModule();
        ((WelcomeViewModel) e_3).loadSplashAds();

    }
    /**
     * Loads queued URLs one at a time. The head is removed before loading, and each onCallback
     * calls back here for the next one. An empty queue sets queueDone.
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

    @Subscribe(a = ThreadMode.MAIN)
    public void getMessage(ResultMessage message) {
        if (homeDataTag.equals("get_home_module_data1")) {
            // If parsing yields null, the previous homeResult is kept.
            JSONObject homeModuleData = JSONObject.parseObject(message.getData());
            if (homeModuleData != null) {
                homeResult = homeModuleData.toJavaObject(HomeResultMessage.class);
                UserDataManager.setHomeResult(homeResult);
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
        // obj must be a String[] or null. Both a null and an empty array still advance the queue.
        String[] value = (String[]) obj;
        if (value == null || value.length == 0) {
            loadNextUrl();
            return;
        }

        String key = value[0];
        loadNextUrl();
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    // 数据绑定变量 id
    @Override
    public int a() {
        return 19;
    }

    @Override
    public BaseViewModel d() {
        return getWelcomeViewModel();
    }
}
