package com.bytedance.crash;

import android.content.Context;

/**
 * Stands in for the crash SDK's global config: holds the application context and the init params.
 */
public final class AppConfig {
    private static Context context;
    private static final InitParams params = new InitParams();

    /**
     * Keeps the application context; a null context leaves the one already set.
     */
    public static void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            AppConfig.context = app != null ? app : context;
        }
    }

    public static Context getContext() {
        return context;
    }

    public static InitParams getParams() {
        return params;
    }
}
