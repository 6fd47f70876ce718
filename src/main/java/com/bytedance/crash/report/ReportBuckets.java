/*
 * Turns raw report measurements into fixed label strings: elapsed milliseconds, a value's share of
 * a maximum, and memory bytes each fall into one of a set of ranges. The labels are ordinary
 * strings that callers can store, for example in the "filters" object that getFilters finds or
 * creates on a report's JSON. A helper also tests whether a named file in a directory exceeds a
 * size.
 */
package com.bytedance.crash.report;

import java.io.File;

import com.bytedance.crash.log.ExceptionLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportBuckets {

    /**
     * Branches test exclusive upper bounds in milliseconds from smallest up, so the first match
     * wins; for example 90000 ms fails the 60000 (one minute) test, passes 600000, and gives "[1m
     * - 10m)", while exactly 0 gives "(0s - 1m)".
     */
    public static String durationBucket(long duration) {
        if (duration < 0) {
            return "( - 0s)";
        } else if (duration < 60000L) {
            return "(0s - 1m)";
        } else if (duration < 600000L) {
            return "[1m - 10m)";
        } else if (duration < 3600000L) {
            return "[10m - 1h)";
        } else if (duration < 10800000L) {
            return "[1h - 3h)";
        } else if (duration < 43200000L) {
            return "[3h - 12h)";
        } else if (duration < 86400000L) {
            return "[12h - 1d)";
        } else if (duration < 259200000L) {
            return "[1d - 3d)";
        } else if (duration < 604800000L) {
            return "[3d - 7d)";
        } else if (duration < 1209600000L) {
            return "[7d - 14d)";
        } else {
            // 2592000000 ms is 30 days; anything at or above it falls into the open-ended top
            // bucket.
            return duration < 2592000000L ? "[14d - 30d)" : "[30d - )";
        }
    }

    /**
     * Comparisons are strict against float fractions of max, so max 1000 and value 920 fail 950,
     * pass 900, and give "(90% - 95%]"; with max 0 and value 0 every test fails, giving "(0% -
     * 50%]".
     */
    public static String percentBucket(long max, long value) {
        if (value > max * 0.95F) {
            return "(95% - 100%]";
        } else if (value > max * 0.9F) {
            return "(90% - 95%]";
        } else if (value > max * 0.8F) {
            return "(80% - 90%]";
        } else if (value > max * 0.7F) {
            return "(70% - 80%]";
        } else if (value > max * 0.6F) {
            return "(60% - 70%]";
        } else {
            return value > max * 0.5F ? "(50% - 60%]" : "(0% - 50%]";
        }
    }

    /** Returns the "filters" object of the given json, creating and attaching it if absent. */
    public static JSONObject getFilters(JSONObject json) {
        // optJSONObject also returns null when "filters" holds a non-object, so that value is
        // replaced. If put fails, the error is logged and an unattached object is returned, so
        // later writes to it never reach json.
        JSONObject jsonObject = json.optJSONObject("filters");
        if (jsonObject == null) {
            jsonObject = new JSONObject();
            try {
                json.put("filters", jsonObject);
            } catch (JSONException e) {
                ExceptionLogger.log(e);
            }
        }

        return jsonObject;
    }

    public static boolean isFileLargerThan(File dir, String name, int size) {
        File file = new File(dir, name);
        // The test is strict and a missing file gives false.
        return file.exists() && file.length() > size;
    }

    /**
     * Thresholds are MiB multiples (for example 536870912 is 512 × 1048576) and comparisons are
     * strict, so exactly 512M lands in "[384M - 512M)" while 600000000 bytes gives "[512M -
     * 768M)".
     */
    public static String memoryBucket(long bytes) {
        if (bytes > 1610612736L) {
            return "(1536M - ";
        } else if (bytes > 1073741824L) {
            return "[1024M - 1536M)";
        } else if (bytes > 805306368L) {
            return "[768M - 1024M)";
        } else if (bytes > 536870912L) {
            return "[512M - 768M)";
        } else if (bytes > 402653184L) {
            return "[384M - 512M)";
        } else if (bytes > 268435456L) {
            return "[256M - 384M)";
        } else if (bytes > 134217728L) {
            return "[128M - 256M)";
        } else {
            return bytes > 67108864L ? "[64M - 128M)" : "[0M - 64M)";
        }
    }
}
