/*
 * Exercises withdrawal on the withdraw screen, reached through WalletTest's helpers. Each test
 * first rewrites the seeded user's verification, Alipay binding, cash and withdrawals on the
 * backend replacement. It then drives the screen and checks both the views and the backend fields.
 * The checks come in the app's order: the amount first, then verification, then the binding, and
 * only then a confirm dialog that sends the request.
 */
package com.alsaren.wt.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.cash.WithdrawActivity;
import com.alsaren.wt.ui.cash.WithdrawRecordActivity;
import com.alsaren.wt.ui.eq.CertificationActivity;
import com.alsaren.wt.ui.eq.SSCertificationActivity;
import com.alsaren.wt.ui.info.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Binding Alipay, withdrawing cash and the withdrawal records, with the checks they rest on. */
public class WithdrawTest extends AppTestSupport {

    /** Sets the seeded user's verification, Alipay binding and cash on the backend. */
    private static State.User user(boolean verified, boolean bound, double cash) {
        State.User u = server.state().userByPhone(PHONE);
        synchronized (server.state()) {
            // A true flag maps to 2 and a false one to 0, for both isAttestation and aly; the
            // tests later take aly == 2 as the mark of a completed binding.
            u.isAttestation = verified ? 2 : 0;
            u.realName = verified ? "张三" : null;
            u.aly = bound ? 2 : 0;
            u.aliAccount = bound ? "*三（138****8000）" : null;
            u.cash = cash;
            // Clearing the withdrawals lets a test detect a new withdrawal by the list turning
            // non-empty.
            u.withdrawals.clear();
        }
        return u;
    }

    /** Wallet, then its withdraw row; returns the withdraw screen once the backend's info is in. */
    private static WithdrawActivity withdraw(MainActivity main) {
        WalletTest.wallet(main).findViewById(R.id.layout_withdraw).performClick();
        WithdrawActivity withdraw = launched(WithdrawActivity.class);
        // Waiting for the balance means the withdraw info has arrived, so the binding label and
        // tip read afterwards come from the backend's reply.
        WalletTest.shown(withdraw, R.id.tv_value);
        return withdraw;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise the first text found in the toast's
        // own view.
        return toast == null ? null : texts(toast.getView()).get(0);
    }

    @Test
    public void bindingAlipayFromProfileShowsOnBothScreens() {
        State.User user = user(true, false, 12.8);
        MainActivity main = WalletTest.mine(PHONE);
        // The withdraw screen stays open behind the profile screen; the later wait checks that it
        // too picks up the new binding.
        WithdrawActivity withdraw = withdraw(main);
        assertEquals("未绑定", text(withdraw, R.id.tv_binding));
        main.findViewById(R.id.iv_edit).performClick();
        UserInfoActivity info = launched(UserInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_binding).equals("未绑定") && text(info, R.id.et_username).length() > 0);

        info.findViewById(R.id.layout_alipay).performClick();
        // Both labels must change: the profile screen's from its own reply and the withdraw
        // screen's while it is in the background.
        waitFor(() -> text(info, R.id.tv_binding).equals("已绑定") && text(withdraw, R.id.tv_binding).equals("已绑定"));
        assertEquals("支付宝绑定成功", toast());
        assertEquals("可提现余额（元），到账支付宝：*三（138****8000）", text(withdraw, R.id.tv_tip1));
        assertEquals(2, user.aly);
        // Once bound, the withdraw screen's Alipay row only shows a toast.
        withdraw.findViewById(R.id.layout_alipay).performClick();
        assertEquals("已绑定支付宝账号", toast());
    }

    @Test
    public void withdrawingLowersTheBalanceAndShowsInRecords() {
        State.User user = user(true, true, 12.8);
        WithdrawActivity withdraw = withdraw(WalletTest.mine(PHONE));
        assertEquals("12.80", text(withdraw, R.id.tv_value));
        withdraw.findViewById(R.id.tv_withdraw_all).performClick();
        assertEquals("12.80", text(withdraw, R.id.et_value));
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // 2.00 is the fee shown for 12.80, and 12.80 − 2.00 gives the 10.80 received.
        assertEquals("提现金额：12.80\n手续费：2.00\n实际到账：10.80", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // The left button dismisses without sending anything, so the balance is still 12.80 for
        // the next step.
        confirm.findViewById(R.id.tv_left).performClick();
        assertFalse(confirm.isShowing());

        ((EditText) withdraw.findViewById(R.id.et_value)).setText("10");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // The balance drops by the typed amount alone, 12.80 − 10 = 2.80, both on screen and in
        // the backend's cash.
        waitFor(() -> text(withdraw, R.id.tv_value).equals("2.80"));
        assertEquals(2.8, user.cash, 0);

        withdraw.findViewById(R.id.tv_right).performClick();
        WithdrawRecordActivity records = launched(WithdrawRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.list_detail);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        List<String> row = texts(list.getChildAt(0));
        // The row's third text is left unchecked; the others are the title, the signed amount and
        // the status.
        assertEquals(List.of("提现到支付宝", "-10.00", "审核中"), List.of(row.get(0), row.get(1), row.get(3)));
    }

    @Test
    public void aLoneDotIsRefusedAndALargeAmountIsSentAsTyped() {
        State.User user = user(true, true, 700000);
        WithdrawActivity withdraw = withdraw(WalletTest.mine(PHONE));
        ((EditText) withdraw.findViewById(R.id.et_value)).setText(".");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("请输入提现金额", toast());

        ((EditText) withdraw.findViewById(R.id.et_value)).setText("600000.01");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        waitFor(() -> !user.withdrawals.isEmpty());
        // 700000 − 600000.01 = 99999.99, so the amount reached the backend with its cents intact;
        // the cash is a double, hence the tolerance.
        assertEquals(99999.99, user.cash, 0.001);
    }

    @Test
    public void unverifiedUserIsSentToVerification() {
        State.User user = user(false, false, 12.8);
        WithdrawActivity withdraw = withdraw(WalletTest.mine(PHONE));
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        // The amount is checked before verification: with an empty field only the amount toast
        // appears and no screen starts.
        assertEquals("请输入提现金额", toast());
        assertNull(nextStarted());

        ((EditText) withdraw.findViewById(R.id.et_value)).setText("5");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        assertEquals("请先实名认证", toast());
        // A non-empty amount then reaches the verification check, which starts
        // CertificationActivity.
        assertEquals(CertificationActivity.class.getName(), nextStarted().getComponent().getClassName());

        withdraw.findViewById(R.id.layout_alipay).performClick();
        assertEquals("请先实名认证", toast());
        // The Alipay row leads to a different verification screen than the withdraw button does.
        assertEquals(SSCertificationActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Nothing was bound: aly keeps the 0 that user() set.
        assertEquals(0, user.aly);
    }

    @Test
    public void unboundUserIsAskedToBindFirst() {
        State.User user = user(true, false, 12.8);
        WithdrawActivity withdraw = withdraw(WalletTest.mine(PHONE));
        ((EditText) withdraw.findViewById(R.id.et_value)).setText("5");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("请先绑定支付宝账号", ((TextView) bind.findViewById(R.id.tv_content)).getText().toString());

        // Confirming binds the account without going on to withdraw, so the cash and the
        // withdrawals list stay as they were.
        bind.findViewById(R.id.tv_right).performClick();
        waitFor(() -> text(withdraw, R.id.tv_binding).equals("已绑定"));
        assertEquals(2, user.aly);
        assertEquals(12.8, user.cash, 0);
        assertTrue(user.withdrawals.isEmpty());
    }
}
