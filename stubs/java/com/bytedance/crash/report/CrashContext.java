package com.bytedance.crash.report;

import android.util.Log;

import com.bytedance.crash.AppConfig;
import com.bytedance.crash.CrashType;
import com.bytedance.crash.cache.CrashSessionBase;
import com.bytedance.crash.util.FileUtils;
import com.bytedance.crash.util.JsonUtils;

import org.json.JSONObject;

import java.io.File;

/**
 * Stands in for the crash SDK's throwable reporter of a session: each report becomes a directory
 * files/npth/custom_crash/<time>[_n]/ holding summary.json, which the custom crash upload sends later.
 */
public class CrashContext {
    public CrashSessionBase session;

    public CrashContext(CrashSessionBase session) {
        this.session = session;
    }

    public void report(Throwable t, String reason) {
        long now = System.currentTimeMillis();
        JSONObject summary = new JSONObject();
        JsonUtils.put(summary, "crash_type", CrashType.CUSTOM.name());
        JsonUtils.put(summary, "reason", reason);
        JsonUtils.put(summary, "stack", Log.getStackTraceString(t));
        JsonUtils.put(summary, "crash_time", now);
        if (session != null) {
            JsonUtils.put(summary, "session_id", session.getName());
        }
        if (AppConfig.getContext() == null) {
            Log.w("NPTH", reason, t);
            return;
        }
        File root = FileUtils.getOrCreateSubDir(new File(AppConfig.getContext().getFilesDir(), "npth"), "custom_crash");
        // Crashes of the same millisecond get directories of their own.
        String name = String.valueOf(now);
        for (int i = 1; new File(root, name).exists(); i++) {
            name = now + "_" + i;
        }
        try {
            FileUtils.writeText(new File(FileUtils.getOrCreateSubDir(root, name), "summary.json"),
                    summary.toString());
        } catch (Exception e) {
            Log.w("NPTH", reason, t);
        }
    }
}
