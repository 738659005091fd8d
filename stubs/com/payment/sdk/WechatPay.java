// Stand-in for the payment SDKs (com.payment.sdk, not served): WeChat Pay. See PayAnswer.
package com.payment.sdk;

import android.content.Context;
import android.os.Handler;

public class WechatPay {
    public static void pay(String payData, String appId, Context context, Handler handler) {
        PayAnswer.answer(handler);
    }
}
