package com.bytedance.crash.report;

import android.os.Build;

import com.bytedance.crash.util.JsonUtils;

import org.json.JSONObject;

/**
 * Stands in for the crash SDK's report header: device and OS fields.
 */
public class HeaderInfo {
    public final JSONObject json = new JSONObject();

    public HeaderInfo() {
        JsonUtils.put(json, "os", "Android");
        JsonUtils.put(json, "os_version", Build.VERSION.RELEASE);
        JsonUtils.put(json, "device_model", Build.MODEL);
    }
}
