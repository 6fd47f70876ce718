package com.bytedance.bdtracker;

import com.bytedance.applog.ISessionObserver;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class SessionObserverHub implements ISessionObserver {
    /**
     * Copy-on-write set: each dispatch loop walks a snapshot, so an observer may add or remove
     * itself during a callback. Adding the same observer twice keeps one entry.
     */
    public final CopyOnWriteArraySet<ISessionObserver> observers = new CopyOnWriteArraySet<>();

    public void addObserver(ISessionObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    public void removeObserver(ISessionObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    @Override
    public void onSessionStart(long sessionId, String hostReportUrl) {
        // Observers run in insertion order on the caller's thread. An exception from one skips the
        // rest.
        for (ISessionObserver observer : observers) {
            observer.onSessionStart(sessionId, hostReportUrl);
        }
    }

    @Override
    public void onSessionTerminate(long sessionId, String hostReportUrl, JSONObject dynamicParameters) {
        for (ISessionObserver observer : observers) {
            observer.onSessionTerminate(sessionId, hostReportUrl, dynamicParameters);
        }
    }

    @Override
    public void onSessionBatchEvent(long sessionId, String hostReportUrl, JSONObject dynamicParameters) {
        for (ISessionObserver observer : observers) {
            observer.onSessionBatchEvent(sessionId, hostReportUrl, dynamicParameters);
        }
    }
}
