package com.bytedance.crash.util;

import java.io.Closeable;

/**
 * Stands in for the crash SDK's IO helper.
 */
public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }
}
