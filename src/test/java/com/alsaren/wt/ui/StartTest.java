package com.alsaren.wt.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestSupport {

    @Test
    public void firstLaunchAsksConsentThenOpensLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        WelcomeActivity welcome = launched(WelcomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.ppw_center_item_right).performClick();
        assertTrue(SharePreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "agree_proto"));
        runFor(3000);
        launched(LoginActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void agreementLinkOpensItsText() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        TextView attention = ShadowDialog.getLatestDialog().findViewById(R.id.ppw_center_attention);
        ClickableSpan[] links = ((Spanned) attention.getText()).getSpans(0, attention.length(), ClickableSpan.class);
        assertTrue(links.length > 0);
        links[0].onClick(attention);
        waitFor(() -> shadowOfApp().peekNextStartedActivity() != null);
        WebActivity web = launched(WebActivity.class);
        assertFalse(texts(web.getWindow().getDecorView()).isEmpty());
    }

    private static org.robolectric.shadows.ShadowApplication shadowOfApp() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }
}
