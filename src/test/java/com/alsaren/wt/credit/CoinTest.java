/*
 * Drives the coin tab, the give-away screen and the give-away records against the test backend in
 * `server`, checking both what the screens show and what the backend's user objects hold
 * afterwards. Screens are reached as the user does, through the tab helpers shared from
 * CreditTest, and each reply is awaited with waitFor before views, toasts and dialogs are read.
 * Give-away tests go through giveAway, which waits for the screen to load the user's own phone,
 * then fill, which types the amount one key at a time so the field's handling runs on every key.
 * Users and gifts are seeded while holding the lock on the server state.
 */
package com.alsaren.wt.credit;

import static com.alsaren.wt.credit.CreditTest.page;
import static com.alsaren.wt.credit.CreditTest.tab;
import static com.alsaren.wt.credit.CreditTest.text;
import static com.alsaren.wt.credit.CreditTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.Ledger;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.coin.CoinGiveAwayActivity;
import com.alsaren.wt.ui.other.AvailableCoinActivity;
import com.alsaren.wt.ui.other.CoinFragment;
import com.alsaren.wt.ui.record.GiveAwayRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The coin tab: coins and their records, giving coins to a friend and the give-away records. */
public class CoinTest extends AppTestSupport {

    @Test
    public void coinTabShowsCoinsRecordsAndReleasedCoins() {
        View tab = tab(R.id.navigation_team, CoinFragment.class);
        // The expected balance is formatted with State.money from the backend's own value, so the
        // check follows whatever balance the seed gives the user.
        String coins = State.money(server.state().userByPhone(PHONE).coins);
        View in = page(tab.findViewById(R.id.view_pager), 0);
        // The balance, the first page's records and the exchange rate may fill in at different
        // times, so all three are awaited together.
        waitFor(() -> text(tab, R.id.txt_coin).equals(coins) && texts(in).contains("新人奖励") && texts(tab).contains("1学分 = 1.20学币"));
        tab.findViewById(R.id.iv_help).performClick();
        // The help icon opens a dialog; the latest dialog Robolectric recorded is the one read.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content).startsWith("学币可通过学分兑换获得"));
        tab.findViewById(R.id.layer_recharge).performClick();
        // Recharge is not open: a tap only shows this toast.
        assertEquals("暂未开放", toast());

        tab.findViewById(R.id.layer_available_count).performClick();
        AvailableCoinActivity available = launched(AvailableCoinActivity.class);
        View screen = available.getWindow().getDecorView();
        assertEquals(coins, text(screen, R.id.txt_coin));
        assertEquals("已释放的学币可用于赠送", text(screen, R.id.txt_value_title));
        // The release list fills in after the screen opens, hence the wait.
        waitFor(() -> texts(screen.findViewById(R.id.rc_release_detail)).contains("新人奖励"));
    }

    @Test
    public void giveAwaySendsCoinsToAFriendWithTheFeeOnTop() {
        State.User user = server.state().userByPhone(PHONE);
        State.User friend = friend("15000150001");
        View tab = tab(R.id.navigation_team, CoinFragment.class);
        CoinGiveAwayActivity give = giveAway(tab);
        // Captured before any give-away, so the deduction checked at the end is measured from this
        // value.
        double coins = user.coins;

        give.findViewById(R.id.tv_code_second).performClick();
        // The wait covers both the backend having issued a code to PHONE and the button switching
        // to a countdown ending in seconds.
        waitFor(() -> server.lastCode(PHONE) != null && text(give.getWindow().getDecorView(), R.id.tv_code_second).endsWith("秒"));
        assertFalse(give.findViewById(R.id.tv_code_second).isEnabled());
        // The code typed is the one the backend issued, so the give-away gets past the code check.
        fill(give, server.lastCode(PHONE), friend.phone, "10");
        give.findViewById(R.id.txt_give_away).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // 10 coins plus a 0.50 fee gives 10.50 as the total taken, a 5% fee on top of the amount.
        assertEquals("10.50", text(confirm.getWindow().getDecorView(), R.id.txt_give));
        assertEquals("0.50", text(confirm.getWindow().getDecorView(), R.id.txt_fee));
        assertEquals(friend.phone, text(confirm.getWindow().getDecorView(), R.id.txt_account));
        confirm.findViewById(R.id.layer_sure).performClick();

        waitFor(() -> "赠送成功".equals(toast()));
        // The friend gets exactly the amount; the sender pays the amount and the fee.
        assertEquals(10, friend.coins, 0.001);
        assertEquals(coins - 10.5, user.coins, 0.001);
        // A successful give-away clears the amount field.
        assertEquals("", ((EditText) give.findViewById(R.id.ed_give_amount)).getText().toString());
        // The coin tab behind the screen refreshes to the new balance.
        waitFor(() -> text(tab, R.id.txt_coin).equals(State.money(coins - 10.5)));
    }

