package com.bytedance.crash.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.crash.InitParams;
import com.bytedance.crash.cache.CrashSessionManager;
import com.bytedance.crash.util.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CustomCrashUploaderTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("bytedance.server");
        server.shutdown();
    }

    @Test
    public void uploadsLoggedCrashesAndDeletesThem() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        System.setProperty("bytedance.server", server.url("/").toString());
        Application app = RuntimeEnvironment.getApplication();
        CrashSessionManager.createSession(app, new InitParams()).setOverrideName("main");
        CrashSessionManager.getCurrentSession().logThrowable("boom", new IllegalStateException("bad state"));
        File customDir = new File(app.getFilesDir(), "npth/custom_crash");
        File entry = customDir.listFiles()[0];
        FileUtils.writeText(new File(entry, "log.txt"), "last lines");

        new CustomCrashUploader(new File(app.getFilesDir(), "npth")).uploadAll(CrashSessionManager.getCurrentSession());

        RecordedRequest request = server.takeRequest();
        assertTrue(request.getPath(), request.getPath().startsWith("/crash/custom?"));
        assertEquals("custom", request.getHeader("X-Crash-Type"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"from_custom\":true") && body.contains("bad state") && body.contains("last lines"));
        assertFalse(entry.exists());
    }
}
