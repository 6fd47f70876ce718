package com.alsaren.wt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alsaren.wt.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the backend replacement, launches SplashActivity as a fresh
 * install would, lets the app run - following each screen it opens and agreeing to the consent
 * dialog as a user would - and prints the screens, ending with the one it lands on.
 */
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws ClassNotFoundException {
        System.out.println("backend replacement: " + server.url());
        Activity screen = open(SplashActivity.class, null);
        Dialog shown = null;
        while (true) {
            runFor(5000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
                View agree = dialog.findViewById(R.id.ppw_center_item_right);
                if (agree != null) {
                    agree.performClick();
                    continue;
                }
            }
            Intent next = nextStarted();
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("screen: " + screen.getClass().getSimpleName() + " -> " + type.getSimpleName());
            screen = open(type, next);
        }
        System.out.println("landed on: " + screen.getClass().getName());
        System.out.println("visible texts: " + texts(screen.getWindow().getDecorView()));
    }
}
