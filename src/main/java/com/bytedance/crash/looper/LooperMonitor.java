/*
 * Owns one lazily built SwitchableMonitor and its MessageDumper, and exposes static entry points
 * around them. setEnabled picks the monitor's delegate on its first call and later only unhooks or
 * rehooks a logging delegate. writeCurrentMessage dumps the current message, the history and the
 * overdue queue messages into looper_monitor.json in the given directory. restoreState reads such
 * a file back and merges it into a report object, and putDisabledFlag records the last setEnabled
 * choice.
 */
package com.bytedance.crash.looper;

import com.bytedance.crash.errors.ExceptionLogger;
import com.bytedance.crash.report.MessageInfo;
import com.bytedance.crash.util.FileUtils;
import com.bytedance.crash.util.JsonUtils;
import com.bytedance.crash.writer.json.JsonFileWriter;
import com.bytedance.monitor.MonitorRegistry;
import com.bytedance.monitor.looper.MessageMonitor;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the looper monitor singleton and writes its state to looper_monitor.json.
 */
public class LooperMonitor {
    private static LooperMonitor instance;

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock stops two threads that both saw null from building two instances.
     */
    private static LooperMonitor getInstance() {
        if (instance == null) {
            synchronized (LooperMonitor.class) {
                if (instance == null) {
                    instance = new LooperMonitor();
                }
            }
        }
        return instance;
    }

    private final SwitchableMonitor monitor;
    private final MessageDumper dumper;

    private LooperMonitor() {
        this.monitor = new SwitchableMonitor();
        this.dumper = new MessageDumper(this.monitor);
    }

    /**
     * Writes the current message, the history and the pending messages to the json file.
     */
    public static void writeCurrentMessage(File dir) {
        MessageDumper dumper = LooperMonitor.getInstance().dumper;
        JsonFileWriter writer = new JsonFileWriter(dir.getAbsolutePath() + "/looper_monitor.json");
        // Output shape is
        // {"current_message":{...},"history_message":[...],"pending_messages":[...]}; the
        // separators written between the sections keep the object valid JSON.
        writer.beginObject();
        writer.name("current_message");
        writer.beginObject();
        MessageInfo info = dumper.monitor.getCurrentMessage();
        // When the delegate yields null, as the empty monitor does or a failing delegate does,
        // current_message is written as an empty object.
        if (info != null) {
            JsonFileWriter temp = writer.name("count");
            temp.value(info.count);
            temp.separator();
            temp = writer.name("cpuDuration");
            temp.value(info.cpuDuration);
            temp.separator();
            temp = writer.name("currentMessageCost");
            temp.value(info.duration);
            temp.separator();
            temp = writer.name("currentMessageCpu");
            temp.value(info.cpuDuration);
            temp.separator();
            temp = writer.name("duration");
            temp.value(info.duration);
            temp.separator();
            writer.name("message").stringValue(info.msg).separator();
            writer.name("msg").stringValue(info.msg).separator();
            writer.name("type").value(info.type);
        }
        writer.endObject();
        writer.flush();
        writer.separator();
        dumper.writeHistory(writer).separator();
        dumper.writePending(writer);
        writer.endObject();
        writer.close();
    }

    /**
     * Set by setEnabled and read only by putDisabledFlag; it does not stop any hook by itself.
     */
    private static boolean disabled = false;

    public static void putDisabledFlag(JSONObject jsonObj) {
        JsonUtils.put(jsonObj, "disable_looper_monitor", disabled);
    }

    public static void restoreState(JSONObject jsonObj, File dir) {
        // Called for its side effect of building the singleton, which creates the monitor and
        // looks up the main message queue.
        LooperMonitor.getInstance();

        File dataFile = new File(dir, "looper_monitor.json");
        String dataStr = FileUtils.readFile(dataFile);

        // When readFile yields null nothing is merged; text that is not a JSON object throws
        // before the merge, is logged, and leaves jsonObj unchanged.
        if (dataStr != null) {
            try {
                JSONObject config = new JSONObject(dataStr);
                JsonUtils.merge(jsonObj, config);
            } catch (JSONException e) {
                ExceptionLogger.log(e);
            }
        }
    }

    public static void setEnabled(boolean enabled) {
        disabled = !enabled;
        SwitchableMonitor monitor = LooperMonitor.getInstance().monitor;
        // A LoggingMonitor delegate is unhooked, or hooked again, here. With any other delegate, a
        // call falls through to the one-time selection below.
        if (enabled && (monitor.delegate instanceof LoggingMonitor)) {
            LoggingMonitor logging = (LoggingMonitor) monitor.delegate;
            if (!logging.enabled) {
                logging.enabled = true;
                logging.printerHook.install();
            }
            return;
        }
        if (!enabled && (monitor.delegate instanceof LoggingMonitor)) {
            LoggingMonitor logging = (LoggingMonitor) monitor.delegate;
            if (logging.enabled) {
                logging.enabled = false;
                PrinterHook hook = logging.printerHook;
                // Restore the previous printer only while ours is still installed
                if (hook.loggingSlot.getLogging() == hook.dispatcher) {
                    hook.loggingSlot.setLogging(hook.chainedPrinter);
                }
            }
            return;
        }

        // Only the first call to reach this point picks a delegate, and a registered
        // MonitorRegistry monitor takes priority. If that first call disables and there is no
        // replacement, the delegate stays the empty monitor, and later enabling calls also land
        // here, fail compareAndSet and change nothing.
        if (monitor.initialized.compareAndSet(false, true)) {
            MessageMonitor replacement = MonitorRegistry.messageMonitor;
            if (replacement != null) {
                monitor.delegate = replacement;
            } else if (enabled) {
                monitor.delegate = new LoggingMonitor();
                ((LoggingMonitor) monitor.delegate).install();
            }
        }
    }
}
