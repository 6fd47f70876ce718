package com.bytedance.crash.report;

import android.util.Log;

import com.bytedance.crash.cache.CrashSessionBase;
import com.bytedance.crash.util.JsonUtils;

import org.json.JSONObject;

/**
 * Stands in for the crash SDK's custom event reporter: logs the event with its session.
 */
public class EventReporter {
    private final CrashSessionBase session;

    public EventReporter(CrashSessionBase session) {
        this.session = session;
    }

    public void report(String eventName, JSONObject metric, JSONObject log) {
        JSONObject event = new JSONObject();
        JsonUtils.put(event, "event", eventName);
        JsonUtils.put(event, "session", session.getName());
        JsonUtils.put(event, "metric", metric);
        JsonUtils.put(event, "log", log);
        Log.i("NPTH", event.toString());
    }
}
