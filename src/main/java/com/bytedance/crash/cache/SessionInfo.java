/*
 * Answers session attributes (name, session id, tag, session time and version info) from fields
 * set in memory, falling back to a FileStore. Setters save their value both in memory and in store
 * files chosen by suffix. Methods that take a time read the store for that time, while the
 * no-argument overrides pass 0. buildConfig keeps its first result in cachedInfo, and every
 * version getter reads from it.
 */
package com.bytedance.crash.cache;

import android.text.TextUtils;

import com.bytedance.crash.AppConfig;

public class SessionInfo extends CrashSessionBase {
    /**
     * Created with the application context when the instance is built, and visible to subclasses
     * such as CrashCache.
     */
    protected final FileStore store = new FileStore(AppConfig.getContext());
    private CrashInfo cachedInfo;

    SessionInfo() {
    }

    @Override
    public String resolveName(String defaultValue) {
        // A null or empty override falls through to the name stored at time 0, then to
        // defaultValue.
        if (!TextUtils.isEmpty(this.overrideName)) {
            return this.overrideName;
        }
        String stored = this.store.loadName(0L);
        if (TextUtils.isEmpty(stored)) {
            return defaultValue;
        }
        return stored;
    }

    public final String getSessionIdAt(long time) {
        return this.store.loadSessionId(time);
    }

    @Override
    public final void setTag(String tag) {
        this.tag = tag;
        // The tag is written under the empty suffix, while the override name uses .did and the
        // session-time reset uses .uid.
        this.store.open("").write(this.store.dir, "", tag);
    }

    @Override
    public String getName() {
        if (this.name != null) {
            return this.name;
        }
        return this.store.loadSessionId(0L);
    }

    public final String getDeviceIdAt(long time) {
        return this.store.loadDeviceId(time);
    }

    @Override
    public final void setOverrideName(String overrideName) {
        this.overrideName = overrideName;
        this.store.open(".did").write(this.store.dir, ".did", overrideName);
    }

    @Override
    public String getTag() {
        if (this.tag != null) {
            return this.tag;
        }
        return this.store.loadDeviceId(0L);
    }

    /**
     * Unlike resolveName, this reads the name at the given time and substitutes "0" instead of a
     * caller-supplied default.
     */
    public final String getSessionIdAtOrZero(long time) {
        String name = this.store.loadName(time);
        if (TextUtils.isEmpty(name)) {
            return "0";
        }
        return name;
    }

    @Override
    public long getSessionTime() {
        // Zero counts as unset, so a session time of 0 always leads to a store read.
        if (this.sessionTime != 0L) {
            return this.sessionTime;
        }
        return this.store.loadSessionTime(0L);
    }

    public final long getUserIdAt(long time) {
        return this.store.loadSessionTime(time);
    }

    @Override
    public CrashInfo buildConfig() {
        if (this.cachedInfo != null) {
            return this.cachedInfo;
        }
        // In-memory fields are used only when version is non-null and minVersion is nonzero. For
        // example, minVersion 0 with version "1.0" still reads the store.
        CrashInfo crashInfo = this.version != null && this.minVersion != 0L ? new CrashInfo(this.minVersion, this.currentVersion, this.maxVersion, this.version) : this.store.loadInfo(0L);
        if (crashInfo == null) {
            // The fallback keeps cachedInfo non-null after the first call, so the version getters
            // below can dereference it directly.
            crashInfo = new CrashInfo(0L, 0L, 0L, "0");
        }
        this.cachedInfo = crashInfo;
        return crashInfo;
    }

    public final CrashInfo getInfoAt(long time) {
        return this.store.loadInfo(time);
    }

    @Override
    public long getMinVersion() {
        return this.buildConfig().minVersion;
    }

    @Override
    public long getCurrentVersion() {
        return this.buildConfig().currentVersion;
    }

    @Override
    public long getMaxVersion() {
        return this.buildConfig().maxVersion;
    }

    @Override
    public String getVersion() {
        return this.buildConfig().version;
    }

    @Override
    public final void resetSessionTime() {
        // Clearing the field makes getSessionTime read the store again, and "0" is persisted under
        // the .uid suffix.
        this.sessionTime = 0L;
        this.store.open(".uid").write(this.store.dir, ".uid", "0");
    }
}
