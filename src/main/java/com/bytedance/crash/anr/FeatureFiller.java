/*
 * Derives numeric and string features for an ANR report and writes them into the report JSON in
 * place. fillFeatures copies a fresh CPU snapshot into "features_num" and "features_str" and
 * counts D-state threads from the thread dump. It then reads the memory and history-message
 * sections already in the report to add heap usage, PSS and message averages. putMainStack
 * separately stores a stack string, split into lines, under "custom_long".
 */
package com.bytedance.crash.anr;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bytedance.crash.util.JsonUtils;

public final class FeatureFiller {
    public static void fillFeatures(JSONObject json, CpuMonitor cpuMonitor, ThreadDump threadDump) {
        JSONObject features = JsonUtils.getOrCreateObject(json, "features_str");
        JSONObject nums = JsonUtils.getOrCreateObject(json, "features_num");
        // refresh() runs before the snapshot field is read, so the values come from this call; if
        // the snapshot is still null, every CPU key is skipped.
        cpuMonitor.refresh();
        CpuMonitor.CpuSnapshot snapshot = cpuMonitor.snapshot;
        if (snapshot != null) {
            JsonUtils.put(nums, "cpu_total", snapshot.cpuTotal);
            JsonUtils.put(nums, "cpu_user", snapshot.cpuUser);
            JsonUtils.put(nums, "cpu_kernel", snapshot.cpuKernel);
            JsonUtils.put(nums, "cpu_iowait", snapshot.cpuIowait);
            JsonUtils.put(nums, "cpu_irq", snapshot.cpuIrq);
            JsonUtils.put(nums, "cpu_softirq", snapshot.cpuSoftirq);

            CpuMonitor.ProcessCpuStat top = snapshot.topCpuProcess();
            if (top != null) {
                JsonUtils.put(features, "top_cpu_process_name", top.name);
            }

            CpuMonitor.ProcessCpuStat app = snapshot.appCpuStat();
            if (app != null) {
                JsonUtils.put(nums, "cpu_app_total", app.total);
                JsonUtils.put(nums, "cpu_app_user", app.user);
                JsonUtils.put(nums, "cpu_app_kernel", app.kernel);
                JsonUtils.put(nums, "minor_rate", app.minorRate);
                JsonUtils.put(nums, "major_rate", app.majorRate);
            }
            // These puts can throw, so they sit in a try block; one failure drops the remaining
            // keys in this block, but the thread and memory features below still get written.
            try {
                nums.put("cpu_kswapd", snapshot.kswapd);
                nums.put("cpu_mmcqd", snapshot.mmcqd);
                nums.put("cpu_kwork", snapshot.kwork);
                nums.put("cpu_system_server", snapshot.systemServer);
                nums.put("cpu_lmkd", snapshot.lmkd);
                // Sums all dex2oat entries into one value; an empty list gives 0.
                float dex2oat = 0;
                for (Double v : snapshot.dex2oat) {
                    dex2oat += v;
                }
                nums.put("cpu_dex2oat", dex2oat);
            } catch (Throwable ignored) {
            }
        }

        // Count threads in uninterruptible sleep (state "D")
        int dstateCount = 0;
        for (ThreadDump.ThreadInfo thread : threadDump.threads) {
            if (thread.state.equals("D")) {
                dstateCount += 1;
            }
        }

        JsonUtils.put(nums, "dstate_count", dstateCount);
        JsonUtils.put(nums, "thread_all_count", threadDump.threadCount);

        JSONObject javaMemInfo = json.optJSONObject("app_memory_info");
        if (javaMemInfo != null) {
            long maxMemory = javaMemInfo.optLong("max_memory");
            long freeMemory = javaMemInfo.optLong("free_memory");
            long totalMemory = javaMemInfo.optLong("total_memory");
            // optLong yields 0 for a missing key, so this guard avoids dividing by zero. Example:
            // total 200, free 50, max 400 gives 100*150/400 = 37, an integer percentage.
            if (maxMemory > 0) {
                JsonUtils.put(nums, "java_heap_usage", 100 * (totalMemory - freeMemory) / maxMemory);
            }
        }

        JSONObject memInfo = json.optJSONObject("memory_info");
        if (memInfo != null) {
            long totalPss = memInfo.optLong("totalPss");
            // Integer division truncates; for example, 3,000,000 becomes 2.
            JsonUtils.put(nums, "total_pss", totalPss / (1024 * 1024));
        }

        JSONArray messages = json.optJSONArray("history_message");
        if (messages != null) {
            long totalCpuTime = 0;
            long totalWallTime = 0;
            int count = 0;
            for (int i = 0; i < messages.length(); ++i) {
                try {
                    JSONObject message = messages.getJSONObject(i);
                    // Only entries of type 8 count; an entry missing a field throws and is skipped
                    // by the catch.
                    if (message.getInt("type") == 8) {
                        totalCpuTime += message.getInt("cpuDuration");
                        totalWallTime += message.getInt("duration");
                        count += 1;
                    }
                } catch (Throwable ignored) {
                }
            }
            // Integer averages; for example, cpu durations 30 and 45 give 75/2 = 37. With no
            // matching entries both keys are still written as 0.
            if (count > 0) {
                JsonUtils.put(nums, "history_message_cpu_avg", totalCpuTime / count);
                JsonUtils.put(nums, "history_message_wall_avg", totalWallTime / count);
            } else {
                JsonUtils.put(nums, "history_message_cpu_avg", 0);
                JsonUtils.put(nums, "history_message_wall_avg", 0);
            }
        }
    }

    /**
     * Does nothing on a null or empty stack; otherwise it reuses or creates "custom_long" and
     * overwrites "main_stack_2nd".
     */
    static void putMainStack(JSONObject json, String stack) {
        if (TextUtils.isEmpty(stack)) {
            return;
        }
        String[] stackStringLines = stack.split("\n");
        JSONArray lines = new JSONArray();
        for (String line : stackStringLines) {
            lines.put(line);
        }
        // A string made only of newlines, such as "\n\n", splits to zero elements, so this check
        // is reachable.
        if (lines.length() == 0) {
            return;
        }
        JSONObject customLong = json.optJSONObject("custom_long");
        if (customLong == null) {
            customLong = new JSONObject();
            JsonUtils.put(json, "custom_long", customLong);
        }
        JsonUtils.put(customLong, "main_stack_2nd", lines);
    }
}
