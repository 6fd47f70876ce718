/*
 * Shows a NetEase captcha and reports what happens to an OnVerifyListener. onLoading fires before
 * the captcha is built, onLoadFinish fires when it shows and on every outcome, then
 * onVerifySuccess or onVerifyFailed follows the result. Each call builds a new configuration and
 * passes it to Captcha.getInstance().init before validate() starts the check.
 */
package com.alsaren.wt.util;

import android.app.Activity;
import android.widget.TextView;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

/**
 * 发送短信验证码前的人机验证
 */
public class CodeVerifyUtil {

    public interface OnVerifyListener {
        //验证开始加载
        void onLoading();

        //验证已显示或已结束
        void onLoadFinish();

        //验证通过：验证凭证和验证结果
        void onVerifySuccess(String validate, String result);

        //验证未通过或出错
        void onVerifyFailed();
    }

    /**
     * Runs the captcha before an SMS code is sent to the given phone. On success the listener gets
     * the captcha's validate token and its result.
     */
    public static void showVerify(Activity activity, TextView codeView, String phone, OnVerifyListener listener) {
        listener.onLoading();
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        listener.onLoadFinish();
                        // The captcha reports its result as the string "true".
                        if ("true".equals(result)) {
                            // The listener takes validate first and result second, the reverse of
                            // onValidate's parameters, and result here is always "true".
                            listener.onVerifySuccess(validate, result);
                        } else {
                            ToastUtils.showToast(activity, msg);
                            listener.onVerifyFailed();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error counts as a failed verification but shows no toast, unlike a
                        // rejected result.
                        listener.onLoadFinish();
                        listener.onVerifyFailed();
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                        // Closing reports only onLoadFinish, so a user who dismisses the captcha
                        // triggers neither success nor failure.
                        listener.onLoadFinish();
                    }

                    @Override
                    public void onCaptchaShow() {
                        // onLoadFinish can therefore fire more than once per verification: once
                        // when the captcha shows, and again on its outcome.
                        listener.onLoadFinish();
                    }
                }).build(activity);
        Captcha.getInstance().init(configuration).validate();
    }
}
