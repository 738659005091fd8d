/*
 * Activity that a tapped notification opens, carrying the push payload as JSON either in the
 * Intent's data URI or in the JMessageExtra extra. It parses that JSON, takes msg_id, n_title,
 * n_content and n_extras, and passes them to JpushReceiver.handleMessage. When MainActivity is not
 * running, it first starts the welcome screen and delays handling by 6000 ms.
 */
package com.veltenor.ai.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import anno.httpconnection.httpslib.log.Logger;

import com.alibaba.fastjson.JSONObject;
import com.quametra.MainActivity;
import com.quametra.welcome.WelcomeActivity;

public class PushRouterHwActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In this branch startSplash calls finish() before the delayed runnable runs. The runnable
        // still reads this activity's Intent and passes this activity as the Context for
        // handleMessage.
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
            // handlePushIntent finishes the activity itself on success, and this line finishes it
            // when no payload could be read, so no blank screen stays open.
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
        // CLEAR_TOP is set without NEW_TASK; the screen is started from this activity and joins
        // its task.
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(splashIntent);
        finish();
    }

    private boolean handlePushIntent() {
        Logger.error("Jiguang","通知点击2");
        String extra = null;
        // The data URI is tried first, and its whole string form must be the JSON payload. The
        // extra is used only when that string is empty.
        if(getIntent().getData() != null){
            extra = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(extra)) {
            if (getIntent().getExtras() != null) {
                extra = getIntent().getExtras().getString("JMessageExtra");
            }
        }

        if (TextUtils.isEmpty(extra)){
            return false;
        }

        JSONObject msg = null;
        try {
            msg = JSONObject.parseObject(extra);
        } catch (Exception e) {
            return false;
        }

        if (msg == null) return  false;
        msg.getInteger("rom_type");
        String msgId = msg.getString("msg_id");
        String n_title = msg.getString("n_title");
        String n_content = msg.getString("n_content");
        // n_extras may be absent. The null is passed through unchanged, and handleMessage returns
        // false for it.
        final JSONObject extras = msg.getJSONObject("n_extras");
        JpushReceiver.handleMessage(this,n_title,n_content,msgId,extras);
        finish();
        return true;
    }
}
