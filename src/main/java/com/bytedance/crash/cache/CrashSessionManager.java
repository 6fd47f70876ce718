/*
 * Keeps process-wide lists of sessions and one shared logger. createSession makes a new app
 * session current, repoints any existing logger at it and starts the crash monitor;
 * createCustomSession registers a named session and loads it in the background. Both creators and
 * getLogger's inner block lock the class, so they never interleave.
 */
package com.bytedance.crash.cache;

import android.content.Context;

import com.bytedance.crash.AppConfig;
import com.bytedance.crash.InitParams;
import com.bytedance.crash.MonitorRegistry;
import com.bytedance.crash.report.CrashContext;

import java.util.ArrayList;

public class CrashSessionManager {

    private static final ArrayList<SessionInfo> sessions = new ArrayList<>();
    private static final ArrayList<CrashSessionBase> crashSessions = new ArrayList<>();

    private static CrashCache currentSession;
    private static CrashContext logger;

    public synchronized static SessionInfo createSession(Context context, InitParams config) {
        AppConfig.init(context);

        final AppSession session = new AppSession(config);

        // A logger handed out earlier keeps its identity but now reports against the newest app
        // session.
        if (logger != null) {
            logger.session = session;
        }

        sessions.add(session);
        crashSessions.add(session);

        currentSession = session;

        MonitorRegistry.crashMonitor.init(context, AppConfig.getParams());

        return session;
    }

    public synchronized static CrashSessionBase createCustomSession(Context context, String name, String version) {
        AppConfig.init(context);


        final CrashSessionBase session = new CrashSessionBase(name, version);


        // Custom sessions join only crashSessions; they never become current.
        crashSessions.add(session);

        MonitorRegistry.customMonitor.start();

        // Loading runs on the task executor, so it may not have started when the session is
        // returned.
        com.bytedance.crash.thread.TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                new SessionLoader(session).task.start();
            }
        });


        return session;
    }

    public static ArrayList<SessionInfo> getSessions() {
        return sessions;
    }

    public static CrashCache getCurrentSession() {
        return currentSession;
    }

    public static CrashContext getLogger() {
        if (logger == null) {
            synchronized (CrashSessionManager.class) {
                if (logger == null) {
                    // Bound to the current app session at first call, which is null if none exists
                    // yet.
                    logger = new CrashContext(currentSession);
                }
            }
        }
        return logger;
    }

    public static String getCurrentSessionName() {
        if (currentSession != null) {
            return currentSession.getName();
        }
        return null;
    }
}
