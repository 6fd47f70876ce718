package com.bytedance.labcv.bytedcertsdk.manager;

import com.bytedance.labcv.bytedcertsdk.callback.SDKCallBack;
import com.bytedance.labcv.bytedcertsdk.net.BDResponse;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stands in for the face-liveness SDK's requests: GET "<server>bytedcert/voice_resource" answers
 * {"md5", "resources_url"}. The server is the app's setting, the system property wt.server.
 */
public final class RequestManager {
    private static final RequestManager instance = new RequestManager();
    private final OkHttpClient client = new OkHttpClient();

    public static RequestManager getInstance() {
        return instance;
    }

    /**
     * Answers on OkHttp's thread: success with the reply as jsonData, else the HTTP code (or -1)
     * and message.
     */
    public void requestVoiceResource(SDKCallBack.CommonRequestCallback callback) {
        String server = System.getProperty("wt.server", "http://203.0.113.10:22140/");
        Request request = new Request.Builder().url(server + "bytedcert/voice_resource").build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BDResponse response = new BDResponse();
                response.errorCode = -1;
                response.errorMsg = String.valueOf(e.getMessage());
                callback.onRequestFinish(response);
            }

            @Override
            public void onResponse(Call call, Response reply) throws IOException {
                BDResponse response = new BDResponse();
                try (Response r = reply) {
                    response.errorCode = r.code();
                    response.errorMsg = r.message();
                    if (r.isSuccessful()) {
                        response.jsonData = new JSONObject(r.body().string());
                        response.success = true;
                        response.errorCode = 0;
                    }
                } catch (Exception e) {
                    response.errorCode = -1;
                    response.errorMsg = String.valueOf(e.getMessage());
                }
                callback.onRequestFinish(response);
            }
        });
    }
}
