package com.bytedance.crash.crash;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.cache.CrashCache;
import com.bytedance.crash.report.HeaderInfo;
import com.bytedance.crash.report.ReportHeader;
import com.bytedance.crash.util.FileUtils;
import com.bytedance.crash.util.JsonUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for the crash SDK's record of one custom crash: a directory with summary.json (as the
 * session's CrashContext writes it) and its attachment files.
 */
final class CrashSummary {
    private final File directory;
    private final JSONObject summary;
    final boolean isDisasterDrop;
    final CrashType mCrashType;

    private CrashSummary(File directory, JSONObject summary) {
        this.directory = directory;
        this.summary = summary;
        this.isDisasterDrop = summary.optBoolean("disaster_drop");
        this.mCrashType = CrashType.valueOf(summary.optString("crash_type", "CUSTOM"));
    }

    /**
     * Null when dir is not a directory with a readable summary.json.
     */
    static CrashSummary loadFromDirectory(File dir) {
        String text = FileUtils.readText(new File(dir, "summary.json"));
        if (!dir.isDirectory() || text == null) {
            return null;
        }
        try {
            return new CrashSummary(dir, new JSONObject(text));
        } catch (Exception e) {
            return null;
        }
    }

    File getDirectory() {
        return directory;
    }

    boolean isDeletedDirectory() {
        return !directory.exists();
    }

    void deleteDirectory() {
        FileUtils.delete(directory);
    }

    List<File> getAttachmentFileList() {
        List<File> list = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && !file.getName().equals("summary.json") && !file.getName().equals("upload.json")) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    /**
     * The summary's fields as the body, and a header with the session's id and version.
     */
    ReportHeader assemblyCrashBody(CrashCache session) {
        ReportHeader report = new ReportHeader();
        for (Iterator<String> keys = summary.keys(); keys.hasNext(); ) {
            String key = keys.next();
            report.putValue(key, summary.opt(key));
        }
        HeaderInfo header = new HeaderInfo();
        JsonUtils.put(header.json, "session_id", summary.opt("session_id"));
        if (session != null) {
            JsonUtils.put(header.json, "version", session.getVersion());
        }
        report.setHeader(header);
        return report;
    }
}
