package com.bytedance.labcv.bytedcertsdk.callback;

// Stands in for the face-liveness SDK's callback types (not served).

import com.bytedance.labcv.bytedcertsdk.net.BDResponse;

import org.json.JSONObject;

public class SDKCallBack {
    public interface CommonRequestCallback {
        void onRequestFinish(BDResponse response);
    }

    public interface StringResultCallback {
        void onResultFinish(String result);
    }

    public interface BytedTokenCallback {
        void onBytedTokenFinish(int code, String msg, String bytedToken, String requestId, JSONObject data);
    }

    public interface ResultCallback {
        void onResultFinish(int code, String msg, JSONObject supply);
    }
}
