/*
 * Drives a password-reset screen: the user enters a phone number, passes a captcha to request an
 * SMS code, then submits that code with a new password typed twice. Tapping the code button checks
 * the phone and opens the captcha. A passed captcha's validate token is sent with the phone to
 * request a code, and a successful send starts a 60-second countdown that locks the button. The
 * isLoading flag, shared by the click handler and the captcha and network callbacks, stops a
 * second captcha from opening while one is still loading or a code request is pending. The submit
 * handler checks all fields locally before calling the reset endpoint, and onDestroy releases the
 * timer and the captcha.
 */
package com.alsaren.wt.ui.login;

import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jjyxns.net.observer.BaseObserver;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.CheckPhoneBean;
import com.alsaren.wt.databinding.ActivityFindPwdBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.RegexUtils;
import com.alsaren.wt.util.ThrowableUtil;
import com.alsaren.wt.util.ToastUtils;
import com.alsaren.wt.util.inputtype.IntegerFilter;

/**
 * 忘记密码
 */
public class FindPwdActivity extends BaseActivity<ActivityFindPwdBinding> {
    /**
     * Holds the running resend countdown; it is replaced on each successful code request and
     * cleared when it finishes or the screen is destroyed.
     */
    private CountDownTimer countDownTimer;
    //是否显示密码 默认不显示
    private boolean isShowPwd = false, isReShowPwd = false, isLoading;
    /**
     * Reassigned by every showVerify call, so it refers to the latest captcha, which is the one
     * onDestroy releases.
     */
    private Captcha captcha;

