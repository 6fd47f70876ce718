package com.bytedance.crash.jni;

import android.os.SystemClock;
import android.util.Log;

import com.bytedance.crash.util.FileUtils;

import java.io.File;

/**
 * Stands in for the crash SDK's native library, in Java: thread CPU time from /proc.
 */
public final class NativeBridge {
    public static void onAnrInfoFound() {
        Log.i("NPTH", "anr info found");
    }

    /**
     * CPU time (user + system) of thread tid in ms, from /proc/self/task/<tid>/stat in clock ticks
     * of 10 ms; the calling thread's time when that can't be read.
     */
    public static long getThreadCpuTime(int tid) {
        String stat = FileUtils.readText(new File("/proc/self/task/" + tid + "/stat"));
        try {
            String[] fields = stat.substring(stat.lastIndexOf(')') + 2).split(" ");
            return (Long.parseLong(fields[11]) + Long.parseLong(fields[12])) * 10;
        } catch (RuntimeException e) {
            return SystemClock.currentThreadTimeMillis();
        }
    }
}
