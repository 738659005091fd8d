/*
 * Presents one article row and, on tap, marks the article read on the server and opens it in
 * WebActivity. setData fills the bound title, date, tag and thumbnail fields and keeps the item
 * and context that onItemClick needs, so it must run before a tap. The read request and the page
 * launch are independent: the page opens right after the request is subscribed, and the request's
 * result is only logged.
 */
package com.quametra.adapter_model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ListItemMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.log.AppLogger;

import aona.architecture.commen.ipin.web.WebActivity;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ListItemVM extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> tag = new ObservableField<>("");
    public ObservableField<String> thumbnail = new ObservableField<>("");

    Context context;
    ListItemMessage item;

    public ListItemVM(@NonNull Application application) {
        super(application);
    }

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
         onItemClick();
    });

    public void setData(Context con, ListItemMessage item){
        this.item = item;
        title.set(item.getTitle());
        // An article_time of 0 means no date, so time keeps its previous value, which is empty on
        // a new instance. Otherwise the millisecond timestamp is shown as year.month.day.
        if (item.getArticle_time() != 0){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            time.set(sdf.format(new Date(item.getArticle_time())));
        }
        thumbnail.set(item.getThumbnail_url());
        tag.set(item.getTag());
        context = con;
    }

    private void onItemClick(){
        // Without a URL nothing happens, not even the read mark.
        if (item.getUrl() == null || item.getUrl().isEmpty()){
            return;
        }
//标为已读
        Map<String,Object> readMap = new HashMap<>();
        readMap.put("article_id",item.getId());
        UserInfo userInfo = UserDataManager.getUserInfo();
        // The read body always has article_id, sec_channel_id and user_id. With no user info both
        // ids are 0. A null or empty user id also becomes 0, while "12345" is sent as the number
        // 12345.
        if (userInfo != null){
            readMap.put("sec_channel_id",userInfo.getSec_channel_id());
            readMap.put("user_id",(userInfo.getUserID() == null || userInfo.getUserID().equals("")) ? 0 : Long.valueOf(userInfo.getUserID()));

        }else{
            readMap.put("sec_channel_id",0);
            readMap.put("user_id",0);
        }
        String jsonStr = JSONObject.toJSONString(readMap);
        MediaType parse = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(parse, jsonStr);
        // Success is a code of 0. Any other code, or an error, is only logged and never blocks or
        // changes the navigation below.
        HttpClient.getApi().markRead(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage message) throws Exception {
                        if (message.getCode() == 0){
                            AppLogger.d("ipin", "Throwable-- 已读设置成功" );
                        }else{
                            AppLogger.d("ipin", "Throwable-- 已读设置失败"+message.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppLogger.d("ipin", "Throwable--已读设置异常" + throwable.toString());
                    }
                });
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_url", item.getUrl());
        // The page opens without the cached web view, and with both the toolbar and the share
        // button shown.
        intent.putExtra("key_is_use_cache_web_view", false);
        intent.setAction(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hidden_tool_bar", false);
        bundle.putBoolean("hidden_share_btn", false);
        intent.putExtra("bundle",bundle);
        context.startActivity(intent);
    }
}
