package com.bytedance.crash.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stands in for the crash SDK's JSON helpers; none throws JSONException.
 */
public final class JsonUtils {
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static JSONObject getOrCreateObject(JSONObject json, String key) {
        JSONObject object = json.optJSONObject(key);
        if (object == null) {
            object = new JSONObject();
            put(json, key, object);
        }
        return object;
    }

    /**
     * Copies every key of src into dst, replacing values with the same key.
     */
    public static void merge(JSONObject dst, JSONObject src) {
        for (Iterator<String> keys = src.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(dst, key, src.opt(key));
        }
    }

    public static boolean isEmpty(JSONObject json) {
        return json == null || json.length() == 0;
    }
}
