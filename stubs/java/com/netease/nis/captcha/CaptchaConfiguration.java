package com.netease.nis.captcha;

import android.content.Context;

// Stands in for the NetEase captcha's CaptchaConfiguration: here just the listener.
public class CaptchaConfiguration {

    final CaptchaListener listener;

    private CaptchaConfiguration(CaptchaListener listener) {
        this.listener = listener;
    }

    public static class Builder {

        private CaptchaListener listener;

        /** The id picks a captcha set up with the captcha service; this stand-in has only one. */
        public Builder captchaId(String captchaId) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        /** context would host the captcha's dialog; this stand-in shows none. */
        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(listener);
        }
    }
}
