package com.bytedance.crash.state;

/**
 * Stands in for the crash SDK's runtime state: active while a crash is being handled.
 */
public final class RuntimeState {
    private static final RuntimeState instance = new RuntimeState();

    public volatile boolean active;

    public static RuntimeState getInstance() {
        return instance;
    }
}
