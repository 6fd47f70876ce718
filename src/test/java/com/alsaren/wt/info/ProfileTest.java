/*
 * Drives the profile jobs reachable from the mine tab through the real screens, with a fake server
 * holding the user records, and checks both the UI and the server state afterwards. mineTab logs a
 * user in, switches to the mine tab and waits until the nested MineFragment shows that user's
 * name. toastOf and logsIn wait on the count of shown toasts, so a toast left over from an earlier
 * step is never mistaken for the reply. Each test then opens the edit, password or settings screen
 * from that tab and asserts the server record and the saved login.
 */
package com.alsaren.wt.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.info.ChangePwdActivity;
import com.alsaren.wt.ui.info.UserInfoActivity;
import com.alsaren.wt.ui.login.LoginActivity;
import com.alsaren.wt.ui.main.MineFragment;
import com.alsaren.wt.ui.other.SettingActivity;
import com.jjyxns.net.utils.AuthUtil;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Profile jobs from the mine tab: name and avatar, password, log out and account deletion. */
public class ProfileTest extends AppTestSupport {

    /** Logs the user in, opens the main screen on the mine tab and waits for the profile. */
    static View mineTab(String phone) {
        // The returned record is used only for its name, which proves the profile request has been
        // answered before the view is handed back.
        State.User user = loggedIn(phone);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.navigation_mine).performClick();
        // mine(main) can be null until the tab's fragment is attached, so that case is checked
        // before the view is read.
        waitFor(() -> mine(main) != null && texts(mine(main).getView()).contains(user.name));
        return mine(main).getView();
    }

    private static Fragment mine(MainActivity main) {
        // MineFragment is not in the activity's own manager but among the children of the fragment
        // in navigation_fragment; null when none is found yet.
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.navigation_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f;
            }
        }
        return null;
    }

    /** The text of the app's last toast (ToastUtils shows it in its own view). */
    static String toast() {
        // texts() yields a list, and toString renders it in brackets, so callers compare against
        // "[...]" rather than the bare text; null when no toast has been shown.
        return ShadowToast.getLatestToast() == null ? null : texts(ShadowToast.getLatestToast().getView()).toString();
    }

    /** Clicks the view and waits for the toast it brings; that toast's text. */
    static String toastOf(View view) {
        // Counting toasts before the click lets a repeated text, such as the same error twice in a
        // row, still count as a new reply.
        int before = shown();
        view.performClick();
        waitFor(() -> shown() > before);
        return toast();
    }

    static int shown() {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static UserInfoActivity userInfo() {
        mineTab(PHONE).findViewById(R.id.iv_edit).performClick();
        UserInfoActivity info = launched(UserInfoActivity.class);
        // The name field fills only after the profile loads, so a non-empty field marks the screen
        // ready.
        waitFor(() -> ((TextView) info.findViewById(R.id.et_username)).length() > 0);
        return info;
    }

    /** Logs in on the login screen with phone and password; true when the main screen opened. */
    private static boolean logsIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        int before = shown();
        login.findViewById(R.id.tv_login).performClick();
        // Either outcome ends the wait: a finished screen on success, or a new toast on refusal.
        waitFor(() -> login.isFinishing() || shown() > before);
        // Finishing alone is not enough; the next started activity must also be the main screen.
        return login.isFinishing() && MainActivity.class.getName().equals(nextStarted().getComponent().getClassName());
    }

    @Test
    public void newNameAndAvatarShowOnTheMineTab() throws Exception {
        View mine = mineTab(PHONE);
        mine.findViewById(R.id.iv_avatar).performClick();
        UserInfoActivity info = launched(UserInfoActivity.class);
        // Makes the camera tap below register and start the picker activity.
        runFor(600); // the picker ignores taps in its first 600 ms
        info.findViewById(R.id.iv_camera).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No gallery here: hand a picked picture to the compress engine the screen gave the picker.
        File picked = new File(info.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // An 8 by 8 ARGB bitmap written as PNG gives the engine a real, decodable file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Calling the engine directly runs the same upload path a real pick would; the result
        // callback is a no-op because the test only reads the outcome from the server and the mine
        // tab.
        SelectorProviders.getInstance().getSelectorConfig().compressFileEngine.onStartCompress(info,
                new ArrayList<>(Collections.singletonList(Uri.fromFile(picked))), (source, compressed) -> { });
        type(info, R.id.et_username, "新名字");
        info.findViewById(R.id.tv_save).performClick();

        waitFor(info::isFinishing);
        assertEquals("[修改成功]", toast());
        State.User user = server.state().userByPhone(PHONE);
        assertEquals("新名字", user.name);
        // The avatar URL must point into the fake server's storage, which shows the picked file
        // was uploaded and not just kept on the device.
        assertTrue(user.avatar.startsWith(server.url() + "storage/avatar-"));
        waitFor(() -> texts(mine).contains("新名字"));
        // Glide keeps its request on this tag, so the check follows the new avatar URL through to
        // the mine tab's image view.
        waitFor(() -> String.valueOf(mine.findViewById(R.id.iv_avatar).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(user.avatar));
        // The io thread that brought the reply went back to its pool, not into a message loop.
        assertFalse(Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getName().startsWith("Rx")
                && Arrays.stream(t.getValue()).anyMatch(f -> f.toString().startsWith("android.os.Looper.loop("))));
    }

    @Test
    public void emptyNameIsRefused() {
        UserInfoActivity info = userInfo();
        // Captured first so the check below can show the server record did not change.
        String before = server.state().userByPhone(PHONE).name;
        type(info, R.id.et_username, "");
        assertEquals("[请输入昵称]", toastOf(info.findViewById(R.id.tv_save)));
        // Gives any request that was sent time to land before asserting that nothing happened.
        runFor(500);
        assertFalse(info.isFinishing());
        assertEquals(before, server.state().userByPhone(PHONE).name);
    }

    @Test
    public void changedPasswordLogsOutAndTheNewOneLogsIn() {
        // A user of its own, so changing its password leaves the PHONE account as the other tests
        // expect it.
        State.User user = server.state().addUser("13700137001", "oldpass1", 0);
        mineTab(user.phone).findViewById(R.id.iv_edit).performClick();
        UserInfoActivity info = launched(UserInfoActivity.class);
        info.findViewById(R.id.layout_change_pwd).performClick();
        ChangePwdActivity change = launched(ChangePwdActivity.class);
        type(change, R.id.et_old_pwd, "oldpass1");
        type(change, R.id.et_new_pwd, "newpass2");
        type(change, R.id.et_new_repwd, "newpass2");
        change.findViewById(R.id.tv_done).performClick();

        waitFor(change::isFinishing);
        // Both the password screen and the user info screen under it close.
        assertTrue(info.isFinishing());
        // A null auth bean means the saved login was cleared.
        assertNull(AuthUtil.getAuthBean(change));
        assertFalse(logsIn(user.phone, "oldpass1"));
        assertTrue(logsIn(user.phone, "newpass2"));
    }

    @Test
    public void passwordChecksStopTheChange() {
        UserInfoActivity info = userInfo();
        info.findViewById(R.id.layout_change_pwd).performClick();
        ChangePwdActivity change = launched(ChangePwdActivity.class);
        // Each row holds the old password, the new one, the repeat and the expected toast; the two
        // length rows use 5 and 21 characters, just outside the allowed 6 to 20.
        String[][] cases = {
                {"", "abcdef", "abcdef", "[请输入原密码]"},
                {PASSWORD, "", "abcdef", "[请输入新密码]"},
                {PASSWORD, "abcdef", "", "[请再次输入密码]"},
                {PASSWORD, "abcdef", "abcdeg", "[两次输入的密码不一致]"},
                {PASSWORD, "abcde", "abcde", "[密码长度为6-20位]"},
                {PASSWORD, "abcdefghij0123456789x", "abcdefghij0123456789x", "[密码长度为6-20位]"},
                {"wrong1", "abcdef", "abcdef", "[原密码错误]"},
        };
        for (String[] c : cases) {
            type(change, R.id.et_old_pwd, c[0]);
            type(change, R.id.et_new_pwd, c[1]);
            type(change, R.id.et_new_repwd, c[2]);
            // The screen stays open after each refusal, so every row retypes all three fields.
            assertEquals(c[3], toastOf(change.findViewById(R.id.tv_done)));
        }
        assertFalse(change.isFinishing());
        // The last row, with a wrong old password, is refused yet leaves the stored password
        // unchanged.
        assertEquals(PASSWORD, server.state().userByPhone(PHONE).password);
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        mineTab(PHONE).findViewById(R.id.layout_setting).performClick();
        SettingActivity setting = launched(SettingActivity.class);
        // Read before quitting because the saved login is gone afterwards.
        String token = AuthUtil.getAuthBean(setting).getToken();
        setting.findViewById(R.id.layout_quit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定退出登录吗？"));
        dialog.findViewById(R.id.tv_right).performClick();

        waitFor(setting::isFinishing);
        launched(LoginActivity.class);
        assertNull(AuthUtil.getAuthBean(setting));
        // The server no longer resolves the old token, so the session ended on the server too, not
        // only on the device.
        assertNull(server.state().userByToken(token));
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() {
        State.User user = server.state().addUser("13700137002", "delpass1", 0);
        mineTab(user.phone).findViewById(R.id.layout_setting).performClick();
        SettingActivity setting = launched(SettingActivity.class);
        setting.findViewById(R.id.layout_logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's text is matched against the string resource, not a literal.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(setting.getString(R.string.setting_apply_logout_content)));
        dialog.findViewById(R.id.tv_logout).performClick();

        waitFor(setting::isFinishing);
        assertEquals("[账号已注销]", toast());
        launched(LoginActivity.class);
        assertNull(server.state().userByPhone(user.phone));
        // Logging in again with the old credentials fails because the record is gone.
        assertFalse(logsIn(user.phone, "delpass1"));
    }
}
