package com.bytedance.crash.anr;

import android.os.Process;
import android.text.TextUtils;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.crash.CrashDirs;
import com.bytedance.crash.jni.NativeBridge;
import com.bytedance.crash.monitor.ErrorReporter;
import com.bytedance.crash.cache.CrashSessionManager;
import com.bytedance.crash.cache.SessionInfo;
import com.bytedance.crash.thread.TaskScheduler;
import com.bytedance.crash.util.FileUtils;
import com.bytedance.crash.util.JsonUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class AnrTask {
    volatile boolean pending;
    final AtomicInteger pendingCount;
    final AnrDetail detail;

    private final File anrDir;
    private final long sessionId;
    private final FileResolver pathProvider;
    private final EventWriter logger;
    private final Runnable timeoutTask;
    long anrStartTime;
    long anrInfoTime;

    /**
     * True when the times differ by at most 35 s either way, e.g. 100000 and 134500 differ by
     * 34500.
     */
    static boolean isWithinWindow(long anrTime, long eventTime) {
        return Math.abs(anrTime - eventTime) <= 35000L;
    }

    AnrTask(FileResolver resolver, File baseDir, long sessionId, boolean semanticMode) {
        this.pathProvider = resolver;
        this.sessionId = sessionId;
        long start = System.currentTimeMillis();
        this.anrDir = FileUtils.resolveChild(FileUtils.resolveChild(baseDir, CrashDirs.getSubDirName()), String.valueOf(sessionId));
        long cost = System.currentTimeMillis() - start;
        this.pendingCount = new AtomicInteger(0);
        this.logger = new EventWriter(this.anrDir);
        if (cost > 0) {
            this.logger.write(1, cost, true);
        }
        this.logger.write(4, sessionId, false);
        this.detail = new AnrDetail(this.anrDir, sessionId, semanticMode, this.logger);
        // Fires only if the ANR info never arrived. The increment balances the decrement at the
        // start of finishAnr, and setting pending lets finishAnr close the task.
        this.timeoutTask = new Runnable() {
            @Override
            public final void run() {
                AnrTask.this.pending = true;
                AnrTask.this.pendingCount.incrementAndGet();
                AnrTask.this.finishAnr();
            }
        };
    }

    private long loadAnrTimestamp(File file) {
        long ts = 0L;
        if (file != null && file.exists()) {
            ts = FileResolver.parseTimestamp(file.getName());
            // The timestamp comes from the original file name, read before the move. Returns 0
            // when there is no file.
            file.renameTo(new File(this.anrDir, "anr_info.txt"));
        }
        return ts;
    }

    private boolean updateState(long anrStartTime, boolean isNewAnr, File file) {
        // The count goes negative only after finishAnr closes the task. From -1 the increment
        // gives 0, so late events are refused.
        if (this.pendingCount.incrementAndGet() <= 0) {
            return false;
        }
        if (isNewAnr) {
            synchronized (this) {
                this.anrStartTime = anrStartTime;
            }
            this.logger.write(2, anrStartTime, true);
            // Arms the timeout only while no info file has been seen.
            if (this.anrInfoTime == 0) {
                // Stop waiting for the ANR info after 35 seconds
                TaskScheduler.postDelayed(this.timeoutTask, 35000L);
            }
        } else {
            // Info arriving after an ANR start cancels the pending timeout.
            if (this.anrStartTime != 0) {
                TaskScheduler.removeCallbacks(this.timeoutTask);
            }
            synchronized (this) {
                this.anrInfoTime = loadAnrTimestamp(file);
            }
            this.logger.write(3, anrStartTime, true);
        }
        return true;
    }

    final void finishAnr() {
        // Only the last outstanding event runs the finishing steps.
        if (this.pendingCount.decrementAndGet() > 0) {
            return;
        }
        this.logger.write(13, 0L, true);
        if (this.anrInfoTime == 0) {
            File file = pathProvider.findAnrInfoFile(Process.myPid(), sessionId);
            synchronized (this) {
                this.anrInfoTime = loadAnrTimestamp(file);
            }
        }
        if (this.anrInfoTime != 0) {
            TaskScheduler.removeCallbacks(this.timeoutTask);
            NativeBridge.onAnrInfoFound();
            // Monitoring resumes 120 s after the info is found.
            TaskScheduler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    AnrMonitor.resume();
                }
            }, 120000L);
        } else if (this.pending) {
            AnrMonitor.resume();
            if (this.pendingCount.decrementAndGet() < 0) {
                FileUtils.delete(this.anrDir);
            }
        }
    }

    final void onAnrEvent(long anrStartTime, boolean isNewAnr, File file) {
        if (!updateState(anrStartTime, isNewAnr, file)) {
            return;
        }
        this.detail.collect();
        if (file != null) {
            reportAnrStacks(file);
        }
        finishAnr();
    }

    final void reportAnrStacks(File file) {
        // A file with empty content reports nothing.
        if (TextUtils.isEmpty(FileUtils.readFile(file))) {
            return;
        }
        for (SessionInfo session : CrashSessionManager.getSessions()) {
            for (Object callback : session.getCallbackCenter().getCallbacks(CrashType.ANR)) {
                try {
                    CrashType crashType = CrashType.ANR;
                } catch (Throwable th) {
                    ErrorReporter.reportError("NPTH_ANR_ERROR", th);
                }
            }
            List<Object> callbacks = session.getCallbackCenter().anrCallbacks;
            if (callbacks.size() == 0) {
                continue;
            }
            JSONObject anr = new JSONObject();
            try {
                JSONObject threadStacks = ThreadDump.create(this.anrDir, Process.myPid()).buildThreadStacks();
                if (!JsonUtils.isEmpty(threadStacks)) {
                    anr.put("all_thread_stacks", threadStacks);
                }
                String anrData = this.detail.data;
                if (!TextUtils.isEmpty(anrData)) {
                    anr.put("data", anrData);
                }
            } catch (Throwable ignored) {
            }
            for (Object callback : callbacks) {
            }
        }
    }

    /**
     * Same counting as updateState, but it records a new ANR with a marker file and never arms or
     * cancels the timeout.
     */
    final boolean markAnr(long anrStartTime, boolean isNewAnr, File file) {
        if (this.pendingCount.incrementAndGet() <= 0) {
            return false;
        }
        if (isNewAnr) {
            try {
                new File(this.anrDir, "new_anr").createNewFile();
            } catch (Exception ignored) {
            }
            synchronized (this) {
                this.anrStartTime = anrStartTime;
            }
            this.logger.write(2, anrStartTime, true);
        } else {
            synchronized (this) {
                this.anrInfoTime = loadAnrTimestamp(file);
            }
            this.logger.write(3, anrStartTime, true);
        }
        return true;
    }
}
