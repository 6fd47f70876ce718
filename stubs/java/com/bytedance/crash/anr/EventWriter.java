package com.bytedance.crash.anr;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Stands in for the crash SDK's ANR event log: appends "code,value[,time]" lines to events.txt.
 */
final class EventWriter {
    private final File file;

    EventWriter(File dir) {
        dir.mkdirs();
        file = new File(dir, "events.txt");
    }

    synchronized void write(int code, long value, boolean withTimestamp) {
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(code + "," + value + (withTimestamp ? "," + System.currentTimeMillis() : "") + "\n");
        } catch (IOException ignored) {
        }
    }
}
