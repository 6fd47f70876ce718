/*
 * Wallet screen that shows the current balance and opens the withdraw and bill screens. The
 * balance is requested once, in initData. A failed or null reply leaves the text as it was, since
 * neither callback touches it then.
 */
package com.alsaren.wt.ui.cash;

import android.content.Intent;

import com.jjyxns.net.observer.BaseObserver;
import com.alsaren.wt.R;
import com.alsaren.wt.base.BaseActivity;
import com.alsaren.wt.bean.WithdrawInfoBean;
import com.alsaren.wt.databinding.ActivityMyWalletBinding;
import com.alsaren.wt.net.Api;

public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding> {

    @Override
    public ActivityMyWalletBinding getViewBind() {
        return ActivityMyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        setBackClick(viewBind.toolBar.ivBack);
        viewBind.toolBar.tvTitle.setText(R.string.wallet_title);
        viewBind.toolBar.getRoot().setBackgroundColor(getColor(R.color.f5f5f5));

        // Both rows start a new screen without flags, so the wallet stays beneath it on the back
        // stack.
        viewBind.layoutWithdraw.setOnClickListener(v -> startActivity(new Intent(MyWalletActivity.this, WithdrawActivity.class)));

        viewBind.layoutBill.setOnClickListener(v -> startActivity(new Intent(MyWalletActivity.this, BillActivity.class)));
    }

    @Override
    public void initData() {
        // The balance is fetched only here, so returning from the withdraw screen does not refresh
        // it.
        getWithdrawInfoData();
    }

    private void getWithdrawInfoData() {
        Api.getWithdrawInfo().subscribe(new BaseObserver<WithdrawInfoBean>() {
            @Override
            public void onSuccess(WithdrawInfoBean response) {
                if (response == null) return;
                // The balance string from the reply is shown as given, with no formatting.
                viewBind.tvValue.setText(response.getBalance());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
