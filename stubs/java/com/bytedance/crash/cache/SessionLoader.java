package com.bytedance.crash.cache;

import com.bytedance.crash.config.CrashConfig;

/**
 * Stands in for the crash SDK's custom-session loader: its task gives the session its config.
 */
final class SessionLoader {
    final Thread task;

    SessionLoader(CrashSessionBase session) {
        task = new Thread(() -> session.config = new CrashConfig(), "npth_session_loader");
    }
}
