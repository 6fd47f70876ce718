/*
 * Exercises five screens and flows: the About screen's version check and APK download, the
 * agreement pages in WebActivity with their back navigation, the settings screen's cache size and
 * clearing, and the white paper's figures and chart. Most tests reach their screen from the mine
 * tab through SupportTest.mineTab. They compare what is shown with values read from the test
 * server's seed or state. One test empties the server's version list and puts its entries back in
 * a finally block, so the list is whole again even when an assertion fails.
 */
package com.alsaren.wt.other;

import static com.alsaren.wt.other.SupportTest.mineTab;
import static com.alsaren.wt.other.SupportTest.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsaren.wt.AppTestSupport;
import com.alsaren.wt.R;
import com.alsaren.wt.ui.MainActivity;
import com.alsaren.wt.ui.other.AboutActivity;
import com.alsaren.wt.ui.other.SettingActivity;
import com.alsaren.wt.ui.other.WebActivity;
import com.alsaren.wt.ui.other.WhitePaperActivity;
import com.alsaren.wt.util.SystemUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Stream;

/** About, agreements, update check, cache clearing and the white paper. */
public class AppInfoTest extends AppTestSupport {

    /**
     * Reads a view's text as a String. It throws a ClassCastException if the id does not belong to
     * a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsItsTextAndDownloadsTheNewerVersion() {
        mineTab().findViewById(R.id.layout_about).performClick();
        AboutActivity about = launched(AboutActivity.class);
        // The update label and the about text both come from the server, so the test waits until
        // both are in place before tapping update.
        waitFor(() -> "有新版本".equals(text(about, R.id.tv_update))
                && text(about, R.id.tv_about).startsWith("本应用是一款在线课程学习平台"));

        File apk = new File(about.getExternalCacheDir(), "appupdate.apk");
        about.findViewById(R.id.layout_update).performClick();
        // The tap downloads to the same appupdate.apk, and the wait ends only at exactly 65536
        // bytes.
        waitFor(() -> apk.length() == 64 * 1024);
    }

    @Test
    public void withNoVersionListedATapSaysTheAppIsNewest() {
        JsonArray versions = server.state().array("app_versions");
        // versions is the live server array, so a deep copy is taken before emptying it; without
        // it there would be nothing left to restore.
        JsonArray saved = versions.deepCopy();
        synchronized (server.state()) {
            // Removing index 0 until size is 0 empties the array in place under the state lock, so
            // the server keeps the same array object.
            while (versions.size() > 0) {
                versions.remove(0);
            }
        }
        try {
            AboutActivity about = open(AboutActivity.class, null);
            // With no listed version, a tap on update must show the already-newest toast, and the
            // label must not say a new version exists.
            assertEquals("当前已是最新版本", toastOf(about.findViewById(R.id.layout_update)));
            assertFalse("有新版本".equals(text(about, R.id.tv_update)));
        } finally {
            versions.addAll(saved);
        }
    }

    @Test
    public void agreementsOpenInTheWebScreenWhoseBackStepsBackThroughPages() {
        mineTab().findViewById(R.id.layout_setting).performClick();
        SettingActivity settings = launched(SettingActivity.class);
        WebActivity web = null;
        // Each key names both the seed entry whose content is expected and, by its privacy prefix,
        // which settings row to tap.
        for (String type : new String[]{"privacy_agreement", "user_agreement"}) {
            settings.findViewById(type.startsWith("privacy") ? R.id.layout_policy : R.id.layout_protocol).performClick();
            // The web screen starts only after an asynchronous step, so the test waits for the
            // start before reading it.
            waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            web = launched(WebActivity.class);
            JsonObject term = server.state().seed.getAsJsonObject("terms").getAsJsonObject(type);
            ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.wb_content));
            // The agreement is loaded with loadDataWithBaseURL, so the data passed there must
            // contain the seed's content for that key.
            assertTrue(page.getLastLoadDataWithBaseURL().data.contains(term.get("content").getAsString()));
            assertEquals(type.startsWith("privacy") ? "隐私政策" : "用户协议", text(web, R.id.tv_title));
        }

        // a link followed inside the page: back returns to the agreement, then leaves
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.wb_content));
        // Two history entries let the page go back once before there is nothing left to go back
        // to.
        page.pushEntryToHistory(server.url() + "files/terms.html");
        page.pushEntryToHistory(server.url() + "files/link.html");
        // The first back press calls goBack once and keeps the screen open. The second finds no
        // earlier page and finishes the activity.
        web.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void clearingTheCacheEmptiesAppAndVideoCache() throws IOException {
        File internal = RuntimeEnvironment.getApplication().getCacheDir();
        File individual = SystemUtil.getIndividualCacheDirectory(RuntimeEnvironment.getApplication());
        File video = new File(internal, "video-cache/10101.mp4");
        File picture = new File(individual, "picture.png");
        video.getParentFile().mkdirs();
        // The video file is 4096 bytes and the picture 2048, so the two alone add 6144 bytes to
        // the cache.
        Files.write(video.toPath(), new byte[4096]);
        Files.write(picture.toPath(), new byte[2048]);
        mineTab().findViewById(R.id.layout_setting).performClick();
        SettingActivity settings = launched(SettingActivity.class);
        String size = text(settings, R.id.tv_cache);
        // Each file counts once.
        Set<Path> files = new HashSet<>();
        // The two directories may overlap. Collecting paths in a set keeps a file found under both
        // from being summed twice.
        for (File dir : new File[] {internal, individual}) {
            try (Stream<Path> paths = Files.walk(dir.toPath())) {
                paths.filter(Files::isRegularFile).forEach(files::add);
            }
        }
        long bytes = files.stream().mapToLong(file -> file.toFile().length()).sum();
        // The expected label is the byte total over 1024 with two decimals. The two files written
        // here alone, 6144 bytes, would read 6.00KB.
        assertEquals(String.format(Locale.US, "%.2fKB", bytes / 1024d), size);

        settings.findViewById(R.id.layout_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog quotes the same size string that the settings row showed.
        assertEquals("确定清除" + size + "缓存吗？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_right).performClick();
        assertFalse(video.exists());
        // Clearing removes the video-cache directory itself, not just the files in it.
        assertFalse(video.getParentFile().exists());
        assertFalse(picture.exists());
        // After clearing, the label reads zero in MB, a different unit from the KB shown before.
        assertEquals("0.00MB", text(settings, R.id.tv_cache));
    }

    @Test
    public void whitePaperShowsRoadMapUsersAndReductionChart() {
        MainActivity main = mineTab();
        // The message icon on the mine tab also opens the white paper. That launch is consumed
        // here before the row is tried.
        main.findViewById(R.id.iv_message).performClick();
        launched(WhitePaperActivity.class);
        main.findViewById(R.id.layout_white_paper).performClick();
        WhitePaperActivity paper = launched(WhitePaperActivity.class);
        // The expected count is the seed's base_users plus every registered user, printed with
        // grouping commas, for example 12345 as 12,345.
        int users = server.state().seed.get("base_users").getAsInt() + server.state().users.size();
        waitFor(() -> String.format(Locale.US, "%,d", users).equals(text(paper, R.id.txt_total_people)));

        RecyclerView roadMap = paper.findViewById(R.id.rc_road_map);
        // The road map adapter must hold exactly 11 entries.
        assertEquals(11, roadMap.getAdapter().getItemCount());
        assertTrue(texts(roadMap).contains("平台上线，开放课程学习"));

        JsonArray stages = server.state().seed.getAsJsonObject("credit_cut").getAsJsonArray("stages");
        BarChart chart = paper.findViewById(R.id.chart_credit_reduce);
        // The chart is filled asynchronously, and the wait ends once it holds one entry per seeded
        // stage.
        waitFor(() -> chart.getData() != null && chart.getData().getEntryCount() == stages.size());
        // The chart's highest bar must equal the first stage's speed, so the seed's first stage is
        // expected to be the fastest.
        assertEquals(stages.get(0).getAsJsonObject().get("speed").getAsFloat(), chart.getData().getYMax(), 0.001);
        // The x-axis formatter maps index 1 to the second stage's amount_desc, so axis labels
        // follow stage order.
        assertEquals(stages.get(1).getAsJsonObject().get("amount_desc").getAsString(),
                chart.getXAxis().getValueFormatter().getFormattedValue(1, chart.getXAxis()));
    }
}
