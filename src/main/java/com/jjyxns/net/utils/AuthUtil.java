/*
 * Saves, loads and clears the login as JSON in one private preferences file. NetworkApi reads the
 * login on each request to set the Authorization header. Saving replaces the stored login, and
 * clearing makes getAuthBean return null.
 */
package com.jjyxns.net.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jjyxns.net.bean.AuthBean;

/**
 * Keeps the AuthBean as JSON in the "net_auth" preferences.
 */
public class AuthUtil {

    private static final String SP_NAME = "net_auth";
    private static final String KEY_AUTH = "auth_bean";

    private static SharedPreferences getSp(Context context) {
        // Uses the application context, so every caller reaches the same file.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when no login has been saved.
     */
    public static AuthBean getAuthBean(Context context) {
        String json = getSp(context).getString(KEY_AUTH, null);
        if (json == null) {
            return null;
        }
        // Gson rebuilds the bean from the saved JSON on each call.
        return new Gson().fromJson(json, AuthBean.class);
    }

    public static void saveAuthBean(Context context, AuthBean authBean) {
        // apply writes to disk in the background, but a getAuthBean call right after already sees
        // the new value.
        getSp(context).edit().putString(KEY_AUTH, new Gson().toJson(authBean)).apply();
    }

    public static void clearAuthBean(Context context) {
        // Removing the key makes getAuthBean return null, so requests are sent without
        // Authorization.
        getSp(context).edit().remove(KEY_AUTH).apply();
    }
}
