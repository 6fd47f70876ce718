package com.jjyxns.net.utils;

import android.content.Context;

/**
 * Boolean flags of the app in the "net_sp" preferences.
 */
public class SharePreferenceUtils {

    private static final String SP_NAME = "net_sp";

    /**
     * False when the key has never been saved.
     */
    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
