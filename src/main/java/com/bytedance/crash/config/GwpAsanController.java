/*
 * Session controller that mostly passes calls on to BaseController. While the runtime state is
 * active it swaps in a fresh StackConfig, for test-crash sessions with disabled settings it
 * installs a fixed debug rule set, and it turns the server's simple settings into a GwpAsan
 * configuration.
 */
package com.bytedance.crash.config;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GwpAsanController extends com.bytedance.crash.cache.BaseController {

    private static JSONArray gwpAsanInitParams;

    public GwpAsanController(com.bytedance.crash.cache.SessionInfo sessionInfo) {
        super(sessionInfo);
    }

    @Override
    public final Section createSection() {
        return new SessionSection(sessionInfo);
    }

    @Override
    public final void fillBasicInfo(JSONObject data) {
        super.fillBasicInfo(data);
    }

    @Override
    public final void fillStackInfo(JSONObject data) {
        // When the runtime state is active, the base stack fill is skipped and data is not written
        // here.
        if(com.bytedance.crash.state.RuntimeState.getInstance().active){
            stackConfig = new com.bytedance.crash.stack.StackConfig();
        }else{
            super.fillStackInfo(data);
        }
    }

    @Override
    public final void fillGwpAsanInfo(JSONObject data) {
        super.fillGwpAsanInfo(data);
        /** 带有test_crash标记时使用调试用的规则配置 **/
        if (!getSettings().enabled && CrashSettings.hasTestCrashTag()) {
            JSONArray jsonArray = new JSONArray();
            try {
                // If parsing fails, the empty array created above is passed to RuleConfig.
                jsonArray = new JSONArray("[ \"1\", \"all\", \"all\",\"null\", \"lib\", \"SIG\", \"0\", \"0\", \"7\"]");
            } catch (Exception e) {
            }
            ruleConfig=new com.bytedance.crash.rule.RuleConfig(jsonArray,true,true,false);
        }
    }

    @Override
    public final void fillExtraInfo(JSONObject data) {
        super.fillExtraInfo(data);
    }

    @Override
    public final void parseCustomSettings(JSONObject customSettings) {
        // Expects the nested path custom_event_settings then npth_simple_setting; if either level
        // is missing, the GwpAsan config is left unchanged.
        customSettings = customSettings.optJSONObject("custom_event_settings");
        if (customSettings == null) {
            return;
        }

        JSONObject jsonObject = customSettings.optJSONObject("npth_simple_setting");
        if (jsonObject == null) {
            return;
        }

        // optInt gives 0 for a missing key, so only an explicit 1 turns either flag on.
        boolean gwpAsanEnable = (jsonObject.optInt("enable_gwp_asan") == 1);
        boolean nativeHeapTrack = (jsonObject.optInt("enable_native_heap_track") == 1);
        gwpAsanInitParams = jsonObject.optJSONArray("gwp_asan_set_init_param");

        // GWP-ASan is enabled only when its flag is 1 and native heap tracking is off, e.g. both
        // flags set to 1 give false; the init params may be null when absent.
        com.bytedance.crash.gwpasan.GwpAsan.setConfig(new com.bytedance.crash.gwpasan.GwpAsanConfig(gwpAsanEnable && !nativeHeapTrack, gwpAsanInitParams));
    }
}
