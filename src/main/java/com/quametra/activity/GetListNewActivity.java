/*
 * Shows an article list whose title and article_type come from the "bundle" extra. Results arrive
 * as EventBus ResultMessage events on the main thread, and only url code getlist_total is handled.
 * Code 0 is parsed with fastjson into a ListResultMessage and bound, while a non-zero code or any
 * parse failure shows the empty state. The activity registers in onCreate and unregisters in
 * onDestroy.
 */
package com.quametra.activity;

import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.message.ListResultMessage;
import anno.httpconnection.httpslib.message.ResultMessage;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.databinding.ListShowTotalBinding;
import com.quametra.model.ShowNewListModule;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class GetListNewActivity extends BaseActivity<ListShowTotalBinding, ShowNewListModule> {
    /**
     * Holds the most recent successfully parsed result; each later success replaces it.
     */
    ListResultMessage listResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // The caller must supply a Bundle under "bundle"; Bundle.getInt returns 0 when
        // article_type is absent.
        Bundle bundle =intent.getBundleExtra("bundle");
        viewModel.init(this,binding,bundle.getString("title"),bundle.getInt("article_type"));
        //设置通知栏颜色
        ActivityUtils.setTranslucentStatus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //接收eventbus参数
    public void getMessage(ResultMessage resultMessage) {
        switch (resultMessage.getUrlCode()) {
            case "getlist_total": {
                if (resultMessage.getCode() == 0) {
                    try {
                        String result = resultMessage.getData();
                        // Any exception from parsing or from bindArticles lands in the catch
                        // below, which shows the empty state instead of the list.
                        listResult = JSONObject.parseObject(result).toJavaObject(ListResultMessage.class);
                        viewModel.bindArticles(this,listResult,binding);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        viewModel.updateEmptyState();
                    }
                } else {
                    viewModel.updateEmptyState();
                }
            }
            break;
        }
    }


    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.list_show_total;
    }


}
