package com.quametra.major;

import anno.httpconnection.httpslib.message.RetrofitResultMessage;

/**
 * Called with a result message: a server reply, or a picked value carried in one.
 */
public interface MajorCallback {
    void doSuc(RetrofitResultMessage resultMessage);
}
