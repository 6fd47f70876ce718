package com.bytedance.crash.upload;

import com.bytedance.crash.CrashType;

import org.json.JSONObject;

import java.util.Iterator;

import okhttp3.HttpUrl;

/**
 * Stands in for the crash SDK's upload URL builder: "<server>crash/<type>" with the header's plain
 * values as query parameters. The server is the app's setting, the system property wt.server.
 */
public final class UrlBuilder {
    public static String build(CrashType type, JSONObject header) {
        String server = System.getProperty("wt.server", "http://203.0.113.10:22140/");
        HttpUrl.Builder url = HttpUrl.get(server).newBuilder().addPathSegments("crash/" + type.getName());
        for (Iterator<String> keys = header.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = header.opt(key);
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                url.addQueryParameter(key, String.valueOf(value));
            }
        }
        return url.build().toString();
    }
}
