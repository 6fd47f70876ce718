/*
 * Lets the user withdraw balance to an Alipay account. getWithdrawInfoData fills the balance and
 * notice texts and stores three values that the click handlers depend on: the binding state, the
 * real-name state and the ratio shown as the fee. A withdrawal passes the checks in
 * withdrawListener, then a confirmation dialog, then withdraw, which reloads the info on success.
 * A RefreshAuthEvent received through the event bus also reloads the info, so binding or
 * authentication finished on another screen shows up here.
 */
package com.alsaren.wt.ui.cash;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.RefreshAuthEvent;
import com.alsaren.wt.bean.WithdrawBean;
import com.alsaren.wt.bean.WithdrawInfoBean;
import com.alsaren.wt.databinding.ActivityWithdrawBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.eq.CertificationActivity;
import com.alsaren.wt.ui.eq.SSCertificationActivity;
import com.alsaren.wt.util.AliAuthUtil;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.NumberUtil;
import com.alsaren.wt.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> {

    /**
     * Binding state taken from getAly. The value 2 counts as bound in every check. Until the first
     * reply it is 0, so it is treated as unbound.
     */
    private int isBinding;
    /**
     * Real-name state from getIs_attestation. The value 2 counts as authenticated.
     */
    private int isAuth;
    /**
     * Shown as the fee in the confirmation dialog and subtracted from the entered amount there. It
     * is 0 until the info reply arrives.
     */
    private float ratio;

    @Override
    public ActivityWithdrawBinding getViewBind() {
        return ActivityWithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.withdraw_title);

        viewBind.toolBar.tvRight.setText(R.string.withdraw_record);
        viewBind.toolBar.tvRight.setOnClickListener(view -> startActivity(new Intent(this, WithdrawRecordActivity.class)));

        viewBind.tvWithdraw.setOnClickListener(withdrawListener);

        // If the account is unbound and authenticated, this opens Alipay authorization. If it is
        // unbound and not authenticated, the user is sent to SSCertificationActivity first. If it
        // is already bound, only a toast is shown.
        viewBind.layoutAlipay.setOnClickListener(v -> {
            if (isBinding != 2) {
                if (isAuth == 2) {
                    AliAuthUtil.openAuthScheme(this);
                } else {
                    ToastUtils.showToast(this, R.string.toast_real_auth);
                    startActivity(new Intent(this, SSCertificationActivity.class));
                }
            } else {
                ToastUtils.showToast(this, R.string.toast_binding);
            }
        });

        // Copies the displayed balance text into the input as it is, so withdrawing everything
        // sends exactly that string.
        viewBind.tvWithdrawAll.setOnClickListener(v -> viewBind.etValue.setText(viewBind.tvValue.getText().toString()));
    }

    @Override
    public void initData() {

        getWithdrawInfoData();
    }

    private void getWithdrawInfoData() {
        Api.getWithdrawInfo().subscribe(new BaseObserver<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean response) {
                if (response == null) return;
                viewBind.tvValue.setText(response.getBalance());
                viewBind.tvTip1.setText(response.getStr1());
                viewBind.tvWarningTitle.setText(response.getTitle());
                // Joins the three notice parts into one text, one part per line.
                viewBind.tvWarning.setText(response.getCon1() + "\n" + response.getCon2() + "\n" + response.getCon3());

                isBinding = response.getAly();
                if (isBinding == 2) {
                    viewBind.tvBinding.setText(R.string.binding);
                } else {
                    viewBind.tvBinding.setText(R.string.unbinding);
                }
                isAuth = response.getIs_attestation();

                ratio = response.getRatio();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    View.OnClickListener withdrawListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checked first, so empty input never reaches the binding checks or the parsing.
            if (TextUtils.isEmpty(viewBind.etValue.getText().toString())) {
                ToastUtils.showToast(WithdrawActivity.this, R.string.withdraw_hint1);
                return;
            }

            // An unbound user is stopped here. With authentication they are offered Alipay binding
            // in a dialog, and otherwise they are sent to CertificationActivity.
            if (isBinding != 2) {
                if (isAuth == 2) {
                    DialogUtil.showCommonDialog(WithdrawActivity.this, getString(R.string.bind_ali), new DialogUtil.OnDialogClickListener() {
                        @Override
                        public void onClick() {
                            AliAuthUtil.openAuthScheme(WithdrawActivity.this);
                        }
                    });
                } else {
                    ToastUtils.showToast(WithdrawActivity.this, R.string.toast_real_auth);
                    startActivity(new Intent(WithdrawActivity.this, CertificationActivity.class));
                }
                return;
            }

            // The trimmed text is parsed only to fill the dialog, and the same string is what gets
            // submitted.
            String input = viewBind.etValue.getText().toString().trim();
            float value;
            try {
                // Text that does not parse, such as "1..2", gets the same hint as empty input.
                value = Float.parseFloat(input);
            } catch (NumberFormatException e) {
                ToastUtils.showToast(WithdrawActivity.this, R.string.withdraw_hint1);
                return;
            }
            String tip = getString(R.string.withdraw_value_add, NumberUtil.digitStr2(value)) + "\n" + getString(R.string.withdraw_fee_add, NumberUtil.digitStr2(ratio)) + "\n" + getString(R.string.withdraw_real_value, NumberUtil.digitStr2(value - ratio));
            DialogUtil.showCommonDialog(WithdrawActivity.this, tip, new DialogUtil.OnDialogClickListener() {
                @Override
                public void onClick() {
                    // The entered amount is sent as typed, for example "100" for 100.
                    withdraw(input);
                }
            });
        }
    };

    private void withdraw(String value) {
        // The method is fixed to alipay. On success only the balance and binding info are
        // reloaded, and the empty failure handler adds nothing of its own.
        Api.withdraw("alipay", value).subscribe(new BaseObserver<WithdrawBean>() {
            @Override
            public void onSuccess(WithdrawBean response) {
                getWithdrawInfoData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshAuthEvent event) {
        getWithdrawInfoData();
    }

    @Override
    public boolean useEvent() {
        return true;
    }
}
