/*
 * Checks CrashSettings defaults and how GwpAsanController turns the custom_event_settings JSON and
 * the session tag into report fields. enable_gwp_asan switches GWP-ASan on, and adding
 * enable_native_heap_track switches it off again. A tag containing test_crash makes fillExtraInfo
 * add a rule_config array.
 */
package com.bytedance.crash.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.crash.InitParams;
import com.bytedance.crash.cache.CrashSessionManager;
import com.bytedance.crash.cache.SessionInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsDriveGwpAsanAndTheDebugRule() throws Exception {
        assertEquals(500, CrashSettings.getMinIntervalMs());
        assertEquals(8000, CrashSettings.getMaxCollectTimeMs());
        // With a null encryptor set, getEncryptor returns one that hands back the input bytes
        // unchanged.
        CrashSettings.setEncryptor(null);
        assertArrayEquals("abc".getBytes(), CrashSettings.getEncryptor().encrypt("abc".getBytes()));

        SessionInfo session = CrashSessionManager.createSession(RuntimeEnvironment.getApplication(), new InitParams());
        // no slardar.properties among the assets: no properties
        assertTrue(AssetProperties.getProperties().isEmpty());
        session.setTag("plain");
        // The tag "plain" has no test_crash in it, while "my_test_crash" below does.
        assertFalse(CrashSettings.hasTestCrashTag());

        GwpAsanController controller = new GwpAsanController(session);
        controller.parseCustomSettings(new JSONObject(
                "{\"custom_event_settings\":{\"npth_simple_setting\":{\"enable_gwp_asan\":1}}}"));
        JSONObject data = new JSONObject();
        controller.fillGwpAsanInfo(data);
        assertTrue(data.getBoolean("gwp_asan_enabled"));

        // native heap tracking switches GWP-ASan off; a test_crash session then gets the debug rule
        controller.parseCustomSettings(new JSONObject(
                "{\"custom_event_settings\":{\"npth_simple_setting\":{\"enable_gwp_asan\":1,\"enable_native_heap_track\":1}}}"));
        session.setTag("my_test_crash");
        assertTrue(CrashSettings.hasTestCrashTag());
        data = new JSONObject();
        controller.fillGwpAsanInfo(data);
        controller.fillExtraInfo(data);
        assertFalse(data.getBoolean("gwp_asan_enabled"));
        // Index 5 of rule_config is expected to read SIG.
        assertEquals("SIG", data.getJSONArray("rule_config").getString(5));
        controller.fillStackInfo(data);
        assertTrue(data.has("main_stack"));
    }
}
