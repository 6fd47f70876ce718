/*
 * Runs a crash session through its lifecycle. Creating it makes it current, its tag and override
 * name survive into a fresh SessionInfo, and merged CrashData lands in its data. A serialized
 * FileStore.Record in its store dir is read back as CrashInfo, and logThrowable writes a custom
 * crash entry. A custom session made afterwards keeps its own version without taking over as
 * current.
 */
package com.bytedance.crash.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.crash.CrashData;
import com.bytedance.crash.CrashType;
import com.bytedance.crash.InitParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CrashSessionTest {
    @Test
    public void sessionsKeepTheirStateAndLogCrashes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CrashCache session = (CrashCache) CrashSessionManager.createSession(app, new InitParams());
        assertSame(session, CrashSessionManager.getCurrentSession());
        assertTrue(CrashSessionManager.getSessions().contains(session));

        // tag and name are persisted: a new session of the same store reads them back
        session.setTag("main_test");
        session.setOverrideName("alias");
        SessionInfo fresh = new SessionInfo();
        assertEquals("main_test", fresh.getTag());
        // Once an override name is set, resolveName returns it rather than the given default.
        assertEquals("alias", fresh.resolveName("default"));

        CrashData data = new CrashData();
        data.customData.put("user", "7");
        data.extraAttachments.add("log.txt");
        session.mergeData(data);
        assertEquals("7", session.getData().customData.get("user"));
        // Entries of extraAttachments show up in the session data's attachments list.
        assertTrue(session.getData().attachments.contains("log.txt"));
        assertTrue(session.getCallbackCenter().anrCallbacks.isEmpty());
        assertFalse(session.getCallbackCenter().getCallbacks(CrashType.ANR).iterator().hasNext());

        // a saved record newer than the given time gives the version info
        long now = System.currentTimeMillis();
        FileStore.Record record = new FileStore.Record();
        record.minVersion = 100;
        record.currentVersion = 101;
        record.maxVersion = 102;
        record.version = "1.0.1";
        // The file is named by a time one minute ahead, so it is newer than the now + 1000 passed
        // to loadLatest.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(session.store.dir, String.valueOf(now + 60000))))) {
            out.writeObject(record);
        }
        CrashInfo info = session.loadLatest(now + 1000);
        assertEquals(101, info.currentVersion);
        assertEquals("1.0.1", info.version);

        session.logThrowable("boom", new IllegalStateException("bad state"));
        File[] crashes = new File(app.getFilesDir(), "npth/custom_crash").listFiles();
        assertEquals(1, crashes.length);
        // The logged throwable gets its own directory under npth/custom_crash holding a
        // summary.json.
        assertTrue(new File(crashes[0], "summary.json").exists());

        CrashSessionBase custom = CrashSessionManager.createCustomSession(app, "sdk", "2.0");
        assertEquals("2.0", custom.getVersion());
        assertEquals(0, custom.buildConfig().maxVersion);
        assertSame(session, CrashSessionManager.getCurrentSession());
    }
}