    @Test
    public void giveAwayChecksFieldsWholeAmountsAndBalanceWithFee() {
        friend("15000150002");
        CoinGiveAwayActivity give = giveAway(tab(R.id.navigation_team, CoinFragment.class));
        double balance = server.state().userByPhone(PHONE).coins;
        View button = give.findViewById(R.id.txt_give_away);
        // Each step fills one more field; the toast names the first empty field, in the order
        // code, receiver, amount.
        String[][] steps = {{"", "", ""}, {"123456", "", ""}, {"123456", "15000150002", ""}};
        String[] toasts = {"请输入验证码", "请输入接收账号", "请输入赠送数量"};
        for (int k = 0; k < steps.length; k++) {
            fill(give, steps[k][0], steps[k][1], steps[k][2]);
            button.performClick();
            assertEquals(toasts[k], toast());
        }
        fill(give, "123456", "15000150002", "1.5");
        // Typed key by key, "1.5" ends up as "15": the field drops the decimal point, so only
        // whole amounts get in.
        assertEquals("15", ((EditText) give.findViewById(R.id.ed_give_amount)).getText().toString());

        // the balance covers one coin more, but not its fee
        int affordable = (int) (balance / 1.05);
        // affordable is the largest whole amount whose 5% fee still fits: a balance of 100 gives
        // 95 (95 × 1.05 = 99.75), while 96 would need 100.80.
        fill(give, "123456", "15000150002", String.valueOf(affordable + 1));
        button.performClick();
        assertEquals("余额不足", toast());
        fill(give, "123456", "15000150002", String.valueOf(affordable));
        button.performClick();
        // The affordable amount passes the balance check and the confirm dialog shows it with its
        // fee added.
        assertEquals(State.money(affordable * 1.05), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_give));
    }

    @Test
    public void giveAwayRecordsListGivenAndReceived() {
        State.User user = server.state().userByPhone(PHONE);
        State.User friend = friend("15000150003");
        synchronized (server.state()) {
            // One gift the user sent and one received, both with the same friend, so each records
            // page should list the friend's phone.
            gift(user, friend, true);
            gift(friend, user, false);
        }
        giveAway(tab(R.id.navigation_team, CoinFragment.class)).findViewById(R.id.tv_right).performClick();
        GiveAwayRecordActivity records = launched(GiveAwayRecordActivity.class);
        ViewPager pager = records.findViewById(R.id.view_pager);
        // The phone appears masked in the middle, so the wait looks for the masked form.
        waitFor(() -> texts(page(pager, 0)).contains("150****0003") && texts(page(pager, 1)).contains("150****0003"));
        // The sent page shows the gift's 3 coins and its 0.15 fee.
        assertTrue(texts(page(pager, 0)).containsAll(List.of("3.00", "0.15")));

        // Rotated, the restored pages keep their types.
        List<Fragment> restored = recreated(records).getSupportFragmentManager().getFragments();
        // The restored fragments are read from the new activity's fragment manager, since the old
        // pager's pages belong to the destroyed activity.
        waitFor(() -> texts(restored.get(0).getView()).containsAll(List.of("150****0003", "3.00", "0.15"))
                && texts(restored.get(1).getView()).contains("150****0003"));
    }

    /**
     * Adds a user with the shared test password; the last argument is 0 here where the invitation
     * test passes the inviter's id.
     */
    private static State.User friend(String phone) {
        synchronized (server.state()) {
            return server.state().addUser(phone, PASSWORD, 0);
        }
    }

    /** A gift of 3 coins between the two, as the sender's (sent) or the receiver's ledger lists it. */
    private static void gift(State.User from, State.User to, boolean sent) {
        Ledger.Gift g = new Ledger.Gift();
        g.sendPhone = from.phone;
        g.receivePhone = to.phone;
        g.coins = 3;
        g.fee = 0.15;
        g.time = server.state().now();
        // The flag picks the one ledger the gift goes into, so a gift shows on one side only
        // unless it is added twice.
        g.sent = sent;
        (sent ? from : to).ledger.gifts.add(g);
    }

    /** Opens the give-away screen from the coin tab, its own phone and balance loaded. */
    private static CoinGiveAwayActivity giveAway(View coinTab) {
        coinTab.findViewById(R.id.layer_giveaway).performClick();
        CoinGiveAwayActivity give = launched(CoinGiveAwayActivity.class);
        // Waiting for the account field means the screen has loaded before tests type into it.
        waitFor(() -> text(give.getWindow().getDecorView(), R.id.ed_cur_account).equals(PHONE));
        return give;
    }

    /** Types the code, the receiver and the amount (one key at a time) as the user would. */
    private static void fill(Activity give, String code, String receiver, String amount) {
        ((EditText) give.findViewById(R.id.et_code)).setText(code);
        ((EditText) give.findViewById(R.id.ed_receive_account)).setText(receiver);
        EditText field = give.findViewById(R.id.ed_give_amount);
        // Cleared first so each call starts from an empty amount; appending key by key is what
        // turns "1.5" into "15".
        field.setText("");
        for (char c : amount.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }
}
