package com.bytedance.crash.anr;

import android.os.Looper;

import com.bytedance.crash.looper.LooperMonitor;
import com.bytedance.crash.util.FileUtils;
import com.bytedance.crash.util.JsonUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

/**
 * Stands in for the crash SDK's ANR detail collector: heap use, the main stack and the looper
 * messages go to detail.json and looper_monitor.json in the ANR directory; data keeps the detail.
 */
final class AnrDetail {
    private final File dir;
    private final long sessionId;
    private final EventWriter events;
    String data;

    AnrDetail(File dir, long sessionId, boolean semanticMode, EventWriter events) {
        this.dir = dir;
        this.sessionId = sessionId;
        this.events = events;
    }

    void collect() {
        Runtime runtime = Runtime.getRuntime();
        JSONObject memory = new JSONObject();
        JsonUtils.put(memory, "max_memory", runtime.maxMemory());
        JsonUtils.put(memory, "total_memory", runtime.totalMemory());
        JsonUtils.put(memory, "free_memory", runtime.freeMemory());
        StringBuilder stack = new StringBuilder();
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            stack.append(element).append('\n');
        }
        JSONObject detail = new JSONObject();
        JsonUtils.put(detail, "session_id", sessionId);
        JsonUtils.put(detail, "app_memory_info", memory);
        JsonUtils.put(detail, "main_stack", stack.toString());
        LooperMonitor.writeCurrentMessage(dir);
        data = detail.toString();
        try {
            FileUtils.writeText(new File(dir, "detail.json"), data);
        } catch (IOException ignored) {
        }
        events.write(5, data.length(), true);
    }
}
