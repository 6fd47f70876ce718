package com.bytedance.crash;

import android.content.Context;

import com.bytedance.crash.cache.CrashSessionManager;

/**
 * Stands in for the crash SDK's monitor registry. Both monitors catch uncaught Java exceptions,
 * hand them to the shared crash logger, then to the handler that was installed before.
 */
public final class MonitorRegistry {
    public static final JavaCrashMonitor crashMonitor = new JavaCrashMonitor();
    public static final JavaCrashMonitor customMonitor = crashMonitor;

    public static final class JavaCrashMonitor implements Thread.UncaughtExceptionHandler {
        private Thread.UncaughtExceptionHandler previous;
        private boolean started;

        public void init(Context context, InitParams params) {
            start();
        }

        /**
         * Installs the handler once.
         */
        public synchronized void start() {
            if (started) {
                return;
            }
            started = true;
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            try {
                CrashSessionManager.getLogger().report(e, "java_crash");
            } catch (Throwable ignored) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }
    }
}
