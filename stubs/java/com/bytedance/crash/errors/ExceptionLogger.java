package com.bytedance.crash.errors;

/**
 * Stands in for the crash SDK's exception sink; hands on to com.bytedance.crash.log.ExceptionLogger.
 */
public final class ExceptionLogger {
    public static void log(Throwable t) {
        com.bytedance.crash.log.ExceptionLogger.log(t);
    }
}
