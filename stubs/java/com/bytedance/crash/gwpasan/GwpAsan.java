package com.bytedance.crash.gwpasan;

/**
 * Stands in for the crash SDK's GWP-ASan switch (native heap sampling, not here): keeps the
 * config the server settings gave.
 */
public final class GwpAsan {
    private static volatile GwpAsanConfig config;

    public static void setConfig(GwpAsanConfig config) {
        GwpAsan.config = config;
    }

    public static GwpAsanConfig getConfig() {
        return config;
    }
}
