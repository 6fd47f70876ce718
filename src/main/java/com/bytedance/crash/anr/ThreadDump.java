/*
 * Reads a trace.txt dump line by line and turns each thread block into a ThreadInfo that holds its
 * stack lines and scheduling figures. A block is one whose title line starts with a quoted name.
 * The constructor parses straight away, so create() returns a filled object whose threads list
 * then feeds findTargetThread, fillCpuInfo and buildThreadStacks. A single LineCursor is shared by
 * the title parse in parse() and the detail parse in ThreadInfo.parseDetails, and each user resets
 * it with setLine first. Name filtering uses static patterns built on the first isIgnoredThread
 * call from the array given to setIgnoreConfig, so that array must be set before that call to have
 * any effect.
 */
package com.bytedance.crash.anr;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import com.bytedance.crash.util.IoUtils;
import com.bytedance.crash.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 逐行分析Trace文件，重点关注：
 * 1. 主线程堆栈
 * 2. Hung线程堆栈
 * 3. 整体其他的堆栈和CPU情况。
 */
public final class ThreadDump {
    /**
     * Set only as a side effect of the first isIgnoredThread call: to the config's first entry, or
     * to "npth_inner_default" when no config was set.
     */
    static String processName="";
    private final File traceFile;
    /**
     * Compared against ThreadInfo.sysTid, not against the tid taken from the title line.
     */
    private final int targetTid;

    final ArrayList<ThreadInfo> threads = new ArrayList<>();
    /**
     * Incremented together with each threads.add, so it always equals threads.size().
     */
    int threadCount;

    private ThreadDump(File traceFile, int targetTid) {
        this.traceFile = traceFile;
        this.targetTid = targetTid;

        // Any read or parse failure is swallowed inside parse(), so construction never throws and
        // may leave threads empty or partly filled.
        parse();
    }

    static ThreadDump create(File dir, int targetTid) {
        return new ThreadDump(traceFileOf(dir), targetTid);
    }

    static File traceFileOf(File dir) {
        return new File(dir, "trace.txt");
    }

    /**
     * Each extract moves position forward, so successive calls read fields left to right along one
     * line.
     */
    static final class LineCursor {
        String line;

        int position;

        /**
         * 从当前位置截取begin与end之间的内容，begin或end为null时分别表示当前位置和行尾。
         */
        final String extract(String begin, String end) {
            if (begin != null) {
                int beginIndex = line.indexOf(begin, position);
                if (beginIndex < 0) {
                    return null;
                }
                // Position moves past the begin marker before the end marker is checked, so a call
                // that then fails on the end marker still leaves the cursor advanced.
                position = beginIndex + begin.length();
            }

            String item;
            if (end != null) {
                int end_index = line.indexOf(end, position);
                if (end_index < 0) {
                    return null;
                }

                // Example: for the line "main" prio=5 tid=1 Native (name in quotes), extract("\"",
                // "\" prio=") finds the end marker at index 5, returns "main" and leaves position
                // at 12.
                item = line.substring(position, end_index);
                position = end_index + end.length();
            } else {
                item = line.substring(position);
                position = line.length() - 1;
            }

            return item;
        }

        final void setLine(String line) {
            this.line = line;
            this.position = 0;
        }
    }

