package com.bytedance.crash.log;

import android.util.Log;

/**
 * Stands in for the crash SDK's internal exception sink (also behind errors. and exception.
 * ExceptionLogger): logs the throwable.
 */
public final class ExceptionLogger {
    public static void log(Throwable t) {
        Log.w("NPTH", "internal error", t);
    }
}
