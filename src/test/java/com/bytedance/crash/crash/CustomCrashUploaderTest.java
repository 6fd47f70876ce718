/*
 * Checks that CustomCrashUploader sends every entry under npth/custom_crash to the server named by
 * the wt.server system property, then empties the directory. Each test runs against its own local
 * StubServer. Its recorded state lists the crashes it received with their type, JSON and files.
 */
package com.bytedance.crash.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alsaren.wt.server.State;
import com.alsaren.wt.server.StubServer;
import com.bytedance.crash.InitParams;
import com.bytedance.crash.cache.CrashSessionManager;
import com.bytedance.crash.util.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomCrashUploaderTest {
    private StubServer server;
    private String setting;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // setProperty returns the previous value, which is kept so tearDown can put it back, or
        // clear the property if there was none.
        setting = System.setProperty("wt.server", server.url());
    }

    @After
    public void tearDown() throws Exception {
        if (setting == null) {
            System.clearProperty("wt.server");
        } else {
            System.setProperty("wt.server", setting);
        }
        server.stop();
    }

    @Test
    public void uploadsEachLoggedCrashWithItsOwnReportAndDeletesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CrashSessionManager.createSession(app, new InitParams()).setOverrideName("main");
        CrashSessionManager.getCurrentSession().logThrowable("boom", new IllegalStateException("bad state"));
        File customDir = new File(app.getFilesDir(), "npth/custom_crash");
        File entry = customDir.listFiles()[0];
        // log.txt is written while the first crash is the only entry, so it belongs to that crash
        // alone.
        FileUtils.writeText(new File(entry, "log.txt"), "last lines");
        CrashSessionManager.getCurrentSession().logThrowable("boom", new IllegalArgumentException("bad argument"));

        new CustomCrashUploader(new File(app.getFilesDir(), "npth")).uploadAll(CrashSessionManager.getCurrentSession());

        List<State.Crash> crashes = server.state().crashes;
        assertEquals(2, crashes.size());
        for (State.Crash crash : crashes) {
            assertEquals("custom", crash.type);
            assertTrue(crash.json, crash.json.contains("\"from_custom\":true"));
            boolean first = crash.json.contains("bad state");
            // Each upload mentions exactly one of the two messages, so no report mixes the two
            // crashes.
            assertTrue(crash.json, first != crash.json.contains("bad argument"));
            assertEquals(first ? List.of("log.txt") : List.of(), crash.files);
        }
        // The two uploads are different crashes, not the same one sent twice.
        assertTrue(crashes.get(0).json.contains("bad state") != crashes.get(1).json.contains("bad state"));
        assertEquals(0, customDir.list().length);
    }
}
