package com.quametra.module_login.captcha;

/**
 * Outcome of the captcha page shown by TCaptchaDialog.
 */
public interface CaptchaCallback {

    void onSuccess();

    void onFailure(String message);
}
