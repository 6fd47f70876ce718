/*
 * Drives MainActivity under Robolectric against the test server that the support base class
 * exposes as server. It checks four things: the bottom navigation swaps the hosted fragment,
 * launch brings up the update pop-up and the APK download, a server-side logout sends the user
 * back to login, and each row on the mine tab starts the expected screen. Every test seeds a
 * logged-in user, opens the activity, clicks views, then waits for asynchronous replies to reach
 * the views before asserting. Server state that a test changes is edited before the activity
 * opens, so the activity's first requests already see the change.
 */
package com.alsaren.wt.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.cash.MyWalletActivity;
import com.alsaren.wt.ui.course.PlayRecordActivity;
import com.alsaren.wt.ui.credit.MyCreditFragment;
import com.alsaren.wt.ui.eq.MySSCActivity;
import com.alsaren.wt.ui.eq.SSCertificationActivity;
import com.alsaren.wt.ui.hours.MyHoursActivity;
import com.alsaren.wt.ui.info.UserInfoActivity;
import com.alsaren.wt.ui.invite.InviteFriendActivity;
import com.alsaren.wt.ui.login.LoginActivity;
import com.alsaren.wt.ui.main.HomeFragment;
import com.alsaren.wt.ui.main.MineFragment;
import com.alsaren.wt.ui.main.TeamActivity;
import com.alsaren.wt.ui.message.MessageListActivity;
import com.alsaren.wt.ui.other.AboutActivity;
import com.alsaren.wt.ui.other.CoinFragment;
import com.alsaren.wt.ui.other.HelpListActivity;
import com.alsaren.wt.ui.other.ScholarShipFragment;
import com.alsaren.wt.ui.other.SettingActivity;
import com.alsaren.wt.ui.other.WhitePaperActivity;
import com.alsaren.wt.util.LoginUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.jjyxns.net.utils.AuthUtil;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** MainActivity: the five tabs, what each launch checks, and the mine tab. */
public class MainTest extends AppTestSupport {

