package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

// Stands in for AppUpdate's DownloadManager: download() fetches the APK from the set URL on a
// background thread into the app's external cache dir under the set name. No dialog, notification
// or install.
public class DownloadManager {

    private static final String TAG = "DownloadManager";

    private final Context context;
    private String apkName;
    private String apkUrl;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A new manager each call, so that it writes into the cache of the app that asks. */
    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    // The configuration, icon, version and description shape the update dialog and notification,
    // which this stand-in does not show; they have no effect (see UpdateConfiguration).

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        return this;
    }

    /** Starts the download into getExternalCacheDir() / apkName, saying so in a toast. */
    public void download() {
        File file = new File(context.getExternalCacheDir(), apkName);
        String url = apkUrl;
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show());
        new Thread(() -> {
            Request request = new Request.Builder().url(url).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                }
                Log.i(TAG, "downloaded " + url + " to " + file);
            } catch (IOException e) {
                Log.e(TAG, "download of " + url + " failed", e);
            }
        }, "apk-download").start();
    }
}
