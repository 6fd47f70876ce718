package com.bytedance.crash.rule;

import org.json.JSONArray;

/**
 * Stands in for the crash SDK's native crash rule config: keeps the rule array. The three
 * switches steered the native side, which is not here.
 */
public class RuleConfig {
    public final JSONArray rules;

    public RuleConfig(JSONArray rules, boolean flag1, boolean flag2, boolean flag3) {
        this.rules = rules;
    }
}
