package com.bytedance.crash.upload;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stands in for the crash SDK's uploader: POSTs the report body as JSON, or as the "json" part of
 * a multipart form with one "file" part an attachment.
 */
public final class UploadClient {
    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static UploadResult upload(String crashType, String url, String body, List<File> attachments) throws IOException {
        RequestBody requestBody;
        if (attachments.isEmpty()) {
            requestBody = RequestBody.create(JSON, body);
        } else {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("json", null, RequestBody.create(JSON, body));
            for (File file : attachments) {
                form.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            requestBody = form.build();
        }
        Request request = new Request.Builder().url(url).header("X-Crash-Type", crashType).post(requestBody).build();
        try (Response response = client.newCall(request).execute()) {
            return new UploadResult(response.isSuccessful());
        }
    }

    public static final class UploadResult {
        private final boolean success;

        UploadResult(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
