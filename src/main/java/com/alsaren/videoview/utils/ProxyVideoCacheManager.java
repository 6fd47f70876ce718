package com.alsaren.videoview.utils;

import android.content.Context;

import java.io.File;

/**
 * 视频缓存：the directory where PreloadManager keeps the first bytes of the feed's videos.
 */
public class ProxyVideoCacheManager {

    static File getCacheDir(Context context) {
        return new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    /**
     * 删除所有视频缓存
     */
    public static void clearAllCache(Context context) {
        File dir = getCacheDir(context);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        dir.delete();
    }
}
