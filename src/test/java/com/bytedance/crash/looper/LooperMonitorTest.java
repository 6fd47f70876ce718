/*
 * Drives LooperMonitor through the main looper's logging Printer. The test feeds it dispatch begin
 * and end lines and leaves a due message in the queue. It then checks the history, pending and
 * current sections of the looper_monitor.json that writeCurrentMessage writes, and that
 * restoreState reads the same history back. setEnabled also decides the disable_looper_monitor
 * flag. Turning the monitor off removes its DispatchPrinter from the looper.
 */
package com.bytedance.crash.looper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;

import com.bytedance.crash.InitParams;
import com.bytedance.crash.cache.CrashSessionManager;
import com.bytedance.crash.cache.SessionInfo;
import com.bytedance.crash.util.FileUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LooperMonitorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tracksMainLooperMessagesAndWritesThemOut() throws Exception {
        // the README's example (the monitor is chosen once a process, so no other test enables it)
        Context context = RuntimeEnvironment.getApplication();
        File dir = tmp.getRoot();
        SessionInfo session = CrashSessionManager.createSession(context, new InitParams());
        session.setTag("release");
        LooperMonitor.setEnabled(true);
        JSONObject flag = new JSONObject();
        LooperMonitor.putDisabledFlag(flag);
        assertFalse(flag.getBoolean("disable_looper_monitor"));
        session.logThrowable("login failed", new IllegalStateException("no token"));
        assertEquals(1, new File(context.getFilesDir(), "npth/custom_crash").list().length);

        // Robolectric's looper does not print, so the test prints around each message as
        // Looper.loop() does
        Printer logging = new PrinterHook.LooperLoggingAccessor().getLogging();
        // This 400 ms message must show up in the history as a type 8 entry lasting at least 400
        // ms.
        dispatch(logging, () -> SystemClock.sleep(400));
        dispatch(logging, () -> { });
        Handler handler = new Handler(Looper.getMainLooper());
        // a message already due but not yet run is listed as pending
        handler.sendMessageAtTime(Message.obtain(handler, 7), SystemClock.uptimeMillis() - 50);

        LooperMonitor.writeCurrentMessage(dir);
        JSONObject json = new JSONObject(FileUtils.readText(new File(dir, "looper_monitor.json")));
        JSONArray history = json.getJSONArray("history_message");
        boolean longSeen = false;
        for (int i = 0; i < history.length(); i++) {
            JSONObject info = history.getJSONObject(i);
            longSeen |= info.getInt("type") == 8 && info.getLong("duration") >= 400;
        }
        assertTrue(history.toString(), longSeen);
        JSONArray pending = json.getJSONArray("pending_messages");
        // The message with what 7 is expected as the last pending entry.
        assertEquals(7, pending.getJSONObject(pending.length() - 1).getInt("what"));
        assertTrue(json.getJSONObject("current_message").has("type"));

        JSONObject restored = new JSONObject();
        LooperMonitor.restoreState(restored, dir);
        assertEquals(history.length(), restored.getJSONArray("history_message").length());

        LooperMonitor.setEnabled(false);
        LooperMonitor.putDisabledFlag(flag);
        assertTrue(flag.getBoolean("disable_looper_monitor"));
        PrinterHook.LooperLoggingAccessor slot = new PrinterHook.LooperLoggingAccessor();
        // After disabling, the looper's logging slot holds either nothing or a Printer other than
        // DispatchPrinter.
        assertNotEquals(PrinterHook.DispatchPrinter.class, slot.getLogging() == null ? null : slot.getLogging().getClass());
        // Removes the what 7 message so it does not stay queued on the main looper.
        handler.removeMessages(7);
    }

    /**
     * Prints the lines Looper.loop() writes around each message: ">>>>> Dispatching to" before and
     * "<<<<< Finished to" after. The message runs in between, so its time falls inside the pair.
     */
    private static void dispatch(Printer logging, Runnable message) {
        logging.println(">>>>> Dispatching to Handler (android.os.Handler) {1} " + message + ": 0");
        message.run();
        logging.println("<<<<< Finished to Handler (android.os.Handler) {1} " + message);
    }
}
