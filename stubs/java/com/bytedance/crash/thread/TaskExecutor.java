package com.bytedance.crash.thread;

/**
 * Stands in for the crash SDK's task executor; hands on to TaskScheduler's thread.
 */
public final class TaskExecutor {
    public static void post(Runnable task) {
        TaskScheduler.postDelayed(task, 0);
    }
}
