/*
 * Holds the state of one crash-reporting session: name, version fields, tag, a CrashData store and
 * reporters built on first use. mergeData folds another CrashData into this session's store, while
 * logThrowable and logEvent route through those reporters. The name-and-version constructor sets
 * min, current and max version to one value.
 */
package com.bytedance.crash.cache;

import android.text.TextUtils;

import com.bytedance.crash.CrashData;
import com.bytedance.crash.report.CrashContext;

import java.util.Map;

import org.json.JSONObject;

public class CrashSessionBase {

    private final long createdAt;
    protected final CrashData data;
    protected volatile String name;
    /**
     * When non-empty, this replaces whatever name is passed to resolveName.
     */
    protected volatile String overrideName;
    protected volatile String version;
    protected JSONObject extraJson;
    public com.bytedance.crash.config.CrashConfig config;
    protected volatile long minVersion;
    protected volatile long maxVersion;
    protected volatile long currentVersion;
    protected volatile String tag;

    protected com.bytedance.crash.report.EventReporter eventReporter;
    protected CrashContext throwableReporter;
    protected volatile long sessionTime;
    private final CallbackCenter callbackCenter = new CallbackCenter();

    CrashSessionBase() {
        createdAt = System.currentTimeMillis();
        data = new CrashData();
    }

    CrashSessionBase(String name, String version) {
        // Chaining first records the creation time and allocates the empty CrashData before name
        // and version are set.
        this();
        this.name = name;
        this.version = version;
        minVersion = 4000190L;
        maxVersion = 4000190L;
        currentVersion = 4000190L;
    }

    /**
     * Returns overrideName when it holds text, else src; an override of null or "" returns src
     * unchanged, while an override "x" returns "x" whatever src is.
     */
    public String resolveName(String src) {
        if (TextUtils.isEmpty(overrideName)) {
            return src;
        }
        return overrideName;
    }

    public Map<String, Object> getExtraInfo() {
        // The base session supplies no extra info, so callers must accept a null map.
        return null;
    }

    /**
     * putAll lets other's values overwrite keys already present in this session's maps, while
     * attachments are appended; a null other changes nothing.
     */
    public final void mergeData(CrashData other) {
        if (other == null) return;
        if (other.customData.size() > 0) {
            data.customData.putAll(other.customData);
        }
        if (other.filterData.size() > 0) {
            data.filterData.putAll(other.filterData);
        }
        if (other.tagData.size() > 0) {
            data.tagData.putAll(other.tagData);
        }
        if (other.extraData.size() > 0) {
            data.extraData.putAll(other.extraData);
        }
        if (other.headerData.size() > 0) {
            data.headerData.putAll(other.headerData);
        }
        if (other.contextData.size() > 0) {
            data.contextData.putAll(other.contextData);
        }
        if (other.attachments.size() > 0) {
            data.attachments.addAll(other.attachments);
        }
        // extra attachments are merged into the same attachment collection
        if (other.extraAttachments.size() > 0) {
            data.attachments.addAll(other.extraAttachments);
        }
    }

    public final void logThrowable(String reason, Throwable t) {
        getThrowableReporter().report(t, reason);
    }

    public final void logEvent(String eventName, JSONObject metric, JSONObject log) {
        getEventReporter().report(eventName, metric, log);
    }

    /**
     * Built on the first call and then reused; the re-check inside the lock on this session stops
     * two racing threads from each creating a reporter.
     */
    public CrashContext getThrowableReporter() {
        if (throwableReporter == null) {
            synchronized (this) {
                if (throwableReporter == null) {
                    throwableReporter = new CrashContext(this);
                }
            }
        }
        return throwableReporter;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setOverrideName(String overrideName) {
        this.overrideName = overrideName;
    }

    public String getTag() {
        return tag;
    }

    public long getSessionTime() {
        return sessionTime;
    }

    public CrashInfo buildConfig() {
        return new CrashInfo(minVersion, currentVersion, 0, version);
    }

    public long getMinVersion() {
        return minVersion;
    }

    public long getCurrentVersion() {
        return currentVersion;
    }

    public long getMaxVersion() {
        return maxVersion;
    }

    public String getVersion() {
        return version;
    }

    public void resetSessionTime() {
        sessionTime = 0;
    }

    /**
     * Same lazy pattern as getThrowableReporter, locking on this session.
     */
    public final com.bytedance.crash.report.EventReporter getEventReporter() {
        if (eventReporter == null) {
            synchronized (this) {
                if (eventReporter == null) {
                    eventReporter = new com.bytedance.crash.report.EventReporter(this);
                }
            }
        }
        return eventReporter;
    }

    public final CallbackCenter getCallbackCenter() {
        return callbackCenter;
    }

    public final CrashData getData() {
        return data;
    }

    public final JSONObject getExtraJson() {
        return extraJson;
    }
}
