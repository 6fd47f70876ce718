/*
 * Checks how ReportHeader is wired to a HeaderInfo, and the ReportBuckets helpers that put raw
 * numbers into labelled ranges and compare file sizes.
 */
package com.bytedance.crash.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void reportHeaderAndBuckets() throws Exception {
        ReportHeader report = new ReportHeader();
        assertNull(report.getHeader());
        HeaderInfo header = new HeaderInfo();
        report.setHeader(header).putValue("reason", "boom");
        assertSame(header.json, report.getHeader());
        assertEquals("boom", report.json.getString("reason"));

        // 90000 ms is 90 s, which lies inside [1m - 10m). A negative duration falls in the open
        // range below 0s.
        assertEquals("[1m - 10m)", ReportBuckets.durationBucket(90000));
        assertEquals("( - 0s)", ReportBuckets.durationBucket(-1));
        // 920 of 1000 is 92 %, which lands in (90% - 95%].
        assertEquals("(90% - 95%]", ReportBuckets.percentBucket(1000, 920));
        // 734003200 bytes is exactly 700 MiB, between 512M and 768M.
        assertEquals("[512M - 768M)", ReportBuckets.memoryBucket(734003200L));
        JSONObject json = new JSONObject();
        assertSame(ReportBuckets.getFilters(json), json.getJSONObject("filters"));

        File dir = tmp.getRoot();
        Files.write(new File(dir, "a.txt").toPath(), new byte[10]);
        // The check is strict: 10 bytes is larger than 9 but not than 10. A missing file counts as
        // not larger, even than 0.
        assertTrue(ReportBuckets.isFileLargerThan(dir, "a.txt", 9));
        assertFalse(ReportBuckets.isFileLargerThan(dir, "a.txt", 10));
        assertFalse(ReportBuckets.isFileLargerThan(dir, "missing.txt", 0));
    }
}
