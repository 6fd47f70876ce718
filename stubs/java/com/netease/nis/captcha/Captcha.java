package com.netease.nis.captcha;

import java.util.UUID;

// Stands in for the NetEase captcha, which can't be had here: validate() passes at once, handing
// the listener a fresh validate token starting with "stub-" that the backend replacement accepts.
public class Captcha {

    /** Why a captcha was closed; this stand-in never closes one. */
    public enum CloseType {
    }

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Reports the captcha as shown, then as passed with a new token. */
    public void validate() {
        CaptchaListener listener = configuration.listener;
        listener.onCaptchaShow();
        listener.onValidate("true", "stub-" + UUID.randomUUID(), "验证通过");
    }

    /** Drops the configuration and its listener. */
    public void destroy() {
        configuration = null;
    }
}
