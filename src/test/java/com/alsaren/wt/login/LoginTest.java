/*
 * Runs the account screens end to end against the fake server: password and SMS-code login,
 * registration with an invite code, password reset, and logging back in after the server drops the
 * session. Most tests start from loginScreen, which goes through the splash and welcome screens
 * the way a real launch does. Local checks answer with a toast at once, so they are asserted
 * directly; server refusals arrive asynchronously, so the test waits for their toast text. A
 * successful login is confirmed by resolving the saved token on the server and comparing that user
 * with the expected one.
 */
package com.alsaren.wt.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.server.State;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.SplashActivity;
import com.alsaren.wt.ui.WelcomeActivity;
import com.alsaren.wt.ui.login.FindPwdActivity;
import com.alsaren.wt.ui.login.LoginActivity;
import com.alsaren.wt.ui.login.RegisterActivity;
import com.alsaren.wt.util.LoginUtil;
import com.jjyxns.net.utils.AuthUtil;
import com.jjyxns.net.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account jobs: log in by password or SMS code, register, reset the password, re-login. */
public class LoginTest extends AppTestSupport {

    @Test
    public void passwordLoginSavesTheLoginAndOpensMain() {
        // Goes through the splash and welcome screens first, the way a real launch would.
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, PASSWORD);
        click(login, R.id.cb_agree);
        // The agreement box is ticked before the tap because the screen checks it first.
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        launched(MainActivity.class);
        // The saved token must resolve to the same record the server holds for PHONE.
        assertEquals(server.state().userByPhone(PHONE), savedUser());
    }

    @Test
    public void loginRefusesUntickedAgreementEmptyFieldsAndWrongPassword() {
        LoginActivity login = loginScreen();
        // Checks run in this order: agreement, then phone, then password.
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.toast_agree_protocol_policy), toast());
        click(login, R.id.cb_agree);
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.toast_phone_null), toast());
        type(login, R.id.et_phone, "138a");
        // A letter in the input leaves the field empty.
        assertEquals("", field(login, R.id.et_phone));
        type(login, R.id.et_phone, PHONE + "99");
        // Two extra digits are dropped, so the field holds at most as many characters as PHONE.
        assertEquals(PHONE, field(login, R.id.et_phone));
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.toast_pwd_null), toast());
        type(login, R.id.et_pwd, PASSWORD + "0");
        click(login, R.id.tv_login);
        // A wrong password is refused by the server, so the toast arrives later and must be waited
        // for.
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(LoginUtil.isLogin(app()));
    }

    @Test
    public void smsCodeLoginSendsACodeCountsDownAndLogsIn() {
        LoginActivity login = loginScreen();
        // Switches to code login, which hides the password row.
        click(login, R.id.iv_login_way);
        assertEquals(View.GONE, login.findViewById(R.id.layout_pwd).getVisibility());
        click(login, R.id.tv_code_second);
        assertEquals(login.getString(R.string.toast_phone_null), toast());
        type(login, R.id.et_phone, "12800138000");
        click(login, R.id.tv_code_second);
        // A number with the right length but a wrong format is refused before any request.
        assertEquals(login.getString(R.string.toast_phone_format), toast());

        type(login, R.id.et_phone, PHONE);
        View send = login.findViewById(R.id.tv_code_second);
        click(login, R.id.tv_code_second);
        // The button is disabled once the server accepts the request and the countdown begins.
        waitFor(() -> !send.isEnabled());
        assertEquals("验证码已发送", toast());
        runFor(1000);
        // One second into the countdown the label reads 59 seconds.
        assertEquals("59秒", field(login, R.id.tv_code_second));
        runFor(59_000);
        // After the full 60 seconds the button is enabled again and its label is restored.
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", field(login, R.id.tv_code_second));

        click(login, R.id.cb_agree);
        click(login, R.id.tv_login);
        assertEquals(login.getString(R.string.toast_code_null), toast());
        // Wrong code: the server refuses it and the screen stays open.
        type(login, R.id.et_code, "12345");
        click(login, R.id.tv_login);
        waitFor(() -> "验证码错误或已失效".equals(toast()));
        // The code the fake server issued for PHONE is typed to complete the login.
        type(login, R.id.et_code, server.lastCode(PHONE));
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        launched(MainActivity.class);
        assertEquals(server.state().userByPhone(PHONE), savedUser());
    }

    @Test
    public void registerWithInviteCodeLogsTheNewUserIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_right);
        RegisterActivity register = launched(RegisterActivity.class);
        String phone = "13600136001";
        type(register, R.id.et_phone, phone);
        sendCode(register);
        type(register, R.id.et_code, server.lastCode(phone));
        type(register, R.id.et_pwd, "abc123");
        type(register, R.id.et_repwd, "abc123");
        // The invite code ties the new user to PHONE's account, as the inviter assertion below
        // shows.
        type(register, R.id.et_invite, "WT8888");
        click(register, R.id.cb_agree);
        click(register, R.id.tv_register);
        waitFor(register::isFinishing);
        assertEquals(register.getString(R.string.toast_register_success), toast());
        launched(MainActivity.class);
        // The login screen under registration closes too, so going back does not return to it.
        assertTrue(login.isFinishing());
        State.User user = server.state().userByPhone(phone);
        assertEquals(user, savedUser());
        assertEquals(server.state().userByPhone(PHONE).id, user.inviter);
        // The server stores the password just as it was typed.
        assertEquals("abc123", user.password);
    }

    @Test
    public void registerRefusesARegisteredPhoneBadFormatAndBadPasswords() {
        click(loginScreen(), R.id.tv_right);
        RegisterActivity register = launched(RegisterActivity.class);
        type(register, R.id.et_phone, PHONE);
        click(register, R.id.tv_code_second);
        // A phone that is already registered gets no code, and the button stays enabled for
        // another try.
        waitFor(() -> "该手机号已注册".equals(toast()));
        assertNull(server.lastCode(PHONE));
        assertTrue(register.findViewById(R.id.tv_code_second).isEnabled());

        click(register, R.id.tv_register);
        // The agreement check comes before the format check, even on this screen.
        assertEquals(register.getString(R.string.toast_agree_protocol_policy), toast());
        click(register, R.id.cb_agree);
        type(register, R.id.et_phone, "1360013600");
        click(register, R.id.tv_register);
        assertEquals(register.getString(R.string.toast_phone_format), toast());
        type(register, R.id.et_phone, "13600136002");
        type(register, R.id.et_code, "123456");
        // Five characters against six: the mismatch is reported first, and the length check is
        // only reached once both fields match.
        type(register, R.id.et_pwd, "abc12");
        type(register, R.id.et_repwd, "abc123");
        click(register, R.id.tv_register);
        assertEquals(register.getString(R.string.toast_pwd_not_equal), toast());
        type(register, R.id.et_repwd, "abc12");
        click(register, R.id.tv_register);
        assertEquals(register.getString(R.string.toast_pwd_error_length), toast());
        // None of the refused attempts created a user.
        assertNull(server.state().userByPhone("13600136002"));

        // the number is broken while its check is on its way; the button still works afterwards
        type(register, R.id.et_phone, "13600136003");
        click(register, R.id.tv_code_second);
        type(register, R.id.et_phone, "1360013600");
        waitFor(() -> register.getString(R.string.toast_phone_format).equals(toast()));
        type(register, R.id.et_phone, "13600136003");
        // The countdown can still start, which shows the earlier aborted request left the button
        // usable.
        sendCode(register);
    }

    @Test
    public void resetPasswordLetsTheNewOneLogInAndNotTheOld() {
        String phone = "13700137000";
        // The user is added while holding the shared state's lock.
        synchronized (server.state()) {
            server.state().addUser(phone, "oldpwd1", 0);
        }
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget);
        FindPwdActivity find = launched(FindPwdActivity.class);
        type(find, R.id.et_phone, phone);
        sendCode(find);
        // A code the server did not issue, so once the local checks pass the server refuses it.
        type(find, R.id.et_code, "12345");
        type(find, R.id.et_pwd, "newpwd1");
        type(find, R.id.et_repwd, "newpwd2");
        click(find, R.id.tv_done);
        // The mismatch is caught locally, so the toast is there at once without waiting.
        assertEquals(find.getString(R.string.toast_pwd_not_equal), toast());
        type(find, R.id.et_repwd, "newpwd1");
        click(find, R.id.tv_done);
        waitFor(() -> "验证码错误或已失效".equals(toast()));
        type(find, R.id.et_code, server.lastCode(phone));
        click(find, R.id.tv_done);
        waitFor(find::isFinishing);
        assertEquals("密码重置成功", toast());

        // The reset screen has finished, so the test is back on the login screen it came from.
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "oldpwd1");
        click(login, R.id.cb_agree);
        click(login, R.id.tv_login);
        waitFor(() -> "账号或密码错误".equals(toast()));
        type(login, R.id.et_pwd, "newpwd1");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals(server.state().userByPhone(phone), savedUser());
    }

    @Test
    public void expiredLoginOpensOneLoginScreenAndLoggingInAgainBringsBackMain() throws Exception {
        loggedIn(PHONE);
        MainActivity main = open(MainActivity.class, null);
        settle();
        // Ends the session on the server only; the app still holds the token until its next
        // request is refused.
        synchronized (server.state()) {
            server.state().logout(AuthUtil.getAuthBean(app()).getToken());
        }
        ((SmartRefreshLayout) main.findViewById(R.id.layer_refresh)).autoRefresh();
        waitFor(() -> !LoginUtil.isLogin(app()));
        settle();
        LoginActivity login = launched(LoginActivity.class);
        // Exactly one login screen: nothing else is waiting to start after it.
        assertNull(nextStarted());

        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, PASSWORD);
        click(login, R.id.cb_agree);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        ActivityInfo info = app().getPackageManager().getActivityInfo(new ComponentName(app(), MainActivity.class), 0);
        // In singleTask mode the existing MainActivity is brought back rather than a second copy
        // being created.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
    }

    /** The login screen as the app reaches it from the start, with the agreement accepted before. */
    private static LoginActivity loginScreen() {
        // With this flag saved, the start screens do not ask for the agreement.
        SharePreferenceUtils.saveBoolean(app(), "agree_proto", true);
        open(SplashActivity.class, null);
        launched(WelcomeActivity.class);
        // The welcome screen moves on to login once 3000 ms of its clock have run.
        runFor(3000);
        return launched(LoginActivity.class);
    }

    /** Asks for an SMS code (the captcha stand-in passes) and waits for the countdown to start. */
    private static void sendCode(Activity screen) {
        View send = screen.findViewById(R.id.tv_code_second);
        send.performClick();
        waitFor(() -> !send.isEnabled());
    }

    private static State.User savedUser() {
        return server.state().userByToken(AuthUtil.getAuthBean(app()).getToken());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String field(Activity screen, int id) {
        // The first text found under the view, or an empty string when it shows none.
        return texts(screen.findViewById(id)).stream().findFirst().orElse("");
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Takes the first text only, so unlike ProfileTest's helper the result has no brackets.
        return toast == null ? null : texts(toast.getView()).get(0);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
