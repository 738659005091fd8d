/*
 * View model for one row of a message list. bind copies a NotifyDataInfo into observable title,
 * time, content and optional picture fields, and keeps the data and context for clicks. Tapping
 * the row opens the message's jump URL in WebActivity, so bind must run before clickCommand fires.
 */
package com.veltenor.ai.activity.model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.NotifyDataInfo;

import aona.architecture.commen.ipin.web.WebActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMessageVm extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<String> pushTime = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<Drawable> picture = new ObservableField<>();
    public ObservableField<Boolean> hasPicture = new ObservableField<>(false);


    Context context;

    NotifyDataInfo notifyData;

    int msgType = 0;

    /**
     * push_time is parsed as epoch milliseconds and formatted in the device's default time zone; a
     * non-numeric value makes Long.valueOf throw.
     */
    public void bind(Context context, int msgType, NotifyDataInfo notifyData) {
        this.notifyData = notifyData;
        title.set(notifyData.getTitle());
        pushTime.set(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(Long.valueOf(notifyData.getPush_time()))));

        // hasPicture is false for a null or empty URL; only a non-empty URL starts a Glide load,
        // which sets picture through pictureTarget when it finishes.
        if (notifyData.getMsg_center_pic_url() == null || me.goldze.mvvmhabit.utils.StringUtils.isEmpty(notifyData.getMsg_center_pic_url())
                || notifyData.getMsg_center_pic_url().isEmpty()) {
            hasPicture.set(false);
        } else {
            hasPicture.set(true);
            Glide.with(context).load(notifyData.getMsg_center_pic_url())
                    .into(pictureTarget);
        }
        content.set(toHalfWidth(notifyData.getContent()));

        this.context = context;
    }

    SimpleTarget<Drawable> pictureTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
            picture.set(resource);
        }
    };

    public BindingCommand clickCommand = new BindingCommand<>(this::openJumpUrl);

    private void openJumpUrl() {

        // A message without a jump URL makes the tap do nothing.
        if (notifyData.getJump_url() == null || notifyData.getJump_url().isEmpty()) {
            return;
        } else {
            // WebActivity receives the URL under "key_url" and a nested "bundle" whose
            // hidden_tool_bar flag is false.
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("key_url", notifyData.getJump_url());
            intent.setAction(Intent.ACTION_VIEW);
            Bundle bundle = new Bundle();
            bundle.putBoolean("hidden_tool_bar", false);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);

            Map<String,String> extras = new HashMap<>();
            extras.put("msg_type", "" + msgType);
            extras.put("msg_id", "" + notifyData.getId());

        }
    }

    public ItemMessageVm(Application application) {
        super(application);
    }

    /**
     * Maps the ideographic space U+3000 to an ASCII space. Characters U+FF01 to U+FF5E are shifted
     * down by 65248 (0xFEE0) onto U+0021 to U+007E, so full-width U+FF21 becomes 'A' (U+0041); all
     * other characters are kept.
     */
    public static String toHalfWidth(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }


}
