package com.alsaren.videoview.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 视频预加载：the first bytes of each page's video are fetched on a background thread into the
 * cache directory of ProxyVideoCacheManager, one video at a time. Tasks are added and removed
 * from the main thread as pages are bound and dropped.
 */
public class PreloadManager {

    /**
     * 每个视频预加载的字节数
     */
    private static final int PRELOAD_LENGTH = 512 * 1024;

    private static PreloadManager sPreloadManager;

    private final File mCacheDir;
    private final OkHttpClient mClient = new OkHttpClient();
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private final Map<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();
    /**
     * False while the pager is being dragged or settles: new tasks wait for resumePreload.
     */
    private boolean mIsStartPreload = true;

    private PreloadManager(Context context) {
        mCacheDir = ProxyVideoCacheManager.getCacheDir(context);
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager(context);
        }
        return sPreloadManager;
    }

    /**
     * 添加预加载任务. A url that already has a task is not added again.
     */
    public void addPreloadTask(String rawUrl, int position) {
        if (mPreloadTasks.containsKey(rawUrl)) {
            return;
        }
        PreloadTask task = new PreloadTask(rawUrl, position);
        mPreloadTasks.put(rawUrl, task);
        if (mIsStartPreload) {
            task.start();
        }
    }

    /**
     * 移除预加载任务, stopping it if it is running
     */
    public void removePreloadTask(String rawUrl) {
        PreloadTask task = mPreloadTasks.remove(rawUrl);
        if (task != null) {
            task.cancel();
        }
    }

    public void removeAllPreloadTask() {
        for (PreloadTask task : mPreloadTasks.values()) {
            task.cancel();
        }
        mPreloadTasks.clear();
    }

    /**
     * Stops the tasks that lie behind the scroll: from the playing page backwards when scrolling
     * forward, from it onwards when scrolling back.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = false;
        for (PreloadTask task : mPreloadTasks.values()) {
            if (isReverseScroll ? task.mPosition >= position : task.mPosition <= position) {
                task.cancel();
            }
        }
    }

    /**
     * Starts again the unfinished tasks of the pages ahead of the playing one in the scroll's
     * direction.
     */
    public void resumePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = true;
        for (PreloadTask task : mPreloadTasks.values()) {
            if (isReverseScroll ? task.mPosition < position : task.mPosition > position) {
                task.start();
            }
        }
    }

    /**
     * The player reads the video from its own url: the preloaded bytes only warm the way to it.
     */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }

    private File cacheFile(String rawUrl) {
        return new File(mCacheDir, Integer.toHexString(rawUrl.hashCode()));
    }

    private class PreloadTask implements Runnable {
        final String mRawUrl;
        final int mPosition;
        private Future<?> mFuture;
        private volatile boolean mCancelled;
        private volatile Call mCall;

        PreloadTask(String rawUrl, int position) {
            mRawUrl = rawUrl;
            mPosition = position;
        }

        /**
         * Queues the task unless it is queued or running already, or its bytes are in the cache.
         */
        void start() {
            if ((mFuture != null && !mFuture.isDone()) || cacheFile(mRawUrl).exists()) {
                return;
            }
            mCancelled = false;
            mFuture = mExecutorService.submit(this);
        }

        void cancel() {
            mCancelled = true;
            Call call = mCall;
            if (call != null) {
                call.cancel();
            }
            if (mFuture != null) {
                mFuture.cancel(false);
            }
        }

        /**
         * Writes to a part file first, so a cache file always holds a whole preload.
         */
        @Override
        public void run() {
            File file = cacheFile(mRawUrl);
            if (mCancelled) {
                return;
            }
            mCacheDir.mkdirs();
            File part = new File(mCacheDir, file.getName() + ".part");
            Request request = new Request.Builder().url(mRawUrl)
                    .header("Range", "bytes=0-" + (PRELOAD_LENGTH - 1)).build();
            mCall = mClient.newCall(request);
            try (Response response = mCall.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return;
                }
                byte[] buffer = new byte[8192];
                int total = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    int read;
                    while (!mCancelled && total < PRELOAD_LENGTH
                            && (read = in.read(buffer, 0, Math.min(buffer.length, PRELOAD_LENGTH - total))) != -1) {
                        out.write(buffer, 0, read);
                        total += read;
                    }
                }
                if (!mCancelled) {
                    part.renameTo(file);
                }
            } catch (IOException e) {
                // 取消或网络错误：下次 resumePreload 时重试
            } finally {
                mCall = null;
                part.delete();
            }
        }
    }
}
