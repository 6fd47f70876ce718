/*
 * Stores and reads settings through two SharedPreferences files. SP_NAME backs strings, longs,
 * ints, the three-argument getBoolean, remove and clear, while SP_DOMAIN backs only saveBoolean
 * and the two-argument getBoolean. Each file handle is fetched lazily on first use and cached in a
 * static field. Only the Context of the first call that touches a file is used to open it; later
 * Contexts are ignored.
 */
package com.alsaren.wt.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil2 {

    /**
     * Both handles stay null until a method that needs that file runs, and every method repeats
     * the same null check before using its handle.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences mSharedPreferencesPri;
    public static final String SP_DOMAIN = "sp_domain2";
    public static final String SP_NAME = "sp_name2";
    public static final String GUIDE_SHOW_CASE = "guide_show_case";
    public static final String SIGN_POSITION = "sign_position";
    public static final String VIDEO_DYNAMIC = "video_dynamic";
    public static final String OAID = "oaid";

    public static void saveString(Context context, String key, String value) {
        if (null == mSharedPreferences) {
            mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read made right afterwards already sees the new value.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        if (null == mSharedPreferences) {
            mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getString(key, null);
    }

    /**
     * value is unboxed when passed to putLong, so a null Long throws a NullPointerException.
     */
    public static void saveLong(Context context, String key, Long value) {
        if (null == mSharedPreferences) {
            mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    public static Long getLong(Context context, String key) {
        if (null == mSharedPreferences) {
            mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // A missing key gives 0. The catch also turns a key stored under another type, which makes
        // getLong throw ClassCastException, into 0L.
        try {
            return mSharedPreferences.getLong(key, 0);
        } catch (Exception e) {
            return 0L;
        }
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        if (null == mSharedPreferencesPri) {
            mSharedPreferencesPri = context.getSharedPreferences(SP_DOMAIN, Context.MODE_PRIVATE);
        }
        mSharedPreferencesPri.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        if (null == mSharedPreferencesPri) {
            mSharedPreferencesPri = context.getSharedPreferences(SP_DOMAIN, Context.MODE_PRIVATE);
        }
        return mSharedPreferencesPri.getBoolean(key, false);
    }

    /**
     * Unlike the two-argument overload, this reads SP_NAME. A flag written by saveBoolean goes to
     * SP_DOMAIN, so it is not found here and defaultValue is returned.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (null == mSharedPreferences) {
            mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public static void setInterger(Context context, String key, int value) {
        if (null == mSharedPreferences) {
            mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    public static int getInterger(Context context, String key) {
        if (null == mSharedPreferences) {
            mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // -1 is returned for a missing key, so a stored -1 cannot be told apart from no value.
        return mSharedPreferences.getInt(key, -1);
    }


    public static boolean remove(Context context, String key) {
        if (null == mSharedPreferences) {
            mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // commit writes synchronously and returns whether the write succeeded, unlike the apply
        // used by the other writers.
        return mSharedPreferences.edit().remove(key).commit();
    }

    public static void clearShareprefrence(Context context) {
        if (null == mSharedPreferences) {
            mSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // Only SP_NAME is emptied; flags in SP_DOMAIN are kept.
        mSharedPreferences.edit().clear().apply();
    }
}
