/*
 * Presents one message-center notification: setData fills the title, formatted push time,
 * half-width content and an optional picture, and a tap opens the notification's jump URL in
 * WebActivity. The picture arrives later through a Glide target that writes into the picture
 * field, while showPicture is set at once. setData must run before a tap, because openJumpUrl
 * reads notifyData and context.
 */
package com.quametra.adapter_model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.NotifyDataInfo;

import aona.architecture.commen.ipin.web.WebActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ListItemMessageVm extends BaseViewModel {
    Context context;
    NotifyDataInfo notifyData;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> pushTime = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    public ObservableField<Drawable> picture = new ObservableField<>();
    public ObservableField<Boolean> showPicture = new ObservableField<>(false);

    public ListItemMessageVm(@NonNull Application application) {
        super(application);
    }

    int index = 0;

    /**
     * Kept as a field so Glide can deliver the loaded drawable here. The picture field stays unset
     * until loading finishes.
     */
    SimpleTarget<Drawable> pictureTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            picture.set(resource);
        }
    };
    public void setData(Context context,int index, NotifyDataInfo item) {
        notifyData = item;
        title.set(item.getTitle());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // push_time is a string of epoch milliseconds. Long.valueOf parses it and throws on
        // non-numeric text, and the date is formatted in the device's default time zone.
        pushTime.set(sdf.format(new Date(Long.valueOf(item.getPush_time()))));
        if (item.getMsg_center_pic_url() != null && !StringUtils.isEmpty(item.getMsg_center_pic_url()) && !item.getMsg_center_pic_url().isEmpty()) {
            showPicture.set(true);
            Glide.with(context).load(item.getMsg_center_pic_url()).into(pictureTarget);
        }else{
            showPicture.set(false);
        }

        content.set(toHalfWidth(item.getContent()));
        this.context = context;
    }

    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        openJumpUrl();
    });



    /**
     * Maps the ideographic space U+3000 to an ASCII space, and the full-width forms U+FF01 to
     * U+FF5E to ASCII by subtracting 65248 (0xFEE0). For example, 'Ａ' at 65313 becomes 65, which
     * is 'A'. Other characters, including CJK text, pass through unchanged.
     */
    public static String toHalfWidth(String qjStr) {
        char[] chars = qjStr.toCharArray();
        for (int i = 0; i < chars.length; i++){
            if (chars[i] == '　')
            {
                chars[i] = ' ';
            }
            else if (chars[i] >'＀'&& chars[i] <'｟')
            {
                chars[i] = (char) (chars[i] - 65248);

            }
        }
        return new String(chars);
    }

    private void openJumpUrl(){
        String url = notifyData.getJump_url();
        // A missing or empty jump URL makes the tap do nothing.
        if (url == null || url.isEmpty()){
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_url", url);
        intent.setAction(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hidden_tool_bar", false);
        intent.putExtra("bundle",bundle);
        context.startActivity(intent);

    }
}
