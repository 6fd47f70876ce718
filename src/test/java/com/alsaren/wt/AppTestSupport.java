package com.alsaren.wt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsaren.wt.server.State;
import com.alsaren.wt.server.StubServer;
import com.jjyxns.net.NetworkApi;
import com.jjyxns.net.bean.AuthBean;
import com.jjyxns.net.utils.AuthUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: one backend replacement for the run, which the app reaches through the
 * wt.server setting, with fresh state for each test class; the helpers below let the app run under
 * Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = StubServer.start();
        } else {
            server.reset();
        }
        // Each Robolectric sandbox has its own server, while the setting is shared by the JVM.
        System.setProperty("wt.server", server.url());
    }

    /** The seeded user's phone and password (stubs/server/resources/seed.json). */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    /**
     * Saves a login for the user as LoginActivity does after a successful login, with a token that
     * the backend replacement gave out; for tests whose job starts logged in.
     */
    public static State.User loggedIn(String phone) {
        State.User user = server.state().userByPhone(phone);
        AuthBean authBean = new AuthBean();
        authBean.setToken_ba("Bearer");
        synchronized (server.state()) {
            authBean.setToken(server.state().login(user));
        }
        authBean.setUserID(user.id);
        AuthUtil.saveAuthBean(RuntimeEnvironment.getApplication(), authBean);
        return user;
    }

    /** Runs the main looper, letting network replies land, until the condition holds (30 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the app's clock on, running what falls due. */
    public static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** Activities this test opened; destroyed after it, so that none stays on EventBus. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Lets every request on its way reach the server and its reply land. */
    public static void settle() throws ReflectiveOperationException {
        Field retrofit = NetworkApi.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        OkHttpClient client = (OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeActivities() throws ReflectiveOperationException {
        // Replies still on their way land now, while their screens are alive, not in the next test.
        settle();
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException | AssertionError ignored) {
                // already finished or destroyed by the app itself
            }
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates and shows the activity with the intent (null: a plain one), as the system would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /** The next activity the app started, checked for its class, then created and shown. */
    public static <T extends Activity> T launched(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The opened activity rebuilt from its saved state, as after a rotation. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreated(T activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError("not opened by this test");
    }

    /** The next activity intent the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts of the visible TextViews under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