    @Test
    public void tabsSwitchAndTheCreditRowJumpsToTheCreditTab() {
        loggedIn(PHONE);
        MainActivity main = open(MainActivity.class, null);
        assertEquals(HomeFragment.class, shownTab(main));
        // ids and tabs are parallel arrays matched by position, and the item names differ from the
        // fragment names. The eq item shows MyCreditFragment and the team item shows CoinFragment.
        int[] ids = {R.id.navigation_eq, R.id.navigation_scholarship, R.id.navigation_team, R.id.navigation_mine};
        Class<?>[] tabs = {MyCreditFragment.class, ScholarShipFragment.class, CoinFragment.class, MineFragment.class};
        for (int k = 0; k < ids.length; k++) {
            main.findViewById(ids[k]).performClick();
            // Idling the main looper runs the fragment transaction queued by the click, so
            // shownTab sees the new tab rather than the old one.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[k], shownTab(main));
        }
        // The loop ends on the mine tab, which is where the my-credit row lives. The runFor(500)
        // that follows leaves time for the switch that the row triggers.
        main.findViewById(R.id.layout_my_credit).performClick();
        runFor(500);
        assertEquals(MyCreditFragment.class, shownTab(main));
        // Besides the fragment, the bottom bar's selected item must also move to the eq item, or
        // the two would disagree after the jump.
        assertEquals(R.id.navigation_eq, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
        // A non-empty friends-online text shows that the credit tab has loaded its data after the
        // jump, not just that it became visible.
        waitFor(() -> !texts(main.findViewById(R.id.txt_friends_online)).isEmpty());
    }

    @Test
    public void launchShowsThePopUpAndDownloadsTheNewerVersion() {
        loggedIn(PHONE);
        MainActivity main = open(MainActivity.class, null);
        // The update is downloaded to appupdate.apk in the external cache directory, so the file's
        // length shows how far the download has got.
        File apk = new File(main.getExternalCacheDir(), "appupdate.apk");
        // The download and the pop-up both finish asynchronously and in no fixed order, so the
        // wait covers both. It completes only when the file reaches exactly 64 * 1024 = 65536
        // bytes.
        waitFor(() -> apk.length() == 64 * 1024 && ShadowDialog.getLatestDialog() != null);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        // Tapping the pop-up's image closes the dialog and starts an ACTION_VIEW intent for the
        // server's files/act.html page.
        pop.findViewById(R.id.draw_view_pop).performClick();
        assertFalse(pop.isShowing());
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(server.url() + "files/act.html", link.getDataString());
    }

    @Test
    public void noVersionAboveTheAppsStartsNoDownload() {
        // Lowers the first listed version's code to 2, which this test treats as not newer than
        // the installed app, so the launch check should find nothing to download.
        server.state().array("app_versions").get(0).getAsJsonObject().addProperty("version_code", 2);
        loggedIn(PHONE);
        MainActivity main = open(MainActivity.class, null);
        // Checking that something did not happen needs a point at which the launch requests are
        // done. The credit text filling in serves as that point.
        waitFor(() -> texts(main.findViewById(R.id.tv_my_credit)).contains("我的学分：120.50"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(new File(main.getExternalCacheDir(), "appupdate.apk").exists());
    }

    @Test
    public void rejectedLoginOpensLoginAndDropsIt() {
        loggedIn(PHONE);
        // Revoking the token the app has saved, under the state lock, makes the server reject the
        // app's first request after launch.
        synchronized (server.state()) {
            server.state().logout(AuthUtil.getAuthBean(RuntimeEnvironment.getApplication()).getToken());
        }
        MainActivity main = open(MainActivity.class, null);
        // The app clears its own login state once the request is rejected. Only then is the login
        // screen's start checked.
        waitFor(() -> !LoginUtil.isLogin(main));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsEntries() {
        loggedIn(PHONE);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.navigation_mine).performClick();
        // The invite code arrives with the user's data, so once it shows, the name and
        // verification labels checked next are filled too.
        waitFor(() -> texts(main.findViewById(R.id.tv_invite_code)).contains("邀请码：WT8888"));
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(List.of("演示学员", "未认证", "去认证")));
        // The avatar loads asynchronously, and it counts as loaded once the ImageView holds a
        // BitmapDrawable rather than its placeholder.
        waitFor(() -> ((ImageView) main.findViewById(R.id.iv_avatar)).getDrawable() instanceof BitmapDrawable);
        // Each pair is a view id and the activity it must start. For this unverified user both the
        // xjk row and the student-auth row lead to SSCertificationActivity.
        Object[][] entries = {
                {R.id.layout_xjk, SSCertificationActivity.class}, {R.id.layout_students_auth, SSCertificationActivity.class},
                {R.id.layout_white_paper, WhitePaperActivity.class}, {R.id.layout_my_hours, MyHoursActivity.class},
                {R.id.layout_help, HelpListActivity.class}, {R.id.layout_about, AboutActivity.class},
                {R.id.layout_setting, SettingActivity.class}, {R.id.layout_service, MQConversationActivity.class},
                {R.id.iv_edit, UserInfoActivity.class}, {R.id.iv_avatar, UserInfoActivity.class},
                {R.id.layout_message, MessageListActivity.class}, {R.id.layout_invite, InviteFriendActivity.class},
                {R.id.layout_team, TeamActivity.class}, {R.id.layout_wallet, MyWalletActivity.class},
                {R.id.layout_collection, PlayRecordActivity.class}, {R.id.layout_play_record, PlayRecordActivity.class}};
        // Clicking and checking one entry at a time pairs each click with the launch it caused, so
        // one wrong target fails on its own row.
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void verifiedUserSeesCardNumberAndNoUnreadDot() {
        State.User user = loggedIn(PHONE);
        // The user is given attestation value 2 and a card number, and every seeded notice id is
        // added to the read set. All of this happens under the state lock before the activity
        // opens.
        synchronized (server.state()) {
            user.isAttestation = 2;
            user.creditCardNo = "WT20240001";
            for (JsonElement notice : server.state().array("notices")) {
                user.readNotices.add(notice.getAsJsonObject().get("id").getAsInt());
            }
        }
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> texts(main.findViewById(R.id.tv_cretification)).contains("WT20240001"));
        assertTrue(texts(main.findViewById(R.id.tv_auth)).contains("已认证"));
        // With every notice read, the unread dot on the mine tab must end up GONE.
        waitFor(() -> main.findViewById(R.id.iv_no_read).getVisibility() == View.GONE);
        main.findViewById(R.id.layout_xjk).performClick();
        // For this verified user the same xjk row opens MySSCActivity, where the unverified user
        // got SSCertificationActivity.
        assertEquals(MySSCActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The class of the tab's fragment that is shown. */
    private static Class<?> shownTab(MainActivity main) {
        // Tab fragments live in the child fragment manager of the navigation host fragment, not in
        // the activity's own manager.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.navigation_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            // The child manager can hold more than one fragment, so visibility picks the shown
            // one. The first visible fragment wins, and null means none is visible.
            if (fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }
}
