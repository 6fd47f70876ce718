package com.bytedance.crash.util;

import android.util.Log;

/**
 * Stands in for the crash SDK's debug trace.
 */
public final class Trace {
    public static void log(String msg) {
        Log.d("NPTH_TRACE", msg);
    }
}
