package com.bytedance.crash.cache;

import com.bytedance.crash.InitParams;

/**
 * Stands in for the crash SDK's app session: a CrashCache made with the app's init params.
 */
final class AppSession extends CrashCache {
    final InitParams params;

    AppSession(InitParams params) {
        this.params = params;
    }
}
