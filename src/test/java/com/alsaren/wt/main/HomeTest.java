/*
 * Checks the home tab against the fake server's seed data: the dashboard counters, the category
 * tabs, the course lists and the pinned notices, then one study session as the server clock and
 * the app clock move forward. Session tests first add a fresh user with zero credit so the
 * expected figures start from zero. server.advance moves the server's time and runFor moves the
 * app's, so a test that must reach the end of a session advances both. Logged out, the course list
 * still loads, while starting a session or opening the mine tab leads to the login screen.
 */
package com.alsaren.wt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.login.LoginActivity;
import com.alsaren.wt.ui.message.MessageContentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The home tab: the dashboard, and the daily study session from start to end. */
public class HomeTest extends AppTestSupport {

    @Test
    public void dashboardShowsUsersNoticesAndCourses() {
        loggedIn(PHONE);
        MainActivity main = open(MainActivity.class, null);
        State state = server.state();
        // The count is the seed's base figure plus the users in state, grouped in US format; a
        // base of 12000 with 3 users gives 12,003.
        String users = String.format(Locale.US, "已有%,d人在学习", state.seed.get("base_users").getAsInt() + state.users.size());
        waitFor(() -> texts(main.findViewById(R.id.tv_current_people)).contains(users));
        List<String> categories = new ArrayList<>();
        for (JsonElement category : state.array("categories")) {
            categories.add(category.getAsJsonObject().get("title").getAsString());
        }
        // The tab titles must match the seed's categories in the same order.
        waitFor(() -> categories.equals(texts(main.findViewById(R.id.tab))));
        String firstCourse = state.array("courses").get(0).getAsJsonObject().get("title_name").getAsString();
        waitFor(() -> texts(main.findViewById(R.id.view_pager)).contains(firstCourse));

        // The notice text inside the banner is the one to tap.
        TextView notice = main.findViewById(R.id.banner).findViewById(R.id.text);
        String title = notice.getText().toString();
        notice.performClick();
        MessageContentActivity content = launched(MessageContentActivity.class);
        for (JsonElement e : state.array("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("title").getAsString().equals(title)) {
                // The notice shown in the banner must be a pinned one, and its page shows its
                // content.
                assertTrue(n.get("top").getAsBoolean());
                waitFor(() -> texts(content.getWindow().getDecorView()).contains(n.get("content").getAsString()));
                return;
            }
        }
        // Reached only when no seeded notice has the banner's title.
        throw new AssertionError("no notice titled " + title);
    }

    @Test
    public void sessionAccruesWithTimeAndSettlesWhenItsCountdownEnds() {
        State.User user = newUser("13900000001");
        MainActivity main = open(MainActivity.class, null);
        waitFor(() -> texts(main.findViewById(R.id.tv_my_credit)).contains("我的学分：0.00"));
        main.findViewById(R.id.layout_start_learing).performClick();
        String tip = server.state().seed.getAsJsonObject("mining").get("tip_str").getAsString();
        // The session start reports the seed's tip text as a toast.
        waitFor(() -> shownToasts().contains(tip));
        waitFor(() -> !"00:00:00".equals(text(main, R.id.tv_start_learning)));
        // 3.60 credits per hour is the rate the assertions below multiply out.
        assertTrue(texts(main.findViewById(R.id.layer_refresh)).contains("当前总速度：3.60学分/小时"));

        server.advance(3_600_000);
        ((SmartRefreshLayout) main.findViewById(R.id.layer_refresh)).autoRefresh();
        // After one hour at 3.60 per hour both the total and the live figure read 3.60.
        waitFor(() -> texts(main.findViewById(R.id.tv_total_hours)).contains("累计学时：1.00小时"));
        assertEquals("我的学分：3.60", text(main, R.id.tv_my_credit));
        waitFor(() -> "3.60".equals(text(main, R.id.tv_real_time_earnings)));

        server.advance(23 * 3_600_000);
        // The app clock is moved one second past the remaining 23 hours so the countdown passes
        // zero.
        runFor(23 * 3_600_000 + 1000);
        waitFor(() -> texts(main.findViewById(R.id.tv_total_hours)).contains("累计学时：24.00小时"));
        // 24 hours at 3.60 per hour gives 86.40, and the timer resets to 00:00:00.
        assertEquals("我的学分：86.40", text(main, R.id.tv_my_credit));
        assertEquals("00:00:00", text(main, R.id.tv_start_learning));
        // The server record holds the same settled credit.
        assertEquals(86.4, user.credit, 0.001);
    }

    @Test
    public void tapWhileRunningOpensTheCreditTabInsteadOfStartingAgain() {
        newUser("13900000002");
        MainActivity main = open(MainActivity.class, null);
        waitFor(() -> texts(main.findViewById(R.id.tv_my_credit)).contains("我的学分：0.00"));
        main.findViewById(R.id.layout_start_learing).performClick();
        waitFor(() -> !"00:00:00".equals(text(main, R.id.tv_start_learning)));

        main.findViewById(R.id.layout_start_learing).performClick();
        runFor(500);
        // A second tap while the session runs switches to the credit tab instead of starting
        // again.
        assertEquals(R.id.navigation_eq, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
        waitFor(() -> !texts(main.findViewById(R.id.txt_friends_online)).isEmpty());
    }

    @Test
    public void loggedOutHomeShowsCoursesButStartAndOtherTabsAskForLogin() {
        MainActivity main = open(MainActivity.class, null);
        String recommended = server.state().array("courses").get(0).getAsJsonObject().get("title_name").getAsString();
        waitFor(() -> texts(main.findViewById(R.id.list_recommend)).contains(recommended));
        assertEquals("累计学时：0.00小时", text(main, R.id.tv_total_hours));
        // Nothing has been started before the taps, so each nextStarted below belongs to its tap.
        assertNull(nextStarted());

        main.findViewById(R.id.layout_start_learing).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.navigation_mine).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The mine tap opens login without changing the selected tab.
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
    }

    /** A user with no credit yet, logged in. */
    private static State.User newUser(String phone) {
        // The user is added under the shared state's lock before logging in as them.
        synchronized (server.state()) {
            server.state().addUser(phone, PASSWORD, 0);
        }
        return loggedIn(phone);
    }

    /** The texts of the toasts shown so far (ToastUtils shows them in its own view). */
    private static List<String> shownToasts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts without a custom view are skipped, because texts() reads from the view.
            if (toast.getView() != null) {
                out.addAll(texts(toast.getView()));
            }
        }
        return out;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
