/*
 * Loads the key-value pairs of the slardar.properties asset once into a map and returns that same
 * map to every caller.
 */
package com.bytedance.crash.config;

import android.content.Context;

import com.bytedance.crash.AppConfig;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class AssetProperties {
    private static volatile AssetProperties instance;

    private final Map<String, Object> properties = new HashMap<>();
    /**
     * With no context, or when the asset cannot be opened or loaded, the map stays empty.
     */
    AssetProperties() {
        Context context = AppConfig.getContext();
        if (context == null) {
            return;
        }

        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("slardar.properties")) {
            properties.load(in);

            for (Map.Entry<Object, Object> property : properties.entrySet()) {
                this.properties.put(String.valueOf(property.getKey()), property.getValue());
            }
        } catch (Exception e) {
            /* ignored */
        }
    }

    public static Map<String, Object> getProperties() {
        if (instance == null) {
            // The instance is kept even if it was built while the context was null, so its map
            // then stays empty for later calls.
            instance = new AssetProperties();
        }
        // Returns the internal map itself, so changes made by a caller are seen by later callers.
        return instance.properties;
    }
}
