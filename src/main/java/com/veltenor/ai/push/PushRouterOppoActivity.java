/*
 * Activity that a tapped notification opens with the push payload as JSON in the JMessageExtra
 * extra. It parses that JSON and hands msg_id, n_title, n_content and n_extras to
 * JpushReceiver.handleMessage. When MainActivity is not running, it first starts the welcome
 * screen and delays handling by 6000 ms. Unlike the data-URI router, it reads only the extra and
 * replaces a missing n_extras with an empty object.
 */
package com.veltenor.ai.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import anno.httpconnection.httpslib.log.Logger;

import com.alibaba.fastjson.JSONObject;
import com.quametra.MainActivity;
import com.quametra.welcome.WelcomeActivity;

public class PushRouterOppoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(MainActivity.instance == null){
            startSplash(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(handlePushIntent())
                        finish();
                }
            },6000);
        }else {
            // A false result means the Intent had no readable payload, so the activity is closed
            // here instead of staying open and empty.
            if(!handlePushIntent())
                finish();
        }
    }

    /**
     * 启动应用的闪屏页面
     *
     * @param context context
     */
    public void startSplash(Context context) {
        Intent splashIntent = new Intent(context, WelcomeActivity.class);
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(splashIntent);
        finish();
    }

    private boolean handlePushIntent() {
        Logger.error("Jiguang","通知点击3");
        // An Intent without extras returns false right away. fastjson's parseObject returns null
        // for a null string, which the msg check below also turns into false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            JSONObject msg = null;
            try {
                Logger.error("Jiguang",getIntent().getExtras().getString("JMessageExtra"));
                msg = JSONObject.parseObject(getIntent().getExtras().getString("JMessageExtra"));
            } catch (Exception e) {
                return false;
            }
            if(msg == null) return false;
            msg.getInteger("rom_type");
            String msgId = msg.getString("msg_id");
            final String n_title = msg.getString("n_title");
            final String n_content = msg.getString("n_content");
            final JSONObject rawExtras = msg.getJSONObject("n_extras");
            // An empty object instead of null gets past handleMessage's null check, and the
            // message then stops at the empty-action check with false.
            final JSONObject extras = rawExtras != null ? rawExtras : new JSONObject();
            Logger.error("Jiguang",extras.toJSONString());
            JpushReceiver.handleMessage(this,n_title,n_content,msgId,extras);
            finish();
            return true;
        }
        return false;
    }
}
