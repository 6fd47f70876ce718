package com.bytedance.crash.anr;

import java.io.File;

/**
 * Stands in for the crash SDK's finder of ANR info files: files named
 * "anr_<pid>_<timestamp>.txt" in one directory.
 */
public final class FileResolver {
    private final File dir;

    public FileResolver(File dir) {
        this.dir = dir;
    }

    /**
     * The newest info file of process pid, or null.
     */
    File findAnrInfoFile(int pid, long sessionId) {
        File found = null;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith("anr_" + pid + "_") && (found == null
                        || parseTimestamp(file.getName()) > parseTimestamp(found.getName()))) {
                    found = file;
                }
            }
        }
        return found;
    }

    /**
     * The digits after the last '_' of the name, or 0.
     */
    static long parseTimestamp(String fileName) {
        String digits = fileName.substring(fileName.lastIndexOf('_') + 1).replaceAll("\\D.*$", "");
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
