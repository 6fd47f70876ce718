/*
 * Requests an SMS verification code through Api.postSendVerifyCode and, once the request succeeds,
 * locks the send button into a 60-second countdown that restores it at the end. One static
 * CountDownTimer is shared across calls, so starting a countdown cancels any earlier one, and
 * release stops the current one.
 */
package com.alsaren.wt.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.net.Api;

public class SmsCodeUtil {
    private static CountDownTimer countDownTimer;

    /**
     * The countdown starts on success even when bean is null; a failure leaves the button enabled.
     */
    public static void getCode(Context context, TextView txtSendCode, String tel, String type) {
        Api.postSendVerifyCode(tel, type).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    ToastUtils.showToast(context, bean.getMessage());
                }
                setCountDownUi(context, txtSendCode);
            }

            @Override
            public void onFailure(Throwable e) {
                String message = ThrowableUtil.getMessage(e);
                // ThrowableUtil returns an empty string for anything other than an HttpException,
                // so network and other non-HTTP errors show no toast.
                if (TextUtils.isEmpty(message)) return;
                ToastUtils.showToast(context, message);
            }
        });
    }

    public static void setCountDownUi(Context context, TextView txtSend) {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        txtSend.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, and integer division truncates, so 59,950 ms
                // left shows as 59.
                txtSend.setText(context.getString(R.string.element_second, String.valueOf((int) millisUntilFinished / 1000)));
                txtSend.setTextColor(context.getColor(R.color._999999));
                txtSend.setBackgroundResource(R.drawable.bg_round_100_line_999);
            }

            @Override
            public void onFinish() {
                txtSend.setEnabled(true);
                txtSend.setText(R.string.login_get_code);
                txtSend.setTextColor(context.getColor(R.color.e86f24));
                txtSend.setBackgroundResource(R.drawable.bg_round_100_e86_line);
                // Nulling the shared field after the last tick lets release and the next
                // setCountDownUi see that no timer is running.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        };
        countDownTimer.start();
    }

    public static void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