    private void parse() {
        if (!traceFile.exists() || traceFile.isDirectory()) {
            return;
        }

        BufferedReader bufferedReader = null;
        try {
            LineCursor lineCursor = new LineCursor();

            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(traceFile)));
            String threadTitleLine;
            while ((threadTitleLine = bufferedReader.readLine()) != null) {
                // Only lines starting with a double quote are thread titles; an empty line passes
                // this check but then fails the name extraction below.
                if (threadTitleLine.length() > 0 && threadTitleLine.charAt(0) != '"') {
                    continue;
                }

                lineCursor.setLine(threadTitleLine);

                String name = lineCursor.extract("\"", "\" prio=");
                if (name == null) {
                    continue;
                }

                // Continuing the example, the search starts at 12, finds "tid=" at 14 and returns
                // "1", leaving position at 20.
                String tidString = lineCursor.extract("tid=", " ");
                if (tidString == null) {
                    continue;
                }
                // A non-numeric tid throws here, the outer catch ends the whole parse, and threads
                // parsed before it are kept.
                int tid = Integer.parseInt(tidString);

                // With both markers null this takes the rest of the line; in the example the tail
                // is "Native".
                String tail = lineCursor.extract(null, null);

                ThreadInfo thread = new ThreadInfo(name, tid, tail, threadTitleLine);
                // parseDetails reads the indented lines that follow from the same reader; the line
                // that ends a block is read there and is not checked here as a title.
                if (thread.parseDetails(bufferedReader, lineCursor)) {
                    threads.add(thread);
                    threadCount++;
                }
            }
        } catch (Throwable e) {
            /* ignored */
        }

        // Placed after the try so the reader is closed both after a normal end of file and after a
        // swallowed failure.
        IoUtils.closeQuietly(bufferedReader);
    }

    /**
     * Prefers the thread whose sysTid equals targetTid, then falls back to the first thread named
     * "main", and returns null when neither exists, for example for a missing trace file.
     */
    final ThreadInfo findTargetThread() {
        for (ThreadInfo thread : threads) {
            if (thread.sysTid == targetTid) {
                return thread;
            }
        }

        for (ThreadInfo thread : threads) {
            if ("main".equals(thread.name)) {
                return thread;
            }
        }

        return null;
    }

    /**
     * Reuses an existing "cpu" object in data, or adds one, then writes a per-thread map and the
     * main thread's total into it.
     */
    final void fillCpuInfo(JSONObject data) {
        JSONObject cpuObject = data.optJSONObject("cpu");
        if (cpuObject == null) {
            cpuObject = new JSONObject();
            JsonUtils.put(data, "cpu", cpuObject);
        }

        JSONObject cpuThreadList = new JSONObject();
        int mainCpu = 0;
        for (ThreadInfo thread : threads) {
            JSONObject threadJson = new JSONObject();
            if ("main".equals(thread.name)) {
                // CPU is user plus system ticks, e.g. utm=120 and stm=30 give 150; the loop does
                // not stop, so the last thread named "main" wins, and the value stays 0 when there
                // is none.
                mainCpu = thread.userTime + thread.systemTime;
            }

            try {
                threadJson.put("thread_name", thread.name);
                threadJson.put("cpu", thread.userTime + thread.systemTime);
                threadJson.put("nice", thread.nice);
                threadJson.put("runTime", thread.runTime);
                threadJson.put("waitTime", thread.waitTime);
                threadJson.put("switchCount", thread.switchCount);
                // Entries are keyed by sysTid, so a later thread with the same sysTid replaces an
                // earlier one.
                cpuThreadList.put(String.valueOf(thread.sysTid), threadJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JsonUtils.put(cpuObject, "cpu_thread_list", cpuThreadList);
        JsonUtils.put(cpuObject, "main_thread_cpu", mainCpu);
    }

    public final boolean hasTargetThread() {
        return findTargetThread() != null;
    }

    /**
     * Read only while the patterns are still unbuilt; once isIgnoredThread has built them, a new
     * config is not picked up.
     */
    public static void setIgnoreConfig(JSONArray config){
        ignoreConfig=config;
    }

    private static JSONArray ignoreConfig;
    private static List<Pattern> ignoredThreadPatterns;
    /**
     * Builds the pattern list once and then reports whether any pattern matches the whole name.
     */
    static boolean isIgnoredThread(String name) {


        if (ignoredThreadPatterns == null) {
            processName="npth_inner_default";
            JSONArray config=ignoreConfig;
            if(config!=null){
                // 配置的第一项为名称，其余各项为线程名的正则
                List<Pattern> patterns = ignoredThreadPatterns = new LinkedList<>();
                processName=config.optString(0);
                // Entries from index 1 on are regexes; one that fails to compile is skipped. If
                // the config has only the first entry, the list stays empty and no name is
                // ignored.
                for(int i=1;i<config.length();i++){
                    try {
                        patterns.add(Pattern.compile(config.optString(i)));
                    } catch (Throwable e) {
                        /* ignored */
                    }
                }


            }

            // The four built-in patterns are used only when no config was set.
            if(ignoredThreadPatterns==null){
                List<Pattern> patterns = ignoredThreadPatterns = new LinkedList<>();
                patterns.add(Pattern.compile("^main$"));
                patterns.add(Pattern.compile("^default_npth_thread$"));
                patterns.add(Pattern.compile("^RenderThread$"));
                patterns.add(Pattern.compile("^Jit thread pool worker thread.*$"));
            }


        }

        for (Pattern pattern : ignoredThreadPatterns) {
            // matches() needs the whole name to match, e.g. "main" matches ^main$ but "main2" does
            // not.
            if (pattern.matcher(name).matches()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Collects the stack of every parsed thread except the one whose sysTid equals targetTid,
     * while thread_all_count still counts all of them.
     */
    final JSONObject buildThreadStacks() {
        JSONObject data = new JSONObject();
        JsonUtils.put(data, "thread_all_count", threadCount);
        JSONArray threadStacks = new JSONArray();
        for (ThreadInfo t : threads) {


            if (t.sysTid != targetTid) {
                JSONObject thread = new JSONObject();
                JSONArray array = new JSONArray();
                // The first entry of each stack is the thread's title line, added in the
                // ThreadInfo constructor.
                for (String string : t.stackLines) {
                    array.put(string);
                }
                JsonUtils.put(thread, "thread_name", t.name);
                JsonUtils.put(thread, "thread_stack", array);
                threadStacks.put(thread);
            }


        }


        JsonUtils.put(data, "thread_stacks", threadStacks);
        return data;
    }

    final static class ThreadInfo {
        String name;
        int tid;
        String tail;

        String state;
        ArrayList<String> stackLines = new ArrayList<>();

        /**
         * Zero means no sysTid line has been parsed yet; a block is kept only once this is
         * non-zero.
         */
        int sysTid;
        int userTime;
        int systemTime;
        int nice;
        long runTime;
        long waitTime;
        long switchCount;

        ThreadInfo(String name, int tid, String tail, String titleLine) {
            this.name = name;
            this.tid = tid;
            this.tail = tail;
            stackLines.add(titleLine);
        }

        /**
         * Consumes the lines that start with two spaces, parses the first sysTid line and the
         * first state line, and appends each consumed line to stackLines. It returns true only
         * when both sysTid and state were found.
         */
        final boolean parseDetails(BufferedReader bufferedReader, LineCursor lineCursor) {
            try {
                String line;

                while ((line = bufferedReader.readLine()) != null && line.startsWith("  ")) {
                    if (sysTid == 0 && line.startsWith("  | sysTid=")) {
                        lineCursor.setLine(line);

                        String sysTidString = lineCursor.extract("  | sysTid=", " ");
                        if (sysTidString == null) {
                            // The continue skips stackLines.add, so a header line whose fields
                            // cannot be extracted is left out of the stack.
                            continue;
                        }
                        sysTid = Integer.parseInt(sysTidString);

                        String niceString = lineCursor.extract("nice=", " ");
                        if (niceString == null) {
                            continue;
                        }
                        // sysTid is already set at this point, so a line without a nice field
                        // still counts the thread as found.
                        nice = Integer.parseInt(niceString);
                    } else if (state == null && line.startsWith("  | state=")) {
                        lineCursor.setLine(line);

                        String stateString = lineCursor.extract("  | state=", " ");
                        if (stateString == null) {
                            continue;
                        }
                        // State is stored before schedstat is read, so the block is kept even when
                        // the rest of this line is missing.
                        state = stateString;

                        String schedString = lineCursor.extract("schedstat=( ", " ) ");
                        if (schedString == null) {
                            continue;
                        }
                        // Example: "schedstat=( 1000 200 5 ) " gives runTime 1000, waitTime 200
                        // and switchCount 5.
                        String[] scheduleList = schedString.split(" ");
                        // Exactly three space-separated numbers are required; otherwise the timing
                        // and utm/stm fields stay 0.
                        if (scheduleList.length != 3) {
                            continue;
                        }
                        runTime = Long.parseLong(scheduleList[0]);
                        waitTime = Long.parseLong(scheduleList[1]);
                        switchCount = Long.parseLong(scheduleList[2]);

                        // utm and stm are searched only after the schedstat field, so they must
                        // follow it on the line.
                        String userTimeString = lineCursor.extract("utm=", " ");
                        if (userTimeString == null) {
                            continue;
                        }
                        userTime = Integer.parseInt(userTimeString);

                        String systemTimeString = lineCursor.extract("stm=", " ");
                        if (systemTimeString == null) {
                            continue;
                        }
                        systemTime = Integer.parseInt(systemTimeString);
                    }

                    stackLines.add(line);
                }
            } catch (Throwable e) {
                /* ignored */
            }

            return sysTid != 0 && state != null;
        }
    }
}
