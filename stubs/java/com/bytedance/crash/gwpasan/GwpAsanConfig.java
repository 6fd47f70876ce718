package com.bytedance.crash.gwpasan;

import org.json.JSONArray;

/**
 * Stands in for the crash SDK's GWP-ASan settings.
 */
public class GwpAsanConfig {
    public final boolean enabled;
    public final JSONArray initParams;

    public GwpAsanConfig(boolean enabled, JSONArray initParams) {
        this.enabled = enabled;
        this.initParams = initParams;
    }
}
