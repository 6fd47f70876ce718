/*
 * Exercises the cert SDK's helpers under Robolectric. DeviceUtils derives a device id from
 * ANDROID_ID and caches it, RSAUtils encrypts with a PEM public key and decrypts with a Base64
 * private key, and GuardManager signs with the KeyStoreHelper it holds. VoiceResourceManager
 * fetches and unzips voice prompts from the server named by wt.server, and SpeechPlayer plays a
 * prompt by its text. The config models carry their defaults and compare by value.
 */
package com.bytedance.labcv.bytedcertsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.alsaren.wt.server.StubServer;
import com.bytedance.labcv.bytedcertsdk.g.keystore.KeyStoreHelper;
import com.bytedance.labcv.bytedcertsdk.guard.GuardManager;
import com.bytedance.labcv.bytedcertsdk.manager.VoiceResourceManager;
import com.bytedance.labcv.bytedcertsdk.model.LivenessConfig;
import com.bytedance.labcv.bytedcertsdk.model.SdkConfig;
import com.bytedance.labcv.bytedcertsdk.speech.SpeechPlayer;
import com.bytedance.labcv.bytedcertsdk.utils.DeviceUtils;
import com.bytedance.labcv.bytedcertsdk.utils.RSAUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

@RunWith(RobolectricTestRunner.class)
public class BytedCertUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deviceIdIsStableAndStored() {
        Application app = RuntimeEnvironment.getApplication();
        // DeviceUtils reads ANDROID_ID through Settings.System, which a device redirects to
        // Settings.Secure and Robolectric does not
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        String id = DeviceUtils.getDeviceId(app);
        assertEquals(id, DeviceUtils.getDeviceId(app));
        // A second call returns the same id, and the id is kept under device_id in the
        // device_id.xml preferences.
        assertEquals(id, app.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE).getString("device_id", null));
        assertEquals("2.1.0", DeviceUtils.getSDKVersion());
    }

    @Test
    public void rsaRoundTripAndGuardSigning() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The PEM body is the X.509 encoding in wrapped Base64, which ends in a newline so the END
        // line starts on its own line. The private key goes as unwrapped Base64 of its PKCS#8
        // encoding.
        String publicPem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT) + "-----END PUBLIC KEY-----\n";
        String privateBase64 = Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.NO_WRAP);
        byte[] secret = RSAUtils.INSTANCE.encryptDataForRSA("身份证".getBytes("UTF-8"), publicPem);
        assertEquals("身份证", new String(RSAUtils.INSTANCE.decryptDataForRSA(secret, privateBase64), "UTF-8"));

        GuardManager guard = GuardManager.Companion.getInstance();
        // With no keyStore set, signData returns null.
        assertNull(guard.signData(new byte[]{1}));
        guard.keyStore = new KeyStoreHelper(keys.getPrivate());
        byte[] packet = {1, 2, 3};
        Signature check = Signature.getInstance("SHA256withRSA");
        check.initVerify(keys.getPublic());
        check.update(packet);
        // The signature must verify as SHA256withRSA against the public half of the pair.
        assertTrue(check.verify(guard.signData(packet)));
        // no platform key store here, so no certificate
        assertNull(guard.getCertificateBase64());
        // Puts the key store back to null, the state signData was first checked in.
        guard.keyStore = null;
    }

    @Test
    public void voiceResourcesAreDownloadedUnzippedAndSpoken() throws Exception {
        StubServer server = StubServer.start();
        String setting = System.setProperty("wt.server", server.url());
        try {
            String baseDir = tmp.getRoot().getAbsolutePath();
            // Starts at -2 so a callback that never runs can't pass as the expected 0. The array
            // lets the lambda write the value.
            int[] code = {-2};
            CountDownLatch done = new CountDownLatch(1);
            VoiceResourceManager.updateVoiceResources(baseDir, (c, msg) -> {
                code[0] = c;
                done.countDown();
            });
            // The callback may come from another thread, so the latch waits up to 10 seconds for
            // it.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals(0, code[0]);
            assertEquals(baseDir + "/voice_resource/resource", VoiceResourceManager.getResourcePath());
            // The unzipped directory must hold exactly one file per key of the server's
            // voice_prompts seed.
            assertEquals(server.state().seed.getAsJsonObject("voice_prompts").keySet(),
                    Set.of(new File(VoiceResourceManager.getResourcePath()).list()));
            // the archive is kept under the md5 the server gave, which is the zip's own
            File archive = new File(baseDir, "voice_resource/ori_resource").listFiles()[0];
            assertFalse(VoiceResourceManager.isMd5Changed(baseDir, ByteString.of(Files.readAllBytes(archive.toPath())).md5().hex()));
        } finally {
            if (setting == null) {
                System.clearProperty("wt.server");
            } else {
                System.setProperty("wt.server", setting);
            }
            server.stop();
        }

        // the prompt <text>.mp3 plays from the unzipped resources
        String path = VoiceResourceManager.getResourcePath() + "/请眨眨眼.mp3";
        // Registers the clip with the shadow player, 100 ms long with no preparation delay, so a
        // MediaPlayer set to this path can be prepared and started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer[] shadow = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, created) -> shadow[0] = created);
        SpeechPlayer player = new SpeechPlayer(VoiceResourceManager.getResourcePath());
        player.speak("missing");
        // No file exists for "missing", so speak creates no MediaPlayer.
        assertNull(shadow[0]);
        player.speak("请眨眨眼");
        // Polls every 50 ms, for up to about 5 seconds, until the created player reaches STARTED.
        for (int i = 0; i < 100 && (shadow[0] == null || shadow[0].getState() != ShadowMediaPlayer.State.STARTED); i++) {
            Thread.sleep(50);
        }
        assertEquals(DataSource.toDataSource(path), shadow[0].getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow[0].getState());
        player.release2();
    }

    @Test
    public void configModels() {
        SdkConfig config = new SdkConfig();
        assertEquals("YOUR_APP_ID", config.appId);
        // The default app id is a placeholder, and the bundled public key must decode from Base64
        // to at least one byte.
        assertTrue(Base64.decode(config.publicKey, Base64.DEFAULT).length > 0);
        LivenessConfig motion = new LivenessConfig(1, "motion");
        assertEquals(motion, new LivenessConfig(1, "motion"));
        // LivenessConfig compares by value, so a copy with a different first field is unequal.
        assertNotEquals(motion, motion.copy(2, "motion"));
    }
}
