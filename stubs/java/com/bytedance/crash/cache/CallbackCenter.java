package com.bytedance.crash.cache;

import com.bytedance.crash.CrashType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the crash SDK's per-session crash callbacks; only ANR callbacks are kept.
 */
public final class CallbackCenter {
    public final List<Object> anrCallbacks = new CopyOnWriteArrayList<>();

    public Iterable<?> getCallbacks(CrashType type) {
        return type == CrashType.ANR ? anrCallbacks : Collections.emptyList();
    }
}
