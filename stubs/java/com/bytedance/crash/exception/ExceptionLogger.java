package com.bytedance.crash.exception;

/**
 * Stands in for the crash SDK's exception sink; hands on to com.bytedance.crash.log.ExceptionLogger.
 */
public final class ExceptionLogger {
    public static void logException(Throwable t) {
        com.bytedance.crash.log.ExceptionLogger.log(t);
    }
}
