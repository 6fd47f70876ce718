package com.bytedance.crash.cache;

import android.content.Context;

import com.bytedance.crash.util.FileUtils;
import com.bytedance.crash.util.ObjectReader;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;

/**
 * Stands in for the crash SDK's session store: each value is a file "<time><suffix>" under
 * files/npth/session, and a load at time t reads the newest value written at or before t
 * (t = 0: the newest). Slots: "" tag (and saved Records), ".did" name, ".sid" session id,
 * ".uid" session time. Without a context there is no directory and nothing is kept.
 */
final class FileStore {
    final File dir;

    FileStore(Context context) {
        dir = context == null ? null : new File(context.getFilesDir(), "npth/session");
    }

    /**
     * The saved entry "entry" of the store, or an empty Record.
     */
    Record readEntry() {
        Object saved = dir == null ? null : ObjectReader.read(new File(dir, "entry"));
        return saved instanceof Record ? (Record) saved : new Record();
    }

    /**
     * Value files of one slot, oldest first; null when there is no directory.
     */
    static File[] listFiles(File dir, String suffix) {
        if (dir == null) {
            return null;
        }
        File[] files = dir.listFiles((d, name) -> name.endsWith(suffix)
                && name.substring(0, name.length() - suffix.length()).matches("\\d+"));
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(getTime(a, suffix), getTime(b, suffix)));
        }
        return files;
    }

    static long getTime(File file, String suffix) {
        String name = file.getName();
        try {
            return Long.parseLong(name.substring(0, name.length() - suffix.length()));
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    private File fileAt(String suffix, long t) {
        File[] files = listFiles(dir, suffix);
        File found = null;
        if (files != null) {
            for (File file : files) {
                if (t == 0L || getTime(file, suffix) <= t) {
                    found = file;
                }
            }
        }
        return found;
    }

    private String load(String suffix, long t) {
        File file = fileAt(suffix, t);
        return file == null ? null : FileUtils.readText(file);
    }

    String loadName(long t) {
        return load(".did", t);
    }

    String loadSessionId(long t) {
        return load(".sid", t);
    }

    String loadDeviceId(long t) {
        return load("", t);
    }

    long loadSessionTime(long t) {
        try {
            return Long.parseLong(load(".uid", t));
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    CrashInfo loadInfo(long t) {
        Object saved = null;
        File file = fileAt("", t);
        if (file != null) {
            saved = ObjectReader.read(file);
        }
        if (saved instanceof Record && ((Record) saved).version != null) {
            Record record = (Record) saved;
            return new CrashInfo(record.minVersion, record.currentVersion, record.maxVersion, record.version);
        }
        return null;
    }

    FileStore open(String suffix) {
        return this;
    }

    /**
     * Writes value as the slot's newest file.
     */
    void write(File dir, String suffix, String value) {
        if (dir == null) {
            return;
        }
        try {
            dir.mkdirs();
            FileUtils.writeText(new File(dir, System.currentTimeMillis() + suffix), value == null ? "" : value);
        } catch (IOException ignored) {
        }
    }

    static final class Record implements Serializable {
        long expireAt;
        long minVersion;
        long currentVersion;
        long maxVersion;
        String version;
    }
}
