package com.bytedance.applog;

import org.json.JSONObject;

/**
 * Stands in for the AppLog SDK's session lifecycle observer.
 */
public interface ISessionObserver {
    void onSessionStart(long sessionId, String hostReportUrl);

    void onSessionTerminate(long sessionId, String hostReportUrl, JSONObject dynamicParameters);

    void onSessionBatchEvent(long sessionId, String hostReportUrl, JSONObject dynamicParameters);
}
