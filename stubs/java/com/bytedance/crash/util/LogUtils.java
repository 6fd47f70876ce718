package com.bytedance.crash.util;

import android.util.Log;

/**
 * Stands in for the crash SDK's log helper.
 */
public final class LogUtils {
    public static void error(String msg, Throwable t) {
        Log.e("NPTH", msg, t);
    }
}
