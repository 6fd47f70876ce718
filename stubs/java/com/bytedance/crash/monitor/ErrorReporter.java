package com.bytedance.crash.monitor;

import android.util.Log;

/**
 * Stands in for the crash SDK's report of its own errors: logs them under the given tag.
 */
public final class ErrorReporter {
    public static void reportError(String tag, Throwable t) {
        Log.e(tag, "error", t);
    }
}
