/*
 * Tests the credit tab, its income records, exchanging credit for coins, and the scholarship tab,
 * and holds the helpers CoinTest also uses. main logs in, opens MainActivity and closes the
 * promotion dialog; tab then selects a bottom-navigation item, advances the clock 100 ms and finds
 * the fragment of the wanted type among the navigation host's child fragments. page, text and
 * toast read views without assuming a reply has arrived; callers wrap them in waitFor. Expected
 * figures come from the backend's state or from the rate of 1.20 coins per credit the tab shows.
 */
package com.alsaren.wt.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.Ledger;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.credit.CreditRecordActivity;
import com.alsaren.wt.ui.credit.MyCreditFragment;
import com.alsaren.wt.ui.credit.RedeemRecordActivity;
import com.alsaren.wt.ui.credit.RedeemScholarshipActivity;
import com.alsaren.wt.ui.other.CoinFragment;
import com.alsaren.wt.ui.other.RuleActivity;
import com.alsaren.wt.ui.other.ScholarShipFragment;
import com.github.mikephil.charting.charts.Chart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The credit tab (overview, income records, exchanging credit into coins) and the scholarship tab. */
public class CreditTest extends AppTestSupport {

    @Test
    public void creditTabShowsTheOverview() {
        View tab = tab(R.id.navigation_eq, MyCreditFragment.class);
        Chart<?> trend = tab.findViewById(R.id.chart_trend);
        Chart<?> cut = tab.findViewById(R.id.chart_credit_reduce);
        // Each part comes in its own reply.
        waitFor(() -> trend.getData() != null && cut.getData() != null
                && texts(tab).containsAll(List.of("1学分 = 1.20学币", "1.20", "+1.69%", "基础速度 3.60/小时"))
                && tab.<RecyclerView>findViewById(R.id.rc_friends).getAdapter().getItemCount() == 4);
        // The team credit matches the backend's value for the logged-in user.
        assertEquals(State.money(server.state().userByPhone(PHONE).credit), text(tab, R.id.tv_team_credit));
        // Entry counts are fixed by the backend's replies: seven points on the trend chart, six on
        // the reduction chart.
        assertEquals(7, trend.getData().getEntryCount());
        assertEquals(6, cut.getData().getEntryCount());
    }

    @Test
    public void incomeRecordsListGainsAndSpendingByPages() {
        State.User user = server.state().userByPhone(PHONE);
        synchronized (server.state()) {
            // Ten invitation-reward entries, each an hour before the backend's clock, so there are
            // more gains than fit one page.
            for (int k = 0; k < 10; k++) {
                user.ledger.credit.add(new Ledger.Entry("邀请奖励", 1, server.state().now() - 3600_000L, user.credit));
            }
        }
        View tab = tab(R.id.navigation_eq, MyCreditFragment.class);
        tab.findViewById(R.id.tv_right).performClick();
        CreditRecordActivity records = launched(CreditRecordActivity.class);
        ViewPager pager = records.findViewById(R.id.view_pager);
        View gains = page(pager, 0);
        View spent = page(pager, 1);
        RecyclerView gainList = gains.findViewById(R.id.list_detail);
        // The first page shows 10 rows; the spending page shows the seeded exchange of -16.67.
        waitFor(() -> gainList.getAdapter().getItemCount() == 10 && texts(spent).contains("-16.67"));
        assertTrue(texts(spent).contains("兑换学币"));
        gains.<SmartRefreshLayout>findViewById(R.id.layer_refresh).autoLoadMore();
        // Loading more brings the list to 12, so the rest of the gains come with the second page.
        waitFor(() -> gainList.getAdapter().getItemCount() == 12);

        // Rotated, the restored pages keep their types.
        View pages = recreated(records).findViewById(R.id.view_pager);
        // After recreation both pages still show their own kind of entries.
        waitFor(() -> texts(pages).containsAll(List.of("邀请奖励", "兑换学币", "-16.67")));
    }

