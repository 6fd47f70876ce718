/*
 * Works out the crash session's version info as of a given time and hands out a crash context tied
 * to this session. loadLatest starts from the store's single saved entry. It then lets
 * time-stamped files in the store directory replace that entry.
 */
package com.bytedance.crash.cache;

import com.bytedance.crash.report.CrashContext;
import com.bytedance.crash.util.FileDeleter;
import com.bytedance.crash.util.ObjectReader;

import java.io.File;
import java.util.Map;

public class CrashCache extends SessionInfo {
    CrashCache() {
    }

    public final CrashInfo loadLatest(long time) {
        FileStore.Record record = this.store.readEntry();
        File dir = this.store.dir;
        CrashInfo crashInfo = null;
        // An expiry of zero means no limit. Once a nonzero expiry has passed, null is returned
        // before the directory scan, so no files are read or deleted on that path.
        if (record.expireAt != 0L && time > record.expireAt) {
            return null;
        }
        if (record.minVersion != 0L && record.version != null) {
            crashInfo = new CrashInfo(record.minVersion, record.currentVersion, record.maxVersion, record.version);
        }
        // Files newer than the given time override the stored entry; unusable ones are deleted.
        File[] files = FileStore.listFiles(dir, "");
        if (files != null) {
            for (File file : files) {
                // Only files stamped strictly later than time are read. Each valid one overwrites
                // crashInfo, so the last valid file reached in the listing wins.
                if (time >= FileStore.getTime(file, "")) continue;
                FileStore.Record saved = (FileStore.Record) ObjectReader.read(file);
                if (saved != null && saved.version != null && saved.minVersion != 0L) {
                    crashInfo = new CrashInfo(saved.minVersion, saved.currentVersion, saved.maxVersion, saved.version);
                    continue;
                }
                FileDeleter.delete(file);
            }
        }
        return crashInfo;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public final CrashContext getThrowableReporter() {
        // Points the returned context's session field at this cache before handing it back.
        CrashContext crashContext = CrashSessionManager.getLogger();
        crashContext.session = this;
        return crashContext;
    }
}
