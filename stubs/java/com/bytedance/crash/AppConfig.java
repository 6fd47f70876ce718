package com.bytedance.crash;

import android.content.Context;

/**
 * Stands in for the crash SDK's global config: holds the application context and the init params.
 */
public final class AppConfig {
    private static Context context;
    private static final InitParams params = new InitParams();

    /**
     * Keeps the application context.
     */
    public static void init(Context context) {
        AppConfig.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static InitParams getParams() {
        return params;
    }
}
