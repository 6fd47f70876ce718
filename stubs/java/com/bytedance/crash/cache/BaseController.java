package com.bytedance.crash.cache;

import android.os.Looper;

import com.bytedance.crash.gwpasan.GwpAsan;
import com.bytedance.crash.rule.RuleConfig;
import com.bytedance.crash.stack.StackConfig;
import com.bytedance.crash.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stands in for the crash SDK's report controller of a session: fills the parts of a report.
 */
public abstract class BaseController {
    protected final SessionInfo sessionInfo;
    protected StackConfig stackConfig;
    protected RuleConfig ruleConfig;

    protected BaseController(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public abstract Section createSection();

    public abstract void parseCustomSettings(JSONObject customSettings);

    public void fillBasicInfo(JSONObject data) {
        JsonUtils.put(data, "session_name", sessionInfo.getName());
        JsonUtils.put(data, "tag", sessionInfo.getTag());
        JsonUtils.put(data, "version", sessionInfo.getVersion());
    }

    /**
     * The main thread's stack, one line an entry.
     */
    public void fillStackInfo(JSONObject data) {
        JSONArray lines = new JSONArray();
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            lines.put(element.toString());
        }
        JsonUtils.put(data, "main_stack", lines);
    }

    public void fillGwpAsanInfo(JSONObject data) {
        JsonUtils.put(data, "gwp_asan_enabled", getSettings().enabled);
    }

    public void fillExtraInfo(JSONObject data) {
        if (ruleConfig != null) {
            JsonUtils.put(data, "rule_config", ruleConfig.rules);
        }
        Map<String, Object> extra = sessionInfo.getExtraInfo();
        if (extra != null) {
            JsonUtils.put(data, "extra", new JSONObject(extra));
        }
    }

    /**
     * The GWP-ASan switch as the last server settings left it.
     */
    public Settings getSettings() {
        Settings settings = new Settings();
        settings.enabled = GwpAsan.getConfig() != null && GwpAsan.getConfig().enabled;
        return settings;
    }

    public static class Settings {
        public boolean enabled;
    }

    /**
     * A part of a report; nothing here reads one.
     */
    public static class Section {
    }

    public static class SessionSection extends Section {
        public SessionSection(SessionInfo sessionInfo) {
        }
    }
}
