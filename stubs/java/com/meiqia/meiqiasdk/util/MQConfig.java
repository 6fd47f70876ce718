package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

// Stands in for Meiqia's MQConfig. The chat service can't be had here, so there is nothing to set
// up: init reports success at once.
public class MQConfig {

    /** Calls callback.onSuccess with the app key. */
    public static void init(Context context, String appKey, OnInitCallback callback) {
        callback.onSuccess(appKey);
    }
}
