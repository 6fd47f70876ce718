/*
 * Lets the user change their password: it checks the old, new and repeated password locally, sends
 * them to the server, and after a successful change logs out and clears the login. hindListener
 * and reHindListener each flip their own flag to show or mask the new and repeated password
 * fields. doneListener validates the input and calls changePwd. On server code 0, changePwd calls
 * quit, which logs out and then posts events that close this and the profile screen.
 */
package com.alsaren.wt.ui.info;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.ChangePwdEvent;
import com.alsaren.wt.bean.JumpToMainPageEvent;
import com.alsaren.wt.bean.ResetHomepageEvent;
import com.alsaren.wt.databinding.ActivityChangePwdBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.util.LoginUtil;
import com.alsaren.wt.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ChangePwdActivity extends BaseActivity<ActivityChangePwdBinding> {
    /**
     * When true, the new password field shows plain text; each tap of its toggle flips the value.
     */
    private boolean isShowPwd = false;
    private boolean isReShowPwd = false;

    @Override
    public ActivityChangePwdBinding getViewBind() {
        return ActivityChangePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.change_pwd_title);
        viewBind.layoutPwdHind.setOnClickListener(hindListener);
        viewBind.layoutRepwdHind.setOnClickListener(reHindListener);
        viewBind.tvDone.setOnClickListener(doneListener);
    }

    /**
     * The icon's selected state is set from the same flag, so the icon and the field's masking
     * stay in step.
     */
    View.OnClickListener hindListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isShowPwd = !isShowPwd;
            viewBind.ivPwdHind.setSelected(isShowPwd);
            if(isShowPwd) {
                viewBind.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                viewBind.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text to let typing continue there.
            viewBind.etNewPwd.setSelection(viewBind.etNewPwd.getText().length());
        }
    };

    /**
     * Works the same way for the repeat field, with its own flag, so each field can be shown or
     * masked on its own.
     */
    View.OnClickListener reHindListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isReShowPwd = !isReShowPwd;
            viewBind.ivRepwdHind.setSelected(isReShowPwd);
            if(isReShowPwd) {
                viewBind.etNewRepwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                viewBind.etNewRepwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            viewBind.etNewRepwd.setSelection(viewBind.etNewRepwd.getText().length());
        }
    };

    View.OnClickListener doneListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Checks run in order and the first one that fails shows its toast and stops, so an
            // empty old password is reported before a mismatch.
            String oldPwd = viewBind.etOldPwd.getText().toString();
            String newPwd = viewBind.etNewPwd.getText().toString();
            String rePwd = viewBind.etNewRepwd.getText().toString();
            if(TextUtils.isEmpty(oldPwd)) {
                ToastUtils.showToast(ChangePwdActivity.this, R.string.toast_old_pwd_null);
                return;
            }
            if(TextUtils.isEmpty(newPwd)) {
                ToastUtils.showToast(ChangePwdActivity.this, R.string.toast_new_pwd_null);
                return;
            }
            if(TextUtils.isEmpty(rePwd)) {
                ToastUtils.showToast(ChangePwdActivity.this, R.string.toast_repwd_null);
                return;
            }
            if(!newPwd.equals(rePwd)) {
                ToastUtils.showToast(ChangePwdActivity.this, R.string.toast_pwd_not_equal);
                return;
            }
            // The range is inclusive: 5 characters are rejected, and 6 or 20 are accepted. Only
            // newPwd is measured, because rePwd has already been checked to be equal to it.
            if(newPwd.length() < 6 || newPwd.length() > 20) {
                ToastUtils.showToast(ChangePwdActivity.this, R.string.toast_pwd_error_length);
                return;
            }
            changePwd(oldPwd, newPwd, rePwd);
        }


    };

    /**
     * The server's message is shown whatever the result code, but only code 0 goes on to logout. A
     * null response shows nothing.
     */
    private void changePwd(String oldPwd, String newPwd, String rePwd) {
        Api.updadePwd(oldPwd, newPwd, rePwd).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if(baseBean==null) {
                    return;
                }
                ToastUtils.showToast(ChangePwdActivity.this, baseBean.getMessage());
                if(baseBean.getCode() == 0) {
                    quit();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * The events are posted, the screen finished and the login data cleared only after the logout
     * call succeeds. If logout fails, the password stays changed and this screen stays open.
     * ChangePwdEvent also closes UserInfoActivity.
     */
    private void quit() {
        Api.loginOut().subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                EventBus.getDefault().post(new ChangePwdEvent());
                finish();
                EventBus.getDefault().post(new JumpToMainPageEvent(0));
                EventBus.getDefault().post(new ResetHomepageEvent());
                LoginUtil.clear(ChangePwdActivity.this);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
