/*
 * Follows the app's start-up path. SplashActivity hands over to WelcomeActivity, which shows a
 * consent dialog until the agree_proto preference is saved. After a countdown it opens
 * LoginActivity, or MainActivity when a login is saved. Tests press the dialog's buttons, follow
 * its agreement link, and advance the countdown with runFor(3000).
 */
package com.alsaren.wt.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.ui.login.LoginActivity;
import com.alsaren.wt.ui.other.WebActivity;
import com.jjyxns.net.utils.SharePreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: SplashActivity, the consent dialog, and where the countdown leads. */
public class StartTest extends AppTestSupport {

    @Test
    public void firstLaunchAsksConsentThenOpensLogin() {
        open(SplashActivity.class, null);
        WelcomeActivity welcome = launched(WelcomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The right-hand button is consent: it saves agree_proto as true and closes the dialog.
        dialog.findViewById(R.id.ppw_center_item_right).performClick();
        assertTrue(SharePreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "agree_proto"));
        assertFalse(dialog.isShowing());
        // 3000 ms lets the countdown run out, after which the welcome screen starts login and
        // finishes.
        runFor(3000);
        launched(LoginActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void agreementLinkOpensItsTextFromTheBackend() {
        open(WelcomeActivity.class, null);
        TextView attention = ShadowDialog.getLatestDialog().findViewById(R.id.ppw_center_attention);
        ClickableSpan[] links = ((Spanned) attention.getText()).getSpans(0, attention.length(), ClickableSpan.class);
        // The consent text must carry exactly two links, and the first one opens the user
        // agreement.
        assertTrue(links.length == 2);
        links[0].onClick(attention);
        String userAgreement = server.state().seed.getAsJsonObject("terms").getAsJsonObject("user_agreement").get("content").getAsString();
        // The agreement text is fetched from the server before WebActivity starts, so the test
        // waits for the start.
        waitFor(() -> shadowOfApp().peekNextStartedActivity() != null);
        WebActivity web = launched(WebActivity.class);
        // The agreement text reaches the web screen through the intent extras rather than through
        // a URL.
        assertTrue(web.getIntent().getExtras().toString().contains(userAgreement));
    }

    @Test
    public void decliningTwiceEndsTheApp() {
        WelcomeActivity welcome = open(WelcomeActivity.class, null);
        Dialog first = ShadowDialog.getLatestDialog();
        // The first decline does not end the app; it replaces the dialog with a second, different
        // one.
        first.findViewById(R.id.ppw_center_item_left).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        second.findViewById(R.id.ppw_center_item_left).performClick();
        assertTrue(welcome.isFinishing());
        // Declining twice finishes the screen without saving consent.
        assertFalse(SharePreferenceUtils.getBoolean(welcome, "agree_proto"));
        runFor(3000);
        // Even after the countdown, nothing is started once the user has declined.
        assertNull(nextStarted());
    }

    @Test
    public void laterLaunchWithSavedLoginGoesStraightToMain() {
        // With consent already saved, no dialog appears, and the countdown goes straight on.
        SharePreferenceUtils.saveBoolean(RuntimeEnvironment.getApplication(), "agree_proto", true);
        loggedIn(PHONE);
        open(WelcomeActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        runFor(3000);
        assertNotNull(launched(MainActivity.class));
    }

    /**
     * Gives the application's Robolectric shadow, whose peekNextStartedActivity looks at the next
     * start without consuming it, so launched can still read it.
     */
    private static org.robolectric.shadows.ShadowApplication shadowOfApp() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }
}
