/*
 * Uploads custom crash reports that are cached as entries under a "custom_crash" subdirectory.
 * uploadAll walks each entry and loads a CrashSummary for it. Entries that fail to load, or are
 * flagged for disaster drop, are deleted, and the rest go to uploadSummary. uploadSummary reuses a
 * cached upload.json body and header when it can parse them; otherwise it assembles a fresh body
 * and writes it back before posting it with the attachments. An entry's directory is deleted only
 * after a successful upload.
 */
package com.bytedance.crash.crash;

import android.util.Log;

import com.bytedance.crash.cache.CrashCache;
import com.bytedance.crash.exception.ExceptionLogger;
import com.bytedance.crash.log.CrashLog;
import com.bytedance.crash.report.ReportHeader;
import com.bytedance.crash.upload.UploadClient;
import com.bytedance.crash.upload.UrlBuilder;
import com.bytedance.crash.util.FileDeleter;
import com.bytedance.crash.util.FileUtils;
import com.bytedance.crash.util.Trace;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于处理 NPTH 的 upload.json 的 Upload 逻辑
 */
public final class CustomCrashUploader {

    /**
     * Set only when the constructor receives a non-null crash directory.
     */
    private File customCrashDir;

    CustomCrashUploader(File crashDir) {
        if (crashDir != null) {
            this.customCrashDir = FileUtils.getOrCreateSubDir(crashDir, "custom_crash");
        }
    }

    /**
     * Returns true only on a successful upload; an already deleted directory, a failed response or
     * any thrown error gives false.
     */
    private boolean uploadSummary(CrashCache crashSDK, CrashSummary summary) {
        if (summary.isDeletedDirectory()) {
            return false;
        }

        boolean result = false;
        File uploadFile = new File(summary.getDirectory(), "upload.json");
        String crashBodyText = FileUtils.readText(uploadFile);
        JSONObject crashBody = null;
        JSONObject uploadHeader = null;
        // Unreadable text or invalid JSON leaves crashBody null, which forces a rebuild below.
        if (crashBodyText != null) {
            try {
                crashBody = new JSONObject(crashBodyText);

                // Header stored inside the cached body
                uploadHeader = crashBody.optJSONObject("header");

            } catch (JSONException e) {
                // ignore
            }
        }

        List<File> providerFileList = summary.getAttachmentFileList();
        try {
            // A cached body without a "header" object is also rebuilt, not just a missing file.
            if (crashBody == null || uploadHeader == null) {
                ReportHeader reportInfo = summary.assemblyCrashBody(crashSDK);
                crashBody = reportInfo.json;
                uploadHeader = reportInfo.getHeader();

                JSONObject filters = crashBody.optJSONObject("filters");
                if (filters == null) {
                    filters = new JSONObject();
                    crashBody.put("filters", filters);
                }
                filters.put("from_custom", true);
                // Copy session id from the header into the body
                if (uploadHeader != null && uploadHeader.has("session_id")) {
                    crashBody.put("session_id", uploadHeader.get("session_id"));
                }

                // Save to file
                crashBodyText = crashBody.toString();
                FileUtils.writeText(uploadFile, crashBodyText);
            }

            String url = UrlBuilder.build(summary.mCrashType, uploadHeader);
            Log.i("NPTH", "uploadAll Url = " + url);

            Log.i("NPTH", "uploadAll crashDir = " + customCrashDir.getAbsolutePath());

            UploadClient.UploadResult response = UploadClient.upload(summary.mCrashType
                    .getName(), url, crashBodyText, providerFileList);
            result = response.isSuccess();
        } catch (Throwable e) {
            ExceptionLogger.logException(e);
            CrashLog.error("upload exception", e);
        }

        if (result) {
            summary.deleteDirectory();
        }

        Log.i("NPTH", "uploadAll " + customCrashDir.getAbsolutePath() + ", success=" + result);
        return result;
    }

    public final void uploadAll(CrashCache crashSDK) {
        File[] listFiles = customCrashDir.listFiles();
        // File.listFiles returns null when the directory does not exist or cannot be read.
        if (listFiles == null) {
            return;
        }
        for (File crashFile : listFiles) {
            Trace.log("uploadAll " + crashFile.getAbsolutePath());
            CrashSummary summary = CrashSummary.loadFromDirectory(crashFile);
            Trace.log("uploadAll create summary");
            if (summary != null) {
                // Disaster-drop entries are removed without being uploaded.
                if (summary.isDisasterDrop) {
                    FileDeleter.delete(summary.getDirectory());
                } else {
                    uploadSummary(crashSDK, summary);
                }
            } else {
                // Entries that cannot be loaded are deleted so they are not retried on every run.
                FileUtils.delete(crashFile);
            }
        }
    }
}
