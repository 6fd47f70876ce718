package com.bytedance.crash.anr;

import android.os.Process;

import com.bytedance.crash.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the crash SDK's CPU sampler: system CPU shares since the last refresh from
 * /proc/stat, and this app's from /proc/self/stat. Kernel threads are not sampled (0).
 */
public final class CpuMonitor {
    CpuSnapshot snapshot;
    private long[] lastSystem;
    private long[] lastApp;

    /**
     * Takes a new snapshot; it stays null when /proc/stat can't be read.
     */
    void refresh() {
        long[] system = readFields(new File("/proc/stat"), "cpu ", 1);
        if (system == null || system.length < 7) {
            return;
        }
        long[] app = readFields(new File("/proc/self/stat"), null, 0);
        long[] prev = lastSystem != null ? lastSystem : new long[system.length];
        double total = 0;
        for (int i = 0; i < system.length; i++) {
            total += system[i] - prev[i];
        }
        total = Math.max(total, 1);
        CpuSnapshot s = new CpuSnapshot();
        s.cpuUser = (system[0] - prev[0] + system[1] - prev[1]) / total;
        s.cpuKernel = (system[2] - prev[2]) / total;
        s.cpuIowait = (system[4] - prev[4]) / total;
        s.cpuIrq = (system[5] - prev[5]) / total;
        s.cpuSoftirq = (system[6] - prev[6]) / total;
        s.cpuTotal = 1 - (system[3] - prev[3]) / total;
        if (app != null && app.length > 12) {
            // fields after the name: minflt 7, majflt 9, utime 11, stime 12 (state counts as 0)
            long[] last = lastApp != null ? lastApp : new long[app.length];
            ProcessCpuStat stat = new ProcessCpuStat();
            stat.name = String.valueOf(Process.myPid());
            stat.user = (app[11] - last[11]) / total;
            stat.kernel = (app[12] - last[12]) / total;
            stat.total = stat.user + stat.kernel;
            stat.minorRate = app[7] - last[7];
            stat.majorRate = app[9] - last[9];
            s.app = stat;
            lastApp = app;
        }
        lastSystem = system;
        snapshot = s;
    }

    /**
     * The numbers of the file's line that starts with prefix (the first line when null), from
     * field skip on; for /proc/self/stat the fields after the process name, non-numbers as 0.
     */
    private static long[] readFields(File file, String prefix, int skip) {
        String text = FileUtils.readText(file);
        if (text == null) {
            return null;
        }
        String line = text.split("\n")[0];
        if (prefix != null) {
            for (String candidate : text.split("\n")) {
                if (candidate.startsWith(prefix)) {
                    line = candidate;
                }
            }
        } else {
            line = line.substring(line.lastIndexOf(')') + 2);
        }
        String[] parts = line.trim().split("\\s+");
        long[] values = new long[parts.length - skip];
        for (int i = skip; i < parts.length; i++) {
            try {
                values[i - skip] = Long.parseLong(parts[i]);
            } catch (NumberFormatException ignored) {
            }
        }
        return values;
    }

    static final class CpuSnapshot {
        double cpuTotal;
        double cpuUser;
        double cpuKernel;
        double cpuIowait;
        double cpuIrq;
        double cpuSoftirq;
        double kswapd;
        double mmcqd;
        double kwork;
        double systemServer;
        double lmkd;
        final List<Double> dex2oat = new ArrayList<>();
        ProcessCpuStat app;

        /**
         * Only this app is sampled, so it is the top process known.
         */
        ProcessCpuStat topCpuProcess() {
            return app;
        }

        ProcessCpuStat appCpuStat() {
            return app;
        }
    }

    static final class ProcessCpuStat {
        String name;
        double total;
        double user;
        double kernel;
        double minorRate;
        double majorRate;
    }
}
