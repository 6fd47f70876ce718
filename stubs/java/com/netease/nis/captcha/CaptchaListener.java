package com.netease.nis.captcha;

// Stands in for the NetEase captcha's CaptchaListener: what the captcha reports back.
public interface CaptchaListener {

    /** result is "true" when passed; validate is the token the backend checks. */
    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);

    void onCaptchaShow();
}
