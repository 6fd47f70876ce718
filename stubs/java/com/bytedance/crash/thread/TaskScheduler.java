package com.bytedance.crash.thread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the crash SDK's background thread: delayed tasks on one daemon thread.
 */
public final class TaskScheduler {
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "npth_scheduler");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<Runnable, ScheduledFuture<?>> tasks = new ConcurrentHashMap<>();

    public static void postDelayed(Runnable task, long delayMs) {
        tasks.put(task, executor.schedule(() -> {
            tasks.remove(task);
            task.run();
        }, delayMs, TimeUnit.MILLISECONDS));
    }

    public static void removeCallbacks(Runnable task) {
        ScheduledFuture<?> future = tasks.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }
}