    @Test
    public void redeemExchangesCreditIntoCoins() {
        // Both tabs come from one MainActivity, so the coin tab's view is still there to check its
        // balance after the exchange.
        MainActivity main = main();
        View coinTab = tab(main, R.id.navigation_team, CoinFragment.class);
        View tab = tab(main, R.id.navigation_eq, MyCreditFragment.class);
        tab.findViewById(R.id.tv_exchange).performClick();
        RedeemScholarshipActivity redeem = launched(RedeemScholarshipActivity.class);
        State.User user = server.state().userByPhone(PHONE);
        double credit = user.credit;
        double coins = user.coins;
        // The available credit is awaited before typing, so the screen has its figures in place.
        waitFor(() -> texts(redeem.findViewById(R.id.tv_credit)).contains(State.money(credit)));
        type(redeem, "2");
        // 2 credits at 1.20 each preview as 2.40 coins.
        waitFor(() -> texts(redeem.findViewById(R.id.txt_exchange_tip)).contains("预计可获得2.40学币"));
        // Appending "0" makes the amount 20.
        type(redeem, "0");
        Dialog before = ShadowDialog.getLatestDialog();
        redeem.findViewById(R.id.tv_exchange).performClick();
        // Exchange is ignored until the preview for the current amount comes back: no new dialog
        // appears.
        assertSame(before, ShadowDialog.getLatestDialog()); // the tip shown is still the one for 2
        // 20 credits at 1.20 each give 24.00 coins.
        waitFor(() -> texts(redeem.findViewById(R.id.txt_exchange_tip)).contains("预计可获得24.00学币"));
        redeem.findViewById(R.id.tv_exchange).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.findViewById(R.id.tv_content)).get(0).startsWith("确认兑换20.0学分"));
        confirm.findViewById(R.id.tv_right).performClick();
        // Confirming replaces the confirm dialog with a success dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("24.00", texts(success.findViewById(R.id.tv_value)).get(0));
        // The backend moved 20 credits out and 24 coins in.
        assertEquals(credit - 20, user.credit, 0.001);
        assertEquals(coins + 24, user.coins, 0.001);
        String left = State.money(credit - 20);
        // The credit tab, the exchange screen and the coin tab all refresh to the new balances.
        waitFor(() -> text(tab, R.id.tv_team_credit).equals(left) && text(redeem.getWindow().getDecorView(), R.id.tv_credit).equals(left)
                && text(coinTab, R.id.txt_coin).equals(State.money(coins + 24)));

        // The success dialog leads to the exchange records, which list the 20 credits spent and
        // the 24 coins gained.
        success.findViewById(R.id.iv_see).performClick();
        RedeemRecordActivity records = launched(RedeemRecordActivity.class);
        waitFor(() -> texts(records.findViewById(R.id.list_detail)).contains("兑换20.00学分"));
        assertTrue(texts(records.findViewById(R.id.list_detail)).contains("+24.00"));
    }

    @Test
    public void redeemRefusesEmptyUnpreviewedAndOverlongAmounts() {
        // The exchange screen also opens from the coin tab's redeem button.
        tab(R.id.navigation_team, CoinFragment.class).findViewById(R.id.tv_redeem_now).performClick();
        RedeemScholarshipActivity redeem = launched(RedeemScholarshipActivity.class);
        Dialog before = ShadowDialog.getLatestDialog();
        redeem.findViewById(R.id.tv_exchange).performClick();
        // With an empty amount, exchange only shows this toast.
        assertEquals("请输入兑换学分", toast());
        type(redeem, "1.23");
        type(redeem, "4");
        // Appending "4" to "1.23" is refused, so the amount keeps at most two decimals.
        assertEquals("1.23", field(redeem));
        // the preview has not come back yet: the exchange does nothing
        redeem.findViewById(R.id.tv_exchange).performClick();
        // No preview yet for 1.23, so exchange opens nothing.
        assertSame(before, ShadowDialog.getLatestDialog());
        // 1.23 × 1.20 = 1.476, shown rounded as 1.48.
        waitFor(() -> texts(redeem.findViewById(R.id.txt_exchange_tip)).contains("预计可获得1.48学币"));
        redeem.findViewById(R.id.tv_exchange).performClick();
        // Once the preview is in, exchange opens the confirm dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        String total = State.money(server.state().userByPhone(PHONE).credit);
        waitFor(() -> texts(redeem.findViewById(R.id.tv_credit)).contains(total));
        redeem.findViewById(R.id.tv_convert_all).performClick();
        // Convert-all fills in the user's whole credit, formatted as the screen shows it.
        assertEquals(total, field(redeem));
    }

    @Test
    public void scholarshipTabShowsThePlanItsHelpAndRule() {
        View tab = tab(R.id.navigation_scholarship, ScholarShipFragment.class);
        // Waits for the plan figure 100000.00 and for the countdown to have started.
        waitFor(() -> texts(tab).contains("100000.00") && !text(tab, R.id.txt_seconds).isEmpty());
        long left = secondsLeft(tab);
        // Just under 30 days remain, allowing up to ten minutes for the time since the plan was
        // set up.
        assertTrue(left <= 30 * 86400 && left > 30 * 86400 - 600);
        runFor(2000);
        // The countdown follows the clock: 2 seconds later it shows 2 fewer.
        assertEquals(left - 2, secondsLeft(tab));
        // The buyback ceiling shown is the user's coin balance.
        assertEquals(State.money(server.state().userByPhone(PHONE).coins), text(tab, R.id.txt_max_buyback_count));

        tab.findViewById(R.id.iv_help).performClick();
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content).startsWith("1. 计划期间持有学币即可参与"));
        tab.findViewById(R.id.tv_right).performClick();
        RuleActivity rule = launched(RuleActivity.class);
        // The rule screen shows the backend's seeded coin_rule text.
        waitFor(() -> rule.findViewById(R.id.txt_content) != null && texts(rule.findViewById(R.id.txt_content)).contains(server.state().seed.get("coin_rule").getAsString()));
    }

    @Test
    public void coinTabRewardLeadsToThePlanAndGoesWhenItEnds() {
        MainActivity main = main();
        View coins = tab(main, R.id.navigation_team, CoinFragment.class);
        ViewGroup content = coins.findViewById(R.id.layer_content);
        // The reward is the last child of the tab's content and starts hidden until the backend's
        // reply shows it.
        View reward = content.getChildAt(content.getChildCount() - 1);
        waitFor(() -> reward.getVisibility() == View.VISIBLE);
        reward.performClick();
        runFor(500);
        // Tapping the reward switches the bottom navigation to the scholarship tab.
        assertEquals(R.id.navigation_scholarship, main.<BottomNavigationView>findViewById(R.id.navigation).getSelectedItemId());
        View plan = tab(main, R.id.navigation_scholarship, ScholarShipFragment.class);
        waitFor(() -> !text(plan, R.id.txt_seconds).isEmpty());
        // Skips the backend's clock to 3 seconds before the plan ends: with 1 day 00:00:10 left,
        // the skip is 86407 seconds.
        long skip = (secondsLeft(plan) - 3) * 1000;
        server.advance(skip);
        try {
            plan.<SmartRefreshLayout>findViewById(R.id.layer_refresh).autoRefresh();
            // After a refresh the countdown shows zero days.
            waitFor(() -> text(plan, R.id.txt_day).equals("00"));
            assertEquals(View.VISIBLE, reward.getVisibility());
            runFor(4000);
            // The reward stays until the plan ends, and 4 seconds later, past the end, it is
            // hidden.
            assertEquals(View.GONE, reward.getVisibility());
        } finally {
            // The clock is put back even if an assertion fails, since `server` is shared across
            // tests.
            server.advance(-skip);
        }
    }

    /** The plan's time left as its countdown shows it (days, hours, minutes, seconds). */
    private static long secondsLeft(View plan) {
        // Example: 01 days, 02 hours, 03 minutes, 04 seconds gives ((1 × 24 + 2) × 60 + 3) × 60 +
        // 4 = 93784.
        return ((Long.parseLong(text(plan, R.id.txt_day)) * 24 + Long.parseLong(text(plan, R.id.txt_hour))) * 60
                + Long.parseLong(text(plan, R.id.txt_minute))) * 60 + Long.parseLong(text(plan, R.id.txt_seconds));
    }

    /** Opens the main screen logged in, and closes the promotion it pops up. */
    static MainActivity main() {
        loggedIn(PHONE);
        MainActivity main = open(MainActivity.class, null);
        // The promotion appears once the main screen's replies arrive, so any dialog at all is
        // awaited before closing it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        return main;
    }

    /** Opens the main screen logged in, switches to the tab and returns the tab's view. */
    static View tab(int item, Class<? extends Fragment> type) {
        // Each call logs in and opens a new main screen; use the other overload to switch tabs
        // within one.
        return tab(main(), item, type);
    }

    /** Switches to the tab as the user does and returns the tab's view. */
    static View tab(MainActivity main, int item, Class<? extends Fragment> type) {
        main.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(item);
        // Advancing the clock lets the tab switch and the fragment's view be created.
        runFor(100);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.navigation_fragment);
        // The tab fragments are children of the navigation host, not of the activity's own
        // fragment manager.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails the test when no fragment of that type is showing.
        throw new AssertionError("no " + type.getSimpleName());
    }

    static View page(ViewPager pager, int index) {
        // Gets the fragment at index from the pager's adapter and returns its view.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Adds the text to the amount at once (each edit asks for a preview, whose replies may cross). */
    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_credit)).append(text);
    }

    private static String field(Activity screen) {
        return ((EditText) screen.findViewById(R.id.et_credit)).getText().toString();
    }

    static String text(View root, int id) {
        // Returns the first text under the view with that id, or an empty string when it has none,
        // so callers can compare without a null check.
        return texts(root.findViewById(id)).stream().findFirst().orElse("");
    }

    static String toast() {
        // The latest toast's first text.
        return texts(ShadowToast.getLatestToast().getView()).get(0);
    }
}
