// Stand-in for the payment SDKs (com.payment.sdk, not served): Alipay. See PayAnswer.
package com.payment.sdk;

import android.app.Activity;
import android.os.Handler;

public class AliPay {
    public static void pay(String payData, Activity activity, Handler handler) {
        PayAnswer.answer(handler);
    }
}
