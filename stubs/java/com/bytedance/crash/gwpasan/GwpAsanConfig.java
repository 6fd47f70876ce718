package com.bytedance.crash.gwpasan;

import org.json.JSONArray;

/**
 * Stands in for the crash SDK's GWP-ASan settings: the switch. The init params steered the native
 * side, which is not here.
 */
public class GwpAsanConfig {
    public final boolean enabled;

    public GwpAsanConfig(boolean enabled, JSONArray initParams) {
        this.enabled = enabled;
    }
}
