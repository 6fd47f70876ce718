package com.bytedance.crash.cache;

import com.bytedance.crash.InitParams;

/**
 * Stands in for the crash SDK's app session: a CrashCache; the init params are not read here.
 */
final class AppSession extends CrashCache {
    AppSession(InitParams params) {
    }
}
