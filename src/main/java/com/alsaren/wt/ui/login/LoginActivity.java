/*
 * Runs a login screen where the user signs in with a phone number and either a password or an SMS
 * code. Requesting a code checks the phone, opens a captcha challenge, and sends the captcha's
 * validate token with the phone to ask for the SMS. On success a 60-second countdown disables the
 * code button. The isLoading flag is shared by the click listeners and the captcha and network
 * callbacks, and it stops a second challenge from opening while one is running. A successful login
 * saves the token data through AuthUtil, opens MainActivity, posts RefreshAllPageEvent and closes
 * this screen; a QuitLoginPageEvent also closes it.
 */
package com.alsaren.wt.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.View.OnClickListener;

import com.jjyxns.net.bean.AuthBean;
import com.jjyxns.net.observer.BaseObserver;
import com.jjyxns.net.utils.AuthUtil;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.CheckPhoneBean;
import com.alsaren.wt.bean.LoginBean;
import com.alsaren.wt.bean.QuitLoginPageEvent;
import com.alsaren.wt.bean.RefreshAllPageEvent;
import com.alsaren.wt.databinding.ActivityLoginBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.other.WebActivity;
import com.alsaren.wt.util.RegexUtils;
import com.alsaren.wt.util.ThrowableUtil;
import com.alsaren.wt.util.ToastUtils;
import com.alsaren.wt.util.inputtype.IntegerFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Replaced on every showVerify call and kept here so onDestroy can release the most recent
     * challenge.
     */
    private Captcha captcha;
    /**
     * At most one countdown exists at a time; it is cancelled and nulled before a new one starts,
     * when it finishes, and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * True while a captcha challenge or code request is in progress; the code button ignores
     * clicks while it is set.
     */
    private boolean isLoading;

    @Override
    public ActivityLoginBinding getViewBind() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvRight.setText(R.string.login_register_now);
        // Limits the phone field to 11 characters, and IntegerFilter applies its own filtering on
        // top of that.
        viewBind.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new IntegerFilter()});

        viewBind.layoutHind.setOnClickListener(hindListener);
        viewBind.ivLoginWay.setOnClickListener(loginWayListener);
        viewBind.tvCodeSecond.setOnClickListener(getCodeListener);
        viewBind.tvLogin.setOnClickListener(loginListener);
        viewBind.toolBar.tvRight.setOnClickListener(registerListener);
        viewBind.tvForget.setOnClickListener(forgetListener);
        viewBind.tvPolicy.setOnClickListener(policyListener);
        viewBind.tvProtocol.setOnClickListener(protocolListener);
    }

    @Override
    public void initData() {

    }

    private boolean isShowPwd = false;
    /**
     * 2 means password mode and 1 means SMS-code mode; the value is passed unchanged as the type
     * argument of Api.login.
     */
    private int loginWay = 2;

    OnClickListener hindListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each click flips between showing the password as plain text and masking it, and the
            // icon's selected state follows the flag.
            isShowPwd = !isShowPwd;
            viewBind.ivHind.setSelected(isShowPwd);
            if (isShowPwd) {
                viewBind.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                viewBind.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end of the text after the transformation method is
            // swapped.
            viewBind.etPwd.setSelection(viewBind.etPwd.getText().length());
        }
    };

    OnClickListener loginWayListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Swaps which input block is visible; the icon and label then show the other mode, the
            // one the next click switches to.
            if (loginWay == 2) {
                viewBind.layoutPwd.setVisibility(View.GONE);
                viewBind.layoutCode.setVisibility(View.VISIBLE);
                viewBind.ivLoginWay.setImageResource(R.mipmap.icon_login_pwd);
                viewBind.tvLoginWay.setText(R.string.login_way_pwd);
                loginWay = 1;
            } else if (loginWay == 1) {
                viewBind.layoutPwd.setVisibility(View.VISIBLE);
                viewBind.layoutCode.setVisibility(View.GONE);
                viewBind.ivLoginWay.setImageResource(R.mipmap.icon_login_code);
                viewBind.tvLoginWay.setText(R.string.login_way_code);
                loginWay = 2;
            }
        }
    };

    OnClickListener getCodeListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            String phone = viewBind.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(LoginActivity.this, R.string.toast_phone_null);
                return;
            }
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showToast(LoginActivity.this, R.string.toast_phone_format);
                return;
            }
            // Only one challenge is opened at a time; a click while isLoading is true does
            // nothing.
            if (!isLoading) {
                showVerify();
                isLoading = true;
            }
        }
    };

    OnClickListener loginListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The agreement checkbox is checked before any field, so its toast takes priority over
            // the empty-field toasts.
            if (!viewBind.cbAgree.isChecked()) {
                ToastUtils.showToast(LoginActivity.this, R.string.toast_agree_protocol_policy);
                return;
            }
            String phone = viewBind.etPhone.getText().toString();
            String pwd = viewBind.etPwd.getText().toString();
            String code = viewBind.etCode.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(LoginActivity.this, R.string.toast_phone_null);
                return;
            }
            // Only the field for the current mode has to be filled in; the other field's text is
            // still passed to login even when empty.
            if (loginWay == 1 && TextUtils.isEmpty(code)) {
                ToastUtils.showToast(LoginActivity.this, R.string.toast_code_null);
                return;
            }
            if (loginWay == 2 && TextUtils.isEmpty(pwd)) {
                ToastUtils.showToast(LoginActivity.this, R.string.toast_pwd_null);
                return;
            }
            login(phone, loginWay, pwd, code);
        }
    };

    OnClickListener registerListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        }
    };

    OnClickListener forgetListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(LoginActivity.this, FindPwdActivity.class));
        }
    };

    OnClickListener policyListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The string key selects which agreement page WebActivity opens.
            WebActivity.openProtoByType(LoginActivity.this, "privacy_agreement");
        }
    };

    OnClickListener protocolListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            WebActivity.openProtoByType(LoginActivity.this, "user_agreement");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its callbacks no longer change this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (captcha != null) {
            captcha.destroy();
        }
    }

    /**
     * 获取短信验证码
     */
    private void getCode(String phone, String validate) {
        // The validate argument is the token that the captcha's onValidate callback returns.
        Api.postSendVerifyCode(phone, validate).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (null != bean) {
                    ToastUtils.showToast(LoginActivity.this, bean.getMessage());
                }
                // The countdown starts even when the response bean is null; only the toast is
                // skipped.
                setCountDownUi();
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable e) {
                isLoading = false;
                String errorMsg = ThrowableUtil.getMessage(e);
                // When there is no message to show, the failure is dropped silently after the flag
                // is cleared.
                if (TextUtils.isEmpty(errorMsg)) return;
                ToastUtils.showToast(LoginActivity.this, errorMsg);
            }
        });
    }

    /**
     * 手机号是否注册过
     */
    private void checkPhone(String phone) {
        Api.postCheckMobile(phone).subscribe(new BaseObserver<CheckPhoneBean>() {
            @Override
            public void onSuccess(CheckPhoneBean bean) {
                if (bean.getCheck_pass()) {
                    showVerify();
                } else {
                    ToastUtils.showToast(LoginActivity.this, bean.getMessage());
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Throwable e) {
                isLoading = false;
            }
        });
    }

    private void showVerify() {
        // Repeats the phone checks so the method can stand alone, whatever caller reaches it.
        String phone = viewBind.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(LoginActivity.this, R.string.toast_phone_null);
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showToast(LoginActivity.this, R.string.toast_phone_format);
            return;
        }
        isLoading = true;
        // The listener below keeps the phone value read at this moment, so edits made during the
        // challenge do not change which number gets the SMS.
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // The result arrives as a string, and only the exact text "true" counts as
                        // passed.
                        if ("true".equals(result)) {
                            getCode(phone, validate);
                            isLoading = true;
                        } else {
                            ToastUtils.showToast(LoginActivity.this, msg);
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Clearing the flag here and in the callbacks below lets the code button
                        // open a new challenge.
                        isLoading = false;
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                        isLoading = false;
                    }

                    @Override
                    public void onCaptchaShow() {
                        isLoading = false;
                    }
                }).build(LoginActivity.this);
        // The instance returned by init is stored so that onDestroy can destroy it.
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    private void login(String phone, int type, String pwd, String code) {
        // Api.login takes code before pwd, the reverse of this method's own parameter order.
        Api.login(phone, type, code, pwd).subscribe(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                AuthBean authBean = new AuthBean();
                // The token type from the response is stored in the token_ba field of AuthBean.
                authBean.setToken_ba(bean.getToken_type());
                authBean.setToken(bean.getToken());
                authBean.setUserID(bean.getUser_id());
                // Credentials are saved before MainActivity starts and before the refresh event is
                // posted, so both can read the new login.
                AuthUtil.saveAuthBean(LoginActivity.this, authBean);

                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                EventBus.getDefault().post(new RefreshAllPageEvent());
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                // Any login failure is shown as a toast, and the screen stays open.
                ToastUtils.showToast(LoginActivity.this, ThrowableUtil.getMessage(e));
            }
        });
    }

    /**
     * Cancelling the old timer first means a repeat success never leaves two timers writing to the
     * same button.
     */
    private void setCountDownUi() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        viewBind.tvCodeSecond.setEnabled(false);
        // Runs for 60000 ms and ticks every 1000 ms, with the button disabled for the whole run.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The long is cast to int and then divided, so for example 42500 ms remaining
                // shows as 42 seconds.
                viewBind.tvCodeSecond.setText(getString(R.string.element_second, String.valueOf((int)millisUntilFinished / 1000)));
                viewBind.tvCodeSecond.setTextColor(getColor(R.color._999999));
                viewBind.tvCodeSecond.setBackgroundResource(R.drawable.bg_round_100_line_999);
            }

            @Override
            public void onFinish() {
                // Turns the button back on and restores its text and colours so another code can
                // be requested.
                viewBind.tvCodeSecond.setEnabled(true);
                viewBind.tvCodeSecond.setText(R.string.login_get_code);
                viewBind.tvCodeSecond.setTextColor(getColor(R.color.e86f24));
                viewBind.tvCodeSecond.setBackgroundResource(R.drawable.bg_round_100_e86_line);
                // Clearing the field lets the next call and onDestroy see that no countdown is
                // active.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        }.start();
    }

    /**
     * Delivered on the main thread, so finish is called there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quit(QuitLoginPageEvent event) {
        finish();
    }

    @Override
    public boolean useEvent() {
        return true;
    }
}
