package com.bytedance.crash.cache;

/**
 * Stands in for the crash SDK's version descriptor of a session.
 */
public class CrashInfo {
    public final long minVersion;
    public final long currentVersion;
    public final long maxVersion;
    public final String version;

    public CrashInfo(long minVersion, long currentVersion, long maxVersion, String version) {
        this.minVersion = minVersion;
        this.currentVersion = currentVersion;
        this.maxVersion = maxVersion;
        this.version = version;
    }
}
