package com.bytedance.crash.log;

import android.util.Log;

/**
 * Stands in for the crash SDK's error log.
 */
public final class CrashLog {
    public static void error(String msg, Throwable t) {
        Log.e("NPTH", msg, t);
    }
}
