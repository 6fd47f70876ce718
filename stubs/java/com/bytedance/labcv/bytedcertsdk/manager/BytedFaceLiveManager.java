package com.bytedance.labcv.bytedcertsdk.manager;

// A plain stand-in for the ByteDance face-liveness SDK, which can't be had here: no camera and no
// liveness check. It keeps the credentials, hands out a fresh token that names the access key it
// was asked with (the backend checks it, as the service would check the signature), and reports
// the certification as passed once credentials were set.

import android.content.Context;

import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.model.CertConfig;

import java.util.Map;
import java.util.UUID;

public class BytedFaceLiveManager {
    private static final BytedFaceLiveManager INSTANCE = new BytedFaceLiveManager();
    private String accessKey;

    public static BytedFaceLiveManager getInstance() {
        return INSTANCE;
    }

    public void setSignAccessKeySecretAccessKey(Context context, String accessKey, String secretAccessKey,
                                                String stsToken, SDKCallBack.StringResultCallback callback) {
        this.accessKey = accessKey;
        callback.onResultFinish("ok");
    }

    public void startBytedToken(boolean useSts, Map<String, String> params, SDKCallBack.BytedTokenCallback callback) {
        if (accessKey == null || accessKey.isEmpty()) {
            callback.onBytedTokenFinish(-1, "no credentials", null, null, null);
            return;
        }
        callback.onBytedTokenFinish(0, "ok", "byted-" + accessKey + "-" + UUID.randomUUID(), UUID.randomUUID().toString(), null);
    }

    public void startFaceCert(Context context, CertConfig config, String bytedToken, String requestId,
                              SDKCallBack.ResultCallback callback) {
        callback.onResultFinish(bytedToken == null ? -1 : 0, bytedToken == null ? "no token" : "ok", null);
    }
}