    @Override
    public ActivityFindPwdBinding getViewBind() {
        return ActivityFindPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.find_title);
        // Caps phone input at 11 characters, with IntegerFilter also applied to each edit.
        viewBind.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new IntegerFilter()});
        viewBind.layoutPwdHind.setOnClickListener(hindListener);
        viewBind.layoutRepwdHind.setOnClickListener(reHindListener);
        viewBind.tvCodeSecond.setOnClickListener(getCodeListener);
        viewBind.tvDone.setOnClickListener(doneListener);
    }

    @Override
    public void initData() {

    }

    View.OnClickListener hindListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap flips the flag, and the icon's selected state mirrors it so its drawable
            // can show the open or closed state.
            isShowPwd = !isShowPwd;
            if (isShowPwd) {
                //设置为选中
                viewBind.ivPwdHind.setSelected(true);
                //显示密码
                viewBind.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //设置为未选中
                viewBind.ivPwdHind.setSelected(false);
                viewBind.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //将光标移至文字末尾
            viewBind.etPwd.setSelection(viewBind.etPwd.getText().length());
        }
    };

    View.OnClickListener reHindListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same toggle as hindListener but with its own flag, so the new and confirmation
            // fields are shown or hidden independently.
            isReShowPwd = !isReShowPwd;
            if (isReShowPwd) {
                //设置为选中
                viewBind.ivRepwdHind.setSelected(true);
                //显示密码
                viewBind.etRepwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //设置为未选中
                viewBind.ivRepwdHind.setSelected(false);
                viewBind.etRepwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //将光标移至文字末尾
            viewBind.etRepwd.setSelection(viewBind.etRepwd.getText().length());
        }
    };

    View.OnClickListener getCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //获取验证码
            String phone = viewBind.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(FindPwdActivity.this, R.string.toast_phone_null);
                return;
            }
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showToast(FindPwdActivity.this, R.string.toast_phone_format);
                return;
            }
            // Ignores taps while a captcha is loading or a code request is pending; showVerify
            // sets the flag itself when the phone passes its checks.
            if (!isLoading) {
                showVerify();
                isLoading = true;
            }
        }
    };

    /**
     * 完成
     */
    View.OnClickListener doneListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //修改密码
            String phone = viewBind.etPhone.getText().toString();
            String code = viewBind.etCode.getText().toString();
            String password = viewBind.etPwd.getText().toString();
            String repassword = viewBind.etRepwd.getText().toString();
            // Checks run in field order and stop at the first failure, so only one toast appears;
            // with an empty code and mismatched passwords, only the empty-code toast shows.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(FindPwdActivity.this, R.string.toast_phone_null);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(FindPwdActivity.this, R.string.toast_code_null);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast(FindPwdActivity.this, R.string.toast_pwd_null);
                return;
            }
            if (TextUtils.isEmpty(repassword)) {
                ToastUtils.showToast(FindPwdActivity.this, R.string.toast_repwd_null);
                return;
            }
            // Equality is checked before length, so entering "abc" and "abd" reports a mismatch,
            // not a length error.
            if (!password.equals(repassword)) {
                ToastUtils.showToast(FindPwdActivity.this, R.string.toast_pwd_not_equal);
                return;
            }
            // The allowed length is 6 to 20 inclusive: 6 or 20 characters pass, while 5 or 21 show
            // the length toast.
            if (password.length() < 6 || password.length() > 20) {
                ToastUtils.showToast(FindPwdActivity.this, R.string.toast_pwd_error_length);
                return;
            }
            findPwd(phone, password, repassword, code);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Canceling stops onTick and onFinish from writing to this screen's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (captcha != null) {
            captcha.destroy();
        }
    }

    private void getCode(String phone, String key) {
        Api.postSendVerifyCode(phone, key).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtils.showToast(FindPwdActivity.this, bean.getMessage());
                // The countdown starts only after the server accepts the send, so a failed request
                // leaves the button enabled for a retry.
                setCountDownUi();
                isLoading = false;
            }

            @Override
            public void onFailure(Throwable e) {
                String message = ThrowableUtil.getMessage(e);
                // The flag is cleared before the empty-message return, so a silent failure still
                // lets the user request again.
                isLoading = false;
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                ToastUtils.showToast(FindPwdActivity.this, message);
            }
        });
    }

    private void findPwd(String phone, String password, String rePassword, String checkCode) {
        Api.postFindPassword(phone, password, rePassword, checkCode).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtils.showToast(FindPwdActivity.this, bean.getMessage());
                // The server message is shown whatever the code, but only code 0 closes the
                // screen; any other code leaves it open to retry.
                if (bean.getCode()==0){
                    finish();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                String message = e.getMessage();
                // A failure whose message contains this text is handled as a finished reset: the
                // success toast shows and the screen closes. Any other failure shows
                // ThrowableUtil's message and keeps the screen open.
                if (!TextUtils.isEmpty(message) && message.contains("Null is not a valid element")) {
                    ToastUtils.showToast(FindPwdActivity.this, getString(R.string.toast_change_success));
                    finish();
                } else {
                    ToastUtils.showToast(FindPwdActivity.this, ThrowableUtil.getMessage(e));
                }
            }
        });
    }

    /**
     * 验证手机号是否注册
     *
     * @param phone mobile
     */
    private void checkPhone(String phone) {
        Api.postCheckMobile(phone).subscribe(new BaseObserver<CheckPhoneBean>() {
            @Override
            public void onSuccess(CheckPhoneBean bean) {
                // A passing check goes on to the captcha; otherwise the server message is shown
                // and the flag is cleared so the button works again.
                if (bean.getCheck_pass()) {
                    showVerify();
                } else {
                    ToastUtils.showToast(FindPwdActivity.this, bean.getMessage());
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed check clears the flag without any toast.
                isLoading = false;
            }
        });
    }

    /**
     * 弹出图形验证码
     */
    private void showVerify() {
        //获取验证码
        final String phone = viewBind.etPhone.getText().toString();
        // The phone is read again and checked here, then captured as final so the captcha callback
        // sends this exact number.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, R.string.toast_phone_null);
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showToast(this, R.string.toast_phone_format);
            return;
        }
        // Set before building the captcha so taps made while it loads are ignored.
        isLoading = true;
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String message) {
                        // Only the exact string "true" counts as a pass; the validate token
                        // becomes getCode's key, and the flag stays set until getCode's callback
                        // clears it.
                        if ("true".equals(result)){
                            getCode(phone, validate);
                            isLoading = true;
                        } else {
                            ToastUtils.showToast(FindPwdActivity.this, message);
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors and closing the dialog both clear the flag so the user can try
                        // again.
                        isLoading = false;
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {
                        isLoading = false;
                    }

                    @Override
                    public void onCaptchaShow() {
                        // Once the captcha is on screen the flag is cleared, so the lock covers
                        // only captcha loading and the code request itself.
                        isLoading = false;
                    }
                }).build(FindPwdActivity.this);
        // Each call initializes a new configuration and keeps the returned instance in the field.
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    private void setCountDownUi() {
        // Any earlier timer is stopped first so only one countdown writes to the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        viewBind.tvCodeSecond.setEnabled(false);
        // Counts down 60000 ms in 1000 ms ticks, with the button disabled throughout.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so 42350 ms remaining gives 42350 / 1000 =
                // 42 in integer division and the label shows 42.
                viewBind.tvCodeSecond.setText(getString(R.string.element_second, String.valueOf((int) millisUntilFinished / 1000)));
                viewBind.tvCodeSecond.setTextColor(getColor(R.color._999999));
                viewBind.tvCodeSecond.setBackgroundResource(R.drawable.bg_round_100_line_999);
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its orange text and outline, then drops the
                // finished timer so the next request starts a new one.
                viewBind.tvCodeSecond.setEnabled(true);
                viewBind.tvCodeSecond.setText(R.string.find_get_code);
                viewBind.tvCodeSecond.setTextColor(getColor(R.color.e86f24));
                viewBind.tvCodeSecond.setBackgroundResource(R.drawable.bg_round_100_e86_line);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        }.start();
    }
}
