/*
 * Transfers coins from the signed-in user to another account after an SMS code check and a
 * confirmation dialog. loadData fetches the user's phone, fee rate, balance and notice texts, and
 * onClick relies on them. The code button needs that phone, first passing a verification check and
 * then requesting the SMS. The give-away button validates the inputs, works out the fee and total,
 * checks the balance, and only after the user confirms does transferCoin post the request.
 */
package com.alsaren.wt.ui.coin;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.CoinGiveAwayEvent;
import com.alsaren.wt.bean.GiveAwayInfoBean;
import com.alsaren.wt.databinding.ActivityCoinGiveAwayBinding;
import com.alsaren.wt.net.Api;
import com.alsaren.wt.ui.record.GiveAwayRecordActivity;
import com.alsaren.wt.util.CodeVerifyUtil;
import com.alsaren.wt.util.DialogUtil;
import com.alsaren.wt.util.NumberUtil;
import com.alsaren.wt.util.SmsCodeUtil;
import com.alsaren.wt.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class CoinGiveAwayActivity extends BaseActivity<ActivityCoinGiveAwayBinding> implements View.OnClickListener {
    /**
     * Filled by loadData; while it is still null or empty, asking for an SMS code triggers a
     * reload instead.
     */
    private String phone;
    /**
     * Fee rate from the server; the fee for a transfer is derived from it and the entered amount.
     */
    private double fee;
    /**
     * Coin balance from the last loadData, used to reject transfers whose amount plus fee exceed
     * it.
     */
    private double balance;
    private String money;

    @Override
    public ActivityCoinGiveAwayBinding getViewBind() {
        return ActivityCoinGiveAwayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.title_give_away);
        viewBind.toolBar.tvRight.setText(R.string.title_sub_give_away_recod);
        viewBind.toolBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CoinGiveAwayActivity.this, GiveAwayRecordActivity.class));
            }
        });
        viewBind.tvCodeSecond.setOnClickListener(this);
        viewBind.txtGiveAway.setOnClickListener(this);
        // Decimal input type, paired with the filter below.
        viewBind.edGiveAmount.setInputType(InputType.TYPE_CLASS_NUMBER  | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        /*
         * 拒绝输入小数点
         */
        viewBind.edGiveAmount.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // The filter checks the existing text joined with the new input; typing "." after
                // "12" makes "12." contain a dot, so "" is returned and the dot is dropped.
                // Returning null keeps the input as typed.
                if ((dest.toString() + source.toString()).contains(".")) {
                    return "";
                } else {
                    return null;
                }
            }
        }});

    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_give_away) {
            String code = viewBind.etCode.getText().toString();
            String receiverPhone = viewBind.edReceiveAccount.getText().toString();
            String money = viewBind.edGiveAmount.getText().toString();

            // Checks run in order: code, then receiver, then amount, and each failure shows its
            // own toast and stops.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(this, R.string.toast_input_code);
                return;
            }

            if (TextUtils.isEmpty(receiverPhone)) {
                ToastUtils.showToast(this, R.string.toast_input_receive_account);
                return;
            }

            if (TextUtils.isEmpty(money)) {
                ToastUtils.showToast(this, R.string.toast_input_give_away_money);
                return;
            }
            String feeStr = "";
            String totalStr = "";
            try {
                double amount = Double.parseDouble(money);
                // Fee and total are worked out through NumberUtil helpers, and each result is kept
                // as a string formatted by digitStr2 for the dialog.
                double feeAmount = NumberUtil.doubleMulti(fee, amount);
                feeStr = NumberUtil.digitStr2(feeAmount);

                // The balance must cover the amount plus the fee, not only the amount, or the
                // transfer is refused before any dialog appears.
                if (NumberUtil.isLess(balance, NumberUtil.doublePlus(feeAmount, amount))) {
                    ToastUtils.showToast(this, R.string.toast_not_enough_balance);
                    return;
                }
                double totalAmount = NumberUtil.doublePlus(feeAmount, amount);
                totalStr = NumberUtil.digitStr2(totalAmount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Nothing is sent until the user confirms in the dialog; the values captured here are
            // the ones posted.
            DialogUtil.showGiveAwayConfirmDialog(this, totalStr, NumberUtil.digitStr2(Double.parseDouble(money)), feeStr, receiverPhone, new DialogUtil.OnDialogClickListener() {
                @Override
                public void onClick() {
                    transferCoin(code, receiverPhone, money);
                }
            });
        } else if (v.getId() == R.id.tv_code_second) {
            // Without the account phone there is no number to send the code to, so the info is
            // fetched again and the user must tap once more.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(this, R.string.toast_please_retry);
                loadData();
                return;
            }
            // The verification check runs first; the button is disabled while it loads so repeated
            // taps can't start parallel checks.
            CodeVerifyUtil.showVerify(this, viewBind.tvCodeSecond, phone, new CodeVerifyUtil.OnVerifyListener() {
                @Override
                public void onLoading() {
                    viewBind.tvCodeSecond.setEnabled(false);
                }

                @Override
                public void onLoadFinish() {
                    viewBind.tvCodeSecond.setEnabled(true);
                }

                @Override
                public void onVerifySuccess(String captcha_verify, String geetest_seccode) {
                    // The code goes to the user's own phone, with the token from the passed check.
                    SmsCodeUtil.getCode(CoinGiveAwayActivity.this, viewBind.tvCodeSecond, phone, captcha_verify);
                }

                @Override
                public void onVerifyFailed() {

                }
            });
        }
    }

    private void loadData() {
        Api.getGiveAwayInfo()
                .subscribe(new BaseObserver<GiveAwayInfoBean>() {
                    @Override
                    public void onSuccess(GiveAwayInfoBean bean) {
                        // Stores the values onClick depends on and fills the form with the phone,
                        // the formatted balance and the server's fee and notice texts.
                        viewBind.edCurAccount.setText(bean.getPhone());
                        fee = bean.getCoin_fee();
                        balance = bean.getCoins();
                        phone = bean.getPhone();
                        viewBind.txtLimit.setText(bean.getTitle2());
                        viewBind.txtBalance.setText(NumberUtil.digitStr2(bean.getCoins()));
                        viewBind.txtFee.setText(bean.getCoin_fee_txt());
                        viewBind.txtRuleTitle.setText(bean.getNotice_title());
                        viewBind.txtRuleContent.setText(bean.getNotice_txt());
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * The phone parameter is the receiver's number, not the phone field, which holds the sender's
     * own number.
     */
    private void transferCoin(String code, String phone, String money) {
        Api.postTransferTo(code, phone, money)
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // On success the form is cleared so the same transfer can't be resent with
                        // one more tap.
                        viewBind.edGiveAmount.setText("");
                        viewBind.etCode.setText("");
                        viewBind.edReceiveAccount.setText("");
                        // Broadcasts a CoinGiveAwayEvent on the default EventBus so any subscribed
                        // screen can react to the transfer.
                        EventBus.getDefault().post(new CoinGiveAwayEvent());
                        ToastUtils.showToast(CoinGiveAwayActivity.this, bean.getMessage());
                        // Reloads the info so the shown balance, and the balance used for the next
                        // check, reflect the transfer.
                        loadData();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
