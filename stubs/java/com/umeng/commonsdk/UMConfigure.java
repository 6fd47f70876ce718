package com.umeng.commonsdk;

// A plain stand-in for Umeng's analytics set-up: the served SDK's class files fail the JVM's
// verifier, and its service can't be reached here. It does nothing and reports no OAID.

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}
