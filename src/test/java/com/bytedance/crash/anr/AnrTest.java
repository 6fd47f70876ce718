/*
 * Checks the ANR path on fixed data. A two-thread trace is written where ThreadDump looks for it,
 * parsed into thread stacks, then turned into numeric features by FeatureFiller together with a
 * memory and looper-history JSON. The second test drops an anr_<pid>_<time>.txt file into the
 * folder given to FileResolver. It checks that AnrTask moves the file into its own anr/<id>
 * directory, records the time and writes the looper and event files beside it.
 */
package com.bytedance.crash.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.bytedance.crash.util.FileUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AnrTest {
    /**
     * The pid 100 header matches the pid passed to ThreadDump.create and the main thread's sysTid,
     * so main is the target thread. Only main is in state D, which gives the expected dstate_count
     * of 1.
     */
    private static final String TRACE = "----- pid 100 -----\n\n"
            + "\"main\" prio=5 tid=1 Native\n"
            + "  | sysTid=100 nice=-10 cgrp=default\n"
            + "  | state=D schedstat=( 1000 200 30 ) utm=5 stm=3 core=0\n"
            + "  at android.os.MessageQueue.nativePollOnce(Native method)\n\n"
            + "\"Binder:1\" prio=5 tid=2 Native\n"
            + "  | sysTid=101 nice=0 cgrp=default\n"
            + "  | state=S schedstat=( 10 20 3 ) utm=1 stm=1 core=1\n"
            + "  at a.B.c(B.java:1)\n\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsTraceAndItsFeatures() throws Exception {
        File dir = tmp.getRoot();
        FileUtils.writeText(ThreadDump.traceFileOf(dir), TRACE);
        ThreadDump dump = ThreadDump.create(dir, 100);
        assertTrue(dump.hasTargetThread());
        JSONObject stacks = dump.buildThreadStacks();
        assertEquals(2, stacks.getInt("thread_all_count"));
        JSONArray others = stacks.getJSONArray("thread_stacks");
        // The trace has two threads but only Binder:1 is listed, so the target thread is left out
        // of thread_stacks.
        assertEquals(1, others.length());
        assertEquals("Binder:1", others.getJSONObject(0).getString("thread_name"));

        // Only the two type 8 entries make the averages: (10 + 30) / 2 = 20 and (400 + 600) / 2 =
        // 500. Counting the type 2 entry would give 41 / 3 for the CPU average.
        JSONObject json = new JSONObject("{\"app_memory_info\":{\"max_memory\":400,\"free_memory\":50,\"total_memory\":200},"
                + "\"history_message\":[{\"type\":8,\"cpuDuration\":10,\"duration\":400},{\"type\":8,\"cpuDuration\":30,\"duration\":600},"
                + "{\"type\":2,\"cpuDuration\":1,\"duration\":1}]}");
        FeatureFiller.fillFeatures(json, new CpuMonitor(), dump);
        JSONObject nums = json.getJSONObject("features_num");
        assertEquals(1, nums.getInt("dstate_count"));
        assertEquals(2, nums.getInt("thread_all_count"));
        assertEquals(37, nums.getInt("java_heap_usage"));
        assertEquals(20, nums.getInt("history_message_cpu_avg"));
        assertEquals(500, nums.getInt("history_message_wall_avg"));
    }

    @Test
    public void anrTaskMovesTheInfoFileAndCollectsDetail() throws Exception {
        File infoDir = tmp.newFolder("system");
        // The pid in the name must be this process's, and the timestamp in it is expected back as
        // anrInfoTime.
        File info = new File(infoDir, "anr_" + Process.myPid() + "_1700000000000.txt");
        FileUtils.writeText(info, TRACE);
        File base = tmp.newFolder("npth");

        AnrTask task = new AnrTask(new FileResolver(infoDir), base, 42L, false);
        task.onAnrEvent(1700000000000L, true, null);

        File anrDir = new File(base, "anr/42");
        assertFalse(info.exists());
        assertEquals(TRACE, FileUtils.readText(new File(anrDir, "anr_info.txt")));
        assertEquals(1700000000000L, task.anrInfoTime);
        assertTrue(new JSONObject(task.detail.data).has("app_memory_info"));
        assertTrue(new File(anrDir, "looper_monitor.json").exists());
        String events = FileUtils.readText(new File(anrDir, "events.txt"));
        // a slow constructor first writes its own cost line ("1,...")
        assertTrue(events, events.matches("(?s)(1,[^\n]*\n)?4,42\n2,1700000000000,.*"));
        assertTrue(events, events.contains("\n13,0,"));
    }
}
