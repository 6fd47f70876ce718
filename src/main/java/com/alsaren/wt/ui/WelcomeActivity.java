/*
 * Shows the welcome screen for a three-second countdown. After that it opens MainActivity if
 * LoginUtil.isLogin reports a login, and in every case finishes itself. While the stored
 * agree_proto flag is not true, a protocol dialog appears first. The left button finishes the
 * activity. The right button saves the flag, runs the UmengUtil and MQConfig setup, and starts the
 * countdown. On later launches the countdown starts at once and this activity does not run that
 * setup.
 */
package com.alsaren.wt.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.jjyxns.net.utils.SharePreferenceUtils;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.base.BaseApplication;
import com.alsaren.wt.databinding.ActivityWelcomeBinding;
import com.alsaren.wt.util.Constant;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.LoginUtil;
import com.alsaren.wt.util.UmengUtil;

/**
 * *  @description: 欢迎界面
 **/
public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {

    /**
     * Total wait in milliseconds. With the 1000 ms interval below, onTick fires roughly once a
     * second, but it does nothing.
     */
    private long countDown = 3000;
    private CountDownTimer countDownTimer;

    @Override
    public ActivityWelcomeBinding getViewBind() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Only a stored true skips the dialog.
        if (!SharePreferenceUtils.getBoolean(this, "agree_proto")) {
            DialogUtil.showProtoDialog(this, new DialogUtil.OnProtoClickListener() {
                @Override
                public void onClickLeft() {
                    finish();
                }

                @Override
                public void onClickRight() {
                    // The flag is saved before setup runs, so the dialog does not return on later
                    // launches even if setup fails.
                    SharePreferenceUtils.saveBoolean(WelcomeActivity.this, "agree_proto", true);
                    agreeUserProtrol();
                }
            });
        } else {
            initCountDown();
        }
    }

    private void agreeUserProtrol() {
        UmengUtil.initUmengConfig(BaseApplication.getInstance());
        iniktMeiqia();
        initCountDown();
    }

    private void iniktMeiqia() {
        // Both result callbacks are empty, so an init failure goes unreported and the countdown
        // still starts.
        MQConfig.init(this, Constant.MEIQIA_APPKEY, new OnInitCallback() {

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from opening MainActivity after this screen has been
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void initData() {

    }

    private void initCountDown() {
        // Cancels any earlier timer so that only one countdown can finish and navigate.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // The timer has already ended, and clearing the field lets onDestroy skip a second
                // cancel.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                //校验登录状态
                if (!LoginUtil.isLogin(WelcomeActivity.this, true)) {
                    finish();
                } else {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    finish();
                }
            }

        };
        countDownTimer.start();
    }


}
