package com.alsaren.wt.util;

import android.app.Activity;
import android.text.TextUtils;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.RefreshAuthEvent;
import com.alsaren.wt.net.Api;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * 支付宝授权绑定。
 * Stand-in for the Alipay sign-in, which can't be had here: a fresh random auth code takes the
 * place of the one Alipay hands back, and is bound to the account like the real one.
 */
public class AliAuthUtil {

    /**
     * Sends the auth code to the server; once bound, RefreshAuthEvent makes the open screens
     * reload the binding state.
     */
    public static void openAuthScheme(Activity activity) {
        String authCode = UUID.randomUUID().toString().replace("-", "");
        Api.postBindAli(authCode).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (!TextUtils.isEmpty(bean.getMessage())) {
                    ToastUtils.showToast(activity, bean.getMessage());
                }
                EventBus.getDefault().post(new RefreshAuthEvent());
            }

            @Override
            public void onFailure(Throwable e) {
                String message = ThrowableUtil.getMessage(e);
                if (TextUtils.isEmpty(message)) return;
                ToastUtils.showToast(activity, message);
            }
        });
    }
}
