package com.bytedance.labcv.bytedcertsdk.utils;

import android.util.Log;

/**
 * Stands in for the face-liveness SDK's log.
 */
public final class BLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
