// Stand-in for the payment SDKs (com.payment.sdk, not served): the answer a payment gets. There is
// no payment provider, so every payment answers unpaid (resultStatus "6001", cancelled) unless a
// test's own call to setPaid(true) makes it answer paid ("9000"). The answer reaches the caller's
// handler as a message whose obj is a HashMap with "resultStatus", as the callers read it.
package com.payment.sdk;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

public final class PayAnswer {
    private static volatile boolean paid;

    private PayAnswer() {
    }

    /** For a test's own call only. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    static void answer(Handler handler) {
        HashMap<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        handler.sendMessage(Message.obtain(handler, 0, result));
    }
}
