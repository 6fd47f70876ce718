/*
 * Runs the phone-number registration screen, where the user enters a phone number, an SMS code, a
 * password twice and an optional invite code. Getting a code is a chain: the code button checks
 * the phone locally, asks the server whether the number may register, shows a captcha, and only
 * after the captcha passes requests the SMS code, which starts a 60-second countdown on the
 * button. The isLoading flag is shared by these steps and blocks a new chain while it is set. A
 * successful registration stores the returned token, opens the main screen, posts two events and
 * closes this screen.
 */
package com.alsaren.wt.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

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
import com.alsaren.wt.databinding.ActivityRegisterBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.other.WebActivity;
import com.alsaren.wt.util.RegexUtils;
import com.alsaren.wt.util.ThrowableUtil;
import com.alsaren.wt.util.ToastUtils;
import com.alsaren.wt.util.inputtype.IntegerFilter;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Tracks whether the password field shows plain text; hindListener toggles it and mirrors it
     * to the eye icon's selected state.
     */
    private boolean isShowPwd = false;
    /**
     * Same as isShowPwd, but for the confirmation field, toggled by reHindListener.
     */
    private boolean isReShowPwd = false;
    /**
     * Set while the phone check, captcha or code request is running; each failure or end point of
     * that chain clears it so the code button responds again.
     */
    private boolean isLoading;
    /**
     * Replaced on every call to showVerify and kept so onDestroy can release it.
     */
    private Captcha captcha;
    /**
     * At most one countdown exists: setCountDownUi cancels the old one before starting another,
     * and onDestroy cancels it so ticks stop touching views once the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    public ActivityRegisterBinding getViewBind() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.register_title);

        // Caps phone input at 11 characters and also runs each edit through IntegerFilter.
        viewBind.etPhone.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11),
                new IntegerFilter()
        });
        viewBind.layoutPwdHind.setOnClickListener(hindListener);
        viewBind.layoutRepwdHind.setOnClickListener(reHindListener);
        viewBind.tvCodeSecond.setOnClickListener(getCodeListener);
        viewBind.tvRegister.setOnClickListener(registerListener);
        viewBind.tvPolicy.setOnClickListener(policyListener);
        viewBind.tvProtocol.setOnClickListener(protocolListener);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish are not called after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (captcha != null) {
            captcha.destroy();
        }
    }

    View.OnClickListener hindListener = v -> {
        isShowPwd = !isShowPwd;
        viewBind.ivPwdHind.setSelected(isShowPwd);
        if (isShowPwd) {
            viewBind.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            viewBind.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end after switching the display, so typing continues after the
        // last character.
        Editable s = viewBind.etPwd.getText();
        viewBind.etPwd.setSelection(s.length());
    };
    View.OnClickListener reHindListener = v -> {
        isReShowPwd = !isReShowPwd;
        viewBind.ivRepwdHind.setSelected(isReShowPwd);
        if (isReShowPwd) {
            viewBind.etRepwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            viewBind.etRepwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Keeps the cursor at the end after the display switch, as in hindListener.
        Editable s = viewBind.etRepwd.getText();
        viewBind.etRepwd.setSelection(s.length());
    };
    View.OnClickListener getCodeListener = v -> {
        String phone = viewBind.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, R.string.toast_phone_null);
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showToast(this, R.string.toast_phone_format);
            return;
        }
        // Ignores taps while a chain is running; the flag is set here and cleared by the later
        // callbacks.
        if (!isLoading) {
            checkPhone(phone);

            isLoading = true;
        }

    };
    /**
     * Checks run in this order and stop at the first failure with a single toast: agreement box,
     * empty phone, phone format, empty code, empty password, empty confirmation, mismatch, then
     * length 6 to 20. For example "abc12" typed in both fields passes the match but fails at
     * length 5. The invite code is never checked and may be empty.
     */
    View.OnClickListener registerListener = v -> {
        if (!viewBind.cbAgree.isChecked()) {
            ToastUtils.showToast(this, R.string.toast_agree_protocol_policy);
            return;
        }

        String phone = viewBind.etPhone.getText().toString();
        String code = viewBind.etCode.getText().toString();
        String pwd = viewBind.etPwd.getText().toString();
        String repwd = viewBind.etRepwd.getText().toString();
        String invite = viewBind.etInvite.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, R.string.toast_phone_null);
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showToast(this, R.string.toast_phone_format);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, R.string.toast_code_null);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(this, R.string.toast_pwd_null);
            return;
        }
        if (TextUtils.isEmpty(repwd)) {
            ToastUtils.showToast(this, R.string.toast_repwd_null);
            return;
        }
        if (!pwd.equals(repwd)) {
            ToastUtils.showToast(this, R.string.toast_pwd_not_equal);
            return;
        }
        if (pwd.length() < 6 || pwd.length() > 20) {
            ToastUtils.showToast(this, R.string.toast_pwd_error_length);
            return;
        }
        register(phone, code, pwd, repwd, invite);
    };
    View.OnClickListener policyListener = v -> {
        // Opens the web page for the "privacy_agreement" type; protocolListener does the same with
        // "user_agreement".
        WebActivity.openProtoByType(this, "privacy_agreement");
    };
    View.OnClickListener protocolListener = v -> {
        WebActivity.openProtoByType(this, "user_agreement");
    };

    //校验

    private void checkPhone(String phone) {
        // A true check_pass moves on to the captcha. Otherwise the server's message is shown and
        // the flag cleared. A network failure only clears the flag.
        Api.postCheckMobile(phone)
                .subscribe(new BaseObserver<CheckPhoneBean>() {
                    @Override
                    public void onSuccess(CheckPhoneBean o) {
                        if (o.getCheck_pass()) {
                            showVerify();
                        } else {
                            ToastUtils.showToast(RegisterActivity.this, o.getMessage());
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        isLoading = false;
                    }
                });
    }

    /**
     * Reads and validates the phone again, because the field may have changed while the server
     * check ran; this value is the one the code is sent to.
     */
    private void showVerify() {
        String phone = viewBind.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, R.string.toast_phone_null);
            isLoading = false;
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showToast(this, R.string.toast_phone_format);
            isLoading = false;
            return;
        }
        isLoading = true;
        // In the listener, only a result of "true" passes the validate string to getCode. Any
        // other result, an error or closing the captcha clears the flag.
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")          //验证ID（必填）
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String message) {
                        if ("true".equals(result)) {
                            getCode(phone, validate);
                            isLoading = true;
                        } else {
                            ToastUtils.showToast(RegisterActivity.this, message);
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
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
                })
                .build(this);
        // Builds a new captcha for each attempt and keeps it in the field for onDestroy.
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    /**
     * 获取注册验证码
     */
    private void getCode(String phone, String validate) {
        // Sends the phone with the captcha's validate string. On success the server message is
        // shown and the countdown starts. On failure the error text is shown. Either way the flag
        // is cleared.
        Api.postSendVerifyCodeRegister(phone, validate).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean o) {
                ToastUtils.showToast(RegisterActivity.this, o.getMessage());
                setCountDownUi();
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(RegisterActivity.this, ThrowableUtil.getMessage(e));
                isLoading = false;
            }
        });
    }

    /**
     * 注册
     */
    private void register(String phone, String code, String passwd, String checkPass, String invite) {
        // The argument order differs from this method's parameters: phone, password, confirmation,
        // then code. The invite string is passed through as typed.
        Api.register(phone, passwd, checkPass, code, 1, invite)
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean o) {
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.toast_register_success));
                        // Copies the token, token type and user id from the response into an
                        // AuthBean and saves it through AuthUtil before the main screen opens.
                        AuthBean authBean = new AuthBean();
                        authBean.setToken(o.getToken());
                        authBean.setToken_ba(o.getToken_type());
                        authBean.setUserID(o.getUser_id());
                        AuthUtil.saveAuthBean(RegisterActivity.this, authBean);
                        startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                        // Posts both events on the default EventBus for any subscribers, then
                        // finishes this activity.
                        EventBus.getDefault().post(new RefreshAllPageEvent());
                        EventBus.getDefault().post(new QuitLoginPageEvent());
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showToast(RegisterActivity.this, ThrowableUtil.getMessage(e));
                    }
                });
    }

    /**
     * 获取验证码按钮倒计时
     */
    private void setCountDownUi() {
        // Cancels a running countdown first, so two timers never update the button at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Keeps the button disabled so no new code can be requested until onFinish enables it
        // again.
        viewBind.tvCodeSecond.setEnabled(false);
        // Runs 60,000 ms in total and ticks every 1,000 ms. The cast applies before the division:
        // at 59,800 ms left, 59800 / 1000 gives 59, so "59" is shown.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewBind.tvCodeSecond.setText(getString(R.string.element_second,
                        String.valueOf((int) millisUntilFinished / 1000)));
                viewBind.tvCodeSecond.setTextColor(getColor(R.color._999999));
                viewBind.tvCodeSecond.setBackgroundResource(R.drawable.bg_round_100_line_999);
            }

            @Override
            public void onFinish() {
                // Restores the button's enabled state, text, color and background from before the
                // countdown.
                viewBind.tvCodeSecond.setEnabled(true);
                viewBind.tvCodeSecond.setText(R.string.register_get_code);
                viewBind.tvCodeSecond.setTextColor(getColor(R.color.e86f24));
                viewBind.tvCodeSecond.setBackgroundResource(R.drawable.bg_round_100_e86_line);
                // Clears the field so a later setCountDownUi or onDestroy finds no timer.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        }.start();
    }
}
