/*
 * Drives the wallet screens against the backend replacement. Helpers log a user in, switch the
 * main screen to its mine tab and tap through to the wallet. The tests then read the balance, the
 * bill list page by page, and the empty states a new user sees. WithdrawTest reuses mine, wallet
 * and shown as its route to the withdraw screen.
 */
package com.alsaren.wt.cash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.cash.BillActivity;
import com.alsaren.wt.ui.cash.MyWalletActivity;
import com.alsaren.wt.ui.cash.WithdrawActivity;
import com.alsaren.wt.ui.cash.WithdrawRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The wallet: its balance and the bill, reached from the mine tab. */
public class WalletTest extends AppTestSupport {

    /** Logs the user in and opens the main screen on the mine tab. */
    static MainActivity mine(String phone) {
        loggedIn(phone);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.navigation_mine).performClick();
        // findViewById gives null until the mine tab's views are in the hierarchy, so this waits
        // for the wallet row rather than returning a screen whose row cannot be clicked yet.
        waitFor(() -> main.findViewById(R.id.layout_wallet) != null);
        return main;
    }

    /** Taps the wallet row of the mine tab. */
    static MyWalletActivity wallet(MainActivity main) {
        main.findViewById(R.id.layout_wallet).performClick();
        return launched(MyWalletActivity.class);
    }

    /** The text of the view once the backend's reply has filled it in. */
    static String shown(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        // An empty text is taken to mean no reply yet, so a view the backend fills with an empty
        // string keeps this waiting just like one never filled.
        waitFor(() -> view.getText().length() > 0);
        return view.getText().toString();
    }

    @Test
    public void walletShowsTheBalance() {
        // Expects two decimals; WithdrawTest sets the same user's cash to 12.8 and reads the same
        // 12.80 on the withdraw screen.
        assertEquals("12.80", shown(wallet(mine(PHONE)), R.id.tv_value));
    }

    @Test
    public void billListsIncomeNewestFirstPageByPage() {
        List<Map<String, Object>> rewards = server.state().userByPhone(PHONE).rewards;
        // The entries are added under the state object's lock, as the other tests do when they
        // edit it.
        synchronized (server.state()) {
            for (int i = 1; i <= 10; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", 2);
                m.put("type_name", "学习奖励" + i);
                m.put("coins", "+0.50");
                // The minute part is 10 + i, so it runs from 11 to 20; the tenth entry has the
                // latest stamp and, newest first, is the row checked at position 0.
                m.put("date", "2024-09-10 08:" + (10 + i));
                rewards.add(m);
            }
        }
        wallet(mine(PHONE)).findViewById(R.id.layout_bill).performClick();
        BillActivity bill = launched(BillActivity.class);
        assertEquals("12.80", shown(bill, R.id.tv_value));
        RecyclerView list = bill.findViewById(R.id.list_detail);
        // Ten entries fill exactly one page, so the first load stops at 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(List.of("学习奖励10", "+0.50", "2024-09-10 08:20"), texts(list.getChildAt(0)));

        ((SmartRefreshLayout) bill.findViewById(R.id.layer_refresh)).autoLoadMore();
        // The next page brings the two older entries the user already had, making 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Position 11 may be off screen; scrolling and running the loop for 100 ms binds its
        // holder, without which findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(11);
        runFor(100);
        assertEquals(List.of("奖学金", "+10.00", "2024-08-28 20:15"), texts(list.findViewHolderForAdapterPosition(11).itemView));
    }

    @Test
    public void newUserSeesEmptyBillAndRecords() {
        State.User user;
        synchronized (server.state()) {
            // A newly added user has no bill or withdrawal entries, so both lists fall back to
            // their empty layers.
            user = server.state().addUser("13900139000", "654321", 0);
        }
        MyWalletActivity wallet = wallet(mine(user.phone));
        assertEquals("0.00", shown(wallet, R.id.tv_value));
        wallet.findViewById(R.id.layout_bill).performClick();
        BillActivity bill = launched(BillActivity.class);
        waitFor(() -> bill.findViewById(R.id.layer_empty).getVisibility() == View.VISIBLE);
        // With no entry the list layout is hidden, not merely left empty.
        assertEquals(View.GONE, bill.findViewById(R.id.layout_list).getVisibility());

        wallet.findViewById(R.id.layout_withdraw).performClick();
        // The withdraw screen's top-right action opens the withdrawal records.
        launched(WithdrawActivity.class).findViewById(R.id.tv_right).performClick();
        WithdrawRecordActivity records = launched(WithdrawRecordActivity.class);
        waitFor(() -> records.findViewById(R.id.layer_empty).getVisibility() == View.VISIBLE);
        assertEquals(List.of("暂无数据"), texts(records.findViewById(R.id.layer_empty)));
    }
}
